// Stand-in for the ad client's flag values: none set.
package adclient;

import java.util.HashMap;
import java.util.Map;

public final class Flags {
    public static final Flags instance = new Flags();
    public final Map<Object, Object> values = new HashMap<>();
}
