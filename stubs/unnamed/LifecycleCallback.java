// Stand-in for the LifecycleEventObserver the saved-state registry adds on attach: saving is allowed from ON_START until ON_STOP.
package unnamed;

public final class LifecycleCallback {
    public final SavedStateController controller;
    public final byte kind;

    public LifecycleCallback(SavedStateController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void onStateChanged(LifecycleEvent event) {
        switch (LifecycleEventSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
            case 2:
                controller.allowSaving = true;
                break;
            case 5:
                controller.allowSaving = false;
                break;
            default:
                break;
        }
    }
}
