/*
 * Coroutine body that calls search with an empty string on the FileSelectionModel it holds. m
 * never returns the COROUTINE_SUSPENDED marker and ends with N3.A_2.a.
 */
package app.chat.ui2;

import app.account.FileSelectionModel;

public final class ClearTextCoroutine extends T3.i_2 implements a4.e_2 {
    public final FileSelectionModel $input;

    public ClearTextCoroutine(FileSelectionModel fileSelectionModel, R3.d_2 continuation) {
        super(2, continuation);
        this.$input = fileSelectionModel;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m4.A_2 coroutineScope = (m4.A_2) scope;
        // f builds a fresh instance through j with the given continuation and runs m on that copy,
        // not on this one.
        ClearTextCoroutine coroutine = (ClearTextCoroutine) j((R3.d_2) continuation, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object value) {
        return new ClearTextCoroutine(this.$input, continuation);
    }

    @Override
    public final Object m(Object result) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        this.$input.search("");
        return N3.A_2.a;
    }
}
