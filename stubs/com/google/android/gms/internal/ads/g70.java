// Stand-in for a destroyable ad component.
package com.google.android.gms.internal.ads;

public interface g70 {
    void destroy();
}
