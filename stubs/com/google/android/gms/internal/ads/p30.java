// Stand-in for the ad SDK's logger: logs nothing.
package com.google.android.gms.internal.ads;

public final class p30 {
    public static void f(String msg, Throwable t) {
    }

    public static void g(String msg, Throwable t) {
    }

    public static void h(int level) {
    }
}
