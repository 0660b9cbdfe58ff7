package com.privenex.office.evengine;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The engine interface that EvInterface.getInterface() hands out. Each call goes to the engine
 * through EvNative; where the callers' argument order differs from the engine's (page moves,
 * zoom, page bitmaps, screen changes), the mapping is made here. Getters of engine state fill the
 * current EV, or a new info object, and return it.
 */
class EvCompInterfaceMsg extends EvInterface
{
	/** How often the engine's timer ticks while it runs. */
	private static final int TIMER_INTERVAL = 10;

	private final HashMap<String, String> mOpenedFiles = new HashMap<String, String>();
	private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTimer = new Runnable() {
		@Override
		public void run() {
			Native.ITimer();
			mTimerHandler.postDelayed(this, TIMER_INTERVAL);
		}
	};
	private int mTableStyleNum = 0;

	/**
	 * EvBaseView calls this with the view size: the engine is sized to it, with the heap size
	 * the base class sends.
	 */
	@Override
	public void IInitialize(int nWidth, int nHeight)
	{
		super.IInitialize(nWidth, nHeight);
		Native.IInitialize(nWidth, nHeight, 0, 0, 0, getFontFileList().length, 0, 0);
	}

	/** The engine closes the document (and reports OnCloseDoc) before the listeners are detached. */
	@Override
	public void IClose()
	{
		Native.IClose();
		super.IClose();
	}

	/**
	 * EvBaseView passes the view size, 1024 and 1, the locale code, the orientation and the
	 * temp and bookmark folders.
	 */
	@Override
	public void IOpen(String path, int width, int height, int flag, int pagecount, int locale, int orientation, String tempPath, String bookmarkPath)
	{
		prepareOpen(locale, tempPath);
		Native.IOpen(path, getDocFileExtentionType(path), flag, 0, pagecount, 0, 0, 0, 0, orientation, 0, 0, 0, null, tempPath);
	}

	@Override
	public void IOpen(String path, int width, int height, int flag, int pagecount, int locale, int orientation, String tempPath, String bookmarkPath, byte[] fileBuffer)
	{
		prepareOpen(locale, tempPath);
		Native.IOpen_memory(path, getDocFileExtentionType(path), flag, 0, pagecount, 0, 0, 0, 0, orientation, 0, 0, 0, null, tempPath, fileBuffer);
	}

	/** Opens with a password. */
	@Override
	public void IOpenEx(String path, String password, String tempPath)
	{
		Native.setTempFolder(tempPath, getJNIInterfaceHandleValue());
		Native.IOpenEx(path, password);
	}

	@Override
	public void IOpenEx(String path, String password, String tempPath, byte[] fileBuffer)
	{
		Native.setTempFolder(tempPath, getJNIInterfaceHandleValue());
		Native.IOpenEx_memory(path, password, fileBuffer);
	}

	private void prepareOpen(int locale, String tempPath)
	{
		Native.ISetLocale(locale);
		Native.setTempFolder(tempPath, getJNIInterfaceHandleValue());
	}

	@Override
	void OnTimerStart()
	{
		mTimerHandler.removeCallbacks(mTimer);
		mTimerHandler.post(mTimer);
	}

	@Override
	void OnTimerStop()
	{
		mTimerHandler.removeCallbacks(mTimer);
	}

	/** Remembers a file the engine has opened under the path it was saved to. */
	@Override
	public boolean AddOpendFileList(String hashCode, String savePath)
	{
		if (mOpenedFiles.containsKey(savePath))
			return false;
		mOpenedFiles.put(savePath, hashCode);
		return true;
	}

	@Override
	public boolean CheckOpenedFileList(String savePath)
	{
		return mOpenedFiles.containsKey(savePath);
	}

	@Override
	public boolean DeleteOpenedFileList(String savePath)
	{
		return mOpenedFiles.remove(savePath) != null;
	}

	@Override
	public void IFinalize()
	{
		Native.IFinalize();
	}

