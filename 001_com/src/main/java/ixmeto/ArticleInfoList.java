/*
 * Adapts a List of Article objects to ArticleInfo wrappers: wrap builds an ArticleInfo around each
 * Article and unwrap takes it back out. addAll and clone copy elements rather than share them, and
 * a readOnly list rejects addAll.
 */
package ixmeto;

import app.crypto.Article;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class ArticleInfoList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapArticle((Article) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapArticle((ArticleInfo) object);
	}


	ArticleInfoList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected ArticleInfo wrapArticle(Article a)
	{
		return new ArticleInfo(a);
	}


	protected Article unwrapArticle(ArticleInfo ai)
	{
		return ai.getArticle();
	}


	@Override
	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		// Recorded before looping, so an empty collection returns false and adds nothing.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// Each item must be an ArticleInfo; clones go in at index, index+1, and so on, so
				// [x, y] added at 2 keeps its order at positions 2 and 3.
				add(index++, ((ArticleInfo) (next = it.next())).clone());
			} catch (CloneNotSupportedException e)
			{
				add(index++, next);
			}
		}
		return ret;
	}


	@Override
	public int size()
	{
		return super.size();
	}


	/**
	 * Create a copy of this object.
	 * 
	 * @return a deep copy of this object
	 * @exception CloneNotSupportedException
	 *                clone is not supported for this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		Vector v = new Vector();
		for (int i = 0; i < size(); i++)
			v.add(unwrapArticle((ArticleInfo) get(i)).clone());
		return new ArticleInfoList(v, readOnly);
	}

}
