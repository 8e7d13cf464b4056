package unnamed;

import java.util.List;

public final class ListUpdateAction implements BinaryFunction {
    public final List items;
    public final float threshold;

    public final int maxCount;

    public ListUpdateAction(List<?> items, float threshold, int maxCount) {
        this.items = items;
        this.threshold = threshold;
        this.maxCount = maxCount;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ComposerRef composer = (ComposerRef) scope;
        // Forces the low bit on before the flags are updated. For example, a maxCount of 4 is
        // passed on as 5.
        int flags = this.maxCount | 1;

        flags = ChangedFlags.update(flags);
        ComposeUtils.TimeColorRow(this.items, this.threshold, composer, flags);
        return VoidResult.INSTANCE;
    }
}
