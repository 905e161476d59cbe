// Stand-in for the ad SDK's remote ad-loading service interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface n00 {
    void Y0(Object requestParcel, e10 callback) throws RemoteException;
}
