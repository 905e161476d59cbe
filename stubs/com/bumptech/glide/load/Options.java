// Stand-in for Glide's options (com.bumptech.glide.load.Options): carries nothing.
package com.bumptech.glide.load;

public final class Options {
}
