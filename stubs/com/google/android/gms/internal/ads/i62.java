// Stand-in for the string splitter strategy interface.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface i62 {
    Iterator b(s0_2 splitter, CharSequence sequence);
}
