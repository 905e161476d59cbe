// Stand-in for the ad request model: data its request data.
package ads;

import adclient.RequestData;

public class AdRequest {
    public RequestData data;
}
