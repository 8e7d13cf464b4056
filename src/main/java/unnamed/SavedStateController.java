/*
 * Holds an owner's saved-state providers and restored data. attach must run while the owner's
 * lifecycle is still INITIALIZED: it calls the registry's attach hook, then adds a lifecycle
 * observer, and does this only once.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final AttachHook registry;
    public final ZeroSpec savedStateSupport;
    public final LinkedHashMap providers;
    public boolean allowSaving;
    public boolean attached;
    public Bundle restoredState;
    public boolean consumed;

    public SavedStateController(SavedStateOwner owner, AttachHook registry) {
        this.owner = owner;
        this.registry = registry;
        this.savedStateSupport = new ZeroSpec((byte) 20);
        this.providers = new LinkedHashMap();
        // Saving starts out allowed; attached and consumed start false.
        this.allowSaving = true;
    }

    public final void attach() {
        if (this.owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            ErrorLogger.reportError("Restarter must be created only during owner's initialization stage");
            return;
        }
        // A second call reports an error and adds no second observer.
        if (!this.attached) {
            this.registry.onAttach();
            this.owner.getLifecycle().addObserver(new LifecycleCallback(this, (byte) 2));
            this.attached = true;
        } else {
            ErrorLogger.reportError("SavedStateRegistry was already attached.");
        }
    }
}