	@Override public boolean IDocumentModified_Editor() { return Native.IDocumentModified(); }
	@Override public void ISetListener(EvListener.ViewerListener viewerListener, EvListener.EditorListener editorListener, EvListener.WordEditorListener wordEditorListener, EvListener.PptEditorListener pptEditorListener, EvListener.SheetEditorListener sheetEditorListener, EvListener.PdfViewerListener pdfViewerListener) { Native.SetListener(viewerListener, editorListener, wordEditorListener, pptEditorListener, sheetEditorListener, pdfViewerListener); }
	@Override public int ICheckLicense(String date) { return Native.ICheckLicense(date); }
	@Override public int IsStartOfSentence_Editor() { return Native.IIsStartOfSentence_Editor(); }
	@Override public void IInputChar(int pos) { Native.IInputChar(pos); }
	@Override public void ISetFontStyle(int lcid) { Native.ISetFontStyle(lcid); }
	@Override public int IGetFontStyle() { return Native.IGetFontStyle(); }
	@Override public void ISetLineSpace(int percent) { Native.ISetLineSpace(percent); }
	@Override public void ISetFrameGroup(int lcid) { Native.ISetFrameGroup(lcid); }
	@Override public void ISetFormCopyPaste(int option) { Native.ISetFormCopyPaste(option); }
	@Override public void ISetWebMode() { Native.ISetWebMode(); }
	@Override public int IsWebMode() { return Native.IsWebMode(); }
	@Override public int IGetEditorMode_Editor() { return Native.IGetEditorMode(); }
	@Override public void IGetTextToSpeachString(boolean all) { Native.IGetTextToSpeachString(all); }
	@Override public void IGetEncryptedData() { Native.IGetEncryptedData(); }
	@Override public void IAnnotationShow(boolean bShow) { Native.IAnnotationShow(bShow); }
	@Override public void IBookmarkEditor(int command, String bookmark) { Native.IBookmarkEditor(command, bookmark); }
	@Override public void IChangeDisplay(int nOption) { Native.IChangeDisplay(nOption); }
	@Override public void IChangeScreen(int nOrientation, int nWidth, int nHeight) { Native.IChangeScreen(0, 0, nWidth, nHeight, nOrientation); }
	@Override public void IGotoPDFBookmark(long lBookmark) { Native.IGotoPDFBookmark(lBookmark); }
	@Override public void IGotoAnnotation(int nAnnotationType, int nAnnotationCommand, int nAnotationIndex, int nNotationOption, float fLeft, float fTop, float fRight, float fBottom) { Native.IGotoAnnotation(nAnnotationType, nAnnotationCommand, nAnotationIndex, nNotationOption, fLeft, fTop, fRight, fBottom); }
	@Override public void IReDraw() { Native.IReDraw(); }
	@Override public int IGetViewOption() { return Native.IGetViewOption(); }
	@Override public void ISetTextWrapType(int option) { Native.ISetTextWrapType(option); }
	@Override public int IGetShapeStyleNum() { return Native.IGetShapeStyleNum(); }
	@Override public int IGetTextWrapType() { return Native.IGetTextWrapType(); }
	@Override public void ISellectAll() { Native.ISellectAll(); }
	@Override public void ISelectAll() { Native.ISelectAll(); }
	@Override public void IBookMarkOnOff(int nBookMarkCount) { Native.IBookMarkOnOff(nBookMarkCount); }
	@Override public void IZoomInOut(int x, int y) { Native.IZoomInOut(x, y); }
	@Override public void IPopupOffset(int x, int y, int width, int height, int fixed_zoom) { Native.IPopupOffset(x, y, width, height, fixed_zoom); }
	@Override public void IPivotScreen(int viewMode, int x_ratio, int y_ratio) { Native.IPivotScreen(viewMode, x_ratio, y_ratio); }
	@Override public void IFlick(int nFlickX, int nFlickY) { Native.IFlick(nFlickX, nFlickY); }
	@Override public void ISetScreenMode(int screen_mode) { Native.ISetScreenMode(screen_mode); }
	@Override public void ISearchStart(String text, int nMatchCase, int nWholeWord, int nBackward, int nLoop) { Native.ISearchStart(text, nMatchCase, nWholeWord, nBackward, nLoop); }
	@Override public void ISearchStop() { Native.ISearchStop(); }
	@Override public void IApplyBookMark() { Native.IApplyBookMark(); }
	@Override public void ISaveBookMark() { Native.ISaveBookMark(); }
	@Override public void IRemoveBookMark(String name) { Native.IRemoveBookMark(name); }
	@Override public void IRemoveAllBookMark() { Native.IRemoveAllBookMark(); }
	@Override public void ISetMemoView(int nViewType, int nViewPage, int nMemoPageOption) { Native.ISetMemoView(nViewType, nViewPage, nMemoPageOption); }
	@Override public void IMovePage(int nFlag, int nPage) { Native.IMovePage(nPage, nFlag); }
	@Override public void ISetPageMap(int nOption, int nCurPage, int x_pos, int y_pos, int nPageOption, int nThumbnailScale) { Native.ISetPageMap(nOption, nCurPage, x_pos, y_pos, nPageOption, nThumbnailScale); }
	@Override public void IParagraphAlign(int align_shortcut) { Native.IParagraphAlign(align_shortcut); }
	@Override public void IIndentation(int indent_shortcut) { Native.IIndentation(indent_shortcut); }
	@Override public void IHyperLink(int shortcut, int pos, int size) { Native.IHyperLink(shortcut, pos, size); }
	@Override public void IHyperLinkEnd() { Native.IHyperLinkEnd(); }
	@Override public void IHyperlinkEditor(String text, String url) { Native.IHyperlinkEditor(text, url); }
	@Override public void IGetSheetInfo(EV.SHEET_INFO NewObject, int nSheetIndex) { Native.IGetSheetInfo(NewObject, nSheetIndex); }
	@Override public void ISheetFilter() { Native.ISheetFilter(); }
	@Override public boolean ISheetFilterIsRunning() { return Native.ISheetFilterIsRunning(); }
	@Override public void ISheetPageBreak() { Native.ISheetPageBreak(); }
	@Override public void IScroll(int x, int y, int scroll_type, int position_type, int overlap_option) { Native.IScroll(x, y, scroll_type, position_type, overlap_option); }
	@Override public void IThreadSuspend(int nSuspend) { Native.IThreadSuspend(nSuspend); }
	@Override public void ISetPenColor(int nColor) { Native.ISetPenColor(nColor); }
	@Override public void ISetPenMode(int nPenMode) { Native.ISetPenMode(nPenMode); }
	@Override public void IImageInsert(String path, Bitmap bmp, int bk_red, int bk_green, boolean first_assume) { Native.IImageInsert(path, bmp, bk_red, bk_green, first_assume); }
	@Override public void IPrint(int mode, int format_preview, int scale, String printer_name) { Native.ISetPrint(mode, format_preview, scale, printer_name, 0); }
	@Override public void IThumbnail(int thumb_width, int thumb_height, int pos_option, int draw_option, int nPageNo) { Native.IThumbnail(thumb_width, thumb_height, pos_option, draw_option, nPageNo); }
	@Override public void ISetPrint(int from, int to, int copies, String path, int paperSize) { Native.ISetPrint(from, to, copies, path, paperSize); }
	@Override public void ISetPrintEx(int from, int to, int copies, String path, int paperSize, int wmoption, String nkey, String drmVersion) { Native.ISetPrintEx(from, to, copies, path, paperSize, wmoption, nkey, drmVersion); }
	@Override public void ISetPrintMode() { Native.ISetPrintMode(); }
	@Override public void ISetPreview(int option, int measure, String path) { Native.ISetPreview(option, measure, 0, path, 0); }
	@Override public void ISetPreviewTimerCB() { Native.ISetPreviewTimerCB(); }
	@Override public void IExitPreview() { Native.IExitPreview(); }
	@Override public void IGetPageThumbnail(int Nsize, int Ntsize, int pageno, int option, String Sfilename) { Native.IGetPageThumbnail(Nsize, Ntsize, pageno, option, Sfilename); }
	@Override public void IGetPaperInfo(EV.PAPER_INFO paperInfo) { Native.IGetPaperInfo(paperInfo); }
	@Override public void ISetPaperInfo(int nOption, EV.PAPER_INFO paperInfo) { Native.ISetPaperInfo(nOption, 0, 0, 0, 0, 0, 0, 0, 0, 0); }
	@Override public void ISetShapeStyleNum(int shapeStyle_num) { Native.ISetShapeStyleNum(shapeStyle_num); }
	@Override public void ISetShapeStyle(int shape_style) { Native.ISetShapeStyle(shape_style); }
	@Override public void INewDocument(String path, int docType, int slide_width, int slide_height, int flag, int pagecount, int screen_mode, String str, String str1) { Native.INewDocument(path, docType, slide_width, slide_height, flag, pagecount, screen_mode, str, str1); }
	@Override public void IEditDocument(int shortcut, int x, String str) { Native.IEditDocument(shortcut, x, str); }
	@Override public void ICharInput() { Native.ICharInput(); }
	@Override public void ICharInsert(int nArgU, int nArgL) { Native.ICharInsert(nArgU, nArgL); }
	@Override public void IInsertString(String str, int x, int y, int nInputSource) { Native.IInsertString(str, x, y, nInputSource); }
	@Override public int IGetSortRange(EV.RANGE rect, int command) { return Native.IGetSortRange(rect, command); }
	@Override public void ISetSortRange(EV.RANGE rect) { Native.ISetSortRange(rect); }
	@Override public void ISetColors(int fore_color, int back_color, int color) { Native.ISetColors(fore_color, back_color, color); }
	@Override public void ISetFontAttribute(String fontName, int att_bit, int fontSize, int fontStyle, int gap, int color, int opaque, int effect, boolean copy_style) { Native.ISetFontAttribute(fontName, att_bit, fontSize, fontStyle, gap, color, opaque, effect, copy_style); }
	@Override public void IBulletNumbering(int type, int ordered_bullet, int numbering_list) { Native.IBulletNumbering(type, ordered_bullet, numbering_list); }
	@Override public void ISetZoom(int nZoomLetter, int nZoom, int nPivotX, int nPivotY, int nWidth, int nHeight, int nMode, int nOriOccurX, int nOriOccurY, int nCurOccurX, int nCurOccurY) { Native.ISetZoom(nZoom, nPivotX, nPivotY, nWidth, nHeight, nZoomLetter, nMode, nOriOccurX, nOriOccurY, nCurOccurX, nCurOccurY); }
	@Override public void ISetTemplateShape(int index, int shape_type) { Native.ISetTemplateShape(index, shape_type); }
	@Override public void ISetObjDelete() { Native.ISetObjDelete(); }
	@Override public void ISetObjPos(int shortcut) { Native.ISetObjPos(shortcut); }
	@Override public void ISetObjResize(int shorcut, int degree_defference) { Native.ISetObjResize(shorcut, degree_defference); }
	@Override public void ISetBorder(int borderShortcut, int type, int defaultBorderWidth, int color, int boderWidth, int gap, int bRight, int mWkRange, int btwPageHeight, int nOption, int nReserved, boolean keepSpellinglastborder) { Native.ISetBorder(borderShortcut, type, defaultBorderWidth, color, boderWidth, gap, bRight, mWkRange, btwPageHeight, nOption, nReserved, keepSpellinglastborder); }
	@Override public EV.GUI_BORDER_EVENT IGetBorderProperty() { EV.GUI_BORDER_EVENT info = new EV.GUI_BORDER_EVENT(); Native.IGetBorderProperty(info); return info; }
	@Override public void IShapeInsertEx(int shape_type, int btwWidth, int btwHeight, int mWkRangeRight, int docType, int isHyperLink) { Native.IShapeInsertEx(shape_type, btwWidth, btwHeight, mWkRangeRight, docType, isHyperLink); }
	@Override public void IInsertShapeStyle(int shape_type, int shapestyle_num) { Native.IInsertShapeStyle(shape_type, shapestyle_num); }
	@Override public void ISlideShow(int type, int front_frame_elapsed_time, int back_frame_total_time, int view_option, int viewPageNum) { Native.ISlideShow(type, front_frame_elapsed_time, back_frame_total_time, view_option, viewPageNum); }
	@Override public void ISlideShowPlay(int Operation) { Native.ISlideShowPlay(Operation); }
	@Override public void ISlideObjStart(int x, int y, int boolInsertList) { Native.ISlideObjStart(x, y, boolInsertList); }
	@Override public void ISlideObjInsert(int kind, int shape_num, int navigation_link) { Native.ISlideObjInsert(kind, shape_num, navigation_link); }
	@Override public void ISlideNoteInput(int pageLocation, String pageNumber, int pos) { Native.ISlideNoteInput(pageLocation, pageNumber, pos); }
	@Override public void ISlideAddMove(int autoSlideAdd, int barMode, int pos) { Native.ISlideAddMove(autoSlideAdd, barMode, pos); }
	@Override public void ISlideObjStartEx(int command, int using_ext_video, int page_position) { Native.ISlideObjStartEx(command, using_ext_video, page_position); }
	@Override public void ITextPlay(int mode, int x, int y, int option) { }
	@Override public void ISetShadowStyle(int shadow_style) { Native.ISetShadowStyle(shadow_style); }
	@Override public void IChartTitleInfo(int xtitle, int title_text, boolean useTitle, boolean autoTitleDelete) { Native.IChartTitleInfo(xtitle, title_text, useTitle, autoTitleDelete); }
	@Override public void IChartAxesInfo(int nAxis, char[] xUnit, char[] yUnit, int[] position_type) { Native.IChartAxesInfo(nAxis, xUnit, yUnit, position_type); }
	@Override public void IChartFontInfo(String fontName, float title_font_size) { Native.IChartFontInfo(fontName, title_font_size); }
	@Override public void IChartDataLabelInfo(int showing, int Legend_placement, int legend_overlay, int legend_textangle, int chart_textangle, int left) { Native.IChartDataLabelInfo(showing, Legend_placement, legend_overlay, legend_textangle, chart_textangle, left); }
	@Override public boolean ICanCellDelete_Editor() { return Native.ICanCellDelete(); }
	@Override public EV.PROPERTIES IGetProperties() { EV.PROPERTIES info = new EV.PROPERTIES(); Native.IGetProperties(info); return info; }
	@Override public void ISetProperties(EV.PROPERTIES pProperties) { Native.ISetProperties(pProperties); }
	@Override public void IShowHideImage(int show_Status) { Native.IShowHideImage(show_Status); }
	@Override public void ISetImageEffect(int nImageEffect, int nBrightness, int nContrast, int nTransparency, int nColor, int nOption, boolean bApply) { Native.ISetImageEffect(nImageEffect, nBrightness, nContrast, nTransparency, nColor, nOption, bApply); }
	@Override public void ISetLineShape(int nOption, int nColor, int nWidth, int nStyle) { Native.ISetLineShape(nOption, nColor, nWidth, nStyle); }
	@Override public void IDeletePenDataForSlideShow() { Native.IDeletePenDataForSlideShow(); }
	@Override public int IGetPDFBookmarkCount(long lDocument) { return Native.IGetPDFBookmarkCount(lDocument); }
	@Override public void IGetPDFBookmarkList(long lDocument, int nIndex, EV.PDF_BOOKMARK_LIST_ITEM _sItem) { Native.IGetPDFBookmarkList(lDocument, nIndex, _sItem); }
	@Override public void ISetTableStyleNum(int num) { mTableStyleNum = num; Native.ISetTableStyleNum(num); }
	@Override public void ISetChartStyle(int SS_ID) { Native.ISetChartStyle(SS_ID); }
	@Override public void IDeleteBookClip(EV.BOOK_CLIP nBookClipInfo) { Native.IDeleteBookClip(nBookClipInfo); }
	@Override public void IGetImgToPDF(String[] sImagePath, String sOutDir) { Native.IGetImgToPDF(sImagePath, sOutDir); }
	@Override public void IGetImgToPDFWithMemo(String[] sImagePath, EV.MEMO_INFO[] mInfo, String sOutDir) { Native.IGetImgToPDFWithMemo(sImagePath, mInfo, sOutDir); }
	@Override public void IGetMasterSlideImage(int masterIndex, int slideNumber) { Native.IGetMasterSlideImage(masterIndex, slideNumber); }
	@Override public void IGetPageToBitmap(int nWidth, int nHeight, int nPage) { Native.IGetPageToBitmap(nPage, nWidth, nHeight); }
	@Override public void ISlideNote(int nNoteOption, int nPageNum, int nLineCount) { Native.ISlideNote(nNoteOption, nPageNum, nLineCount); }
	@Override public void ISetCroppingMode(int option, int fillEff) { Native.ISetCroppingMode(option, fillEff); }
	@Override public void IInsertTextBox() { Native.IInsertTextBox(); }
	@Override public void ISetCellProperty(int nOption, int nColStart, int nColEnd, int nRowStart, int nRowEnd, boolean bLockCell) { Native.ISetCellProperty(nOption, nColStart, nColEnd, nRowStart, nRowEnd, bLockCell); }
	@Override public void ISetCompBackColor(int mX, int mY, int Incrementx, int Incrementy, long columnsToExtend, long rowsToExtend, int Yn, int Statsu, int Oldstyle) { Native.ISetCompBackColor(mX, mY, Incrementx, Incrementy, columnsToExtend, rowsToExtend, Yn, Statsu, Oldstyle); }
	@Override public void ISetBwpChart(int row, int col, String[] data, String[] rowTitles, String[] colTitles, int nType, int nStyle, int nLegend, String title, String xaxis, String yaxis, int nRect_0, int nRect_1, int nRect_2, int nRect_3) { Native.ISetBwpChart(row, col, data, rowTitles, colTitles, nType, nStyle, nLegend, title, xaxis, yaxis, nRect_0, nRect_1, nRect_2, nRect_3); }
	@Override public EV.BWP_CHART IGetBwpChart() { EV.BWP_CHART info = new EV.BWP_CHART(); Native.IGetBwpChart(info); return info; }
	@Override public int IGetDocType() { return Native.IGetDocType(); }
	@Override public void ISheetFixFrame() { Native.ISheetFixFrame(); }
	@Override public int IGetCurrentSheetIndex() { return Native.IGetCurrentSheetIndex(); }
	@Override public void ISaveDocument(String filename) { Native.ISaveDocument(filename); }
	@Override public void ICancel() { Native.ICancel(); }
	@Override public void ICaretShow(int bShow) { Native.ICaretShow(bShow); }
	@Override public void ICaretMove(int mCol, int mRow) { Native.ICaretMove(mCol, mRow); }
	@Override public void ICaretMark(int mCol, int mRow) { Native.ICaretMark(mCol, mRow); }
	@Override public String IGetCaretAfterString(int count) { return Native.IGetCaretAfterString(count); }
	@Override public String IGetCaretBeforeString(int count) { return Native.IGetCaretBeforeString(count); }
	@Override public void ISheetInsertChart(int id, EV.RANGE range, int nType, String sTitle, String sXTitle, String sYTitle, int Title_position, int nLegend, boolean bCharLegend, boolean bCharValue, boolean bCharTick, int fFont, boolean bKeepChartFormat) { Native.ISheetInsertChart(id, range, nType, sTitle, sXTitle, sYTitle, Title_position, nLegend, bCharLegend, bCharValue, bCharTick, fFont, bKeepChartFormat); }
	@Override public void ISheetFunction(int type) { Native.ISheetFunction(type); }
	@Override public EV.CARET_INFO IGetCaretInfo_Editor() { Native.IGetCaretInfo(Ev.getCaretInfoEvent()); return Ev.getCaretInfoEvent(); }
	@Override public void ISheetInputField(int type) { Native.ISheetInputField(type); }
	@Override public void ISheetEdit(int startRow, String startCol, int endRow, int endCol, int wkNewRow, int fitVericalCell) { Native.ISheetEdit(startRow, startCol, endRow, endCol, wkNewRow, fitVericalCell); }
	@Override public void ISheetInsertCell(int InsertSingleCellPosCharIndex, int refType) { Native.ISheetInsertCell(InsertSingleCellPosCharIndex, refType); }
	@Override public void ISheetInsertRows(int LocationMapR, int wkWidth, int wkSelect) { Native.ISheetInsertRows(LocationMapR, wkWidth, wkSelect); }
	@Override public void ISheetInsertColumns(int LocationMapR, int wkHeight, int wkSelect) { Native.ISheetInsertColumns(LocationMapR, wkHeight, wkSelect); }
	@Override public void ISheetFormat(int command, int nType, int wkcol, int rows, int cols, int rows1, int wkrow, int value) { Native.ISheetFormat(command, nType, wkcol, rows, cols, rows1, wkrow, value, false); }
	@Override public void ISheetMerge() { Native.ISheetMerge(); }
	@Override public void ISheetShowHideRowCol(int nRow, int nCol, int bShow) { Native.ISheetShowHideRowCol(nRow, nCol, bShow); }
	@Override public void ISheetSetAlignment(int horzAlign, int vertAlign) { Native.ISheetSetAlignment(horzAlign, vertAlign); }
	@Override public void ISheetWrap() { Native.ISheetWrap(); }
	@Override public void ISheetBorder(EV.SHEET_FORMAT_INFO nShowHide) { Native.ISheetBorder(nShowHide); }
	@Override public void ISheetProtection() { Native.ISheetProtection(); }
	@Override public int ISetBookClip(EV.BOOK_CLIP nProperty) { return Native.ISetBookClip(nProperty); }
	@Override public void ISheetSort(int position, int documentType, int hasExtractUniqueRowsRow, int hasClipboardContents) { Native.ISheetSort(position, documentType, hasExtractUniqueRowsRow, hasClipboardContents); }
	@Override public void ISheetSetRowColSize(int nType, int nSize, int nSheetIndex) { Native.ISheetSetRowColSize(nType, nSize, nSheetIndex); }
	@Override public void ISheetSetColor(int sheetColor) { Native.ISheetSetColor(sheetColor); }
	@Override public void ISheetFindReplace(String sFind, String sReplace, int bMatchCase) { Native.ISheetFindReplace(sFind, sReplace, bMatchCase); }
	@Override public void ISheetClear(int nSheetIndex) { Native.ISheetClear(nSheetIndex); }
	@Override public EV.SHEET_CELL_INFO IGetCellInfo() { EV.SHEET_CELL_INFO info = new EV.SHEET_CELL_INFO(); Native.IGetCellInfo(info); return info; }
	@Override public EV.SHEET_FORMAT_INFO IGetFormatInfo() { EV.SHEET_FORMAT_INFO info = new EV.SHEET_FORMAT_INFO(); Native.IGetFormatInfo(info); return info; }
	@Override public EV.SCROLLINFO_EDITOR IGetScrollInfo_Editor() { Native.IGetScrollInfo_Editor(Ev.getScrollInfoEditor()); return Ev.getScrollInfoEditor(); }
	@Override public EV.SCREEN_INFO IGetScreenPos() { Native.IGetScreenPos(Ev.getScreenInfo()); return Ev.getScreenInfo(); }
	@Override public EV.HYPERLINK_INFO IGetHyperLinkInfo_Editor() { EV.HYPERLINK_INFO info = new EV.HYPERLINK_INFO(); Native.IGetHyperLinkInfo(info); return info; }
	@Override public EV.HYPERLINK_INFO IGetHyperLinkInfoEx(int row, int col) { EV.HYPERLINK_INFO info = new EV.HYPERLINK_INFO(); Native.IGetHyperLinkInfoEx(row, col, info); return info; }
	@Override public String IGetTouchString(int x, int y) { return Native.IGetTouchString(x, y); }
	@Override public EV.CELL_PROPERTY IGetCellProperty_Editor() { EV.CELL_PROPERTY info = new EV.CELL_PROPERTY(); Native.IGetCellProperty(info); return info; }
	@Override public void ISetParaAttribute(int indent, int line_space, int first_indent, int behind_line_space, int align_type, int space_before, int space_after, int number_position, int number_indent, int number_type) { Native.ISetParaAttribute(indent, line_space, first_indent, behind_line_space, align_type, space_before, space_after, number_position, number_indent, number_type); }
	@Override public void IRedoUndo(int nUndoRedo) { Native.IRedoUndo(nUndoRedo); }
	@Override public void ISetObjectAttribute(int arrowHeight, int arrowWidth, int attr, int fillStyle, int nMapModeX, int nMapModeY, int mapModeWidth, int mapModeHeight, int objectType, int linewidth, boolean changeGroupSelect) { Native.ISetObjectAttribute(arrowHeight, arrowWidth, attr, fillStyle, nMapModeX, nMapModeY, mapModeWidth, mapModeHeight, objectType, linewidth, changeGroupSelect); }
	@Override public void INoMarginView() { Native.INoMarginView(); }
	@Override public void IFindWordStart(int x, int y) { Native.IFindWordStart(x, y); }
	@Override public void IFindWordStop() { Native.IFindWordStop(); }
	@Override public void IFindWordNext(int x) { Native.IFindWordNext(x); }
	@Override public void IFindWordNextByPos(int x, int y) { Native.IFindWordNextByPos(x, y); }
	@Override public EV.CONFIG_INFO IGetConfig() { Native.IGetConfig(Ev.getConfigInfo()); return Ev.getConfigInfo(); }
	@Override public void ICreateTable(int x, int y, int width, int height) { Native.ICreateTable(x, y, width, height); }
	@Override public void IRotatePage(int nID, int nMaxCount) { Native.IRotatePage(nID, nMaxCount); }
	@Override public void IRotateFrame(int nID) { Native.IRotateFrame(nID); }
	@Override public EV.SET_PARAATT_INFO IGetParaAttInfo_Editor() { EV.SET_PARAATT_INFO info = new EV.SET_PARAATT_INFO(); Native.IGetParaAttInfo(info); return info; }
	@Override public EV.FONT_INFO IGetFontAttInfo_Editor() { EV.FONT_INFO info = new EV.FONT_INFO(); Native.IGetFontAttInfo(info); return info; }
	@Override public void ISetColumn(int nArgU, int nArgL) { Native.ISetColumn(nArgU, nArgL); }
	@Override public void ISetParaAttributeMask(int align, int left, int right, int spacing_before, int spacing_after, int line_spacing, int bullettype, int befirst, int bebullet, int indentbullet, int fireturn, int newbullet, int level, boolean tolist) { Native.ISetParaAttributeMask(align, left, right, spacing_before, spacing_after, line_spacing, bullettype, befirst, bebullet, indentbullet, fireturn, newbullet, level, tolist); }
	@Override public EV.GUI_SHEET_CHART_EVENT IGetChartInfo() { EV.GUI_SHEET_CHART_EVENT info = new EV.GUI_SHEET_CHART_EVENT(); Native.IGetChartInfo(info); return info; }
	@Override public boolean IIsComplexColumn() { return Native.IIsComplexColumn(); }
	@Override public void IChangeViewMode(int mode, int nContentWidth, int nformat, int nPageType) { Native.IChangeViewMode(mode, nContentWidth, nformat, nPageType); }
	@Override public void IGetTouchInfo(EV.TOUCH_INFO TouchInfoInstance) { Native.IGetTouchInfo(TouchInfoInstance); }
	@Override public void IClearFrameSet() { Native.IClearFrameSet(); }
	@Override public void IEditPageRedrawBitmap() { Native.IEditPageRedrawBitmap(); }
	@Override public boolean IPageModified_Editor(int nPage) { return Native.IPageModified(nPage); }
	@Override public void ISetViewMode(int nViewMode) { Native.ISetViewMode(nViewMode); }
	@Override public void ICellMergeSeparate(int mode, int count, int align_type) { Native.ICellMergeSeparate(mode, count, align_type); }
	@Override public void ICellEqualWidthHeight(int type) { Native.ICellEqualWidthHeight(type); }
	@Override public void ICellInsertDelete(int sign, int delete_cell_type) { Native.ICellInsertDelete(sign, delete_cell_type); }
	@Override public int IGetColumn() { return Native.IGetColumn(); }
	@Override public int IGetCellType() { return Native.IGetCellType(); }
	@Override public void IHIDAction(int nAction, int nX, int nY, int nFlag) { Native.IHIDAction(nAction, nX, nY, nFlag); }
	@Override public void ISetModeStatus(int nScheetCelling) { Native.ISetModeStatus(nScheetCelling); }
	@Override public void ISheetFocus() { Native.ISheetFocus(); }
	@Override public void ISetPenSize(int penWidth) { Native.ISetPenSize(penWidth); }
	@Override public void ISetPenTransparency(int valueTransparent) { Native.ISetPenTransparency(valueTransparent); }
	@Override public int IGetUseFontCount() { return Native.IGetUseFontCount(); }
	@Override public int IGetSystemFontCount() { return Native.IGetSystemFontCount(); }
	@Override public String[] IGetUseFontNames() { return Native.IGetUseFontNames(); }
	@Override public String[] IGetSystemFontNames() { return Native.IGetSystemFontNames(); }
	@Override public void IGetNextCommentText() { Native.IGetNextCommentText(); }
	@Override public void IGetPrevCommentText() { Native.IGetPrevCommentText(); }
	@Override public String IGetCommentText() { return Native.IGetCommentText(); }
	@Override public void IInsertShape(int autoshape_id) { Native.IInsertShape(autoshape_id); }
	@Override public void ISetPenPosition(int[] xPoint, int[] yPoint, int size) { Native.ISetPenPosition(xPoint, yPoint, size); }
	@Override public void ISetClearAllPen() { Native.ISetClearAllPen(); }
	@Override public void IGetTouchInfoEX(EV.TOUCH_INFO TouchInfoInstance) { Native.IGetTouchInfoEX(TouchInfoInstance); }
	@Override public void ISetObjTextEdit() { Native.ISetObjTextEdit(); }
	@Override public EV.CARET_POS IGetCaretPos() { EV.CARET_POS info = new EV.CARET_POS(); Native.IGetCaretPos(info); return info; }
	@Override public EV.GUI_SHEET_CHART_TITLEINFO_EVENT IGetChartTitleInfo() { EV.GUI_SHEET_CHART_TITLEINFO_EVENT info = new EV.GUI_SHEET_CHART_TITLEINFO_EVENT(); Native.IGetChartTitleInfo(info); return info; }
	@Override public EV.GUI_SHEET_CHART_AXESINFO_EVENT IGetChartAxesInfo() { EV.GUI_SHEET_CHART_AXESINFO_EVENT info = new EV.GUI_SHEET_CHART_AXESINFO_EVENT(); Native.IGetChartAxesInfo(info); return info; }
	@Override public EV.CHART_FONTDATA IGetChartFontData() { EV.CHART_FONTDATA info = new EV.CHART_FONTDATA(); Native.IGetChartFontData(info); return info; }
	@Override public EV.GUI_SHEET_CHART_DATALABELINFO_EVENT IGetChartDataLabelInfo() { EV.GUI_SHEET_CHART_DATALABELINFO_EVENT info = new EV.GUI_SHEET_CHART_DATALABELINFO_EVENT(); Native.IGetChartDataLabelInfo(info); return info; }
	@Override public long IGetEditStauts_Editor() { return Native.IGetEditStauts(); }
	@Override public String IGetMarkString() { return Native.IGetMarkString(); }
	@Override public String[] IGetSheetNameList() { return Native.IGetSheetNameList(); }
	@Override public int IGetTableStyleNum() { return mTableStyleNum; }
	@Override public void IMemo(int mRow, String text, int nVertical, int subject_id, int prevBlock, int IsRead, int option) { }
	@Override public String IGetSeparateMarkString_Editor() { return Native.IGetSeparateMarkString_Editor(); }
	@Override public void ISetMultiSelect(int size) { Native.ISetMultiSelect(size); }
	@Override public int IGetTextMarkRectInfo(short[] rect, int count) { return Native.IGetTextMarkRectInfo(rect, count); }
	@Override public int IGetCellMarkRectInfo(short[] rect, int count) { return Native.IGetCellMarkRectInfo(rect, count); }
	@Override public void ICanExtendSortRange() { Native.ICanExtendSortRange(); }
	@Override public void ISetMultiObjectAlign(int nType) { Native.ISetMultiObjectAlign(nType); }
	@Override public int IGetSheetCount() { return Native.IGetSheetCount(); }
	@Override public EV.BWP_SPLITCELL_MAXNUM IGetBWPSplitCellMaxNum_Editor() { EV.BWP_SPLITCELL_MAXNUM info = new EV.BWP_SPLITCELL_MAXNUM(); Native.IGetBWPSplitCellMaxNum(info); return info; }
	@Override public int IGetBWPCellStatusInfo() { return Native.IGetBWPCellStatusInfo(); }
	@Override public int IGetBWPProtectStatusInfo() { return Native.IGetBWPProtectStatusInfo(); }
	@Override public EV.BWP_OP_INFO IGetBWPOpInfo_Editor() { EV.BWP_OP_INFO info = new EV.BWP_OP_INFO(); Native.IGetBWPOpInfo(info); return info; }
	@Override public EV.BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor() { EV.BWP_GRAP_ATTR_INFO info = new EV.BWP_GRAP_ATTR_INFO(); Native.IGetBWPGrapAttrInfo(info); return info; }
	@Override public int IGetBWPChartStyle() { return Native.IGetBWPChartStyle(); }
	@Override public int IGetBookmarkCount_Editor() { return Native.IGetBookmarkCount_Editor(); }
	@Override public String IGetBookmarkInfo_Editor(int nIndex) { return Native.IGetBookmarkInfo_Editor(nIndex); }
	@Override public String IGetSlideNoteString_Editor(int index) { return Native.IGetSlideNoteString(index); }
	@Override public EV.BOOKMARK_LABEL IGetBookmarkLabel(int index) { EV.BOOKMARK_LABEL info = new EV.BOOKMARK_LABEL(); Native.IGetBookmarkLabel(index, info); return info; }
	@Override public void ISetBookmarkLabel(EV.BOOKMARK_LABEL bookmarkLabel, int index) { Native.ISetBookmarkLabel(bookmarkLabel, index); }
	@Override public int IIsItalicAttr() { return Native.IIsItalicAttr(); }
	@Override public EV.INVALID_DRAW_INFO IGetInvalidRect_Editor() { EV.INVALID_DRAW_INFO info = new EV.INVALID_DRAW_INFO(); Native.IGetInvalidRect(info); return info; }
	@Override public void IGetMultiSelectPointInfo(int page, int[] points) { Native.IGetMultiSelectPointInfo(page, points); }
	@Override public boolean IGetCurrentTableMaxRowColInfo_Editor(int[] rowCol) { return Native.IGetCurrentTableMaxRowColInfo_Editor(rowCol); }
	@Override public EV.BULLET_TYPE IGetBulletType_Editor() { EV.BULLET_TYPE info = new EV.BULLET_TYPE(); Native.IGetBulletType(info); return info; }
	@Override public int IIsShowMemoSetting() { return Native.IIsShowMemoSetting(); }
	@Override public void ISheetFilterCommand(int command, int index, String text) { Native.ISheetFilterCommand(command, index, text); }
	@Override public int IGetApplyCellCount() { return Native.IGetApplyCellCount(); }
	@Override public void ISheetRecalculate() { Native.ISheetRecalculate(); }
	@Override public void IApplyBookClip(EV.BOOK_CLIP nProperty) { Native.IApplyBookClip(nProperty); }
	@Override public int IGetBookClipCount(EV.BOOK_CLIP nProperty) { return Native.IGetBookClipCount(nProperty); }
	@Override public void IGetBookClipName(int register, EV.BOOK_CLIP nProperty) { Native.IGetBookClipName(register, nProperty); }
	@Override public int IIsPenDataForSlideShow() { return Native.IIsPenDataForSlideShow(); }
	@Override public EV.DUALVIEW_POS IGetDualViewPosForSlideShow(int x, int y) { EV.DUALVIEW_POS info = new EV.DUALVIEW_POS(); Native.IGetDualViewPosForSlideShow(x, y, info); return info; }
	@Override public void ISetReplace(String findText, int editBoxNumber, int matchCase, int replaceAllMode, String typedText, int direction) { Native.ISetReplace(findText, editBoxNumber, matchCase, replaceAllMode, typedText, direction); }
}
