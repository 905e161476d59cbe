// Stand-in for an ad SDK internal load callback type (AdLoader): carries nothing.
package com.google.android.gms.internal.ads;

public class hv0 {
}
