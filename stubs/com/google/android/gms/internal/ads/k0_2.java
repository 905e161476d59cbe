// Stand-in for the media extractor type.
package com.google.android.gms.internal.ads;

public class k0_2 {
}
