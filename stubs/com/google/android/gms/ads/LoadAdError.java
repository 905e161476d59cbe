// Stand-in for the ad SDK's LoadAdError: never produced without an ad server.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
