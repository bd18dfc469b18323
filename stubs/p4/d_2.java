// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name: a subtype of the real interface whose collect the
// shrunk bodies name j (collector and continuation under their shrunk names). The real collect hands on to j with the
// library's collector and continuation wrapped (p4.CollectorWrapper, R3.ContinuationWrapper).
package p4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2 extends kotlinx.coroutines.flow.Flow<Object> {
    Object j(e_2 collector, R3.d_2 continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return j(CollectorWrapper.of(collector), (R3.d_2) R3.ContinuationWrapper.of(continuation));
    }
}
