// Stand-in for the image library's cache key interface.
package key;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
