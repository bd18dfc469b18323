/*
 * Takes one argument and acts on a ChatStack in one of three ways, chosen by variant. Variant 0
 * turns a tag string into a Search route for "#" plus the tag. Variant 1 builds the enter and exit
 * transitions for AnimatedContent. The default case treats the argument as an index and stores
 * that Tab in navigator.receiver.
 */
package app.accounttransfer;

import F0.b0_2;
import F0.n0_2;

import N3.A_2;

import animation.B_2;
import animation.H_2;
import animation.M_2;
import animation.N_2;
import animation.d0_2;

import f0.o0_2;
import f0.p0_2;

import social.ChatStack;
import social.Search;
import social.Tab;

public final class ContentTransformer implements a4.c_2 {
    public final int variant;
    public final ChatStack navigator;

    public ContentTransformer(ChatStack navigator, int i) {
        this.variant = i;
        this.navigator = navigator;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.variant;
        A_2 unit = A_2.a;
        ChatStack chatStack = this.navigator;
        switch (i) {
            case 0:
                String tag = (String) obj;
                b4.i_2.e(tag, "tag");
                // For the tag "news", the pushed search query is "#news".
                chatStack.push(new Search("#".concat(tag)));
                break;
            case 1:
                b4.i_2.e((e0.r_2) obj, "$this$AnimatedContent");
                // Both slides take their direction from receiverRegistered: 1 when it is true, -1
                // otherwise. The enter and exit offsets are told apart by their second argument, 0
                // and 1.
                int direction = chatStack.receiverRegistered ? 1 : -1;
                o0_2 enterSpec = f0.e_2.q(320, 0, null, 6);
                SlideOffset enterOffset = new SlideOffset(direction, 0);
                b0_2 enterOffsetHolder = new b0_2(5, enterOffset);
                androidx.compose.animation.core.FiniteAnimationSpec defaultSpec = H_2.a;
                Object enterNone = M_2.b;
                e0.b0_2 enterSlide = new e0.b0_2(enterOffsetHolder, enterSpec);
                d0_2 enterData = new d0_2(null, enterSlide, null, null, false, null, 61);
                // The enter slide is combined with a second effect from H_2.b; the exit below is
                // combined with one from H_2.c.
                M_2 enter = new M_2(enterData).a(H_2.b(f0.e_2.q(320, 0, null, 6), 2));
                o0_2 exitSpec = f0.e_2.q(260, 0, null, 6);
                SlideOffset exitOffset = new SlideOffset(direction, 1);
                b0_2 exitOffsetHolder = new b0_2(7, exitOffset);
                Object exitNone = N_2.b;
                e0.b0_2 exitSlide = new e0.b0_2(exitOffsetHolder, exitSpec);
                d0_2 exitData = new d0_2(null, exitSlide, null, null, false, null, 61);
                N_2 exit = new N_2(exitData).a(H_2.c(f0.e_2.q(200, 0, null, 6), 2));
                // Only this branch returns something other than A_2.a: the pair of enter and exit
                // transitions.
                return new B_2(enter, exit);
            default:
                // Tab.entries.get throws IndexOutOfBoundsException for an index below 0 or at
                // least the number of tabs.
                int index = (Integer) obj;
                ((n0_2) chatStack.receiver).setValue(Tab.entries.get(index));
                break;
        }
        return unit;
    }
}
