package com.teldelio.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppMenuActivity;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The file manager as the app menu opens it after an unlock, on files put into the secure store.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
	/** The app from its start on a new install, provisioned with the default policy and unlocked into the app menu. */
	private final AppHost host = AppHost.unlocked(null, "1234");

	private static void put(String dir, String name, byte[] content) throws Exception {
		SGFile.get(dir).mkdirs();
		OutputStream out = SGFileOutputStream.create(SGFile.get(dir, name));
		out.write(content);
		out.close();
	}

	/** Clicks the app menu's entry (its *_ID field) and opens what it starts. */
	private FileManagerActivity openFromMenu(String entry) {
		host.top().findViewById(ReflectionHelpers.<Integer>getStaticField(AppMenuActivity.class, entry)).performClick();
		host.pump();
		return (FileManagerActivity) host.top();
	}

	private static GridView list(FileManagerActivity activity) {
		return activity.findViewById(android.R.id.list);
	}

	private static List<String> names(FileManagerActivity activity) {
		ListAdapter adapter = list(activity).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((FileItem) adapter.getItem(i)).getName());
		}
		return names;
	}

	private static void click(FileManagerActivity activity, String name) {
		GridView list = list(activity);
		list.performItemClick(null, names(activity).indexOf(name), 0);
	}

	private static void longClick(FileManagerActivity activity, String name) {
		shadowOf(Looper.getMainLooper()).idle();
		list(activity).getChildAt(names(activity).indexOf(name)).performLongClick();
	}

	@Test
	public void listsDocumentsGoesIntoFoldersAndBackUp() throws Exception {
		put(FileSystemConstants.DOCUMENTS_PATH, "notes.txt", "n".getBytes());
		put(FileSystemConstants.DOCUMENTS_PATH + "/Reports", "q1.txt", "q".getBytes());
		FileManagerActivity activity = openFromMenu("FILEMANAGER_ID");
		assertEquals(List.of("Reports", "notes.txt"), names(activity));

		click(activity, "Reports");
		assertEquals(List.of("q1.txt"), names(activity));
		assertEquals("Reports", activity.getTitle());

		activity.onBackPressed();
		assertEquals(List.of("Reports", "notes.txt"), names(activity));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void photosShowAsThumbnails() throws Exception {
		for (int[] size : new int[][] { { 1200, 800 }, { 300, 900 } }) {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
			put(FileSystemConstants.PHOTOS_PATH, size[0] + "x" + size[1] + ".png", png.toByteArray());
		}
		FileManagerActivity activity = openFromMenu("PHOTOS_ID");
		assertTrue(FileManagerActivity.galleryMode);
		assertEquals(List.of("1200x800.png", "300x900.png"), names(activity));

		// the rows show thumbnails in the photos' proportions, 3:2 and 1:3, not the square generic icon
		AppHost.waitFor(() -> 2 * shown(activity, 0).getWidth() == 3 * shown(activity, 0).getHeight()
				&& 3 * shown(activity, 1).getWidth() == shown(activity, 1).getHeight());
		assertTrue(shown(activity, 0).getWidth() < 1200);
	}

	private static Bitmap shown(FileManagerActivity activity, int row) {
		return ((BitmapDrawable) ((FileItemView) list(activity).getChildAt(row)).getImageView().getDrawable()).getBitmap();
	}

	@Test
	public void filtersByName() throws Exception {
		for (String name : new String[] { "report.pdf", "Report2.txt", "notes.txt" }) {
			put(FileSystemConstants.DOCUMENTS_PATH, name, "x".getBytes());
		}
		FileManagerActivity activity = openFromMenu("FILEMANAGER_ID");
		list(activity).setFilterText("REP");
		AppHost.waitFor(() -> names(activity).size() == 2);
		assertEquals(List.of("Report2.txt", "report.pdf"), names(activity));

		// a new listing keeps the filter
		put(FileSystemConstants.DOCUMENTS_PATH, "reply.txt", "x".getBytes());
		activity.refreshList();
		assertEquals(List.of("Report2.txt", "reply.txt", "report.pdf"), names(activity));
	}

	@Test
	public void opensADocumentInTheViewer() throws Exception {
		put(FileSystemConstants.DOCUMENTS_PATH, "notes.txt", "n".getBytes());
		FileManagerActivity activity = openFromMenu("FILEMANAGER_ID");
		ShadowToast.reset(); // the passcode screen's
		click(activity, "notes.txt");

		host.pump();
		assertNull(ShadowToast.getTextOfLatestToast());
		Intent viewer = host.top().getIntent();
		assertEquals("com.teldelio.polaris.viewer.PolarisActivity", viewer.getComponent().getClassName());
		assertEquals(FileSystemConstants.DOCUMENTS_PATH + "/notes.txt", viewer.getStringExtra("filepath"));
		assertEquals("open_document", viewer.getStringExtra("command"));
	}

	@Test
	public void deletesAFolderWithAllItHolds() throws Exception {
		put(FileSystemConstants.DOCUMENTS_PATH + "/Old/2019", "a.txt", "a".getBytes());
		put(FileSystemConstants.DOCUMENTS_PATH + "/Old", "b.txt", "b".getBytes());
		put(FileSystemConstants.DOCUMENTS_PATH, "keep.txt", "k".getBytes());
		FileManagerActivity activity = openFromMenu("FILEMANAGER_ID");
		longClick(activity, "Old");
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		AppHost.waitFor(() -> names(activity).equals(List.of("keep.txt")));
		assertEquals("Folder deleted", ShadowToast.getTextOfLatestToast());
		assertFalse(SGFile.get(FileSystemConstants.DOCUMENTS_PATH, "Old").exists());
	}

	@Test
	public void aFileGoneBeforeItsDeleteIsReported() throws Exception {
		put(FileSystemConstants.DOCUMENTS_PATH, "gone.txt", "g".getBytes());
		FileManagerActivity activity = openFromMenu("FILEMANAGER_ID");
		longClick(activity, "gone.txt");
		File gone = SGFile.get(FileSystemConstants.DOCUMENTS_PATH, "gone.txt");
		assertTrue(gone.delete());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		String message = "The folder " + gone.getAbsolutePath() + " could not be deleted";
		AppHost.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
	}
}
