// Stand-in for Glide's encoder interface (com.bumptech.glide.load.Encoder).
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder<T> {
    boolean encode(T data, File file, Options options);
}
