// Stand-in for an exit-transition offset lambda (slideOut's targetOffset: full size -> end offset).
package unnamed;

public final class ExitTransformLambda implements Action1 {
    public final byte kind;

    public ExitTransformLambda(byte kind) {
        this.kind = kind;
    }

    // The content leaves towards one full size before the start.
    @Override
    public Object invoke(Object fullSize) {
        return -(Integer) fullSize;
    }

    @Override
    public String toString() {
        return "slideOut#" + kind;
    }
}
