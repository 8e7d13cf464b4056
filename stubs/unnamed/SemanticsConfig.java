// Stand-in for Compose's SemanticsConfiguration (also the receiver of a semantics block).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig {
    public final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    /**
     * Always replaces the value; Compose merges a repeated AccessibilityAction's missing label or
     * action from the old one.
     */
    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    public Object getOrNull(SemanticsKey key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
