// Stand-in for the proto extension registry holder.
package com.google.android.gms.internal.ads;

public final class r72 {
    public static Object c;
}
