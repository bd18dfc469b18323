package app.chat.ui2;

/**
 * The lazy lists' fixed items (InfoScreenLambda kinds 10 to 18 in order; the search lists' two
 * headers, kinds 13 and 14, have no caller here): the feed's no-node notice, empty notice and
 * 120 spacer, the post list's 12 spacer, the page's "Записи" header, its no-node notice and its
 * closing 140 spacer. Each holder is built once at class init and shared by every caller.
 */
public abstract class StickerMenuItems {
    public static final N0.b_2 menuItem1;
    public static final N0.b_2 menuItem2;
    public static final N0.b_2 menuItem3;
    public static final N0.b_2 menuItem6;
    public static final N0.b_2 menuItem7;
    public static final N0.b_2 menuItem8;
    public static final N0.b_2 menuItem9;

    static {
        menuItem1 = new N0.b_2(-1520934415, InfoScreenLambda.NODE_EMPTY_STATE, false);
        menuItem2 = new N0.b_2(1862391822, InfoScreenLambda.EMPTY_STATE, false);
        menuItem3 = new N0.b_2(-1046171890, InfoScreenLambda.SPACER_120_B, false);
        menuItem6 = new N0.b_2(705374542, InfoScreenLambda.SPACER_12, false);
        menuItem7 = new N0.b_2(-1928478609, InfoScreenLambda.RECORDS_ITEM_B, false);
        menuItem8 = new N0.b_2(1455174640, InfoScreenLambda.RECORDS_NODE_STATE, false);
        menuItem9 = new N0.b_2(-1485433103, InfoScreenLambda.SPACER_140, false);
    }
}
