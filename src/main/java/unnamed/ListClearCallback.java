/*
 * Empties each pooled List on release, so Glide's FactoryPools hand out empty lists.
 */
package unnamed;

import java.util.List;
import com.bumptech.glide.util.pool.FactoryPools;

public class ListClearCallback implements FactoryPools.Resetter<List> {

    @Override
    public void reset(List list) {
        list.clear();
    }
}
