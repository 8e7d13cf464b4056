// Stand-in for a Crossfade/AnimatedContent target key: compared by value.
package unnamed;

import java.util.Objects;

public final class ContentKey {
    public final Object value;

    public ContentKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentKey && Objects.equals(value, ((ContentKey) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ContentKey(" + value + ")";
    }
}
