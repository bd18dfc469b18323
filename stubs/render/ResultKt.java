// Stand-in for kotlin.ResultKt under another name: everything comes from z.c_2.
package render;

public class ResultKt extends z.c_2 {
}
