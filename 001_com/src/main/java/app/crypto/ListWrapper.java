/*
 * Extends the collection wrapper with positional List operations and keeps its own typed reference
 * to the same backing list that the parent stores. Index-based reads convert with toOuter, writes
 * convert with toInner, and mutators respect the read-only flag. Iterators and sublists are
 * further wrappers over the backing list's own iterators and views, so they convert lazily and
 * write through.
 */
package app.crypto;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * Base class for list wrappers.
 *
 * @see CollectionWrapper
 */
public abstract class ListWrapper<OUT_T, IN_T> extends CollectionWrapper<OUT_T, IN_T>
    implements List<OUT_T>
{
    /**
     * This is the same object passed to the superclass, held again as a List for index access.
     */
    private List list = null;

    public ListWrapper(List list, boolean readOnly)
    {
        super(list, readOnly);
        this.list = list;
    }


    /*----- Methods inherited from List -------------------------------------------------------*/

    @Override
    public void add(int index, OUT_T element)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
        
        list.add(index, toInner(element));
    }


    @Override
    public boolean addAll(int index, Collection<? extends OUT_T> list)
    {
        throw new RuntimeException("AddAll is not yet implemented.");
    }


    @Override
    public OUT_T get(int index)
    {
        return toOuter((IN_T)list.get(index));
    }


    @Override
    public int indexOf(Object o)
    {
        return list.indexOf(toInner((OUT_T)o));
    }


    @Override
    public int lastIndexOf(Object o)
    {
        return list.lastIndexOf(toInner((OUT_T)o));
    }


    @Override
    public ListIterator<OUT_T> listIterator(int index)
    {
        // Supplies wrap for values leaving the iterator and unwrap for the reverse direction,
        // together with the read-only flag.
        return new ListIteratorWrapper(list.listIterator(index),
            readOnly)
            
        {
            @Override
            protected OUT_T convert(Object in)
            {
                return wrap((IN_T)in);
            }

            @Override
            protected IN_T convertBack(Object out)
            {
                return unwrap((OUT_T)out);
            }
        };
    }


    @Override
    public ListIterator<OUT_T> listIterator()
    {
        return listIterator(0);
    }


    @Override
    public OUT_T remove(int index)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
        
        return toOuter((IN_T) list.remove(index));
    }


    @Override
    public OUT_T set(int index, OUT_T o)
    {
        if(readOnly)
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

        // Returns the outer form of the element that was replaced, or null if the slot held null.
        return toOuter((IN_T) list.set(index, toInner(o)));
    }


    @Override
    public List<OUT_T> subList(int fromIndex, int toIndex)
    {
        // The sublist is a view of the backing list, so changes go through to it, and it reuses
        // this wrapper's conversions and read-only flag.
        return new ListWrapper<OUT_T, IN_T>(list.subList(fromIndex, toIndex),
            readOnly)
        {
            @Override
            protected OUT_T wrap(IN_T inner)
            {
                return ListWrapper.this.wrap(inner);
            }

            @Override
            protected IN_T unwrap(OUT_T outer)
            {
                return ListWrapper.this.unwrap(outer);
            }
        };
    }
}
