// Stand-in for a string-joining helper: appends both parts to the builder.
package com.google.android.gms.internal.ads;

public final class jv {
    public static String c(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
