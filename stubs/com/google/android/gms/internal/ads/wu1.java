// Stand-in for the crypto engine factory interface: d() gets an engine by algorithm.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface wu1 {
    Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
