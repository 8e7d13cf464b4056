package unnamed;

import java.util.List;

public final class ListUpdateAction implements BinaryFunction {
    public final List items;
    public final float threshold;

    public final int changed;

    public ListUpdateAction(List<?> items, float threshold, int changed) {
        this.items = items;
        this.threshold = threshold;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ComposerRef composer = (ComposerRef) scope;
        // Forces the low bit on before the flags are updated. For example, changed flags of 4 are
        // passed on as 5.
        int flags = this.changed | 1;

        flags = ChangedFlags.update(flags);
        ComposeUtils.TimeColorRow(this.items, this.threshold, composer, flags);
        return VoidResult.INSTANCE;
    }
}
