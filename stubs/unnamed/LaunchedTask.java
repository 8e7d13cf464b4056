// Stand-in for Compose's LaunchedEffectImpl: runs its block in a fresh scope when remembered, cancels it when forgotten.
package unnamed;

public final class LaunchedTask implements ComposerRef.Observer {
    public final EffectContext context;
    public final SuspendBlock block;
    public TaskScope scope;

    public LaunchedTask(EffectContext context, SuspendBlock block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (scope != null) scope.cancel();
        scope = new TaskScope(context);
        block.invoke(scope, null);
    }

    @Override
    public void onForgotten() {
        if (scope != null) scope.cancel();
        scope = null;
    }
}
