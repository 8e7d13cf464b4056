// Stand-in for Compose's Density as seen by a layout scope: px to dp.
package unnamed;

public interface ScreenDensity {
    float toDpValue(int px);
}
