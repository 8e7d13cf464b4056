/*
 * Declares a callback that can be reset and is handed a draw target and draw info.
 */
package unnamed;

public interface DrawCallback extends CallbackBase {
    void reset();
    void onDraw(DrawTarget target, DrawInfo drawInfo);
}
