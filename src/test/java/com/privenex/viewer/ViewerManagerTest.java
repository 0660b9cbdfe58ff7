package com.privenex.viewer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;

import com.privenex.office.evengine.EvBaseView;
import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.porting.PLProject;
import com.privenex.porting.PLProject$eCOMPANY;
import com.privenex.viewer.interfaces.SdkInterface;
import com.teldelio.safeguard.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** ViewerManager and the engine interface on documents, as the viewer screen drives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerManagerTest {
    private Activity activity;
    private EvBaseView view;
    private ViewerManager vm;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new EvBaseView(activity);
        activity.setContentView(view);
        vm = ViewerManager.getInstance(activity);
        vm.initializeViewer(view, new SdkInterface());
        vm.registerCallback(new CallBack() {
            @Override public void POV_cbLoadComplete() { events.add("load"); }
            @Override public void POV_cbPageInfo(int cur, int total) { events.add(cur + "/" + total); }
            @Override public void POV_cbSearchResult(IValue.TYPE_RESULT_SEARCH r) { events.add(r.toString()); }
            @Override public void POV_cbErrorHandler() { events.add("error"); }
            @Override public void POV_cbThumbnailUpdate(Bitmap b) { events.add("thumb " + b.getWidth()); }
            @Override public void POV_cbLicenseErrorHandler(boolean invalid) { events.add("licence " + invalid); }
        });
    }

    @After
    public void tearDown() {
        vm.finalizeViewer();
    }

    /** Opens as Android would: the file first, then the surface, whose first size opens it. */
    private boolean open(String name, String content) throws Exception {
        File f = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes("UTF-8"));
        }
        boolean started = vm.POV_openFile(f.getPath());
        view.surfaceChanged(view.getHolder(), PixelFormat.RGB_565, 320, 480);
        return started;
    }

    private static String lines(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append("Line ").append(i).append(i == 60 ? " secret" : "").append('\n');
        return sb.toString();
    }

    @Test
    public void pageMovesFollowTheRules() throws Exception {
        assertTrue(open("doc.txt", lines(100)));
        assertEquals("[load, 1/3]", events.toString());
        assertFalse(vm.POV_movePage(IValue.TYPE_MOVE.PREV, 0));
        assertTrue(vm.POV_movePage(IValue.TYPE_MOVE.NEXT, 0));
        // A move asked for during a drag waits for the finger to lift.
        vm.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.DOWN, 10, 10);
        assertTrue(vm.POV_movePage(IValue.TYPE_MOVE.NEXT, 0));
        assertEquals(2, vm.POV_getConfig().nCurPage);
        vm.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.UP, 10, 10);
        assertEquals(3, vm.POV_getConfig().nCurPage);
        assertFalse(vm.POV_movePage(IValue.TYPE_MOVE.NEXT, 0));
        assertFalse(vm.POV_movePage(IValue.TYPE_MOVE.SET, 4));
        assertTrue(vm.POV_movePage(IValue.TYPE_MOVE.SET, 1));
        assertEquals("[load, 1/3, 2/3, 3/3, 1/3]", events.toString());
    }

    @Test
    public void zoomIsClampedAndPanningFollowsIt() throws Exception {
        open("doc.txt", lines(10));
        ConfigInfo c = vm.POV_getConfig();
        assertFalse(c.scrollInfo.possibleScrollRight);
        vm.POV_setZoomRatio(IValue.TYPE_ZOOM.SET, 5000);
        c = vm.POV_getConfig();
        assertEquals(c.nMaxZoom, c.nZoomRatio);
        assertTrue(c.scrollInfo.possibleScrollRight);
        vm.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.DOWN, 300, 300);
        vm.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.MOVE, 100, 300);
        vm.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.UP, 100, 300);
        assertEquals(-200, vm.POV_getScreenInfo().pageX);
        assertTrue(vm.POV_getConfig().scrollInfo.possibleScrollLeft);
        vm.POV_setZoomRatio(IValue.TYPE_ZOOM.SET, 1);
        assertEquals(vm.POV_getConfig().nMinZoom, vm.POV_getConfig().nZoomRatio);
    }

    /** Sheets are searched with the sheet find, whose flag 8 searches backward. */
    @Test
    public void sheetsAreSearchedBothWays() throws Exception {
        open("data.csv", "a,b\nb,c\n");
        vm.POV_searchText("b", IValue.TYPE_SEARCH.FORWARD);
        vm.POV_searchText("b", IValue.TYPE_SEARCH.FORWARD);
        vm.POV_searchText("b", IValue.TYPE_SEARCH.BACKWARD);
        vm.POV_searchText("b", IValue.TYPE_SEARCH.BACKWARD);
        assertEquals("[load, 1/1, SUCCESS, SUCCESS, SUCCESS, END]", events.toString());
    }

    @Test
    public void unknownOrUnreadableDocumentsFailToLoad() throws Exception {
        assertFalse(vm.POV_openFile("/x/doc.unknown"));
        assertTrue(vm.POV_openFile("/x/missing.txt"));
        view.surfaceChanged(view.getHolder(), PixelFormat.RGB_565, 320, 480);
        assertEquals("[error]", events.toString());
    }

    /** Where the company's build asks for a licence, no licence server means no document. */
    @Test
    public void withLicensingOnAndNoLicenceServerNothingOpens() throws Exception {
        PLProject.COMPANY = PLProject$eCOMPANY.DEFAULT_SDK;
        try {
            SdkInterface sdk = new SdkInterface();
            sdk.mUserConfig.licenseKey = "YOUR_SDK_LICENSE_KEY";
            vm.initializeViewer(view, sdk);
            assertTrue(open("doc.txt", "text"));
            AppHost.waitFor(() -> !events.isEmpty());
            assertEquals("[licence true]", events.toString());
            assertNull(OfficeLicenseManager.getLicenseKey());
            assertEquals(0, vm.POV_getConfig().nTotalPages);
        } finally {
            PLProject.COMPANY = PLProject$eCOMPANY.Teldelio;
        }
    }

    @Test
    public void thumbnailsAreMadeForValidRequests() throws Exception {
        open("doc.pdf", "%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] >>\n2 0 obj << /Type /Page >>\n3 0 obj << /Type /Page >>\n");
        assertEquals(2, vm.POV_getConfig().nTotalPages);
        assertFalse(vm.POV_getThumbnail(1, 10, 10));
        assertTrue(vm.POV_getThumbnail(2, 60, 80));
        ShadowLooper.idleMainLooper();
        assertEquals("[load, 1/2, thumb 60]", events.toString());
    }
}
