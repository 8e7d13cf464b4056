/*
 * Dispatches on kind among five three-argument callbacks. Case 0 lays out a padded column of solve
 * statistics, 1 cancels a captured target with the first argument as cause, 2 clears a lock's
 * owner and unlocks it, and 3 releases a permit. Any other kind draws a box sized to the available
 * height. The two-argument lock constructor fixes kind at 2 and ignores the request, and every
 * branch returns the unit result.
 */
package unnamed;

import java.util.List;

// Shared body for several small callbacks; kind selects which one runs.
public final class RenderLambda implements TriFunction {
    public final byte kind;
    public final Object state;

    public RenderLambda(LockImpl lock, LockRequest request) {
        this.kind = 2;
        this.state = lock;
    }

    public RenderLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.kind;
        Object captured = this.state;
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                SolveStats stats = (SolveStats) captured;
                ColumnArea column = (ColumnArea) first;
                ComposerRef composer = (ComposerRef) second;
                int changed = (Integer) third;
                // getClass throws a NullPointerException if column is null, so a null scope fails
                // before any composition work.
                column.getClass();
                if (composer.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    UiModifier padded = ComposeUtils.paddingAll(ComposeUtils.FILL_WIDTH, 16.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(14.0f, new ArrangementAlignment((byte) 0)), UiConstants.HORIZONTAL_ALIGNMENT, composer, 6);
                    // The node's key hash, locals and modifier are captured before the node opens,
                    // then written through the setters in the order shown.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier modifier = CoreStatics.materializeModifier(composer, padded);
                    // A node is opened before its setters run: created on first composition,
                    // reused afterwards. The end call below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);
                    List headers = UiHelpers.asList("Best", "Worst", "Mean");
                    Number bestTime = stats.best;
                    // Each missing statistic shows an em dash in place of a formatted time. For
                    // example, best 12345 with no worst gives TimeFormat.formatMillis(12345) and
                    // "—".
                    String bestStr = bestTime != null ? TimeFormat.formatMillis(bestTime.longValue()) : "—";
                    Number worstTime = stats.worst;
                    String worstStr = worstTime != null ? TimeFormat.formatMillis(worstTime.longValue()) : "—";
                    Number meanTime = stats.mean;
                    List values = UiHelpers.asList(bestStr,
                            worstStr,
                            meanTime != null ? TimeFormat.formatMillis(meanTime.longValue()) : "—");
                    UiHelpers.statRow(headers, values, composer, 6);
                    // The solve count is printed with String.valueOf rather than formatted as a
                    // time, and unlike the other values it is never replaced by a dash.
                    List averageHeaders = UiHelpers.asList("ao5", "ao12", "Solves");
                    Number ao5 = stats.ao5;
                    String ao5Str = ao5 != null ? TimeFormat.formatMillis(ao5.longValue()) : "—";
                    Number ao12 = stats.ao12;
                    String ao12Str = ao12 != null ? TimeFormat.formatMillis(ao12.longValue()) : "—";
                    UiHelpers.statRow(averageHeaders,
                            UiHelpers.asList(ao5Str, ao12Str, String.valueOf(stats.solveCount)),
                            composer, 6);
                    List bestHeaders = UiHelpers.asList("Best ao5", "Best ao12");
                    Number bestAo5 = stats.bestAo5;
                    String bestAo5Str = bestAo5 != null ? TimeFormat.formatMillis(bestAo5.longValue()) : "—";
                    Number bestAo12 = stats.bestAo12;
                    List bestValues = UiHelpers.asList(bestAo5Str,
                            bestAo12 != null ? TimeFormat.formatMillis(bestAo12.longValue()) : "—");
                    UiHelpers.statRow(bestHeaders, bestValues, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                CancelTarget target = (CancelTarget) captured;
                target.cancel((Throwable) first);
                return unit;
            case 2:
                LockImpl lock = (LockImpl) captured;
                // The owner slot is nulled through OWNER first, then unlock is called with a null
                // owner.
                LockImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return unit;
            case 3:
                PermitPool pool = (PermitPool) captured;
                pool.release();
                return unit;
            default:
                ContentHolder content = (ContentHolder) captured;
                ConstraintsScope scope = (ConstraintsScope) first;
                ComposerRef boxComposer = (ComposerRef) second;
                int changedFlags = (Integer) third;
                scope.getClass();
                // When bits 6 of the caller's flags are clear, the composer compares scope itself
                // and records 4 if it changed or 2 if not, before the skip test reads the flags.
                boolean needsCheck = (changedFlags & 6) == 0;
                int flags = changedFlags;
                if (needsCheck) {
                    flags |= boxComposer.changed(scope) ? 4 : 2;
                }
                if (boxComposer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // 20 at most, smaller when the available height is tight
                    DpValue size = new DpValue(20f);
                    ScreenDensity density = scope.density;
                    long constraints = scope.constraints;
                    // With an unbounded max height the limit is infinite and size stays 20. For
                    // example, a max height of 200dp gives (200 - 8) / 12 = 16, so size becomes
                    // 16, while 320dp gives 26 and size stays 20.
                    float maxHeight = ConstraintsUtil.hasBoundedMax(constraints) ? density.toDpValue(ConstraintsUtil.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
                    DpValue limit = new DpValue((maxHeight - 8f) / 12f);
                    if (size.compareTo(limit) > 0) {
                        size = limit;
                    }
                    ComposeUtils.renderBox(ComposeUtils.toModifier(content.item), null, size.value, boxComposer, 0, 2);
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
