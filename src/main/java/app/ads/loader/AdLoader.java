/*
 * Starts loading an ad for a unit id after checking the arguments and the calling thread.
 * Depending on two boolean flags, it either hands the whole request to a background task or makes
 * a remote call directly with a parcel built from the request data. Subclasses expose the response
 * info and show the loaded ad.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.hv0;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.p30;
import com.google.android.gms.internal.ads.xk;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.common.internal.Preconditions;

import tasks.ApiStatusHolder;

import adclient.Flags;
import adclient.RequestData;
import adclient.RequestParcels;

/**
 * Classe de Anúncios de carregamento
 */
public abstract class AdLoader {

    public static void load(Context context, String adUnitId, AdRequest adRequest, hv0 callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        // Throws unless called on the main thread, so callers on worker threads fail before any
        // loading starts.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        xk.a(context);
        // The background path runs only when both flags are true; otherwise the direct remote call
        // below is used.
        if (((Boolean) hm.k.d()).booleanValue()) {
            if (((Boolean) Flags.instance.values.get(xk.x9)).booleanValue()) {
                // Carrega em segundo plano quando a flag está ativa
                i30.b.execute(new ApiStatusHolder(context, adUnitId, adRequest, callback, 2));
                return;
            }
        }
        f10 loader = new f10(context, adUnitId);
        RequestData requestData = adRequest.data;
        try {
            n00 service = loader.a;
            // When loader.a is null, no request is sent and nothing here reaches the callback.
            if (service != null) {
                service.Y0(RequestParcels.create(loader.b, requestData), new e10(callback, loader));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged and swallowed, and the callback is not notified from
            // here.
            p30.g("#007 Could not call remote method.", e);
        }
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void showAd(Activity activity);
}
