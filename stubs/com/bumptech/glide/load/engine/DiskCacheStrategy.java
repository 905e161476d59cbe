// Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy: the Glide stand-in has no cache, so these only name a choice.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
    public static final DiskCacheStrategy b = new DiskCacheStrategy();
}
