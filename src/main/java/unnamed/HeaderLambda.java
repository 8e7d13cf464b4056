/*
 * What a HeaderLambda does is fixed at construction: the two-argument constructor gives the tab
 * row, the three-argument one a restart that calls header again with the saved flags, bit 0 set.
 */
package unnamed;

// header's surface content (the section tabs, the selected one marked in semantics) or,
// built with `changed`, header's restart block.
public final class HeaderLambda implements BinaryFunction {
    /**
     * Index order matches the selected-tab values 0, 1 and 2 and the node kinds
     * ScreenContentLambda opens for each section.
     */
    public static final String[] SECTIONS = {"Timer", "History", "Statistics"};
    private final int value, changed;
    private final Action1 onChange;
    private final boolean restart;

    public HeaderLambda(int value, Action1 onChange) {
        this(value, 0, onChange, false);
    }

    public HeaderLambda(int value, int changed, Action1 onChange) {
        this(value, changed, onChange, true);
    }

    private HeaderLambda(int value, int changed, Action1 onChange, boolean restart) {
        this.value = value;
        this.changed = changed;
        this.onChange = onChange;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        ComposerRef composer = (ComposerRef) c;
        if (restart) {
            ComposeUtils.header(value, onChange, composer, changed | 1);
            return UnitResult.INSTANCE;
        }
        composer.beginNode("Row", ComposeUtils.FILL_WIDTH);
        for (int i = 0; i < SECTIONS.length; i++) {
            // A fresh copy per pass, since the click lambda can only capture an effectively final
            // value; each tab calls onChange with its own index.
            int section = i;
            composer.emit("Tab", SECTIONS[i], () -> onChange.invoke(section),
                    SemanticsModifiers.semantics(EmptyModifier.INSTANCE, new SemanticsLambda(i == value)));
        }
        composer.end(true);
        return UnitResult.INSTANCE;
    }
}
