// Stand-in for the string splitter's iterator: yields nothing.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class kp1 implements Iterator {
    public kp1(s0_2 splitter, CharSequence sequence) {
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
