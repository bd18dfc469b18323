// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: a subtype of the real interface; a real
// collector reaches the code wrapped (p4.CollectorWrapper).
package p4;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
