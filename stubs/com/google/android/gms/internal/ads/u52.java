// Stand-in for the key template output prefix types.
package com.google.android.gms.internal.ads;

public enum u52 {
    TINK, CRUNCHY, RAW
}
