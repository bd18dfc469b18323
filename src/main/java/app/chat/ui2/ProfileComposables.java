/*
 * Holds nine shared N0.b_2 values, each built once in the static initializer from an integer key,
 * one lambda constant and false: the first five wrap InfoScreenLambda constants and the last four
 * wrap TitleComposables constants.
 */
package app.chat.ui2;

public abstract class ProfileComposables {
    public static final N0.b_2 iconLambda;
    public static final N0.b_2 helperLambda;
    public static final N0.b_2 labelLambda;
    public static final N0.b_2 contentLambda;
    public static final N0.b_2 trailingLambda;
    public static final N0.b_2 dismissLambda;
    public static final N0.b_2 subtitleLambda;
    public static final N0.b_2 titleLambda;
    public static final N0.b_2 confirmLambda;

    static {
        InfoScreenLambda chatsTitleLambda = InfoScreenLambda.CHATS_TITLE;
        // Field names do not describe the wrapped content: iconLambda wraps CHATS_TITLE and
        // contentLambda wraps AWAITING_REPLY, so pick a field by the constant it holds.
        iconLambda = new N0.b_2(-340308236, chatsTitleLambda, false);
        InfoScreenLambda requestsTitleLambda = InfoScreenLambda.REQUESTS_TITLE;
        helperLambda = new N0.b_2(1101644273, requestsTitleLambda, false);
        InfoScreenLambda chatsItemLambda = InfoScreenLambda.CHATS_ITEM;
        labelLambda = new N0.b_2(-1994995378, chatsItemLambda, false);
        InfoScreenLambda awaitingReplyLambda = InfoScreenLambda.AWAITING_REPLY;
        contentLambda = new N0.b_2(-70937384, awaitingReplyLambda, false);
        InfoScreenLambda spacerLambda = InfoScreenLambda.SPACER_170;
        trailingLambda = new N0.b_2(111771673, spacerLambda, false);
        TitleComposables newGroupTitleLambda = TitleComposables.NewGroupTitle;
        // dismissLambda, subtitleLambda, titleLambda and confirmLambda wrap the new group,
        // contacts, settings and profile title lambdas, in that order.
        dismissLambda = new N0.b_2(-1042092784, newGroupTitleLambda, false);
        TitleComposables contactsTitleLambda = TitleComposables.ContactsTitle;
        subtitleLambda = new N0.b_2(-6852755, contactsTitleLambda, false);
        TitleComposables settingsTitleLambda = TitleComposables.SettingsTitle;
        titleLambda = new N0.b_2(1651359545, settingsTitleLambda, false);
        TitleComposables profileTitleLambda = TitleComposables.ProfileTitle;
        confirmLambda = new N0.b_2(84614742, profileTitleLambda, false);
    }
}
