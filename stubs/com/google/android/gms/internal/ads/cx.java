// Stand-in for the ad SDK's native ad image: b its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class cx {
    public Drawable b;
}
