// Stand-in for the ad SDK's native loader builder: keeps the listener, d() builds the loader.
package w3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fx;

public final class g0_2 extends c3_2 {
    public void k1(fx listener) throws RemoteException {
        a = listener;
    }

    // No ad server: loads never fail, so the failure listener is not kept.
    public void t3(t3_2 listener) throws RemoteException {
    }

    public b3_2 d() throws RemoteException {
        return new b3_2(this);
    }
}
