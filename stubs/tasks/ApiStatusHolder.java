// Stand-in for the ad client's background load task: does nothing.
package tasks;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.hv0;

public final class ApiStatusHolder implements Runnable {
    public ApiStatusHolder(Context context, String adUnitId, AdRequest request, hv0 callback, int kind) {
    }

    public void run() {
    }
}
