// Stand-in for the image library's encoder interface.
package coding;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
