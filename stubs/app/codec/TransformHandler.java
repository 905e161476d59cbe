// Stand-in for the library's transform handler interface.
package app.codec;

import transform.Transform;

public interface TransformHandler {
    void applyTransform(float x, float y, Transform transform);
}
