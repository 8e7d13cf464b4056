// Stand-in for Compose's Modifier: an ordered chain of elements built with then().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface UiModifier {
    // CombinedModifier semantics: the empty modifier is the identity on either side.
    default UiModifier then(UiModifier other) {
        return other == null || other instanceof EmptyModifier ? this : new Combined(this, other);
    }

    // The elements, outermost first.
    default List<UiModifier> elements() {
        List<UiModifier> out = new ArrayList<>();
        out.add(this);
        return out;
    }

    final class Combined implements UiModifier {
        public final UiModifier outer, inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public List<UiModifier> elements() {
            List<UiModifier> out = outer.elements();
            out.addAll(inner.elements());
            return out;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && outer.equals(((Combined) o).outer) && inner.equals(((Combined) o).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }

        @Override
        public String toString() {
            return elements().toString();
        }
    }
}
