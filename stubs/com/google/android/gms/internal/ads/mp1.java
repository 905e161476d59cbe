// Stand-in for a map factory interface.
package com.google.android.gms.internal.ads;

public interface mp1 {
    Object createMap();
}
