// Stands in for com.bumptech.glide.request.transition.Transition: the Glide stand-in always passes null (no animation).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
