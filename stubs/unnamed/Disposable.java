// Stand-in for a disposable handle (kotlinx DisposableHandle with RememberObserver-like clear/release hooks).
package unnamed;

public interface Disposable {
    void dispose();

    default void onClear() {}

    default void onRelease() {}
}
