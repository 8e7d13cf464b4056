// Stand-in for an enter-transition offset lambda of a slide transition; nothing is animated here.
package unnamed;

public final class EnterTransformLambda {
    public final byte kind;

    public EnterTransformLambda(byte kind) {
        this.kind = kind;
    }
}
