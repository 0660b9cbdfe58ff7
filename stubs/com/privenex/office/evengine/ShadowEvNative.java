/*
 * Stand-in for the document engine's native libraries (libEX_Engine, libpolarisviewer4com), a
 * renderer that is not rebuilt here. Under Robolectric, the app's host, EvNative's
 * System.loadLibrary does nothing and its native methods are implemented by this shadow
 * (registered in src/test/resources/robolectric.properties); on a device the real libraries load.
 *
 * It reads the document (through the app's ISecureFile where one is set, else from the path),
 * lays text documents (txt, csv) out in pages and draws the visible part of the current page
 * into the view's bitmap with the document's text; images are drawn as they are; a PDF shows its
 * page count as blank pages (a PDF with /Encrypt asks for a password it cannot check); other
 * formats fail to load. It pages, zooms, pans and searches, and calls EvNative's callbacks in the
 * order the Java side expects: load, page move, bitmap request and draw, search marks and result,
 * print (thumbnail), close.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.privenex.viewer.InterfaceManager;
import com.privenex.viewer.interfaces.ISecureFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(className = "com.privenex.office.evengine.EvNative", isInAndroidSdk = false)
public class ShadowEvNative
{
	static final int PAGE_W = 595, PAGE_H = 842, MARGIN = 48;
	static final int FONT = 12, LINE = 16;
	static final int LINES_PER_PAGE = (PAGE_H - 2 * MARGIN) / LINE;
	static final int CHARS_PER_LINE = 70;
	static final int MIN_ZOOM = 25, MAX_ZOOM = 400;
	static final int LOAD_FAIL = -1, NEED_PASSWORD = -5;
	static final int SEARCH_FAIL = 0, SEARCH_FOUND = 1, SEARCH_NONE = 2, SEARCH_END = 16;
	static final int MOVE_PREV = 2, MOVE_NEXT = 4, MOVE_SET = 6;

	@RealObject
	private EvNative mNative;

	private int mHandle = 0, mLastHandle = 0;
	private int mWidth, mHeight;
	private final EV.PROPERTIES mProps = new EV.PROPERTIES();
	private byte[] mSecretKey;

	// The open document: its pages of lines, or one image, or blank pages.
	private int mDocType;
	private List<List<String>> mPages;
	private Bitmap mImage;
	private int mPageW, mPageH;

	private int mCurPage, mZoom, mScrollX, mScrollY;
	private int mTouchX, mTouchY;

	// Search: the query, its hits as {page, line, column}, and the current one.
	private String mQuery;
	private final List<int[]> mHits = new ArrayList<int[]>();
	private int mHit = -1;

	@Implementation
	protected int IInitInterfaceHandle() { return ++mLastHandle; }

	@Implementation
	protected boolean ISetInterfaceHandle(int handle) { mHandle = handle; return handle != 0; }

	@Implementation
	protected int IGetInterfaceHandleValue() { return mHandle; }

	@Implementation
	protected void IDeleteInterfaceHandle(int handle) { if (handle == mHandle) mHandle = 0; }

	/** The engine's own key: made once per engine, as its built-in one is not known here. */
	@Implementation
	protected byte[] IGetSecretKey(int size)
	{
		if (mSecretKey == null || mSecretKey.length != size) {
			mSecretKey = new byte[size];
			new SecureRandom().nextBytes(mSecretKey);
		}
		return mSecretKey.clone();
	}

	@Implementation
	protected void IInitialize(int width, int height, int dpiX, int dpiY, int border, int fonts, int async, int fontInfo)
	{
		mWidth = width;
		mHeight = height;
		callback("OnInitComplete", 0);
	}

	@Implementation
	protected void IFinalize()
	{
		closeDocument();
		callback("OnFinalizeComplete");
	}

	@Implementation
	protected void IChangeScreen(int left, int top, int width, int height, int orientation)
	{
		mWidth = width;
		mHeight = height;
		if (mPageW > 0) {
			clampScroll();
			draw();
		}
	}

	@Implementation
	protected void IGetProperties(EV.PROPERTIES info)
	{
		copy(mProps, info);
	}

	@Implementation
	protected void ISetProperties(EV.PROPERTIES info)
	{
		copy(info, mProps);
	}

	private static void copy(EV.PROPERTIES from, EV.PROPERTIES to)
	{
		to.byPageEdgeWidth = from.byPageEdgeWidth;
		to.dwBgColor = from.dwBgColor;
		to.dwEdgeColor = from.dwEdgeColor;
		to.dwOutlineColor = from.dwOutlineColor;
		to.nMakeThumbnailPages = from.nMakeThumbnailPages;
	}

	// ---- open and close ----

	@Implementation
	protected void IOpen(String path, int fileType, int type, int colorSpace, int multiThread, int jpegQuality, int showAlways, int wholeConvert, int onlineMode, int flags, int cores, int breakPage, int preload, String password, String tempPath)
	{
		load(path, fileType, readFile(path), password);
	}

	@Implementation
	protected void IOpen_memory(String path, int fileType, int type, int colorSpace, int multiThread, int jpegQuality, int showAlways, int wholeConvert, int onlineMode, int flags, int cores, int breakPage, int preload, String password, String tempPath, byte[] data)
	{
		load(path, fileType, data, password);
	}

	@Implementation
	protected void IOpenEx(String path, String password)
	{
		load(path, EvInterface.getInterface().getDocFileExtentionType(path), readFile(path), password);
	}

	@Implementation
	protected void IOpenEx_memory(String path, String password, byte[] data)
	{
		load(path, EvInterface.getInterface().getDocFileExtentionType(path), data, password);
	}

	@Implementation
	protected void IClose()
	{
		boolean open = mPageW > 0;
		closeDocument();
		if (open)
			callback("OnCloseDoc");
	}

	private void closeDocument()
	{
		mPages = null;
		mImage = null;
		mPageW = mPageH = 0;
		mCurPage = 0;
		mQuery = null;
		mHits.clear();
		mHit = -1;
	}

	/** The plain bytes: read through the app's secure file reader where it gave one. */
	private static byte[] readFile(String path)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ISecureFile secure = InterfaceManager.getInstance().getSdkInterface().mISecureFile;
		try {
			if (secure != null) {
				if (secure.prepareFileTransfer(path) <= 0)
					return null;
				for (byte[] chunk; (chunk = secure.readFileData(path)) != null; )
					out.write(chunk, 0, chunk.length);
				secure.endFileTransfer(path);
			} else {
				InputStream in = new FileInputStream(new File(path));
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0; )
					out.write(buf, 0, n);
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
		return out.toByteArray();
	}

	private void load(String path, int type, byte[] data, String password)
	{
		closeDocument();
		mDocType = type;
		// a binary workbook (.xls, which shares csv's type) is not text
		if (data == null || data.length == 0 || mDocType == 5 && new String(data, StandardCharsets.ISO_8859_1).indexOf('\0') >= 0) {
			callback("OnLoadFail", LOAD_FAIL);
			return;
		}
		if (mDocType == 12 || mDocType == 5) {
			mPages = layout(text(data));
			mPageW = PAGE_W;
			mPageH = PAGE_H;
		} else if (mDocType == 6) {
			String pdf = new String(data, StandardCharsets.ISO_8859_1);
			int pages = count(Pattern.compile("/Type\\s*/Page(?![a-zA-Z])"), pdf);
			if (pdf.contains("/Encrypt")) {
				// It cannot decrypt: a password is asked for, and an open with one fails.
				callback("OnLoadFail", password == null ? NEED_PASSWORD : LOAD_FAIL);
				return;
			}
			if (!pdf.startsWith("%PDF") || pages == 0) {
				callback("OnLoadFail", LOAD_FAIL);
				return;
			}
			mPages = new ArrayList<List<String>>();
			for (int i = 0; i < pages; i++)
				mPages.add(new ArrayList<String>());
			mPageW = PAGE_W;
			mPageH = PAGE_H;
		} else if (mDocType >= 21 && mDocType <= 30) {
			mImage = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (mImage == null || mImage.getWidth() <= 0) {
				callback("OnLoadFail", LOAD_FAIL);
				return;
			}
			mPages = new ArrayList<List<String>>();
			mPages.add(new ArrayList<String>());
			mPageW = mImage.getWidth();
			mPageH = mImage.getHeight();
		} else {
			callback("OnLoadFail", LOAD_FAIL);
			return;
		}
		mCurPage = 1;
		mZoom = clampZoom(fitWidth());
		mScrollX = mScrollY = 0;
		callback("OnLoadComplete");
		draw();
		callback("OnTotalLoadComplete");
	}

	private static String text(byte[] data)
	{
		String s = new String(data, StandardCharsets.UTF_8);
		return s.startsWith("\uFEFF") ? s.substring(1) : s;
	}

	/** Lines wrapped at CHARS_PER_LINE, LINES_PER_PAGE to a page. */
	static List<List<String>> layout(String text)
	{
		List<List<String>> pages = new ArrayList<List<String>>();
		List<String> page = new ArrayList<String>();
		pages.add(page);
		for (String line : text.replace("\r\n", "\n").replace('\r', '\n').replace("\t", "    ").split("\n", -1)) {
			do {
				if (page.size() == LINES_PER_PAGE) {
					page = new ArrayList<String>();
					pages.add(page);
				}
				int end = Math.min(line.length(), CHARS_PER_LINE);
				page.add(line.substring(0, end));
				line = line.substring(end);
			} while (line.length() > 0);
		}
		return pages;
	}

	private static int count(Pattern p, String s)
	{
		int n = 0;
		for (Matcher m = p.matcher(s); m.find(); )
			n++;
		return n;
	}

	// ---- view state ----

	private int fitWidth() { return mWidth * 100 / mPageW; }

	private int fitHeight() { return mHeight * 100 / mPageH; }

	private int clampZoom(int zoom) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)); }

	private int pageWidthOnScreen() { return mPageW * mZoom / 100; }

	private int pageHeightOnScreen() { return mPageH * mZoom / 100; }

	private void clampScroll()
	{
		mScrollX = Math.max(0, Math.min(mScrollX, pageWidthOnScreen() - mWidth));
		mScrollY = Math.max(0, Math.min(mScrollY, pageHeightOnScreen() - mHeight));
	}

	/** Left of the page on screen: centred when it fits, else scrolled. */
	private int pageX() { return pageWidthOnScreen() <= mWidth ? (mWidth - pageWidthOnScreen()) / 2 : -mScrollX; }

	private int pageY() { return pageHeightOnScreen() <= mHeight ? (mHeight - pageHeightOnScreen()) / 2 : -mScrollY; }

	@Implementation
	protected void IGetConfig(EV.CONFIG_INFO info)
	{
		boolean open = mPageW > 0;
		info.nCurPage = mCurPage;
		info.nTotalPages = open ? mPages.size() : 0;
		info.nZoomRatio = mZoom;
		info.nMinZoom = MIN_ZOOM;
		info.nMaxZoom = MAX_ZOOM;
		info.nFitToWidthZoomValue = open ? clampZoom(fitWidth()) : 0;
		info.nFitToHeightZoomValue = open ? clampZoom(fitHeight()) : 0;
		info.scrollInfo.possibleScrollLeft = open && mScrollX > 0;
		info.scrollInfo.possibleScrollRight = open && mScrollX < pageWidthOnScreen() - mWidth;
		info.scrollInfo.possibleScrollUp = open && mScrollY > 0;
		info.scrollInfo.possibleScrollDown = open && mScrollY < pageHeightOnScreen() - mHeight;
	}

	@Implementation
	protected void IGetScreenPos(EV.SCREEN_INFO info)
	{
		info.nX = pageX();
		info.nY = pageY();
		info.nWidth = pageWidthOnScreen();
		info.nHeight = pageHeightOnScreen();
	}

	/** 0 down, 1 move (pans the page with the finger), 2 up. */
	@Implementation
	protected void IHIDAction(int action, int x, int y, int flag)
	{
		if (mPageW == 0)
			return;
		if (action == 1) {
			mScrollX += mTouchX - x;
			mScrollY += mTouchY - y;
			clampScroll();
			draw();
		}
		mTouchX = x;
		mTouchY = y;
	}

	/** The zoom in percent; mode 0 sets it, 1 continues a pinch, 2 ends it: each redraws. */
	@Implementation
	protected void ISetZoom(int zoom, int pivotX, int pivotY, int width, int height, int zoomLetter, int mode, int oriX, int oriY, int curX, int curY)
	{
		if (mPageW == 0)
			return;
		mZoom = clampZoom(zoom);
		clampScroll();
		draw();
	}

	/** flag 4: the page after nPage, 2: the one before, 6: nPage itself. */
	@Implementation
	protected void IMovePage(int page, int flag)
	{
		if (mPageW == 0)
			return;
		int to = flag == MOVE_NEXT ? page + 1 : flag == MOVE_PREV ? page - 1 : flag == MOVE_SET ? page : mCurPage;
		if (to >= 1 && to <= mPages.size() && to != mCurPage)
			goToPage(to);
	}

	private void goToPage(int page)
	{
		mCurPage = page;
		mScrollX = mScrollY = 0;
		callback("OnPageMove", mCurPage, mPages.size(), 0);
		draw();
	}

	// ---- drawing ----

	private void draw()
	{
		if (mHit >= 0)
			callback("OnObjectPoints", (Object) new int[] {3, 1});
		Bitmap bmp = (Bitmap) callback("GetBitmap", mWidth, mHeight);
		if (bmp == null)
			return;
		drawPage(new Canvas(bmp), mCurPage, pageX(), pageY(), mZoom / 100f);
		callback("OnDrawBitmap", mCurPage, 0, 0);
	}

	private void drawPage(Canvas canvas, int page, int x, int y, float scale)
	{
		canvas.drawColor(mProps.dwBgColor != 0 ? mProps.dwBgColor : Color.GRAY);
		RectF rect = new RectF(x, y, x + mPageW * scale, y + mPageH * scale);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawRect(rect, paint);
		if (mImage != null) {
			canvas.drawBitmap(mImage, new Rect(0, 0, mPageW, mPageH), rect, null);
			return;
		}
		Paint text = textPaint(scale);
		List<String> lines = mPages.get(page - 1);
		for (int i = 0; i < lines.size(); i++)
			canvas.drawText(lines.get(i), x + MARGIN * scale, y + (MARGIN + (i + 1) * LINE - 4) * scale, text);
	}

	private static Paint textPaint(float scale)
	{
		Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
		text.setColor(Color.BLACK);
		text.setTypeface(Typeface.MONOSPACE);
		text.setTextSize(FONT * scale);
		return text;
	}

	/** A page drawn to fit the bitmap the listener gives (a thumbnail). */
	@Implementation
	protected void IGetPageToBitmap(int page, int width, int height)
	{
		if (mPageW == 0 || page < 1 || page > mPages.size())
			return;
		Bitmap bmp = (Bitmap) callback("GetPrintBitmap", width, height);
		if (bmp == null)
			return;
		float scale = Math.min(width / (float) mPageW, height / (float) mPageH);
		drawPage(new Canvas(bmp), page, (int) (width - mPageW * scale) / 2, (int) (height - mPageH * scale) / 2, scale);
		callback("OnPrintCompleted", 12290, (int) (scale * 100));
		callback("OnPrintCompleted", 12292, 0);
	}

	// ---- search ----

	/** backward: 1 searches towards the start; a new query starts from the current page. */
	@Implementation
	protected void ISearchStart(String query, int matchCase, int wholeWord, int backward, int loop)
	{
		search(query, matchCase != 0, backward != 0);
	}

	/** For sheets; flag bit 8 searches backward. */
	@Implementation
	protected void ISheetFindReplace(String find, String replace, int flag)
	{
		search(find, false, (flag & 8) != 0);
	}

	@Implementation
	protected void ISearchStop()
	{
		mQuery = null;
		mHits.clear();
		mHit = -1;
	}

	@Implementation
	protected String[] IGetSheetNameList()
	{
		return mDocType == 5 && mPageW > 0 ? new String[] {"Sheet1"} : new String[0];
	}

	private void search(String query, boolean matchCase, boolean backward)
	{
		if (mPageW == 0 || query == null || query.length() == 0) {
			callback("OnSearchMode", SEARCH_FAIL, 0, 0, 0);
			return;
		}
		int next;
		if (!query.equals(mQuery)) {
			mQuery = query;
			findAll(matchCase);
			next = -1;
			for (int i = 0; i < mHits.size() && next < 0; i++)
				if (mHits.get(i)[0] >= mCurPage)
					next = i;
			if (backward)
				next = next < 0 ? mHits.size() - 1 : mHits.get(next)[0] == mCurPage ? next : next - 1;
			else if (next < 0)
				next = mHits.size();
		} else {
			next = mHit + (backward ? -1 : 1);
		}
		if (mHits.isEmpty()) {
			callback("OnSearchMode", SEARCH_NONE, mCurPage, 0, 0);
			return;
		}
		if (next < 0 || next >= mHits.size()) {
			callback("OnSearchMode", SEARCH_END, mCurPage, 0, 0);
			return;
		}
		mHit = next;
		int[] hit = mHits.get(mHit);
		if (hit[0] != mCurPage) {
			mCurPage = hit[0];
			callback("OnPageMove", mCurPage, mPages.size(), 0);
		}
		// The hit's line is scrolled into view.
		mScrollY = (MARGIN + hit[1] * LINE) * mZoom / 100 - mHeight / 3;
		clampScroll();
		draw();
		callback("OnSearchMode", SEARCH_FOUND, mCurPage, hit[2], hit[2] + query.length());
	}

	private void findAll(boolean matchCase)
	{
		mHits.clear();
		mHit = -1;
		String q = matchCase ? mQuery : mQuery.toLowerCase(Locale.ROOT);
		for (int p = 0; p < mPages.size(); p++) {
			List<String> lines = mPages.get(p);
			for (int l = 0; l < lines.size(); l++) {
				String line = matchCase ? lines.get(l) : lines.get(l).toLowerCase(Locale.ROOT);
				for (int c = line.indexOf(q); c >= 0; c = line.indexOf(q, c + 1))
					mHits.add(new int[] {p + 1, l, c});
			}
		}
	}

	/** The current hit's rectangle on screen as left, top, right, bottom; returns the count. */
	@Implementation
	protected int IGetTextMarkRectInfo(short[] rect, int count)
	{
		if (mHit < 0 || count < 4)
			return 0;
		int[] hit = mHits.get(mHit);
		float scale = mZoom / 100f;
		String line = mPages.get(hit[0] - 1).get(hit[1]);
		Paint text = textPaint(scale);
		float left = pageX() + MARGIN * scale + text.measureText(line, 0, hit[2]);
		float top = pageY() + (MARGIN + hit[1] * LINE) * scale;
		rect[0] = (short) left;
		rect[1] = (short) top;
		rect[2] = (short) (left + text.measureText(line, hit[2], hit[2] + mQuery.length()));
		rect[3] = (short) (top + LINE * scale);
		return 1;
	}

	/** Calls one of EvNative's engine callbacks, as the engine does. */
	private Object callback(String name, Object... args)
	{
		try {
			for (Method m : EvNative.class.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
					m.setAccessible(true);
					return m.invoke(mNative, args);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(name, e.getCause() != null ? e.getCause() : e);
		}
		throw new IllegalStateException("no callback " + name);
	}
}
