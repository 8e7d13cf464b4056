// Stand-in for Material 3's MaterialTheme: provides the colour scheme to its content.
package unnamed;

public final class ThemeHost {
    private ThemeHost() {}

    public static void provide(AppColorScheme colorScheme, Object shapes, AppTypography typography,
            ComposableLambdaType content, ComposerRef composer, int changed) {
        composer.provide(ThemeColors.LOCAL_COLORS, colorScheme, () -> ((BinaryFunction) content).invoke(composer, 0));
    }
}
