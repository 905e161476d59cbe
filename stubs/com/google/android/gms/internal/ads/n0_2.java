// Stand-in for the adapter from a continuation to a platform OutcomeReceiver: reports nothing.
package com.google.android.gms.internal.ads;

import android.os.OutcomeReceiver;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class n0_2 {
    public static OutcomeReceiver g(CancellableContinuationImpl continuation) {
        return result -> {
        };
    }
}
