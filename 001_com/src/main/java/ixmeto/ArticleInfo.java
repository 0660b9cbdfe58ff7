package ixmeto;

import app.crypto.Article;

/**
 * Information about a message or article.
 */
public class ArticleInfo implements Cloneable
{

	private Article article;


	/**
	 * Creates a new <code>IxmeTo.ArticleInfo</code> object.
	 */
	public ArticleInfo()
	{
		super();
		article = null;
		article = new Article();
	}


	/**
	 * Wraps the given Article as is, so changes made through either reference are shared.
	 */
	ArticleInfo(Article a)
	{
		super();
		article = a;
	}


	Article getArticle()
	{
		return article;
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
		// Clones the wrapped Article, so the copy does not share it with this object.
		return new ArticleInfo((Article) article.clone());
	}

}
