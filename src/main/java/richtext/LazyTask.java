/*
 * A no-argument function that acts on the stored object with the stored long, the action chosen by
 * kind: 0 builds a shader from a ShaderBrush at that size, any other value sets the timeout on a
 * DialogHost session's dialog and returns Unit.
 */
package richtext;

import dialog.ConfirmDialogKt;

import host.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.graphics.Brush;
import ui.graphics.ShaderBrush;

public final class LazyTask extends Lambda implements Function0 {
    public final int kind;
    public final long argument;
    public final Object binaryTree;

    public LazyTask(Object obj, long j, int i) {
        super(0);
        this.kind = i;
        this.binaryTree = obj;
        this.argument = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects the action to run
        switch (this.kind) {
            case 0:
                // StyledTextPaint wraps kind 0 tasks in derivedStateOf; a binaryTree of the wrong
                // type for its kind throws ClassCastException here or below.
                return ((ShaderBrush) ((Brush) this.binaryTree)).createShader(this.argument);
            default:
                ConfirmDialogKt dialog = ((DialogHost) this.binaryTree).getSession().dialog();
                Intrinsics.checkNotNull(dialog);
                dialog.setTimeout(this.argument);
                return Unit.INSTANCE;
        }
    }
}
