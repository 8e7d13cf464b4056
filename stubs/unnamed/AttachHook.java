// Stand-in for androidx.savedstate SavedStateRegistry's attach hook: runs once when the controller attaches.
package unnamed;

public interface AttachHook {
    void onAttach();
}
