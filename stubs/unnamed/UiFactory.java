// Stand-in for Material/foundation helpers: Text, FloatingActionButton, Modifier.background, RectangleShape, colour-role keys
// and rememberComposableLambda.
package unnamed;

import java.util.Objects;

public final class UiFactory {
    private UiFactory() {}

    public static final Object RECTANGLE = "RectangleShape";
    public static final Object SURFACE_COLOR_KEY = "surface";

    public static void text(String text, ComposerRef composer) {
        composer.emit("Text", text, null, EmptyModifier.INSTANCE);
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new Background(color, shape));
    }

    // Material 3 FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content): a
    // clickable "Button" node filled with containerColor.
    public static void button(Action0 onClick, UiModifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, KeyedComposableLambda content, ComposerRef composer, int changed) {
        LayoutTreeNode node = composer.beginNode("Button", background(modifier, containerColor, "FabShape")); // default shape
        node.onClick = onClick;
        content.invoke(composer, 0);
        composer.end(true);
    }

    // rememberComposableLambda: the lambda object is remembered; its block is refreshed on every pass so that
    // it always runs with this pass's captures.
    public static KeyedComposableLambda composableLambda(int key, Object block, ComposerRef composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerConstants.EMPTY) {
            lambda = new KeyedComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((KeyedComposableLambda) lambda).block = block;
        return (KeyedComposableLambda) lambda;
    }

    // Modifier.background(color, shape): prints as background(#AARRGGBB).
    public static final class Background implements UiModifier {
        public final long color;
        public final Object shape;

        Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Background && ((Background) o).color == color && Objects.equals(((Background) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + Objects.hashCode(shape);
        }

        @Override
        public String toString() {
            return "background(" + ColorUtil.hex(color) + ")";
        }
    }
}
