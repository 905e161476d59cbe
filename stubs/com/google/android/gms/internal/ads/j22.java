// Stand-in for the HMAC key builder: a params, b key bytes, c id; a() builds.
package com.google.android.gms.internal.ads;

import crypto.ParsedKey;

public final class j22 {
    public p22 a;
    public Object b, c;

    public ParsedKey a() {
        return new ParsedKey();
    }
}
