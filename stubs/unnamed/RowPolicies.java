// Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered per call site.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    /**
     * Always remembered; Compose shares one default for Start and Top.
     */
    public static RowPolicy create(HorizontalArrangementRef arrangement, VerticalAlignmentRef alignment, ComposerRef composer, int changed) {
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object v = composer.rememberedValue();
        if (inputsChanged || v == ComposerConstants.EMPTY) {
            v = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(v);
        }
        return (RowPolicy) v;
    }
}
