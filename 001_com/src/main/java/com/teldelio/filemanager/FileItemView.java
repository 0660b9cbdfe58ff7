/*
 * Inflates the file-list row layout into itself and exposes setters that the list adapter uses to
 * fill in one entry's name, path text, icon and selection look. onMeasure reads the shared
 * FileManagerActivity.galleryMode flag to force square cells, and it pushes the measured size into
 * ThumbnailLoader so thumbnails are sized from the real layout. The adapter passes that same flag
 * to setGalleryMode, which hides or shows the text views and resets the inner layout's margins.
 */
package com.teldelio.filemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FileItemView extends LinearLayout
{
	private TextView infoView;
	private TextView nameView;
	private ImageView icon;
	private LinearLayout itemLayout;

	public FileItemView(final Context context, final FileItem item)
	{
		super(context);
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the inflated views become children of this LinearLayout and the
		// findViewById calls below can find them.
		inflater.inflate(LayoutResources.filelist_item, this, true);

		icon = (ImageView) findViewById(ViewResources.icon);
		nameView = (TextView) findViewById(ViewResources.text);
		infoView = (TextView) findViewById(ViewResources.info);
		itemLayout = (LinearLayout) findViewById(ViewResources.filelist_item_layout);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int height = getMeasuredHeight();
		final int width = getMeasuredWidth();

		// Gallery mode uses square items
		if (FileManagerActivity.galleryMode) {
			// The height is replaced by the width. For example, a 120-pixel-wide cell is measured
			// as 120 by 120, whatever the height of its content.
			setMeasuredDimension(width, width);
			// Zero sizes are skipped, so the thumbnail size only ever receives a positive
			// measurement.
			if (width > 0) {
				ThumbnailLoader.setThumbnailSize(width);
			}
		}
		else {
			setMeasuredDimension(width, height);
			if (height > 0) {
				ThumbnailLoader.setThumbnailSize(height);
			}
		}

	}

	public ImageView getImageView()
	{
		return icon;
	}

	public void setText(final String text)
	{
		nameView.setText(text);
	}

	public void setInfo(final String text)
	{
		infoView.setText(text);
	}

	public void setIcon(final Drawable image)
	{
		icon.setImageDrawable(image);
	}

	public void setIcon(final Bitmap image)
	{
		icon.setImageBitmap(image);
	}

	@Override
	public void setSelected(final boolean selected)
	{
		((View) itemLayout.getParent()).setBackgroundResource(selected ? android.R.color.holo_blue_light:0);
		if (selected) {
			icon.setColorFilter(getResources().getColor(ColorResources.Aqua));
		}
		else {
			icon.setColorFilter(null);
		}
	}

	public void setGalleryMode(final boolean galleryMode)
	{
		if (galleryMode) {
			nameView.setVisibility(View.GONE);
			infoView.setVisibility(View.GONE);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Converts 2 dp to pixels for the screen density. The int cast truncates, so at
			// density 0.75 the result is 1 pixel, not 1.5.
			final int margin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 2f,
					getResources().getDisplayMetrics());
			layoutParams.setMargins(margin, margin * 2, margin, 0);
			itemLayout.setLayoutParams(layoutParams);
		}
		else {
			nameView.setVisibility(View.VISIBLE);
			infoView.setVisibility(View.VISIBLE);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			final int margin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 8f,
					getResources().getDisplayMetrics());
			layoutParams.setMargins(margin, 0, 0, 0);
			itemLayout.setLayoutParams(layoutParams);
		}
	}
}
