// Stand-in for kotlin.ResultKt under another shrunk name: all members come from z.c_2.
package render;

public class c_2 extends z.c_2 {
}
