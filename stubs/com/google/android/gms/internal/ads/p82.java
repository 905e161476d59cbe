// Stand-in for the proto parse error.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class p82 extends IOException {
}
