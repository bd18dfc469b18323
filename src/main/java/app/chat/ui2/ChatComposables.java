/*
 * Holds six shared N0.b_2 values, each built once in the static initializer from an integer key,
 * one TitleComposables constant and false.
 */
package app.chat.ui2;

public abstract class ChatComposables {
    public static final N0.b_2 headerLambda;
    public static final N0.b_2 bodyLambda;
    public static final N0.b_2 footerLambda;
    public static final N0.b_2 iconLambda;
    public static final N0.b_2 videoCallTitle;
    public static final N0.b_2 videoCallIcon;

    static {
        // Field names do not follow the wrapped constants: videoCallIcon wraps ChatSearchTitle and
        // headerLambda wraps VideoCallTitle, so check the constant before reusing a field.
        TitleComposables callTitleLambda = TitleComposables.CallTitle;
        videoCallTitle = new N0.b_2(-1460729285, callTitleLambda, false);
        TitleComposables chatSearchLambda = TitleComposables.ChatSearchTitle;
        videoCallIcon = new N0.b_2(-2127574504, chatSearchLambda, false);
        headerLambda = new N0.b_2(-1657979402, TitleComposables.VideoCallTitle, false);
        bodyLambda = new N0.b_2(-1809465837, TitleComposables.ContactTitle, false);
        footerLambda = new N0.b_2(751170492, TitleComposables.GroupTitle, false);
        iconLambda = new N0.b_2(-1907729672, TitleComposables.NewContactTitle, false);
    }
}
