/*
 * Each onCreate makes a fresh view model, with no solves and a new scramble, gives it this
 * activity as its context, and sets a HostView as the content whose root draws the timer screen
 * inside AppTheme.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

// The start: the timer screen inside the app theme, composed in a HostView.
public class MainActivity extends Activity {
    public TimerViewModel viewModel;
    public HostView hostView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new TimerViewModel();
        // Set before any composition, so the share step always has a context to start the chooser
        // from.
        viewModel.context = this;
        hostView = new HostView(this);
        setContentView(hostView);
        KeyedComposableLambda screen = new KeyedComposableLambda(-1180474514, false, (BinaryFunction) (composer, changed) -> {
            ComposeUtils.timerScreen(viewModel, ComposeUtils.TRANSFORM_PAIR_FIRST, (ComposerRef) composer, 0);
            return UnitResult.INSTANCE;
        });
        hostView.setContent((composer, changed) -> {
            DynamicColors.AppTheme(false, false, screen, (ComposerRef) composer, 0);
            return UnitResult.INSTANCE;
        });
    }
}
