// Stand-in for Material 3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content).
package unnamed;

public final class Surfaces {
    private Surfaces() {}

    // Emits a "Surface" node filled with color; the content (a 2-arg composable) is composed inside it.
    public static void surface(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, KeyedComposableLambda content, ComposerRef composer, int changed, int defaults) {
        composer.beginNode("Surface", UiFactory.background(modifier, color, UiFactory.RECTANGLE)); // default shape
        content.invoke(composer, 0);
        composer.end(true);
    }
}
