// Stand-in for the crypto key parser interface.
package com.google.android.gms.internal.ads;

import crypto.ParsedKey;

import java.security.GeneralSecurityException;

public interface g02 {
    ParsedKey m(p12 serialization) throws GeneralSecurityException;
}
