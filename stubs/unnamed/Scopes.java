// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public final class Scopes {
    private Scopes() {}

    public static TaskScope createScope(TaskContext context) { return new TaskScope(context); }
}
