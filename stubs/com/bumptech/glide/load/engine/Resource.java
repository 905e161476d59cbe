// Stand-in for Glide's resource type (com.bumptech.glide.load.engine.Resource).
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
}
