package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Header source that adds nothing; every call returns an empty, immutable map.
 */
public class EmptyHeaders implements HeaderSource {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
