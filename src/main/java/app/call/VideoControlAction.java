/*
 * Zero-argument actions that write the two MutableStates they hold, with the kind choosing the
 * action. Kind 0 toggles play and pause on the VideoView held in videoHolder and mirrors the
 * result into playing. The other kinds store fixed values such as null, false, an empty string, 0L
 * or true, or clear a flag through ChatSectionLambda or CommentsPanel.
 */
package app.call;

import android.widget.VideoView;

import app.chat.media.AppHelpers;
import app.chat.ui2.ChatSectionLambda;
import app.chat.ui2.CommentsPanel;
import app.functional.Producer;
import app.runtime.MutableState;
import app.core.Unit;

public final class VideoControlAction implements a4.a {
    public final int kind;
    public final MutableState playing;
    public final MutableState videoHolder;

    public VideoControlAction(MutableState videoHolder, MutableState playing, int kind) {
        this.kind = kind;
        this.videoHolder = videoHolder;
        this.playing = playing;
    }

    @Override // app.functional.Producer
    public final Object b() {
        switch (this.kind) {
            case 0:
                VideoView videoView = (VideoView) this.videoHolder.getValue();
                // Nothing happens while no VideoView is held, and playing is left as it was.
                if (videoView != null) {
                    // The VideoView's own isPlaying picks the direction, not the value in playing.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        this.playing.setValue(Boolean.FALSE);
                    } else {
                        videoView.start();
                        this.playing.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 3 clear videoHolder, to null or to false, and store an empty string
                // in playing.
                this.videoHolder.setValue(null);
                this.playing.setValue("");
                return Unit.INSTANCE;
            case 2:
                this.videoHolder.setValue(Boolean.FALSE);
                this.playing.setValue("");
                return Unit.INSTANCE;
            case 3:
                this.videoHolder.setValue(Boolean.FALSE);
                this.playing.setValue("");
                return Unit.INSTANCE;
            case 4:
                ChatSectionLambda.setFlag((F0.f0_2) this.videoHolder, false);
                this.playing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                ChatSectionLambda.setFlag((F0.f0_2) this.videoHolder, false);
                MutableState mutableState = this.playing;
                // Kind 5 stores the negation of what AppHelpers.readSelected returns for playing.
                mutableState.setValue(Boolean.valueOf(!AppHelpers.readSelected(mutableState)));
                return Unit.INSTANCE;
            case 6:
                this.videoHolder.setValue(Boolean.FALSE);
                this.playing.setValue(0L);
                return Unit.INSTANCE;
            case 7:
                this.videoHolder.setValue(Boolean.FALSE);
                this.playing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                Boolean bool = Boolean.FALSE;
                this.videoHolder.setValue(bool);
                this.playing.setValue(bool);
                return Unit.INSTANCE;
            case 9:
                CommentsPanel.setFlag((F0.f0_2) this.videoHolder, false);
                this.playing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kind 10 and every kind not listed, including negative ones, land here.
            default:
                CommentsPanel.setFlag2(this.videoHolder, false);
                this.playing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
