// Stand-in for the recomposer's effect coroutine context: effects run on the main looper.
package unnamed;

public class EffectContext implements TaskContext {
}
