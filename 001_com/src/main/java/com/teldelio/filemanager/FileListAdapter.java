/*
 * Backs the file list view: it keeps the full item list plus a possibly filtered subset, and it
 * builds or recycles a FileItemView for each visible position. updateItems installs a new
 * directory listing and, when asked, reapplies the last query that FileListFilter stored in the
 * shared static filterQuery. getView fills the row from its FileItem and then, unless loading is
 * paused, asks ThumbnailLoader to load a thumbnail into the row's image view.
 */
package com.teldelio.filemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.teldelio.filemanager.util.FileUtils;
import com.teldelio.filemanager.util.Mime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends BaseAdapter implements Filterable
{
	private FileListFilter filter = new FileListFilter(this);

	List<FileItem> displayedItems = new ArrayList<FileItem>();
	List<FileItem> allItems = new ArrayList<FileItem>();
	private File currentDir;
	private Mime mimeTypes;
	public ThumbnailLoader imageLoader;
	private boolean loadingPaused = false;
	private Context context;
	/**
	 * Static, so the last query written by FileListFilter.performFiltering is shared by every
	 * adapter instance and survives a new listing.
	 */
	static String filterQuery;

	public FileListAdapter(final Context context)
	{
		this.context = context;
		imageLoader = new ThumbnailLoader(context);
	}

	public void updateItems(	final List<FileItem> items, final boolean filtered, 
								final File currentDirectory, final Mime mimeTypes)
	{
		this.allItems = items;
		this.currentDir = currentDirectory;
		this.mimeTypes = mimeTypes;

		if (filtered) {
			// Filtering runs synchronously on the calling thread through filterItems. It does not
			// go through the Filter's background path, and it does not call notifyDataSetChanged.
			displayedItems = filter.filterItems(filterQuery);
		}
		else {
			displayedItems = items;
		}
	}

	@Override
	public int getCount()
	{
		return displayedItems.size();
	}

	@Override
	public Object getItem(final int position)
	{
		return displayedItems.get(position);
	}

	@Override
	public long getItemId(final int position)
	{
		return position;
	}

	public ThumbnailLoader getImageLoader()
	{
		return imageLoader;
	}

	public void setPaused(final boolean paused)
	{
		loadingPaused = paused;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent)
	{
		View v;

		final FileItem fileItem = displayedItems.get(position);
		if (convertView == null) {
			v = new FileItemView(context, fileItem);
		}
		else {
			v = convertView;
		}
		final FileItemView fileItemView = (FileItemView) v;

		fileItemView.setText(fileItem.getName());
		fileItemView.setInfo(fileItem.getPath());
		fileItemView.setGalleryMode(FileManagerActivity.galleryMode);
		if (fileItem.isSelected()) {
			fileItemView.setSelected(fileItem.isSelected());
		}
		else {
			fileItemView.setSelected(false);
		}

		final Object image = fileItem.getIconImage();
		if (image instanceof Bitmap) {
			fileItemView.setIcon((Bitmap) image);
		}
		else {
			fileItemView.setIcon((Drawable) image);
		}

		// Clearing the tag before any loadThumbnail call resets a tag that a recycled view may
		// still carry from an earlier row.
		fileItemView.getImageView().setTag(null);
		// Thumbnails are loaded for files, except MPEG videos
		if (!loadingPaused && FileUtils.getFile(currentDir, fileItem.getName()).isFile() &&
				!("video/mpeg".equals(mimeTypes.getMimeType(fileItem.getName())))) {
			if (imageLoader != null) {
				imageLoader.loadThumbnail(currentDir.getPath(), fileItem,
						fileItemView.getImageView());
			}
		}

		return v;
	}

	@Override
	public Filter getFilter()
	{
		return filter;
	}
}
