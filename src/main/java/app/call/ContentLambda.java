/*
 * A restart lambda for three composables, selected by kind: kind 0 calls
 * WebRtcCallManager.VideoView, kind 1 calls ThemeKt.AppTheme, and any other kind calls
 * ComposeHelpers.MessageActionsSheet. Each constructor fixes kind and fills the untyped target,
 * extra and callback fields with values that combine later casts back. combine ignores its changed
 * argument and instead passes the stored flags, with the low bit set, through updateChangedFlags.
 */
package app.call;

import base.Function;
import base.Unit;

import com.velrotix.klich.data.model.ChatMessage;

import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;

import app.compose.ComposeHelpers;

import lambdas.ComposableLambda;

import runtime.ComposeNodes;
import runtime.Composer;

import app.ui.KlichFonts;
import app.ui.ThemeKt;

import ui.Modifier;

final public class ContentLambda implements Combiner  {
    
    /**
     * Holds the receiver or first argument; its runtime type depends on kind and must match the
     * cast used in combine.
     */
    final public Object target;
    
    final public boolean enabled;
    
    final public Object callback;
    
    final public int flags;
    
    /**
     * Holds the Modifier for kind 0, the String for kind 1 and the Producer for kind 2.
     */
    final public Object extra;

    // Selects which composable this lambda restarts
    final public int kind;

        
    /**
     * For kind 0, target is the manager whose VideoView is called and extra is its Modifier.
     */
    public ContentLambda (
        final WebRtcCallManager instance,
        final Modifier modifier,
        final boolean enabled,
        final Transform callback, 
        final int flags
    ) {
        this.kind = 0;
        this.target = instance;
        this.extra = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }
    

    public ContentLambda (
        final boolean enabled,
        final KlichFonts extra,
        final java.lang.String target,
        final ComposableLambda callback,
        final int flags
    ){
        this.kind = 1;
        this.enabled = enabled;
        // The parameter names are swapped here: the field target gets the KlichFonts and extra gets
        // the String, matching the casts in case 1.
        this.target = extra;
        this.extra = target;
        this.callback = callback;
        this.flags = flags;
    }

 

        /**
         * Only this constructor sets kind 2, which combine handles in its default branch; the
         * Producer is stored in extra.
         */
        public ContentLambda (
        ChatMessage target,
        final boolean enabled,
        final Transform callback,
        final Producer anyInstance,
        final int flags
    ){
        this.kind = 2;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = anyInstance;
    
        this.flags = flags;
    }



    @Override
    public Object combine( Object composerObject, Object changedObject){
        // Any kind other than 0 or 1 falls to default, so adding a new kind means adding a case
        // before default.
        switch (kind){
            case 0: {
                final Composer composer = (Composer)composerObject;

                 // flags | 1 forces the lowest bit on before updateChangedFlags; for example,
                 // flags 6 become 7.
                 final int changed = ComposeNodes.updateChangedFlags(flags | 1);

                ((WebRtcCallManager)target).VideoView(
                (Modifier)extra, enabled, (Transform)callback, composer, changed);
                final Unit unit =  Unit.INSTANCE;
                return unit;
            }
        
            case 1: {
                final Composer composer = (Composer)composerObject;
                int forcedFlags = (flags | 1);
                final int changed = ComposeNodes.updateChangedFlags(forcedFlags);
                final KlichFonts fonts = (KlichFonts)target;
                ThemeKt.AppTheme(
                  enabled, fonts, (java.lang.String)extra, (ComposableLambda)callback, composer, changed);
                Unit unit = Unit.INSTANCE;
                return unit;
                }
            default: {
                final Composer composer = (Composer)composerObject;
                final int changed = ComposeNodes.updateChangedFlags(flags | 1);
                ComposeHelpers.MessageActionsSheet((ChatMessage)target, enabled, (Transform)callback, (Producer)extra, composer, changed);
                
                return Unit.INSTANCE;
            }
        
        }
    }
}
