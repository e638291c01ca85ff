// Stand-in for Minecraft 1.15.2: a list without nulls; a fixed-size one clears back to its default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>(new ArrayList<>(), null);
    }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)), fill);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        // Accepts null, unlike Minecraft, whose set and add throw NullPointerException on a null
        // element.
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        delegate.add(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        if (defaultElement == null) {
            delegate.clear();
        } else {
            Collections.fill(delegate, defaultElement);
        }
    }
}
