// Stands in for com.bumptech.glide.request.RequestOptions: the Glide stand-in ignores every option.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    // Stands in for a shrunk option setter (no effect here).
    public RequestOptions m() {
        return this;
    }
}
