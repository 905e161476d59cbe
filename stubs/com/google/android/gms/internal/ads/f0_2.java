// Stand-in for the media extractor factory interface: a() the extractor constructor.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface f0_2 {
    Constructor<? extends k0_2> a() throws ClassNotFoundException, NoSuchMethodException;
}
