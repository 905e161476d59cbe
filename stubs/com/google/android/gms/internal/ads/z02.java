// Stand-in for a crypto serialization validator.
package com.google.android.gms.internal.ads;

public final class z02 {
}
