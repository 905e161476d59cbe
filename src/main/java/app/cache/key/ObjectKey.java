package app.cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Представляет произвольный объект для использования в качестве ключа кэширования.
 */
public final class ObjectKey implements Key {
    public final Object object;

    /**
     * Создает {@link Key}, представляющий данный объект.
     *
     * @param object Объект, который будет использоваться для кэширования.
     */
    public ObjectKey(Object object) {
        // Null is rejected here, so equals, hashCode and toString never need a null check.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key uses only toString, so objects with equal text share a disk entry even when
        // equals says they differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
