package com.teldelio.filemanager;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class FileListFilter extends Filter
{
	final FileListAdapter adapter;

	FileListFilter(final FileListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(final CharSequence filterString)
	{
		// Saved before filtering so that updateItems can reapply it to a later item list.
		FileListAdapter.filterQuery = (filterString != null) ? filterString
				.toString() : null;
		final FilterResults results = new FilterResults();

		if (adapter.allItems == null) {
			results.count = 0;
			results.values = null;
			return results;
		}

		final int count = adapter.allItems.size();

		// A null or empty query returns allItems itself, not a copy.
		if (filterString != null && filterString.length() != 0) {
			final List<FileItem> newItems = new ArrayList<FileItem>(count);
			// Case-insensitive substring match in the default locale: "PDF" matches "report.pdf".
			final String filterStringLower = filterString.toString()
					.toLowerCase();
			// jj always equals newItems.size().
			int jj = 0;
			for (int ii = 0; ii < count; ii++) {
				final FileItem item = adapter.allItems.get(ii);
				final String name = item.getName();
				if (name.toLowerCase().contains(filterStringLower)) {
					newItems.add(item);
					jj++;
				}
			}
			results.count = jj;
			results.values = newItems;
		}
		else {
			results.count = count;
			results.values = adapter.allItems;
		}
		return results;
	}

	@Override
	protected void publishResults(final CharSequence constraint,
			final FilterResults results)
	{
		// Runs on the UI thread; the list must be swapped before notifying so the ListView reads
		// the new data.
		adapter.displayedItems = (List<FileItem>) results.values;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Filters synchronously and skips publishResults, so the caller must assign the list and
	 * notify.
	 */
	List<FileItem> filterItems(final CharSequence constraint)
	{
		final FilterResults r = performFiltering(constraint);
		return (List<FileItem>) r.values;
	}
}
