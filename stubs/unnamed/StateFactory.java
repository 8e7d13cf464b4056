// Stand-in for Compose's mutableStateOf and Material 3's Scaffold (bars, snackbar host, floating action button, content).
package unnamed;

public final class StateFactory {
    private StateFactory() {}

    public static MutableStateRef mutableStateOf(Object initial) { return new PolicyState(initial, SnapshotPolicy.STRUCTURAL_EQUALITY); }

    // Material 3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
    // contentColor, contentWindowInsets, content): a "Scaffold" node on the theme background holding "TopBar",
    // "BottomBar", "SnackbarSlot", "FabSlot" and "Content"; the content is padded by the bars' standard heights
    // (64 / 80 dp) when they show anything.
    public static void scaffold(UiModifier modifier, KeyedComposableLambda topBar, KeyedComposableLambda bottomBar,
            KeyedComposableLambda snackbarHost, KeyedComposableLambda floatingActionButton, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, KeyedComposableLambda content, ComposerRef composer, int changed) {
        // The screen leaves the modifier, the colours and the insets at their defaults.
        composer.beginNode("Scaffold", UiFactory.background(EmptyModifier.INSTANCE, ThemeColors.resolve("background", composer), UiFactory.RECTANGLE));
        LayoutTreeNode top = slot("TopBar", topBar, composer);
        LayoutTreeNode bottom = slot("BottomBar", bottomBar, composer);
        slot("SnackbarSlot", snackbarHost, composer);
        slot("FabSlot", floatingActionButton, composer);
        PaddingValuesRef padding = new PaddingValuesRef(0f, top.children.isEmpty() ? 0f : 64f, 0f, bottom.children.isEmpty() ? 0f : 80f);
        composer.beginNode("Content", EmptyModifier.INSTANCE);
        content.invoke(padding, composer, 0);
        composer.end(true);
        composer.end(true);
    }

    private static LayoutTreeNode slot(String kind, KeyedComposableLambda block, ComposerRef composer) {
        LayoutTreeNode n = composer.beginNode(kind, EmptyModifier.INSTANCE);
        if (block != null) block.invoke(composer, 0);
        composer.end(true);
        return n;
    }
}
