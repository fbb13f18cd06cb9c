/*
 * Declares a name getter and collectChildren, which takes two NamedNode lists.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void collectChildren(List<NamedNode> first, List<NamedNode> second);

    String getName();
}
