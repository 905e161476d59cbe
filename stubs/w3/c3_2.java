// Stand-in for the ad SDK's loader builder state: a holds the native ad listener.
package w3;

import com.google.android.gms.internal.ads.fx;

public class c3_2 {
    public fx a;
}
