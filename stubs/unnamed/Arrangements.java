// Stand-in for Compose's Arrangement (Top, Start) and Modifier.clip(shape).
package unnamed;

public final class Arrangements {
    // Arrangement.Vertical.
    public interface Vertical {
    }

    public static final Vertical TOP = new Vertical() {
        @Override
        public String toString() {
            // Compose's Arrangement.Top prints as "Arrangement#Top"; this stub prints "Top".
            return "Top";
        }
    };
    public static final HorizontalArrangementRef START = new HorizontalArrangementRef() {
        @Override
        public String toString() {
            return "Start";
        }
    };

    private Arrangements() {
    }

    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier.then(new Clip(shape));
    }

    public static final class Clip implements UiModifier {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "clip(" + shape + ")";
        }
    }
}
