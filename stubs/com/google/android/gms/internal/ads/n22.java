// Stand-in for the HMAC hash type.
package com.google.android.gms.internal.ads;

public final class n22 {
}
