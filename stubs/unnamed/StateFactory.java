// Stand-in for Compose's mutableStateOf and Material 3's Scaffold (top bar, content, bottom bar, snackbar host).
package unnamed;

public final class StateFactory {
    private StateFactory() {}

    public static MutableStateRef mutableStateOf(Object initial) { return new PolicyState(initial, SnapshotPolicy.CODE_ONE); }

    // A "Scaffold" node on the theme background holding "TopBar", "BottomBar", "SnackbarSlot" and "Content" nodes.
    // Content gets the bars' standard heights (64 / 80 dp) as padding when they show anything.
    public static void scaffold(UiModifier modifier, Object second, KeyedComposableLambda topBar, KeyedComposableLambda snackbarHost,
            KeyedComposableLambda bottomBar, int fabPosition, long containerColor, long contentColor, Object contentWindowInsets,
            KeyedComposableLambda content, ComposerRef composer, int changed) {
        long bg = containerColor != 0L ? containerColor : ThemeColors.resolve("background", composer);
        composer.beginNode("Scaffold", UiFactory.background(modifier == null ? EmptyModifier.INSTANCE : modifier, bg, UiFactory.RECTANGLE));
        LayoutTreeNode top = slot("TopBar", topBar, composer);
        LayoutTreeNode bottom = slot("BottomBar", bottomBar, composer);
        slot("SnackbarSlot", snackbarHost, composer);
        PaddingValuesRef padding = new PaddingValuesRef(0f, top.children.isEmpty() ? 0f : 64f, 0f, bottom.children.isEmpty() ? 0f : 80f);
        composer.beginNode("Content", EmptyModifier.INSTANCE);
        if (content != null) content.invoke(padding, composer, 0);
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
