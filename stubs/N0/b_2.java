// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name: wraps the real
// ComposableLambda that rememberComposableLambda (N0.g_2.b and its other names) gives, and is a function of each of
// its arities too, so real composables take it as their content. The code's own block is handed the adapter composer
// (F0.r_2) whenever the real runtime calls it with its own, and the animation scopes as their wrappers (e0.y_2, e0.n_2).
// Its other names are its interfaces, except the three the code also constructs (lambdas.ComposableLambda,
// composable.ComposableLambda, app.compose.ComposableLambda): those are a chain of subclasses, and remember/instance
// give the last of them, which every name accepts.
package N0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.*;

public class b_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object>, Function7<Object, Object, Object, Object, Object, Object, Object, Object>, Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>,
        ContentLambda, composables.ContentLambda, composition.ComposableLambda, composition.ContentHost, lambda.ComposableLambda, lambdas.ContentSlot, a4.e_2, a4.f_2,
        app.composables.ComposableBlock {
    private static final Map<ComposableLambda, app.compose.ComposableLambda> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    public final ComposableLambda real;

    public b_2(ComposableLambda real) {
        this.real = real;
    }

    /** ComposableLambdaImpl(key, block, tracked): a lambda that is not remembered (composableLambdaInstance). */
    public b_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    /** rememberComposableLambda with the code's block, whose composer argument becomes the adapter. */
    public static app.compose.ComposableLambda remember(int key, boolean tracked, Object block, Object composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, tracked, new Block(block), (Composer) composer, 0);
        app.compose.ComposableLambda wrapper = WRAPPERS.get(lambda);
        if (wrapper == null) {
            wrapper = new app.compose.ComposableLambda(lambda);
            WRAPPERS.put(lambda, wrapper);
        }
        return wrapper;
    }

    /** The same, for a lambda that is not remembered (composableLambdaInstance). */
    public static app.compose.ComposableLambda instance(int key, boolean tracked, Object block) {
        return new app.compose.ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    /** Composable content of any arity for real API: a wrapper as it is, a block of the code's own handed the adapter composer. */
    public static Object wrap(Object content) {
        return content == null || content instanceof b_2 || content instanceof Block ? content : new Block(content);
    }

    /** Composable content for real API: a wrapper as it is, a block of the code's own handed the adapter composer. */
    public static Function2 content(Object content) {
        return content == null || content instanceof b_2 ? (b_2) content : new Block(content);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) real).invoke(p1, p2);
    }

    /** invoke under the shrunk Function2/Function3 names (a4.e_2.f, a4.f_2.d). */
    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) real).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) real).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) real).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) real).invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return ((Function7) real).invoke(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return ((Function8) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        return ((Function9) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        return ((Function10) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
        return ((Function11) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) {
        return ((Function13) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        return ((Function14) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) {
        return ((Function15) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16) {
        return ((Function16) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17) {
        return ((Function17) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18) {
        return ((Function18) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) {
        return ((Function19) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) {
        return ((Function20) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21) {
        return ((Function21) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }

    /** The code's block, with the composer it is called with turned into the adapter. */
    static final class Block implements kotlin.jvm.internal.FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object>, Function7<Object, Object, Object, Object, Object, Object, Object, Object>, Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
        private final Object block;
        private final int arity;

        Block(Object block) {
            this.block = block;
            this.arity = arity(block);
        }

        /**
         * Content takes a composer and its bits at least: a block that is a Function0 or Function1 too (a click
         * action of another kind) counts by the lowest FunctionN from 2 that it is.
         */
        private static int arity(Object block) {
            int arity = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block);
            if (arity < 2) {
                Class<?>[] types = {Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class};
                for (int i = 0; i < types.length; i++) {
                    if (types[i].isInstance(block)) {
                        return i + 2;
                    }
                }
            }
            return arity;
        }

        /** The block's own arity, so a checked cast to its function type holds (not the first FunctionN this class is). */
        @Override
        public int getArity() {
            return arity;
        }

        private static Object c(Object composer) {
            return composer instanceof Composer ? F0.r_2.of(composer) : composer;
        }

        /**
         * A receiver the real API hands over (an animation, row, column, box, box-with-constraints, lazy list or grid item
         * or pager scope), as the wrapper the code casts it to; composer is the one it is composed with.
         */
        private static Object r(Object receiver, Object composer) {
            if (receiver instanceof androidx.compose.animation.AnimatedContentScope) {
                return e0.n_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.animation.AnimatedVisibilityScope) {
                return e0.y_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.layout.RowScope) {
                return l0.g0_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.layout.ColumnScope) {
                return l0.v_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope && composer instanceof Composer) {
                return l0.r_2.of(receiver, composer);
            }
            if (receiver instanceof androidx.compose.foundation.layout.BoxScope) {
                return androidx.compose.foundation.layout.b_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.lazy.LazyItemScope) {
                return m0.b_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope) {
                return n0.j_2.of(receiver);
            }
            if (receiver instanceof androidx.compose.foundation.pager.PagerScope) {
                return p0.y_2.of(receiver);
            }
            if (receiver instanceof ComposableLambda) {
                // Content the real API hands the code's block (e.g. a text field's inner field), which the code casts to
                // its own function names.
                return new app.compose.ComposableLambda((ComposableLambda) receiver);
            }
            return receiver;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((Function2) block).invoke(c(p1), p2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((Function3) block).invoke(r(p1, p2), c(p2), p3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((Function4) block).invoke(r(p1, p3), p2, c(p3), p4);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((Function5) block).invoke(p1, p2, p3, c(p4), p5);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return ((Function6) block).invoke(p1, p2, p3, p4, c(p5), p6);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
            return ((Function7) block).invoke(p1, p2, p3, p4, p5, c(p6), p7);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
            return ((Function8) block).invoke(p1, p2, p3, p4, p5, p6, c(p7), p8);
        }

    }
}
