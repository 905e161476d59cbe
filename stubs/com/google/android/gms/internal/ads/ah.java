// Stand-in for Kotlin's intercepted-continuation helper: returns the continuation unchanged.
package com.google.android.gms.internal.ads;

import kotlin.coroutines.Continuation;

public final class ah {
    public static <T> Continuation<T> h(Continuation<T> continuation) {
        return continuation;
    }
}
