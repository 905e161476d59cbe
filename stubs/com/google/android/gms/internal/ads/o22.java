// Stand-in for the HMAC variant.
package com.google.android.gms.internal.ads;

public final class o22 {
}
