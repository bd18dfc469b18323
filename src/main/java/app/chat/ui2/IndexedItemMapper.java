/*
 * Turns an index into a list element and returns what the delegate gives for that element, so a
 * caller that produces positions can feed a function that expects items. The constructor stores
 * the delegate, the list and the kind. apply then reads the number, looks the element up and
 * forwards it. Every branch of the switch, default included, runs the same three steps, so kind
 * never changes the result.
 */
package app.chat.ui2;

import app.functional.Transform;
import app.jvm.Lambda;

import java.util.List;

/**
 * Берёт элемент списка по индексу и передаёт его делегату.
 */
public final class IndexedItemMapper extends Lambda implements Transform {
    /**
     * The stored list is read on each apply call, so later changes to it show up in later lookups.
     * An index outside 0 to size minus one makes get throw IndexOutOfBoundsException.
     */
    public final List items;
    public final Transform delegate;
    /**
     * Picks a switch branch, but any value, including a negative one or one above 18, gives the
     * same lookup-and-delegate behaviour.
     */
    public final int kind;

    /**
     * The argument order differs from the field order: delegate first, then the list, then kind.
     */
    public IndexedItemMapper(Transform delegate, List items, int i) {
        super(1);
        this.kind = i;
        this.delegate = delegate;
        this.items = items;
    }

    /**
     * A null obj throws NullPointerException at the intValue call, before the list is touched.
     */
    @Override
    public final Object apply(Object obj) {
        // obj must be a Number. intValue truncates fractions and narrows wider types, so 2.9 reads
        // as index 2 and a long of 4294967297 reads as index 1.
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                // The delegate's return value is passed back unchanged, null included.
                return this.delegate.apply(item);
            case 1:
                int index2 = ((Number) obj).intValue();
                Object item2 = this.items.get(index2);
                return this.delegate.apply(item2);
            case 2:
                int index3 = ((Number) obj).intValue();
                Object item3 = this.items.get(index3);
                return this.delegate.apply(item3);
            case 3:
                int index4 = ((Number) obj).intValue();
                Object item4 = this.items.get(index4);
                return this.delegate.apply(item4);
            case 4:
                int index5 = ((Number) obj).intValue();
                Object item5 = this.items.get(index5);
                return this.delegate.apply(item5);
            case 5:
                int index6 = ((Number) obj).intValue();
                Object item6 = this.items.get(index6);
                return this.delegate.apply(item6);
            case 6:
                int index7 = ((Number) obj).intValue();
                Object item7 = this.items.get(index7);
                return this.delegate.apply(item7);
            case 7:
                int index8 = ((Number) obj).intValue();
                Object item8 = this.items.get(index8);
                return this.delegate.apply(item8);
            case 8:
                int index9 = ((Number) obj).intValue();
                Object item9 = this.items.get(index9);
                return this.delegate.apply(item9);
            case 9:
                int index10 = ((Number) obj).intValue();
                Object item10 = this.items.get(index10);
                return this.delegate.apply(item10);
            case 10:
                int index11 = ((Number) obj).intValue();
                Object item11 = this.items.get(index11);
                return this.delegate.apply(item11);
            case 11:
                int index12 = ((Number) obj).intValue();
                Object item12 = this.items.get(index12);
                return this.delegate.apply(item12);
            case 12:
                int index13 = ((Number) obj).intValue();
                Object item13 = this.items.get(index13);
                return this.delegate.apply(item13);
            case 13:
                int index14 = ((Number) obj).intValue();
                Object item14 = this.items.get(index14);
                return this.delegate.apply(item14);
            case 14:
                int index15 = ((Number) obj).intValue();
                Object item15 = this.items.get(index15);
                return this.delegate.apply(item15);
            case 15:
                int index16 = ((Number) obj).intValue();
                Object item16 = this.items.get(index16);
                return this.delegate.apply(item16);
            case 16:
                int index17 = ((Number) obj).intValue();
                Object item17 = this.items.get(index17);
                return this.delegate.apply(item17);
            case 17:
                int index18 = ((Number) obj).intValue();
                Object item18 = this.items.get(index18);
                return this.delegate.apply(item18);
            case 18:
                int index19 = ((Number) obj).intValue();
                Object item19 = this.items.get(index19);
                return this.delegate.apply(item19);
            // Reached for kind 19 and above and for negative kinds. It does the same as each
            // numbered case.
            default:
                int index20 = ((Number) obj).intValue();
                Object item20 = this.items.get(index20);
                return this.delegate.apply(item20);
        }
    }
}
