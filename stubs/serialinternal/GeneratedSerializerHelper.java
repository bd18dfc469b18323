// Stand-in for the kotlinx.serialization plugin helpers under another name: all members come from z4.O_2.
package serialinternal;

public class GeneratedSerializerHelper extends z4.O_2 {
}
