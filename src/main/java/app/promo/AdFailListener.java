/*
 * Ad listener whose load-failure callback has an empty body, so failed native ad loads are
 * ignored.
 */
package app.promo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
