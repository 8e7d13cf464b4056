// Stand-in for Compose's PersistentCompositionLocalMap: the composition locals in force at a point.
package unnamed;

import java.util.Map;

public final class LocalsMap {
    public final Map<CompositionLocalRef, Object> values;

    public LocalsMap(Map<CompositionLocalRef, Object> values) { this.values = values; }
}
