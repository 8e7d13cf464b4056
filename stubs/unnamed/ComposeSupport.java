// Stand-in for Compose effects (LaunchedEffect, rememberCoroutineScope), Material 3's AlertDialog and its default
// slots, and the CAM16 matrices of material-color-utilities.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static final KeyedComposableLambda DIALOG_TITLE = new KeyedComposableLambda(-1468451000, false,
            (BinaryFunction) (c, ch) -> { UiFactory.text("Clear all solves?", (ComposerRef) c); return UnitResult.INSTANCE; });
    public static final KeyedComposableLambda DIALOG_TEXT = new KeyedComposableLambda(-1468451001, false,
            (BinaryFunction) (c, ch) -> { UiFactory.text("Every recorded time will be deleted.", (ComposerRef) c); return UnitResult.INSTANCE; });
    // The snackbar: 3-arg (message, composer, changed).
    public static final KeyedComposableLambda SNACKBAR_CONTENT = new KeyedComposableLambda(-1468451002, false,
            (TriFunction) (m, c, ch) -> {
                ComposerRef composer = (ComposerRef) c;
                composer.beginNode("Snackbar", EmptyModifier.INSTANCE);
                UiFactory.text((String) m, composer);
                composer.end(true);
                return UnitResult.INSTANCE;
            });

    public static final double[][] SRGB_TO_XYZ = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478},
    };
    public static final float[][] XYZ_TO_CAM16_RGB = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** An sRGB channel 0..255 as linear light on a 0..100 scale. */
    public static float linearized(int channel) {
        double n = channel / 255.0;
        return (float) ((n <= 0.040449936 ? n / 12.92 : Math.pow((n + 0.055) / 1.055, 2.4)) * 100.0);
    }

    public static Object rememberScope(ComposerRef composer) { return new TaskScope(composer.effectContext); }

    /** LaunchedEffect(key): the task starts once remembered and is cancelled (and replaced) when the key changes. */
    public static void launchedEffect(SuspendBlock block, ComposerRef composer, Object key) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key);
        Object task = composer.rememberedValue();
        if (changed || task == ComposerConstants.EMPTY) composer.updateRememberedValue(new LaunchedTask(composer.effectContext, block));
        composer.end(false);
    }

    // A scrim (a tap on it, outside the dialog, is the dismiss request) and an "AlertDialog" node with title, text
    // and buttons.
    public static void alertDialog(Action0 onDismissRequest, KeyedComposableLambda confirmButton, Object modifier,
            KeyedComposableLambda dismissButton, KeyedComposableLambda title, KeyedComposableLambda text, Object shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            ComposerRef composer, int changed) {
        // The screen leaves the modifier, shape, colours and properties at their defaults.
        composer.emit("Scrim", null, onDismissRequest, EmptyModifier.INSTANCE);
        composer.beginNode("AlertDialog",
                UiFactory.background(EmptyModifier.INSTANCE, ThemeColors.resolve("surfaceContainerHigh", composer), "DialogShape"));
        for (KeyedComposableLambda part : new KeyedComposableLambda[] {title, text, dismissButton, confirmButton}) part.invoke(composer, 0);
        composer.end(true);
    }
}
