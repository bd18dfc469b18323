/*
 * Exposes IoDispatcher's dispatcher as defaultFont, assigned once in the static initialiser right
 * after Dispatchers.defaultExecutor has been read.
 */
package richtext;

import coroutines.Dispatchers;

import dispatchers.CoroutineDispatcher;

import scheduling.Executor;

import support.IoDispatcher;

public abstract class FontDefaults {
    public static final CoroutineDispatcher defaultFont;

    static {
        // reading this field initialises Dispatchers first
        Executor executor = Dispatchers.defaultExecutor;
        defaultFont = IoDispatcher.dispatcher;
    }
}
