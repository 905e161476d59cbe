// Stand-in for the image library's transcoder interface.
package transcode;

import coding.Options;
import resource.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
