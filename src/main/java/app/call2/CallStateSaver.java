/*
 * Static SaverFactory built once at class load from LazyParamsSupplier(11) and
 * SlotEmptyMarker.INSTANCE, and shared by every reader of stateSaver.
 */
package app.call2;

import runtime.SaverFactory;
import runtime.SlotEmptyMarker;

import suppliers.LazyParamsSupplier;

public abstract class CallStateSaver {
    public static final SaverFactory stateSaver;

    static {
        LazyParamsSupplier lazyParamsSupplier = new LazyParamsSupplier(11);
        SlotEmptyMarker slotEmptyMarker = SlotEmptyMarker.INSTANCE;
        stateSaver = new SaverFactory(slotEmptyMarker, lazyParamsSupplier);
    }
}
