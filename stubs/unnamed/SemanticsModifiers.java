// Stand-in for Compose's Modifier.semantics: the block fills a SemanticsConfig.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(UiModifier modifier, Action1 properties) {
        return modifier.then(new Element(properties));
    }

    public static final class Element implements UiModifier {
        public final Action1 properties;

        public Element(Action1 properties) {
            this.properties = properties;
        }

        // A fresh configuration with the block applied.
        public SemanticsConfig config() {
            SemanticsConfig config = new SemanticsConfig();
            properties.invoke(config);
            return config;
        }

        @Override
        public String toString() {
            return "semantics(" + config() + ")";
        }
    }
}
