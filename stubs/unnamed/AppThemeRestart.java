// Stand-in for the compiler-made restart block of AppTheme: re-runs it with the captured arguments.
package unnamed;

public final class AppThemeRestart implements BinaryFunction {
    private final boolean useDarkTheme, dynamicColor;
    private final ComposableLambdaType content;
    private final int changed;

    public AppThemeRestart(boolean useDarkTheme, boolean dynamicColor, ComposableLambdaType content, int changed) {
        this.useDarkTheme = useDarkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DynamicColors.AppTheme(useDarkTheme, dynamicColor, content, (ComposerRef) composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }
}
