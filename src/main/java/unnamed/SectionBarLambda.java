/*
 * Draws header with the current section and writes the tapped one back; header's tabs pass their
 * index as an Integer, which the cast unboxes.
 */
package unnamed;

// The scaffold's bottom bar: the section header, switching the selected section.
public final class SectionBarLambda implements BinaryFunction {
    private final IntStateRef selectedTab;

    public SectionBarLambda(IntStateRef selectedTab, byte kind) {
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.header(selectedTab.getIntValue(), v -> {
            selectedTab.setIntValue((Integer) v);
            return UnitResult.INSTANCE;
        }, (ComposerRef) composer, 0);
        return UnitResult.INSTANCE;
    }
}
