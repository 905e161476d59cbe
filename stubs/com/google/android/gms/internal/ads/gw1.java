// Stand-in for crypto parameters.
package com.google.android.gms.internal.ads;

public class gw1 {
}
