// Stand-in for Compose's TextStyle (the type SizeProvider.getTextStyle returns).
package unnamed;

public final class TextStyleRef {
    public final float fontSize;

    public TextStyleRef(float fontSize) { this.fontSize = fontSize; }

    @Override
    public String toString() { return "TextStyle(" + fontSize + "sp)"; }
}
