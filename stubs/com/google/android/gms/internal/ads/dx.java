// Stand-in for the ad SDK's loaded native ad: empty, every asset is null so its views hide.
package com.google.android.gms.internal.ads;

public final class dx {
    public cx c;

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String f() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String j() {
        return null;
    }

    /** Destroy. */
    public void e() {
    }
}
