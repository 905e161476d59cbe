// Stand-in for HMAC parameters.
package com.google.android.gms.internal.ads;

public final class p22 {
}
