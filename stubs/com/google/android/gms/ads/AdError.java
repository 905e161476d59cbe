// Stand-in for the ad SDK's AdError: never produced without an ad server.
package com.google.android.gms.ads;

public class AdError {
}
