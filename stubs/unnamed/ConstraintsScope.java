// Stand-in for Compose's BoxWithConstraintsScope: the density and the incoming packed constraints.
package unnamed;

public final class ConstraintsScope {
    public final ScreenDensity density;
    public final long constraints;

    public ConstraintsScope(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
