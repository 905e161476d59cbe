/*
 * Activity that hosts AdMob ads and the app's shared dialogs. loadInterstitialAd fills
 * interstitialAd through InterstitialLoadCallback. requestNavigation either shows that ad after a
 * progress dialog and a 2.5 s delay, or, inside a 60 s cooldown keyed by key_ad_sync_time, hands
 * the pending action straight to MainActivity.navigate. loadBannerAd and loadNativeAd build and
 * attach banner and native ad views, and the lifecycle methods pause, resume and destroy the
 * banner. The permission check and consent dialog share the legacy and media permission arrays
 * with PermissionRequestClickListener, and showPromotionDialog lists saved cross-promoted apps in
 * a grid.
 */
package app.promo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.p30;
import com.draladex.photoframes.MainActivity;
import com.draladex.photoframes.SupportApplication;
import com.draladex.photoframes.custom.CrossAppsModel;
import com.draladex.photoframes.custom.ResponseModel;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.util.List;

import w3.b3_2;
import w3.c3_2;
import w3.g0_2;
import w3.p_2;
import w3.t3_2;

import app.frames.PromoAdapter;
import app.imagetools.PromoPrefs;
import parsing.ResponseParser;

import androidx.core.content.ContextCompat;

public class AdHostActivity extends AppCompatActivity {
    /**
     * Created in loadBannerAd and null until then, so onPause, onResume and onDestroy check it
     * before using it.
     */
    public AdView bannerAdView;
    /**
     * Set by InterstitialLoadCallback when a load succeeds and set back to null when it fails;
     * while null, requestNavigation navigates without an ad.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;
    /**
     * Set by loadInterstitialAd and never cleared here; while false, onPause and onBackPressed
     * drop interstitialAd.
     */
    public boolean interstitialRequested = false;
    public Dialog promotionDialog;
    /**
     * Replaced on each showProgress call; dismissProgress and onDestroy close whichever dialog it
     * last held.
     */
    public ProgressDialog progressDialog;
    /**
     * Keeps its last non-empty list between showPromotionDialog calls, because an empty or missing
     * saved list does not overwrite it.
     */
    public List<CrossAppsModel> crossApps = null;
    /**
     * Requested below API 33, where hasPermissions and PermissionRequestClickListener both choose
     * this array.
     */
    public final String[] legacyPermissions = {
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Used from API 33 on, where image access is asked for through READ_MEDIA_IMAGES instead of
     * the storage permissions.
     */
    public final String[] mediaPermissions = new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES"
    };

    /**
     * Last value passed to requestNavigation; on the no-ad path it is handed to
     * MainActivity.navigate.
     */
    public int pendingAction = 0;


