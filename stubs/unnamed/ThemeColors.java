// Stand-in for Material 3's LocalColorScheme and colour-role tokens: the scheme provided to the tree and its roles.
package unnamed;

public final class ThemeColors {
    private ThemeColors() {}

    // Without a provider the baseline light scheme applies, as in Material 3.
    public static final CompositionLocalRef LOCAL_COLORS = new CompositionLocalRef(
            SchemeFactory.build(SchemeFactory.BASELINE_LIGHT, new long[44], -1, -1));

    // colorKey: a role name of AppColorScheme.ROLES (e.g. UiFactory.SURFACE_COLOR_KEY).
    public static long resolve(Object colorKey, ComposerRef composer) {
        return ((AppColorScheme) composer.consume(LOCAL_COLORS)).role((String) colorKey);
    }
}
