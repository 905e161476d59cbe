// Stand-in for the ad SDK's AdRequest and its builder: data its (empty) request data.
package com.google.android.gms.ads;

import adclient.RequestData;

public class AdRequest {
    public RequestData data;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
