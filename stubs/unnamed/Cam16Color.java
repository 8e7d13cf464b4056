// Stand-in for the CAM16 colour appearance model's colour: hue, chroma, J and the CAM16-UCS coordinates.
package unnamed;

public final class Cam16Color {
    public final float hue, chroma, j, jstar, astar, bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }
}
