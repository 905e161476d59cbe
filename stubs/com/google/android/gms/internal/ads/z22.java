// Stand-in for the HMAC serialization holder: a variant, b hash type converters.
package com.google.android.gms.internal.ads;

public final class z22 {
    public static b02 a, b;
}
