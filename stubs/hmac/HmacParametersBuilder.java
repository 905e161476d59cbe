// Stand-in for the crypto library's HMAC parameters builder: holds nothing.
package hmac;

import com.google.android.gms.internal.ads.n22;
import com.google.android.gms.internal.ads.o22;
import com.google.android.gms.internal.ads.p22;

public final class HmacParametersBuilder {
    public n22 hashType;
    public o22 variant;

    public void setKeySize(int keySize) {
    }

    public void setTagSize(int tagSize) {
    }

    public p22 build() {
        return new p22();
    }
}
