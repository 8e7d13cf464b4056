// Stand-in for an exit-transition offset lambda of a slide transition; nothing is animated here.
package unnamed;

public final class ExitTransformLambda {
    public final byte kind;

    public ExitTransformLambda(byte kind) {
        this.kind = kind;
    }
}
