// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: a laid-out node's size and place.
package unnamed;

public interface CoordinatesRef {
    int getWidth();

    int getHeight();

    boolean isAttached();
}
