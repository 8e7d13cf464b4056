// Stand-in for the Modifier companion: the empty modifier, identity of then().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other == null ? this : other;
    }

    @Override
    public List<UiModifier> elements() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
