// Stand-in for WindowInsetsAnimationCompat.BoundsCompat: lower and upper insets bounds.
package unnamed;

import android.graphics.Insets;

public final class BoundsPair {
    /**
     * androidx exposes these through getLowerBound and getUpperBound instead.
     */
    public final Insets lowerBound, upperBound;

    public BoundsPair(Insets lowerBound, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "Bounds{lower=" + lowerBound + " upper=" + upperBound + "}";
    }
}
