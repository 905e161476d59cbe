// Stand-in for the string splitter.
package com.google.android.gms.internal.ads;

public class s0_2 {
}
