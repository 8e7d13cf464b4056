// Stand-in for Compose's FontScaleConverter: sp <-> dp.
package unnamed;

public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
