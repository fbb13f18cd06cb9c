/*
 * Supplies Glide a Headers value with no entries, using the shared immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import com.bumptech.glide.load.model.Headers;

public class EmptyHeaders implements Headers {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
