/*
 * Adapts a raw collection of stored IN_T values into a Collection of OUT_T values by converting
 * each element with unwrap on the way in and with wrap on the way out. Subclasses supply only
 * those two conversions. Every query and mutation forwards to the backing collection, so the
 * wrapper keeps no copy of its own. A readOnly flag fixed at construction makes each mutator throw
 * UnsupportedOperationException, and iterators inherit the same flag. Null passes through as null
 * without either conversion being called.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base class for collection wrappers. The purpose of this class is to encapsulate storage
 * for an input type into an arbitrarily visible type. The OUT_T type is the public type and
 * the IN_T type is the storage type.
 */
abstract class CollectionWrapper<OUT_T, IN_T> implements Collection<OUT_T>
{
    /**
     * Only the reference passed to the constructor is stored, so changes made through the wrapper
     * and through the caller's collection are visible on both sides.
     */
    private Collection collection = null;
    protected boolean readOnly = false;


    /**
     * Creates a new wrapper for <code>IN_T</code> data implementing the <code>OUT_T</code>
     * interface using the supplied list as the internal data store.
     */
    public CollectionWrapper(Collection list, boolean readOnly)
    {
        this.collection = list;
        this.readOnly = readOnly;
    }


    /**
     * Creates a <code>OUT_T</code> type instance wrapping the <code>IN_T</code> type. The
     * generic wrapper strategy is to forward method calls to the underlying storage type and
     * to handle converting the data for the caller.
     */
    protected abstract OUT_T wrap(IN_T inner);


    /**
     * Reverses the effect of the wrapper, returning the internal representation of the data.
     */
    protected abstract IN_T unwrap(OUT_T outer);


    /**
     * Creates a <code>OUT_T</code> type instance wrapping the <code>IN_T</code> type. If the
     * parameter is <b>null</b> then the function returns <b>null</b> (this is a short cut).
     */
    protected final OUT_T toOuter(IN_T inner)
    {
        return (inner == null) ? null : wrap(inner);
    }


    /**
     * Reverses the effect of the wrapper, returning the internal representation of the data.
     * If the parameter is <b>null</b> then the function returns <b>null</b> (this is a short
     * cut).
     */
    protected final IN_T toInner(OUT_T outer)
    {
        return (outer == null) ? null : unwrap(outer);
    }


    /*----- Methods inherited from Collection -----------------------------------------------*/

    @Override
    public boolean add(OUT_T o)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        return collection.add(toInner(o));
    }


    @Override
    public boolean addAll(Collection<? extends OUT_T> list)
    {
        throw new RuntimeException("AddAll is not yet implemented.");
    }


    @Override
    public void clear()
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        collection.clear();
    }


    @Override
    public boolean contains(Object o)
    {
        // Membership is tested on the stored form, so the result depends on unwrap producing a
        // value that equals the one stored.
        return collection.contains(toInner((OUT_T)o));
    }


    @Override
    public boolean containsAll(Collection c)
    {
        for(Object o : c)
            if(!contains(o))
                return false;

        return true;
    }


    @Override
    public boolean isEmpty()
    {
        return collection.isEmpty();
    }


    @Override
    public Iterator<OUT_T> iterator()
    {
        // The iterator converts each stored element with wrap as it is returned. wrap is called
        // directly, so a null stored element reaches wrap instead of being short-cut as toOuter
        // would do.
        return new IteratorWrapper(collection.iterator(),
            readOnly)
        {
            @Override
            public Object convert(Object o)
            {
                return wrap((IN_T) o);
            }
        };
    }


    @Override
    public boolean remove(Object o)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        return collection.remove(toInner((OUT_T)o));
    }


    @Override
    public boolean removeAll(Collection c)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        boolean modified = false;

        // Each element of c removes at most one matching occurrence, and the result is true if any
        // removal happened.
        for(Object o : c)
            if(remove(o))
                modified = true;

        return modified;
    }


    @Override
    public boolean retainAll(Collection c)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        boolean modified = false;

        // The loop runs over a snapshot copy so that removals do not disturb the traversal of the
        // backing collection.
        for(OUT_T o : new ArrayList<OUT_T>(this))
            if(!c.contains(o) && remove(o))
                modified = true;

        return modified;
    }


    @Override
    public int size()
    {
        return collection.size();
    }


    @Override
    public Object[] toArray()
    {
        return toArray(new Object[size()]);
    }


    @Override
    public <T> T[] toArray(T[] a)
    {
        // An array that is too small is replaced by a new one with the same component type, sized
        // exactly to the collection.
        if(a.length < size())
            a = (T[])java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), size());

        Iterator<OUT_T> it = this.iterator();
        int i = 0;


        while(it.hasNext())
            a[i++] = (T)it.next();

        // When the array is larger than the collection, the slot right after the last element is
        // set to null; for example, 2 elements in a length-5 array null a[2].
        if(a.length > size())
            a[size()] = null;

        return a;
    }
}
