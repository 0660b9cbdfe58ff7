package com.teldelio.filemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.teldelio.safeguard.android.utils.FileManagerUtils;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Decodes thumbnails of the images in the secure store off the UI thread and sets them on the item
 * and on its row's icon.
 */
public class ThumbnailLoader
{
	/** Edge length in pixels that thumbnails are scaled down to; the rows measure it. */
	private static int thumbnailSize = 96;

	public ThumbnailLoader(final Context context)
	{
	}

	public static void setThumbnailSize(final int size)
	{
		thumbnailSize = size;
	}

	/** The items whose thumbnail is loaded or loading; a new listing makes new items. */
	private final Set<FileItem> loaded = Collections.newSetFromMap(new WeakHashMap<FileItem, Boolean>());

	/**
	 * Loads the thumbnail of an image file of the folder, unless it is loaded or loading for the item
	 * (whose generic icon is a bitmap too). The view gets it only while it still shows that file.
	 */
	public void loadThumbnail(final String dirPath, final FileItem item, final ImageView imageView)
	{
		if (!FileManagerUtils.isImage(item.getName())) {
			return;
		}
		final File file = SGFile.get(dirPath, item.getName());
		// Set also for an item already loading, so its decode still lands on this view.
		imageView.setTag(file.getPath());
		if (!loaded.add(item)) {
			return;
		}
		final int size = thumbnailSize;
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(final Void... params)
			{
				return decode(file, size);
			}

			@Override
			protected void onPostExecute(final Bitmap thumbnail)
			{
				if (thumbnail != null) {
					item.setIcon(thumbnail);
					if (file.getPath().equals(imageView.getTag())) {
						imageView.setImageBitmap(thumbnail);
					}
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** The image scaled down by a power of two to about size pixels, or null if it does not decode. */
	static Bitmap decode(final File file, final int size)
	{
		try {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			read(file, options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (options.outWidth / (options.inSampleSize * 2) >= size
					&& options.outHeight / (options.inSampleSize * 2) >= size) {
				options.inSampleSize *= 2;
			}
			return read(file, options);
		}
		catch (final IOException e) {
			return null;
		}
	}

	private static Bitmap read(final File file, final BitmapFactory.Options options) throws IOException
	{
		final InputStream in = SGFileInputStream.create(file);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		}
		finally {
			in.close();
		}
	}
}
