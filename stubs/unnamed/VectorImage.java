// Stand-in for Compose's ImageVector: compared by value (name and default size in dp).
package unnamed;

import java.util.Objects;

/**
 * Equality uses only the name and default size, whereas Compose's ImageVector also compares
 * viewport, paths, tint and mirroring.
 */
public final class VectorImage {
    public final String name;
    public final float defaultWidth, defaultHeight;

    public VectorImage(String name, float defaultWidth, float defaultHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VectorImage)) return false;
        VectorImage v = (VectorImage) o;
        return Objects.equals(name, v.name) && Float.compare(defaultWidth, v.defaultWidth) == 0 && Float.compare(defaultHeight, v.defaultHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, defaultWidth, defaultHeight);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ", " + defaultWidth + "x" + defaultHeight + ")";
    }
}
