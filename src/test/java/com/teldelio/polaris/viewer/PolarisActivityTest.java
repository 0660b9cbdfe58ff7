package com.teldelio.polaris.viewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privenex.office.evengine.EvBaseView;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.utils.PolarisUtils;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/** The document viewer on documents in the secure store, opened as the file manager opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolarisActivityTest {
    private static final String DOWNLOADS = "/sdcard/Download";
    private ActivityController<PolarisActivity> controller;
    private PolarisActivity viewer;

    /** The installed app, its container provisioned and unlocked with its pass code. */
    @Before
    public void unlockedContainer() {
        AppHost.unlocked(null, "1234");
    }

    @After
    public void leave() {
        if (controller != null && !viewer.isDestroyed())
            controller.pause().stop().destroy();
    }

    private static String lines(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append("Line ").append(i).append(i == 60 ? " secret" : "").append('\n');
        return sb.toString();
    }

    private static String put(String dir, String name, String content) throws Exception {
        File file = SGFile.get(dir, name);
        OutputStream out = SGFileOutputStream.create(file);
        out.write(content.getBytes("ISO-8859-1"));
        out.close();
        return file.getPath();
    }

    /** Opened as the file manager opens it; then Android gives the page view its surface. */
    private void open(String path) {
        Activity fileManager = Robolectric.buildActivity(Activity.class).setup().get();
        PolarisUtils.openPolaris(fileManager, PolarisUtils.OPEN_DOCUMENT, path);
        controller = Robolectric.buildActivity(PolarisActivity.class, shadowOf(fileManager).getNextStartedActivity()).setup();
        viewer = controller.get();
        EvBaseView page = viewer.findViewById(R.id.baseView);
        page.surfaceChanged(page.getHolder(), PixelFormat.RGB_565, 320, 480);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String pageNumber() {
        TextView view = viewer.findViewById(R.id.page_number_view);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** Pixels of the screen's page view (page and marks) that are text or, with green, a search mark. */
    private int pixels(boolean green) {
        EvBaseView page = viewer.findViewById(R.id.baseView);
        Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        page.draw(new android.graphics.Canvas(screen));
        int n = 0;
        for (int y = 0; y < 480; y++)
            for (int x = 0; x < 320; x++) {
                int c = screen.getPixel(x, y);
                if (green ? Color.green(c) > Color.red(c) + 40 : Color.red(c) < 150 && Color.green(c) < 150) n++;
            }
        return n;
    }

    private void touch(int action, long time, float x) {
        MotionEvent e = MotionEvent.obtain(0, time, action, x, 200, 0);
        viewer.findViewById(R.id.baseView).dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void opensASecureDocumentAndClosesIt() throws Exception {
        File temp = new File(RuntimeEnvironment.getApplication().getFilesDir(), PolarisUtils.TEMP_FOLDER_PATH + "part.tmp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());

        open(put(DOWNLOADS, "report.txt", lines(100)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Page 1/3", pageNumber());
        assertTrue(pixels(false) > 100);

        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void flingTurnsThePageAndTheMenuFitsTheZoom() throws Exception {
        open(put(DOWNLOADS, "report.txt", lines(100)));
        touch(MotionEvent.ACTION_DOWN, 0, 300);
        touch(MotionEvent.ACTION_MOVE, 10, 200);
        touch(MotionEvent.ACTION_UP, 20, 20);
        assertEquals("Page 2/3", pageNumber());

        shadowOf(viewer).clickMenuItem(R.id.zoom_fit_height);
        com.privenex.viewer.ConfigInfo config = com.privenex.viewer.ViewerManager.getInstance(viewer).POV_getConfig();
        assertEquals(config.nFitToHeightZoomValue, config.nZoomRatio);
        shadowOf(viewer).clickMenuItem(R.id.zoom_fit_width);
        assertEquals(config.nFitToWidthZoomValue, com.privenex.viewer.ViewerManager.getInstance(viewer).POV_getConfig().nZoomRatio);
    }

    @Test
    public void searchBarFindsAndMarksTextAndSaysWhenThereIsNoMore() throws Exception {
        open(put(DOWNLOADS, "report.txt", lines(100)));
        shadowOf(viewer).clickMenuItem(R.id.search_menuitem);
        EditText keyword = viewer.findViewById(R.id.search_keyword_edit);
        assertEquals(View.VISIBLE, keyword.getVisibility());
        keyword.setText("Secret");
        viewer.findViewById(R.id.search_next).performClick();
        assertEquals("Page 2/3", pageNumber());
        assertTrue(pixels(true) > 20);

        viewer.findViewById(R.id.search_next).performClick();
        assertEquals("No more matches.", ShadowToast.getTextOfLatestToast());
        keyword.setText("nowhere");
        viewer.findViewById(R.id.search_prev).performClick();
        assertEquals("Not found.", ShadowToast.getTextOfLatestToast());
        viewer.onBackPressed();
        assertEquals(View.GONE, keyword.getVisibility());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void savesACopyIntoDocuments() throws Exception {
        open(put(DOWNLOADS, "report.txt", "quarterly figures"));
        shadowOf(viewer).clickMenuItem(R.id.save_menuitem);
        assertEquals("Saved as report.txt", ShadowToast.getTextOfLatestToast());
        InputStream in = SGFileInputStream.create(SGFile.get(FileSystemConstants.DOCUMENTS_PATH, "report.txt"));
        assertEquals("quarterly figures", new String(IOUtils.toByteArray(in), "UTF-8"));
        in.close();
    }

    @Test
    public void anEmptyFileOrABinaryWorkbookIsNotOpened() throws Exception {
        // a binary workbook, the OLE2 compound file's header and zeros: the engine fails to load it
        open(put(DOWNLOADS, "book.xls", "\u00D0\u00CF\u0011\u00E0\u00A1\u00B1\u001A\u00E1" + new String(new char[504])));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", pageNumber());
        leave();

        open(put(DOWNLOADS, "empty.txt", ""));
        assertEquals("The document could not be opened.", ShadowToast.getTextOfLatestToast());
        assertEquals("", pageNumber());
    }

    @Test
    public void aLockedDocumentAsksForItsPasswordAndCancelLeaves() throws Exception {
        open(put(DOWNLOADS, "locked.pdf", "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\ntrailer << /Encrypt 5 0 R >>"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enter the document's password", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(viewer.isFinishing());
    }
}
