/*
 * Lets one Function0 type serve two callers by storing their differently typed inputs in shared
 * target, count and source fields that b() casts back according to kind.
 */
package app.chat.ui2;

import app.account.FileSelectionModel;
import app.call.PlatformBridge;
import app.core.Done;
import app.descriptors.SerialKinds;
import app.flow.FlowUtils;
import app.media.MediaType;
import app.serializers.NamedEntries;
import app.sync.LambdaDispatch;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A Function0 (a4.a, as PickerContent casts it) with two jobs chosen by kind: kind 0 opens the media picker, and any other kind
 * builds one serial descriptor per entry.
 */
public final class ContentLoader implements a4.a {
    public final int kind;
    public final Object target;
    public final int count;
    public final Object source;

    public ContentLoader(int count, String target, NamedEntries source) {
        this.kind = 1;
        this.target = target;
        this.count = count;
        this.source = source;
    }

    public ContentLoader(PlatformBridge target, int count, FileSelectionModel source) {
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // In kind 0, count acts as a flag: 0 asks for media, and any other value asks for
                // a file.
                MediaType mediaType = this.count == 0 ? MediaType.MEDIA : MediaType.FILE;
                final FileSelectionModel fileSelectionModel = (FileSelectionModel) this.source;
                ((PlatformBridge) this.target).pick(mediaType, new LambdaDispatch(15, fileSelectionModel));
                return Done.INSTANCE;
            default:
                // In kind 1, names must hold at least count entries. A count of 0 returns an empty
                // array, and a negative count fails when the array is allocated. For example,
                // count 2, target "Color" and names {"RED","GREEN"} give "Color.RED" and
                // "Color.GREEN".
                int index = 0;
                int size = this.count;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[size];
                // One descriptor per entry, named "<serialName>.<entry>".
                while (index < size) {
                    serialDescriptorArr[index] = FlowUtils.buildSerialDescriptor(
                            ((String) this.target) + "." + ((NamedEntries) this.source).names[index], SerialKinds.ENTRY,
                            new SerialDescriptor[0], new ListItemMapper(29));
                    index++;
                }
                return serialDescriptorArr;
        }
    }
}
