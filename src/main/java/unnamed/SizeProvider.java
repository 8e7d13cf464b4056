/*
 * Supplies a size factor, a duration and a text style to callers.
 */
package unnamed;

public interface SizeProvider {
    float getSizeFactor();
    long getDuration();

    TextStyleRef getTextStyle();
}
