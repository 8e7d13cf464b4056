// Stand-in for a never-null boxed value (ComposeUtils.boxValue puts a sentinel in place of null).
package unnamed;

import java.util.Objects;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) { this.value = Objects.requireNonNull(value); }

    @Override
    public boolean equals(Object o) { return o instanceof ValueBox && value.equals(((ValueBox) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return "ValueBox(" + value + ")"; }
}
