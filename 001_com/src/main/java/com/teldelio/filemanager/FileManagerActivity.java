package com.teldelio.filemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.teldelio.filemanager.util.Mime;
import com.teldelio.safeguard.android.R;
import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safeguard.android.utils.PolarisUtils;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Browses a folder of the secure file store: Documents, or Photos in gallery mode (extra
 * gallery_mode). A folder opens on a click and Back goes up again; a file opens in the document
 * viewer; a long click asks to delete the file or folder. Typing filters the list by name.
 */
public class FileManagerActivity extends SGActivity
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	/** Square items in a grid; read by the list's items. */
	public static boolean galleryMode;

	/** Whether the running delete removes a folder, for its message. */
	boolean deletingFolder;

	private File rootDir;
	private File currentDir;
	private GridView list;
	private FileListAdapter adapter;
	private final Mime mime = new Mime();

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			// locked: the lock screen comes instead
			return;
		}
		galleryMode = getIntent().getBooleanExtra("gallery_mode", false);
		setContentView(LayoutResources.filelist);

		rootDir = SGFile.get(galleryMode ? FileSystemConstants.PHOTOS_PATH : FileSystemConstants.DOCUMENTS_PATH);
		rootDir.mkdirs();
		currentDir = rootDir;

		adapter = new FileListAdapter(this);
		list = (GridView) findViewById(android.R.id.list);
		list.setNumColumns(galleryMode ? 3 : 1);
		list.setEmptyView(findViewById(ViewResources.empty_text));
		list.setTextFilterEnabled(true);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		list.setOnItemLongClickListener(this);
		refreshList();
	}

	/** Lists the current folder again, keeping the filter. */
	void refreshList()
	{
		final List<FileItem> items = new ArrayList<FileItem>();
		final File[] files = currentDir.listFiles();
		if (files != null) {
			for (final File file : files) {
				items.add(new FileItem(file.getName(), file.getPath(), getResources().getDrawable(
						file.isDirectory() ? DrawableResources.ic_launcher_folder : DrawableResources.ic_launcher_generic)));
			}
		}
		Collections.sort(items);
		adapter.updateItems(items, list.hasTextFilter(), currentDir, mime);
		adapter.notifyDataSetChanged();
		setTitle(currentDir.getName());
	}

	private void changeDir(final File dir)
	{
		currentDir = dir;
		list.clearTextFilter();
		refreshList();
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{
		final File file = SGFile.get(currentDir, ((FileItem) adapter.getItem(position)).getName());
		if (file.isDirectory()) {
			changeDir(file);
		}
		else if (PolarisUtils.isOpenableUrl(this, file.getPath())) {
			PolarisUtils.openPolaris(this, PolarisUtils.OPEN_DOCUMENT, file.getPath());
		}
	}

	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{
		final File file = SGFile.get(currentDir, ((FileItem) adapter.getItem(position)).getName());
		new AlertDialog.Builder(this).setTitle(R.string.delete_file).setMessage(file.getName())
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which)
					{
						deletingFolder = file.isDirectory();
						new FileDeleteTask(FileManagerActivity.this).execute(file);
					}
				}).show();
		return true;
	}

	@Override
	public void onBackPressed()
	{
		if (currentDir.equals(rootDir)) {
			super.onBackPressed();
		}
		else {
			changeDir(currentDir.getParentFile());
		}
	}
}
