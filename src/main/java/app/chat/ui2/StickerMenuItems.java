package app.chat.ui2;

/**
 * The list screens' item lambdas that capture nothing, built once at class init and shared by every caller
 * (InfoScreenLambda kinds 10 to 18 in order): menuItem1 and menuItem2 are the feed's notices (no link to the node,
 * nothing yet), menuItem3 its footer spacer, menuItem4 and menuItem5 the search's section labels (people and pages,
 * posts), menuItem6 the post thread's footer spacer, menuItem7 the page's posts label, menuItem8 its notice (no link
 * to the node) and menuItem9 its footer spacer.
 */
public abstract class StickerMenuItems {
    public static final N0.b_2 menuItem1 = new N0.b_2(-1626316939, InfoScreenLambda.NODE_EMPTY_STATE, false);
    public static final N0.b_2 menuItem2 = new N0.b_2(1453466262, InfoScreenLambda.EMPTY_STATE, false);
    public static final N0.b_2 menuItem3 = new N0.b_2(-1268313043, InfoScreenLambda.SPACER_120_B, false);
    public static final N0.b_2 menuItem4 = new N0.b_2(-1180930375, InfoScreenLambda.PEOPLE_PAGES, false);
    public static final N0.b_2 menuItem5 = new N0.b_2(1726566072, InfoScreenLambda.RECORDS_ITEM, false);
    public static final N0.b_2 menuItem6 = new N0.b_2(-1529416110, InfoScreenLambda.SPACER_12, false);
    public static final N0.b_2 menuItem7 = new N0.b_2(857013355, InfoScreenLambda.RECORDS_ITEM_B, false);
    public static final N0.b_2 menuItem8 = new N0.b_2(-346117148, InfoScreenLambda.RECORDS_NODE_STATE, false);
    public static final N0.b_2 menuItem9 = new N0.b_2(2082107101, InfoScreenLambda.SPACER_140, false);
}
