// Stand-in for the ad SDK's native ad (NativeAd) and its loaded listener b_3.
package d4;

import com.google.android.gms.internal.ads.dx;

public class b_2 {
    public interface b_3 {
        void a(dx nativeAd);
    }
}