    /**
     * Starts an asynchronous interstitial load with the unit id from resources; the result arrives
     * in InterstitialLoadCallback, which stores or clears interstitialAd.
     */
    public final void loadInterstitialAd() {
        // From this point on, onPause and onBackPressed keep interstitialAd instead of clearing
        // it.
        interstitialRequested = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id), adRequest, new InterstitialLoadCallback(this));
    }

    /**
     * Fills the FrameLayout with id containerId with a NativeAdView inflated from layout layoutId.
     * That layout must contain every ad_* view id used below.
     */
    public final void loadNativeAd(final int containerId, final int layoutId) {
        // The loader is set up through these helper types with the native unit id from resources.
        // Each call below that can throw RemoteException is caught on its own, so the request is
        // still sent.
        w3.n_2 admob = p_2.f.b;
        String adUnitId = getResources().getString(R.string.ad_native_ad);
        iu adapter = new iu();

        g0_2 loaderBuilder = new w3.j_2(admob, this, adUnitId, adapter).d(this, false);

        // Runs whenever an ad arrives, which can be after the activity is gone, hence the
        // isDestroyed check.
        NativeAd.OnNativeAdLoadedListener onAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad that arrives after the activity is destroyed is destroyed and never
                // attached to views.
                if (isDestroyed()) {
                    nativeAd.destroy();
                } else {
                    // The container is looked up only when the ad arrives, so containerId must
                    // name a FrameLayout in the layout shown at that time.
                    FrameLayout frameLayout = findViewById(containerId);
                    // Inflated without a parent; it is attached to the container only at the end,
                    // after every asset is bound.
                    NativeAdView inflate = (NativeAdView) getLayoutInflater().inflate(layoutId, null);

                    // Every ad_* id must exist in layoutId, because the getters below are cast and
                    // dereferenced without null checks.
                    inflate.setMediaView((MediaView) inflate.findViewById(R.id.ad_media));
                    inflate.setHeadlineView(inflate.findViewById(R.id.ad_headline));
                    inflate.setBodyView(inflate.findViewById(R.id.ad_body));
                    inflate.setCallToActionView(inflate.findViewById(R.id.ad_call_to_action));
                    inflate.setIconView(inflate.findViewById(R.id.ad_app_icon));
                    inflate.setPriceView(inflate.findViewById(R.id.ad_price));
                    inflate.setStarRatingView(inflate.findViewById(R.id.ad_stars));
                    inflate.setStoreView(inflate.findViewById(R.id.ad_store));
                    inflate.setAdvertiserView(inflate.findViewById(R.id.ad_advertiser));
                    ((TextView) inflate.getHeadlineView()).setText(nativeAd.getHeadline());
                    // Each optional asset that is null is hidden, and shown otherwise, so reused
                    // layouts never keep stale text.
                    if (nativeAd.getBody() == null) {
                        inflate.getBodyView().setVisibility(View.GONE);
                    } else {
                        inflate.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) inflate.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        inflate.getCallToActionView().setVisibility(View.GONE);
                    } else {
                        inflate.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) inflate.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    NativeAd.Image icon = nativeAd.getIcon();
                    if (icon == null) {
                        inflate.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) inflate.getIconView()).setImageDrawable(icon.getDrawable());
                        inflate.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.getPrice() == null) {
                        inflate.getPriceView().setVisibility(View.GONE);
                    } else {
                        inflate.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) inflate.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStore() == null) {
                        inflate.getStoreView().setVisibility(View.GONE);
                    } else {
                        inflate.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) inflate.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getStarRating() == null) {
                        inflate.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) inflate.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                        inflate.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        inflate.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) inflate.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        inflate.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // Called after the assets are filled, so the view is registered with a fully
                    // populated ad.
                    inflate.setNativeAd(nativeAd);
                    // Clears any earlier ad, so repeated calls with the same containerId replace
                    // the view rather than stack views.
                    frameLayout.removeAllViews();
                    frameLayout.addView(inflate);
                }
            }
        };
        try {
            // A RemoteException here is logged, and the loader is still built and the request
            // still sent.
            loaderBuilder.k1(new fx(onAdLoadedListener));
        } catch (RemoteException e) {
            p30.f("Failed to add google native ad listener", e);
        }

        AdFailListener adLoadListener = new AdFailListener();
        try {
            loaderBuilder.t3(new t3_2(adLoadListener));
        } catch (RemoteException e2) {
            p30.f("Failed to set AdListener.", e2);
        }

        AdLoader build;
        try {
            // If building the loader throws, a fallback AdLoader is used so that loadAd below
            // still runs.
            build = new AdLoader(this, loaderBuilder.d());
        } catch (RemoteException e4) {
            p30.h(Log.ERROR);
            build = new AdLoader(this, new b3_2(new c3_2()));
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        build.loadAd(adRequest);
    }


    /**
     * Posts to the UI thread, where runOnUiThread runs at once if it is already there; with no
     * loaded ad it does nothing.
     */
    public final void showInterstitial() {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (interstitialAd != null) {
                        interstitialAd.show(AdHostActivity.this); // Use the original activity reference
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void requestNavigation(int fromButton) {
        try {
            pendingAction = fromButton;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("nagole_preferences", MODE_PRIVATE);

            long currentTime = System.currentTimeMillis();
            // A missing key counts as 0, so with no saved time the cooldown check always passes.
            long syncedTime = prefs.contains("key_ad_sync_time")
                    ? prefs.getLong("key_ad_sync_time", 0L)
                    : 0L;

            // At most one ad per 60 000 ms. With syncedTime 1 000 000, a call at 1 059 999
            // navigates directly, and one at 1 060 000 may show an ad.
            boolean shouldShowAd = syncedTime + 60000L <= currentTime;
            if (shouldShowAd && interstitialAd != null) {
                // The dialog covers the 2 500 ms delay; InterstitialDelayRunnable dismisses it,
                // shows the ad and saves key_ad_sync_time.
                showProgress("Please wait, Advertisement is Loading...");
                Handler handler = new Handler(Looper.getMainLooper());
                // Both branches cast to MainActivity, so in any other subclass the
                // ClassCastException is caught and printed, and nothing is shown or navigated.
                InterstitialDelayRunnable task = new InterstitialDelayRunnable((MainActivity) this);
                handler.postDelayed(task, 2500L);
            } else {
                ((MainActivity) AdHostActivity.this).navigate(pendingAction);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        // Until loadInterstitialAd has run, leaving the screen discards any interstitial
        // reference.
        if (!interstitialRequested) {
            this.interstitialAd = null;
        }
        // Static flag cleared here and set in onResume, marking whether an AdHostActivity is
        // between resume and pause.
        SupportApplication.isAppInForeground = false;
        super.onPause();
    }

    public void onAdStateChanged(int state) {}

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        SupportApplication.isAppInForeground = true;
    }

    /**
     * Any exception counts as offline, including the NullPointerException raised when
     * getActiveNetworkInfo reports no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public final void openStoreListing(String packageName) {

        SupportApplication.isStoreLaunch = true;
        try {
            Intent tmpIntent = new Intent(Intent.ACTION_VIEW);
            tmpIntent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(tmpIntent);
        } catch (Exception e) {
            Intent tmpIntent = new Intent(Intent.ACTION_VIEW);
            tmpIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(tmpIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final boolean hasPermissions(Context context) {
        // Below API 23, permissions are granted at install, so this returns true, as it also does
        // for a null context.
        if (Build.VERSION.SDK_INT < 23 || context == null) {
            return true;
        }

        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? mediaPermissions
                : legacyPermissions;

        // Returns false at the first permission in the SDK-specific array that is not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * With no dialog, or one already closed, it does nothing; an exception from dismiss is
     * printed, not thrown.
     */
    public final void dismissProgress() {
        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBannerAd(int containerId) {
        bannerContainer = findViewById(containerId);
        // Posting defers the setup to the container's UI-thread queue. The container stays GONE
        // until BannerAdListener.onAdLoaded makes it visible.
        bannerContainer.post(() -> {
            bannerContainer.setVisibility(View.GONE);
            bannerAdView = new AdView(AdHostActivity.this);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Window width in dp: 1080 px at density 3.0 gives 360.
            int widthDp = (int) (metrics.widthPixels / metrics.density);

            Context context = getApplicationContext() != null ? getApplicationContext() : this;
            Resources resources = context.getResources();
            // -1 marks metrics as unavailable, which selects AdSize.INVALID.
            int height = -1;
            if (resources != null) {
                DisplayMetrics dm = resources.getDisplayMetrics();
                if (dm != null && resources.getConfiguration() != null) {
                    height = Math.round(dm.heightPixels / dm.density);
                }
            }

            AdSize adSize;
            if (height == -1) {
                adSize = AdSize.INVALID;
            } else {
                // Adaptive banner height: scaled by width, capped at 15% of the screen height (max 90dp), at least 50dp
                int maxHeight = Math.min(90, Math.round(height * 0.15f));
                int adHeight;
                if (widthDp > 655) {
                    // Widths over 655 dp scale the 728x90 ratio: 700 dp gives round(86.54) = 87.
                    adHeight = Math.round(widthDp / 728.0f * 90.0f);
                } else if (widthDp > 632) {
                    adHeight = 81;
                } else if (widthDp > 526) {
                    adHeight = Math.round(widthDp / 468.0f * 60.0f);
                } else if (widthDp > 432) {
                    adHeight = 68;
                } else {
                    // Narrow widths scale the 320x50 ratio: 360 dp gives round(56.25) = 56, giving
                    // 360x56 after clamping.
                    adHeight = Math.round(widthDp / 320.0f * 50.0f);
                }
                // The 50 dp floor is applied last, so it wins even when maxHeight is lower.
                adSize = new AdSize(widthDp, Math.max(Math.min(adHeight, maxHeight), 50));
            }

            // Set on whichever size was chosen, including INVALID.
            adSize.adaptive = true;
            bannerAdView.setAdSize(adSize);
            bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            bannerAdView.setAdListener(new BannerAdListener(AdHostActivity.this));
            bannerAdView.loadAd(new AdRequest.Builder().build());

            // Any earlier banner is removed, so repeated calls leave one banner in the container.
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerAdView);
        });
    }


    /**
     * Non-cancelable consent dialog. Request asks for the permissions with reqCode, so the answer
     * returns to onRequestPermissionsResult with that code. Cancel only closes the dialog.
     */
    public final void showPermissionDialog(String msg, int reqCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getResources().getString(R.string.consent_header));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("Request", new PermissionRequestClickListener(this,reqCode));
        builder.setNegativeButton("Cancel", new DismissClickListener());
        builder.show();
    }

    public final void showPromotionDialog() {
        if (Build.VERSION.SDK_INT >= 21) {
            promotionDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        } else {
            promotionDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        }
        promotionDialog.setContentView(R.layout.dialog_promotion);

        RecyclerView recyclerView = promotionDialog.findViewById(R.id.crossRecycler);
        ResponseModel model = new ResponseParser().parse(PromoPrefs.getPromoApps(this));

        // Only a non-empty list replaces crossApps. Otherwise prev_sync_time is reset to 0, and
        // crossApps keeps its previous value, null on first use, which the adapter then receives.
        if (model != null && model.getCrossPromotion().getCrossApps() != null && model.getCrossPromotion().getCrossApps().size() != 0) {
            crossApps = model.getCrossPromotion().getCrossApps();
        } else {
            PromoPrefs.saveTime(this, "prev_sync_time", 0L);
        }

        // Cross-promoted apps are shown three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        PromoAdapter promoAdapter = new PromoAdapter(crossApps, this);
        recyclerView.setAdapter(promoAdapter);

        Button exitButton = promotionDialog.findViewById(R.id.exitBtn);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionDialog.dismiss();
                SupportApplication.isStoreLaunch = false;
                // Exit sends the whole task to the background instead of finishing, after clearing
                // isStoreLaunch.
                moveTaskToBack(true);
            }
        });

        Button cancelButton = promotionDialog.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionDialog.dismiss();
            }
        });

        Button rateButton = promotionDialog.findViewById(R.id.rateBtn);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate opens this app's own store listing through the same market-then-web
                // fallback.
                String appPackageName = getPackageName();
                openStoreListing(appPackageName);
                promotionDialog.dismiss();
            }
        });
        promotionDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Follows the same rule as onPause: the ad reference is dropped only if no interstitial
        // load was ever started.
        if (!interstitialRequested) {
            this.interstitialAd = null;
        }
    }

    public final void showProgress(String msg) {
        // Indeterminate and not cancelable, so it stays until dismissProgress runs.
        progressDialog = ProgressDialog.show(this, "", msg, true, false);
    }

    @Override
    public void onDestroy() {
        try {
            // Destroys the banner and closes any progress dialog before super.onDestroy, so the
            // dialog does not outlive its window; failures are printed so that super still runs.
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
            dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the Up item is handled, finishing the activity and returning true; every other item
        // returns false whatever super returned.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        try {
            finish();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * Starts cls from this activity with no extras.
     */
    public final void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

}
