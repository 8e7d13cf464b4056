// Stand-in for the colours a Material button reads from the theme: its filled container and content colours.
package unnamed;

public class ColorSchemeRef {
    public final long containerColor;
    public final long contentColor;

    public ColorSchemeRef(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
