// Stand-in for the ad SDK's remote load result callback: never called without a service.
package com.google.android.gms.internal.ads;

public final class e10 {
    public e10(hv0 callback, f10 loader) {
    }
}
