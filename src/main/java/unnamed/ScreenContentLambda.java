/*
 * Each composition reads the UI state, brings the shared shownTimes list in line with the recorded
 * times, then opens one node for the selected section and fills it: the running or last time with
 * the scramble and its cube net, the solve list with a clear button, or the statistics over the
 * times. The clear button and the coloured time list read the shownTimes copy.
 */
package unnamed;

import java.util.List;

// The scaffold content: the selected section (timer, history or statistics).
public final class ScreenContentLambda implements TriFunction {
    private final TimerViewModel viewModel;
    private final List shownTimes; // the recorded times as the screen shows them
    private final ScopeRef scope;
    private final IntStateRef selectedTab;
    private final MutableStateRef uiState;
    private final LongStateRef now;
    private final SnackbarHostStateRef hostState;
    private final MutableStateRef dialogVisible;

    public ScreenContentLambda(TimerViewModel viewModel, List shownTimes, ScopeRef scope, IntStateRef selectedTab, MutableStateRef uiState,
            LongStateRef now, SnackbarHostStateRef hostState, MutableStateRef dialogVisible) {
        this.viewModel = viewModel;
        this.shownTimes = shownTimes;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.uiState = uiState;
        this.now = now;
        this.hostState = hostState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object padding, Object c, Object changed) {
        ComposerRef composer = (ComposerRef) c;
        TimerUiState s = (TimerUiState) uiState.getValue();
        List<Long> times = s.times();
        // Copied only when the contents differ, so an unchanged list is not rewritten on every
        // recomposition.
        if (!shownTimes.equals(times)) {
            shownTimes.clear();
            shownTimes.addAll(times);
        }
        // 0, 1 or 2, used straight as an index into SECTIONS.
        int section = selectedTab.getIntValue();
        // each section is a node of its own kind, so its remembered values are its own
        composer.beginNode(HeaderLambda.SECTIONS[section], ComposeUtils.paddingOf(ComposeUtils.FILL_SIZE, (PaddingSpec) padding));
        if (section == 0) {
            // now may still hold a tick from before the start: startedAt 5000 with now 4990 would
            // give -10, which the max turns into 0.
            long shown = s.running() ? Math.max(0, now.getLongValue() - ((RunningPhase) s.phase).startedAt) : s.lastMillis;
            UiFactory.text(TimeFormat.formatMillis(shown), composer);
            UiFactory.text(s.scramble, composer);
            ComposeUtils.cubeNet(ComposeUtils.applyScramble(s.scramble), EmptyModifier.INSTANCE, 0.0F, composer, 0, 6);
        } else if (section == 1) {
            for (int i = 0; i < s.solves.size(); i++) {
                // Copied per pass so each button's click selects its own solve.
                int index = i;
                composer.emit("Button", "#" + (i + 1) + "  " + TimeFormat.formatMillis(s.solves.get(i).millis), () -> {
                    viewModel.selectSolve(index);
                    return UnitResult.INSTANCE;
                }, EmptyModifier.INSTANCE);
            }
            composer.emit("Button", "Clear solves", () -> {
                // With no times shown a snackbar says so instead of opening the confirm dialog.
                if (shownTimes.isEmpty()) scope.post(() -> hostState.showSnackbar("No solves to clear"), 0);
                else dialogVisible.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }, EmptyModifier.INSTANCE);
        } else {
            // One SolveStats built from the same times feeds both the figures and the coloured
            // list; with no solves the mean is null and 0 is passed instead.
            SolveStats stats = new SolveStats(times);
            new RenderLambda(stats, (byte) 0).invoke(ColumnArea.INSTANCE, composer, 0);
            // the times, coloured against their mean
            new ListUpdateAction(shownTimes, stats.mean == null ? 0 : stats.mean, 0).invoke(composer, 0);
        }
        // Closes the section node opened above, so every branch leaves one node open and one
        // closed.
        composer.end(true);
        return UnitResult.INSTANCE;
    }
}
