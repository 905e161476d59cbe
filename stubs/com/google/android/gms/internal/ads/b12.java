// Stand-in for the crypto parameters serializer interface.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface b12 {
    l12 l(gw1 parameters) throws GeneralSecurityException;
}
