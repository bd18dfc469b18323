/*
 * A single Transform class serves eight small UI callbacks, chosen by kind, and each callback
 * reads the captured first, second and third objects in its own way. apply casts its argument to
 * the type the chosen branch expects, so kind must match both the captured objects and the
 * argument, or a ClassCastException follows. The branches handle picked-source settings, camera
 * and microphone permission results, a disposable effect, voice seeking and a speed toggle, a
 * draft text update and a sticker-pack grid.
 */
package app.sync;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.accounttransfer.StickerPackLambda;
import app.call.PlatformBridge;
import app.call.VoicePlayer;
import app.compose.ComposableLambda;
import app.effect.DisposableEffectResult;
import app.functional.Producer;
import app.functional.Transform;
import app.grid.LazyGridScope;
import app.jvm.Intrinsics;
import app.math.DistanceMath;
import app.state.DisposableEffectScope;
import app.state.MediaStateHolder;
import app.state.MutableState;
import app.text.StringUtils;
import app.util.CollectionUtils;
import app.util.StringResources;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.data.model.PickedSource;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.stickers.StickerPack;
import core.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UiActionLambda implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiActionLambda(Object a1, Object a2, Object a3, int kind) {
        this.kind = kind;
        this.first = a1;
        this.second = a2;
        this.third = a3;
    }

    @Override
    public final Object apply(Object p1) {
        switch (kind) {
            case 0: return invoke0((Settings) p1);
            case 1: return invoke1((Map) p1);
            case 2: return invoke2((Map) p1);
            case 3: return invoke3((DisposableEffectScope) p1);
            case 4: return invoke4((DistanceMath) p1);
            case 5: return invoke5((DistanceMath) p1);
            case 6: return invoke6((String) p1);
            // Any kind outside 0 to 6 falls through to the sticker grid branch.
            default: return invoke7((LazyGridScope) p1);
        }
    }

    /**
     * Returns new Settings in which picked sources drop every entry for the captured page and gain
     * one fresh entry for it.
     */
    private Object invoke0(Settings input) {
        Iterable sources = (Iterable) input.pickedSources;
        Collection destination = (Collection) new ArrayList();
        for (Object element : sources) {
            if (!Intrinsics.areEqual(((PickedSource) element).pageId, ((Page) this.third).id)) {
                destination.add(element);
            }
        }
        List kept = (List) destination;
        // The query text is trimmed before it is stored in the new entry.
        String query = StringUtils.trim((String) this.second).toString();
        String value = ((Page) this.third).id;
        String value1 = ((Page) this.third).title;
        // takeLast(200) runs after the append, so the new entry is always kept; with 200 kept plus
        // 1 new, the oldest one is dropped.
        return Settings.copy$default(input, null, null, null, null, null, false, null, null, false, null, null, false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                false, false, false, kotlin.collections.CollectionsKt.takeLast(kotlin.collections.CollectionsKt.plus((Collection) kept, new PickedSource((String) this.first, query, value, value1)), 200), null, false, false, -1073741825, 3);
    }

    private Object invoke1(Map it) {
        Iterable iterable = it.values();
        boolean allGranted = true;
        // An empty map skips the loop and counts as fully granted.
        if ((!(iterable instanceof Collection)) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!((Boolean) iterator.next()).booleanValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        Boolean cameraOk = allGranted;
        ((MutableState) this.third).setValue(cameraOk);
        // On denial it shows the camera hint through showNetworkError and then calls the producer
        // held in second.
        if (Intrinsics.areEqual(((MutableState) this.third).getValue(), false)) {
            String hint = StringResources.get("камере");
            ((PlatformBridge) this.first).showNetworkError("android.permission.CAMERA", hint);
            ((Producer) this.second).produce();
        }
        return Unit.INSTANCE;
    }

    private Object invoke2(Map it) {
        Map perms = (Map) it;
        // Only the CAMERA entry decides the stored state, and a missing key counts as denied
        // because areEqual(null, true) is false.
        boolean value = Intrinsics.areEqual(perms.get("android.permission.CAMERA"), true);
        ((MutableState) this.third).setValue(value);
        if (Intrinsics.areEqual(((MutableState) this.third).getValue(), false)) {
            String detail = StringResources.get("камере");
            ((PlatformBridge) this.first).showNetworkError("android.permission.CAMERA", detail);
            ((Transform) this.second).apply(null);
        } else if (!Intrinsics.areEqual(perms.get("android.permission.RECORD_AUDIO"), true)) {
            // A missing microphone permission only warns: camera access stays set and a short
            // toast is shown.
            Toast label = Toast.makeText(((PlatformBridge) this.first).activity, (CharSequence) StringResources.get("Без микрофона видео запишется без звука"), Toast.LENGTH_SHORT);
            label.show();
        }
        return Unit.INSTANCE;
    }

    private Object invoke3(DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // The effect result is built from the captured flag, state and context together with the
        // effect scope.
        return new DisposableEffectResult((AtomicBoolean) this.first, scope, (MutableState) this.second, (Context) this.third);
    }

    private Object invoke4(DistanceMath it) {
        VoicePlayer voicePlayer = (VoicePlayer) this.first;
        // With no player, nothing is changed.
        if (voicePlayer != null) {
            // The x position is divided by the int in second to give a fraction. For example, an x
            // of 150 over 300 is 0.5, which for a 60000 ms track seeks to 30000 ms, and that value
            // is stored in third.
            float fraction = DistanceMath.getX(it.packed) / ((Number) ((MutableState) this.second).getValue()).intValue();
            MediaPlayer mediaPlayer = voicePlayer.player;
            long ms = (long) (fraction * (long) mediaPlayer.getDuration());
            mediaPlayer.seekTo((int) ms);
            ((MutableState) this.third).setValue(ms);
        }
        return Unit.INSTANCE;
    }

    private Object invoke5(DistanceMath it) {
        Transform tryPlay = (Transform) this.first;
        // Above 1.0 the speed resets to 1.0, third is reset to a zero DistanceMath and tryPlay
        // gets false; otherwise the speed becomes 2.5 and tryPlay gets true.
        if (((MediaStateHolder) this.second).getSpeed() > 1.0f) {
            ((MediaStateHolder) this.second).setSpeed(1.0f);
            ((MutableState) this.third).setValue(new DistanceMath(0L));
            tryPlay.apply(false);
        } else {
            ((MediaStateHolder) this.second).setSpeed(2.5f);
            tryPlay.apply(true);
        }
        return Unit.INSTANCE;
    }

    private Object invoke6(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The draft is cut to 4000 characters before it is stored. second is then cleared and
        // third is set to true.
        String draft = StringUtils.truncate(4000, it);
        ((MutableState) this.first).setValue(draft);
        ((MutableState) this.second).setValue(null);
        ((MutableState) this.third).setValue(true);
        return Unit.INSTANCE;
    }

    private Object invoke7(LazyGridScope gridScope) {
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        StickerPack pack = (StickerPack) this.first;
        int size = pack.items.size();
        StickerPackLambda content = new StickerPackLambda((ClientSession) this.second, (PlatformBridge) this.third, pack);
        // The pack's item count is passed to the grid along with content bound to the session, the
        // bridge and the pack.
        LazyGridScope.item(gridScope, size, new ComposableLambda(-1228461205, content, true));
        return Unit.INSTANCE;
    }
}
