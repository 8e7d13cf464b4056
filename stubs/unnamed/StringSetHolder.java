// Stand-in for a holder of a set of strings.
package unnamed;

import java.util.Set;

public final class StringSetHolder implements StringSetSource {
    public final Set values;

    public StringSetHolder(Set values) {
        this.values = values;
    }
}
