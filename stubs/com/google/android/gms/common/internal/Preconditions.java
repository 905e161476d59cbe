// Stand-in for the Play services precondition helper (com.google.android.gms.common.internal.Preconditions).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    public static void checkMainThread(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(errorMessage);
    }
}
