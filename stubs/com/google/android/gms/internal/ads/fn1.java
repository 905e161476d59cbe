// Stand-in for an ad SDK internal token (l30.b): carries nothing.
package com.google.android.gms.internal.ads;

public final class fn1 {
}
