package unnamed;

public interface SizeProvider {
    float getSizeFactor();
    long getDuration();

    UiElement getTextStyle();
}
