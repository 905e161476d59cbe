// Stand-in for the ad SDK's ResponseInfo.
package com.google.android.gms.ads;

public class ResponseInfo {
}
