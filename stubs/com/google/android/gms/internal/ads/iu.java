// Stand-in for the ad SDK's mediation adapter holder: carries nothing.
package com.google.android.gms.internal.ads;

public final class iu {
}
