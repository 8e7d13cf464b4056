// Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered per call site.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnPolicy create(Arrangements.Vertical arrangement, HorizontalAlignmentRef alignment, ComposerRef composer, int changed) {
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object v = composer.rememberedValue();
        // Default Top/Start inputs get no shared policy here, unlike Compose.
        if (inputsChanged || v == ComposerConstants.EMPTY) {
            v = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(v);
        }
        return (ColumnPolicy) v;
    }
}
