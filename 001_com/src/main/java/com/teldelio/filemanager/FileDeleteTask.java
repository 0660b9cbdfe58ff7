/*
 * Deletes one file, a directory tree or a list of them on a background thread and reports the
 * outcome as a toast on the activity. onPreExecute announces the deletion, and doInBackground
 * passes the parameters to deleteAll, which walks each target depth-first through deleteFile and
 * stops at the first failure. onPostExecute then hands the resulting code to showResult.
 * deleteFile records the failing path in failedFile, which showResult reads back on the UI thread
 * to build the error message.
 */
package com.teldelio.filemanager;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.util.List;

class FileDeleteTask extends AsyncTask
{
	final FileManagerActivity activity;
	private File failedFile;
	private FileManagerActivity toastContext;

	FileDeleteTask(final FileManagerActivity activity)
	{
		this.activity = activity;
		toastContext = activity;
	}

	@Override
	protected Object doInBackground(final Object[] params)
	{
		return deleteAll(params);
	}

	@Override
	protected void onPostExecute(final Object result)
	{
		showResult((Integer) result);
	}

	/**
	 * Deletes a file or a directory tree.
	 *
	 * @return 0 on success, 1 if a folder could not be deleted, 2 if a child
	 *         file could not be deleted, 3 if a file could not be deleted.
	 */
	private int deleteFile(final File file)
	{
		// Children are removed before their directory because File.delete fails on a non-empty
		// directory. A failure deep in a subtree carries its code upward, and every ancestor of
		// that subtree is then left undeleted.
		int result = 0;
		if (file.isDirectory()) {
			if (file.listFiles() != null) {
				for (final File child : file.listFiles()) {
					if (child.isDirectory()) {
						result = deleteFile(child);
						if (result > 0) {
							break;
						}
					}
					else {
						if (!child.delete()) {
							failedFile = child;
							result = 2;
							break;
						}
					}
				}
			}
		}

		if ((result == 0) && !file.delete()) {
			failedFile = file;
			result = file.isFile() ? 3 : 1;
		}
		return result;
	}

	@Override
	protected void onPreExecute()
	{
		Toast.makeText(toastContext, TextResources.deleting_files, Toast.LENGTH_SHORT)
				.show();
	}

	protected Integer deleteAll(final Object... fileList)
	{
		int result = 0;
		// Only the first parameter is read; it is either a List of File objects or a single File.
		final Object obj = fileList[0];
		if (obj instanceof List) {
			for (final File file : (List<File>) obj) {
				result = deleteFile(file);
				if (result != 0) {
					break;
				}
			}
		}
		else {
			result = deleteFile((File) obj);
		}

		return result;
	}

	protected void showResult(final Integer result)
	{
		switch (result)
		{
		case 0:
			toastContext.refreshList();
			if (activity.deletingFolder) {
				Toast.makeText(toastContext, TextResources.folder_deleted,
						Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(toastContext, TextResources.file_deleted,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 1:
			Toast.makeText(toastContext, activity.getString(
					TextResources.error_deleting_folder, failedFile.getAbsolutePath()),
					Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(
					toastContext,
					activity.getString(TextResources.error_deleting_child_file,
							failedFile.getAbsolutePath()), Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:
			Toast.makeText(toastContext, activity.getString(TextResources.error_deleting_file,
					failedFile.getAbsolutePath()), Toast.LENGTH_LONG).show();
			break;
		}
	}
}
