// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its shrunk name: a subclass of the
// real one, as the code's copy of its toString lambda reads it: e are the element names (kept as they are added), k(i)
// the i-th element's descriptor, whose b() is its serial name.
package z4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class Q_2 extends PluginGeneratedSerialDescriptor {
    public final String[] e;
    private int added;

    public Q_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.e = new String[elementsCount];
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
        e[added++] = name;
    }

    public Element k(int index) {
        return new Element(getElementDescriptor(index));
    }

    /** An element's descriptor: b() is its serial name. */
    public static final class Element {
        public final SerialDescriptor real;

        Element(SerialDescriptor real) {
            this.real = real;
        }

        public String b() {
            return real.getSerialName();
        }
    }
}
