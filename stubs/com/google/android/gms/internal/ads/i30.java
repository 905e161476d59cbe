// Stand-in for the ad SDK's background executor: runs on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class i30 {
    public static final Executor b = Runnable::run;
}
