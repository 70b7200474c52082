/*
 * Contract for a delegate that reads and writes a property's value for its owner.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ValueProperty<T, V> {
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
