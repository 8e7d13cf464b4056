// Stand-in for an enter-transition offset lambda (slideIn's initialOffset: full size -> start offset).
package unnamed;

public final class EnterTransformLambda implements Action1 {
    public final byte kind;

    public EnterTransformLambda(byte kind) {
        this.kind = kind;
    }

    // The content enters from one full size past the end.
    @Override
    public Object invoke(Object fullSize) {
        return (Integer) fullSize;
    }

    @Override
    public String toString() {
        return "slideIn#" + kind;
    }
}
