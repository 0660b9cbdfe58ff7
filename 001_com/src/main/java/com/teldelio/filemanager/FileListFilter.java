/*
 * Filters the adapter's items by a case-insensitive substring match on the name. It serves both
 * the adapter's Filter path and its synchronous filterItems call. performFiltering also stores the
 * query in FileListAdapter.filterQuery so later listings can be filtered again, and publishResults
 * swaps the adapter's displayed list and notifies the adapter.
 */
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
		FileListAdapter.filterQuery = (filterString != null) ? filterString
				.toString() : null;
		final FilterResults results = new FilterResults();

		if (adapter.allItems == null) {
			results.count = 0;
			results.values = null;
			return results;
		}

		final int count = adapter.allItems.size();

		// A null or empty query returns allItems itself, not a copy, so the displayed list and the
		// full list then share one object.
		if (filterString != null && filterString.length() != 0) {
			final List<FileItem> newItems = new ArrayList<FileItem>(count);
			final String filterStringLower = filterString.toString()
					.toLowerCase();
			// matchCount always equals newItems.size().
			int matchCount = 0;
			for (int i = 0; i < count; i++) {
				final FileItem item = adapter.allItems.get(i);
				final String name = item.getName();
				if (name.toLowerCase().contains(filterStringLower)) {
					newItems.add(item);
					matchCount++;
				}
			}
			results.count = matchCount;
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
		adapter.displayedItems = (List<FileItem>) results.values;
		adapter.notifyDataSetChanged();
	}

	List<FileItem> filterItems(final CharSequence constraint)
	{
		return (List<FileItem>) performFiltering(constraint).values;
	}
}
