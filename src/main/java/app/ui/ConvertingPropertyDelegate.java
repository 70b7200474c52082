/*
 * Adapts a property delegate written for one receiver type so it can serve an owner of another
 * type. On every get or set, converter maps the owner to the inner receiver before the call is
 * forwarded. A set converts only once and hands that same receiver to the optional onSet hook
 * after the write. booleanPreference, for example, passes a converter that always returns its
 * SharedPreferences and a null onSet.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ConvertingPropertyDelegate<In, Out, T> implements ReadWriteProperty<Out, T> {
    public ConvertingPropertyDelegate(final ReadWriteProperty<? super In, T> delegate,
                                      final Function2<? super Out, ? super In, Unit> onSet,
                                      final Function1<? super Out, ? extends In> converter) {
        // These casts only widen the wildcard types so the fields can be invoked; the objects
        // themselves are unchanged.
        this.delegate = (ReadWriteProperty<In, T>)delegate;
        this.onSet = (Function2<Out, In, Unit>)onSet;
        this.converter = (Function1<Out, In>)converter;
    }

    public T getValue(final Out device, final KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return delegate.getValue(converter.invoke(device), property);
    }

    public void setValue(final Out device, final KProperty<?> property, final T t) {
        Intrinsics.checkNotNullParameter(property, "property");
        final In invoke = converter.invoke(device);
        delegate.setValue(invoke, property, t);

        // onSet may be null, and then a set only writes through the delegate.
        if (onSet != null) {
            onSet.invoke(device, invoke);
        }
    }

    public final ReadWriteProperty<In, T> delegate;
    public final Function2<Out, In, Unit> onSet;
    public final Function1<Out, In> converter;
}
