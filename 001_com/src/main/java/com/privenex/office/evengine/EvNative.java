package com.privenex.office.evengine;

import android.graphics.Bitmap;
import android.os.Build;

import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.viewer.InterfaceManager;
import com.privenex.viewer.interfaces.UserConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * Owns the listener set, the font list and the print zoom state for one engine session. The
 * private callback methods have no Java callers here and are reached from native code.
 */
class EvNative implements E.EV_GUI_EVENT {

	private static final String LOG_CAT = "EvNative";
	
	/**
	 * Set once in the constructor and never cleared. Callbacks use it to reach the shared info
	 * objects that IGetConfig and similar calls fill, and to forward init, finalize and timer
	 * events.
	 */
	private EvInterface mInterface = null;
	
	/**
	 * Each listener starts null and changes only through SetListener. Every callback checks its
	 * own listener, so an event for a null listener is dropped and a bitmap or string request
	 * answers null (or "" for resource strings).
	 */
	private EvListener.ViewerListener		mDvListener = null;
	private EvListener.EditorListener		mEvListener = null;
	private EvListener.WordEditorListener	mEvWordListener = null;					// word
	private EvListener.PptEditorListener	mEvPptListener = null;					// ppt
	private EvListener.SheetEditorListener	mEvSheetListener = null;				// sheet
	private EvListener.PdfViewerListener	mEvPdfViewerListener = null;			// pdf viewer
	
	/**
	 * Both helpers come from static getters and are passed to IBeginNative in the constructor,
	 * after the font list is built.
	 */
	private EvCodeConversion mEvCodeConversion = null;
	private EvImageUtil mEvImageUtil = null;
	/**
	 * Null until the constructor runs MakeSystemFontFileNames. Afterwards it holds matching system
	 * font paths first, then the font paths from the application's UserConfig.
	 */
	private String[] mSystemFontFilePaths = null; 
	
	// for print status progress
	private static final int PRINT_STATUS_PROGRESS	= 12290;
	/**
	 * OnPrintCompleted compares only against PRINT_STATUS_END. Any other status value counts as an
	 * intermediate report.
	 */
	private static final int PRINT_STATUS_END		= 12292;
	/**
	 * Zoom value remembered from the most recent non-final print status. It is reported with the
	 * final status and then reset to 0.
	 */
	private int mZoomRatio = 0;
	
	static {
		// Runs once, when the class is initialized, and loads the two libraries in this order
		// before any native method can be bound. If a library is missing, the load throws
		// UnsatisfiedLinkError and the class cannot be used.
		System.loadLibrary("EX_Engine");
		System.loadLibrary("polarisviewer4com");
	}
	
	/**
	 * The order matters: the font list and the two helpers must exist before IBeginNative runs, so
	 * GetFontFileList already returns a filled array once the engine is started.
	 */
	EvNative(EvInterface ev) {
		assert mInterface == null;
		mInterface = ev;
		
		mEvCodeConversion = EvCodeConversion.getCodeConversion();
		mEvImageUtil = EvImageUtil.getEvImageUtil();
		MakeSystemFontFileNames();
		IBeginNative(mEvCodeConversion, mEvImageUtil);
	}
	
    /**
     * Scans /system/fonts for non-bold files whose lowercased name contains one of five keywords.
     * It then appends the application's own font paths and stores the combined array in
     * mSystemFontFilePaths.
     */
    private void MakeSystemFontFileNames() {
    	ArrayList<String> searchfileName = new ArrayList<String>();
    	searchfileName.add("droids");
    	searchfileName.add("droidnask");
    	searchfileName.add("lohit");
    	searchfileName.add("nanum");
    	searchfileName.add("thai");
    	ArrayList<String> searchfileName2 = new ArrayList<String>();
    	long bestMatchSize = 0;
    	
    	// /system/fonts 디렉토리에 있는 폰트 파일 리스트를 불러온다. 
    	File searchDir = new File("/system/fonts/");
    	// The loop keeps no count of directory entries; an empty or missing directory simply
    	// yields zero system matches.
    	File[] filelist = searchDir.listFiles();
    	// listFiles() gives null where the folder is missing: no system fonts then.
    	for(File file: filelist != null ? filelist : new File[0]){
    		String fileNm = file.getName().toLowerCase(); // 파일명
    		
    		// Any file with "bold" anywhere in its name is skipped before its size is read.
    		if(!fileNm.contains("bold")){
    			long fileSize = file.length();
    			
    			// A file is tested against every keyword, so a name containing two keywords is
    			// added twice; matchCount counts these duplicate entries.
    			for(int i=0; i<searchfileName.size(); i++){
    				// The pattern is case-insensitive and the keywords contain no regex
    				// metacharacters, so this is a plain substring test on the lowercased name.
    				if(fileNm.matches("(?i).*"+searchfileName.get(i)+".*")){
    					if(file.getAbsolutePath() != null){
    						// 가장 큰 파일을 리스트 맨 앞에 둔다.
    						if(bestMatchSize < fileSize){
    							// Only a file larger than every earlier match moves to the front;
    							// equal or smaller ones go to the end. Example with sizes 100,
    							// 300, 200: list becomes [100], then [300,100], then
    							// [300,100,200]. Index 0 is always the largest match, but the rest
    							// are unsorted. Zero-byte files never beat the initial 0.
    							bestMatchSize = fileSize;
    							searchfileName2.add(0, file.getAbsolutePath());
    						} else {
    	    					searchfileName2.add(file.getAbsolutePath());
    						}
    					}
    				}
    			}
    		}
    	}
    	
    	
    	// From here on, the list's size fixes where the application-supplied paths begin in the
    	// final array.
    	int matchCount = searchfileName2.size();
 		
		//어플리케이션에서 폰트 지정한 경로 추가
		UserConfig mUserConfig = InterfaceManager.getInstance().getSdkInterface().mUserConfig;
		int privateFontCount = 0;
		// A null fontPathes contributes nothing. The array is then exactly matchCount long, and
		// may have length 0 if nothing matched.
		if(mUserConfig.fontPathes != null)
			privateFontCount = mUserConfig.fontPathes.length;

		//추가해줄 폰트 개수를 더해 어레이를 생성한다.
		mSystemFontFilePaths = new String[matchCount+privateFontCount];
		
		// 정규식을 이용해 검색 된 폰트 결과를 어레이에 추가해준다.
		for(int i=0; i< matchCount;i++){
			// System matches keep their list order, so the largest match stays at index 0.
			mSystemFontFilePaths[i] = searchfileName2.get(i);
		}
		
		
		//어플리케이션에서 폰트 지정한 경로 추가
        for(int i=0; i<privateFontCount; i++){
        	// Application paths follow the system matches in the order UserConfig gives them and
        	// are not checked against the files on disk.
        	mSystemFontFilePaths[matchCount+i] = mUserConfig.fontPathes[i];
        }
    }
	
	/**
	 * Replaces all six listeners in one call; a null argument silences that category. Engine
	 * events that arrive before this call, or for a slot left null, are discarded by the null
	 * checks in each callback.
	 */
	void SetListener(	EvListener.ViewerListener dvListener,
						EvListener.EditorListener evListener,
						EvListener.WordEditorListener evWordListener,			// word
						EvListener.PptEditorListener evPptListener,				// ppt
						EvListener.SheetEditorListener evSheetListener,			// sheet
						EvListener.PdfViewerListener evPdfViewerListener) {		// pdf viewer
		mDvListener = dvListener;
		mEvListener = evListener;
		mEvWordListener = evWordListener;
		mEvPptListener = evPptListener;
		mEvSheetListener = evSheetListener;
		mEvPdfViewerListener = evPdfViewerListener;
	}
	
	EvListener.ViewerListener GetDvListener()
	{
		return mDvListener;
	}
	
	EvListener.EditorListener GetEvListener()
	{
		return mEvListener;
	}
	
	EvListener.WordEditorListener GetEvWListener() {			// word
		return mEvWordListener;
	}
	
	EvListener.PptEditorListener GetEvPListener() {				// ppt
		return mEvPptListener;
	}
	
	EvListener.SheetEditorListener GetEvSListener() {			// sheet
		return mEvSheetListener;
	}
	
	EvListener.PdfViewerListener GetEvPDFListener() {			// pdf viewer
		return mEvPdfViewerListener;
	}
	
	/**
	 * Returns the field itself, not a copy, so a caller that writes into the array changes the
	 * list this object holds.
	 */
	String[] GetFontFileList() {
		return mSystemFontFilePaths;
	}
	
	// call by native
	/////////////////////////////////////
	private void OnInitComplete( int nResult ) {
		mInterface.OnInitComplete( nResult );
	}
	
	private void OnFinalizeComplete() {
		mInterface.OnFinalizeComplete();
	}
	
	private void OnLoadComplete() {
		if( mDvListener != null )		mDvListener.OnLoadComplete();
	}
	
	private void OnTotalLoadComplete() {
		if( mDvListener != null )		mDvListener.OnTotalLoadComplete();
	}
	
	private void OnLoadFail( int nErrCode ) {
		if( mDvListener != null )		mDvListener.OnLoadFail( nErrCode );		
	}
	
	private void OnCloseDoc() {
		if( mDvListener != null )		mDvListener.OnCloseDoc();
	}
	
	/**
	 * The config refresh runs even when no viewer listener is installed. A listener that reads the
	 * config inside OnPageMove therefore sees values matching the new page.
	 */
	private void OnPageMove( int nCurPage, int nTotalPage, int nPageType ) {
		// update mConfigInfo
		IGetConfig(mInterface.EV().getConfigInfo() );
		if( mDvListener != null )		mDvListener.OnPageMove( nCurPage, nTotalPage, nPageType );
	}
	
	private void OnProgressStart( int nStopButton ) {
		if( mDvListener != null )		mDvListener.OnProgressStart( nStopButton );
	}
	
	private void OnProgress( int nProgress, int nObjectRef ) {
		if( mDvListener != null )		mDvListener.OnProgress( nProgress, nObjectRef );
	}
	
	private void OnTerminate() {
		if( mDvListener != null )		mDvListener.OnTerminate();
	}
	
	private void OnSearchMode( int nMsg, int nPageNum, int nStartPos, int nEndPos ) {
		if( mDvListener != null )		mDvListener.OnSearchMode( nMsg, nPageNum, nStartPos, nEndPos );
	}
	
	private Bitmap GetThumbnailBitmap( int nWidth, int nHeight, int nWhitePage ) {
		// With no viewer listener the engine receives a null bitmap, as with every bitmap request
		// in this class.
		return mDvListener != null ? mDvListener.GetThumbnailBitmap( nWidth, nHeight, nWhitePage ) : null;
	}
	
	private void OnDrawThumbnailBitmap( int nWhitePage ) {
		if( mDvListener != null )		mDvListener.OnDrawThumbnailBitmap( nWhitePage );
	}
	
	private Bitmap GetPageThumbnailBitmap( int nWidth, int nHeight, int nPageNum ) {
        return mDvListener != null ? mDvListener.GetPageThumbnailBitmap( nWidth, nHeight, nPageNum ) : null;
	}
	
	private void OnDrawGetPageThumbnail( int nPageNum ) {
		if( mDvListener != null )		mDvListener.OnDrawGetPageThumbnail( nPageNum );
	}
	
	private void OnPrintMode( String strMsg ) {
		if( mDvListener != null )		mDvListener.OnPrintMode( strMsg );
	}
	
	private void OnPrintedCount( int nPagecount ) {
		if( mDvListener != null )		mDvListener.OnPrintedCount( nPagecount );
	}
	
	private void OnTextToSpeachString( String strVoice ) {
		if( mDvListener != null )		mDvListener.OnTextToSpeachString( strVoice );
	}
	
	private Bitmap GetBitmap( int nWidth, int nHeight ) {
		return mDvListener != null ? mDvListener.GetBitmap( nWidth, nHeight ) : null;
	}
	
	/**
	 * Refreshes four shared state objects from the engine, always in this order and before any
	 * listener is notified, so a redraw handler reads config, screen, scroll and caret values for
	 * the frame being drawn.
	 */
	private void OnDrawBitmap( int nPageNum, int nInvalidRectNum, int nEditorMode ) {	
		
		// mConfigInfo 를 업데이트 한다.
		IGetConfig(mInterface.EV().getConfigInfo() );
		// mScreenInfo 를 업데이트 한다.
		IGetScreenPos(mInterface.EV().getScreenInfo() );
		// update mScrollInfoEditor
		IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor() );
		// mCaretInfoEvent 를 업데이트 한다.
		IGetCaretInfo(mInterface.EV().getCaretInfoEvent() );
		
		// The engine's editor mode is pushed into mInterface only when an editor listener exists.
		// In a viewer-only session nEditorMode is ignored.
		if (mEvListener != null){
			mInterface.ISetEditorMode_Editor(nEditorMode);
		}
		
		// A page number of 65535 suppresses the viewer's OnDrawBitmap, although the state refresh
		// above has already run.
		if( mDvListener != null && nPageNum != 65535 )
			mDvListener.OnDrawBitmap( nPageNum, nInvalidRectNum );
	}
	
	private void OnBFinalDrawBitmap( int nTotalPage ) {
		if( mDvListener != null )		mDvListener.OnBFinalDrawBitmap( nTotalPage );
	}
	
	private Bitmap GetPrintBitmap( int nWidth, int nHeight ) {
		return mDvListener != null ? mDvListener.GetPrintBitmap( nWidth, nHeight ) : null;
	}
	
	/**
	 * Any status other than PRINT_STATUS_END only stores nZoom. The END call reports the stored
	 * zoom, not its own nZoom, then resets it. Example: (12290,150) stores 150; (12292,0) then
	 * sends (12292,150) and resets to 0. If END comes first, 0 is reported.
	 */
	private void OnPrintCompleted( int nResult, int nZoom ) {
		
		if( nResult == PRINT_STATUS_END ) {
			if( mDvListener != null )	mDvListener.OnPrintCompleted( nResult, mZoomRatio );
			mZoomRatio = 0;
		} else			
			mZoomRatio = nZoom;
	}
	
	private String OnGetResStringID( int nID ) {
		// Returns an empty string rather than null when no viewer listener is installed, unlike
		// the other string callbacks here.
		return mDvListener != null ? mDvListener.OnGetResID( nID ) : "";
	}
	
	private String OnGetDeviceInfo() {
    	// Reads the device model from android.os.Build directly; no listener is involved.
    	return Build.MODEL;
	}
	
	private void OnTimerStart() {
		// Timer start goes to both the interface and the viewer listener, interface first; each
		// target is skipped only if null.
		if( mInterface != null )		mInterface.OnTimerStart();
		if( mDvListener != null )		mDvListener.OnTimerStart();
	}
	
	private void OnTimerStop() {
		if( mInterface != null )		mInterface.OnTimerStop();
		if( mDvListener != null )		mDvListener.OnTimerStop();
	}
	
	private void OnSaveDoc( int nErrCode ) {
		// The save result reaches both listeners, viewer first then editor, so a session with both
		// installed sees the event twice.
		if( mDvListener != null )		mDvListener.OnSaveDoc( nErrCode );
		if( mEvListener != null )		mEvListener.OnSaveDoc( nErrCode );
	}
	
	private void OnBookMarkEditorMode() {
		if( mEvListener != null )		mEvListener.OnBookMarkEditorMode();
	}
	
	private void OnEditOrViewMode( int nStatus, int nData ) {
		if( mEvListener != null )		mEvListener.OnEditOrViewMode( nStatus, nData );
	}
	
	private void OnEditCopyCut( int iPasteType, int iPasteHandle, String strData, String HTMLData, int nBufferSize ) {
	}
	
	private void OnNewDoc( int nNewDocType ) {
		
		IGetConfig(mInterface.EV().getConfigInfo() );
		
		if( mEvListener != null )		mEvListener.OnNewDoc( nNewDocType );
	}
	
	private void OnObjectPoints( int[] aPoints ) {
		// setValue is called once per listener on the object from getEditorObjectPointArray. Each
		// listener gets that call's return value with the same point array.
		if( mEvListener != null )		mEvListener.OnObjectPoints( mInterface.Ev.getEditorObjectPointArray().setValue(aPoints) );
		if( mDvListener != null )		mDvListener.OnObjectPoints( mInterface.Ev.getEditorObjectPointArray().setValue(aPoints) );
	}
	
	private void OnHidAction( int nMsg ) {
		if( mEvListener != null )		mEvListener.OnHidAction( nMsg );
	}
	
	private void OnInsertTableMode() {
		if( mEvListener != null )		mEvListener.OnInsertTableMode();
	}
	
	private void OnIMEInsertMode() {
		if( mEvListener != null )		mEvListener.OnIMEInsertMode();
	}
	
	private void OnUndoOrRedo( boolean isUndo, int nPos, int nLen, int nCaretPos ) {
		if( mEvListener != null )		mEvListener.OnUndoOrRedo( isUndo, nPos, nLen, nCaretPos );
	}
	
	private void OnCoreNotify( int nNotify ) {
		if( mEvListener != null )		mEvListener.OnCoreNotify( nNotify );
	}

	private int hasClipBoardData() {
		return mEvListener != null ? mEvListener.hasClipBoardData() : 0;
	}

	private String getClipBoardData() {
		return mEvListener != null ? mEvListener.getClipBoardData() : null;
	}
	
	private void setClipBoardData( String data ) {
		if( mEvListener != null )		mEvListener.setClipBoardData( data );
	}
	
	private void OnEditCopyCut( int iPasteType, int iPasteHandle, String strData, String HTMLData ) {
		// The editor listener takes precedence. The PDF viewer listener gets copy/cut data only
		// when no editor listener is installed, so at most one of them is called.
		if( mEvListener != null )								// editor
			mEvListener.OnEditCopyCut( iPasteType, iPasteHandle, strData, HTMLData );
		else if( mEvPdfViewerListener != null )					// pdf viewer
			mEvPdfViewerListener.OnEditCopyCut( iPasteType, iPasteHandle, strData, HTMLData );
	}
	
	// for sheet	
	private void OnSheetPartialLoad( int nSheet ) {
		// Every sheet callback below forwards unchanged to the sheet listener and does nothing
		// without one.
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetPartialLoad( nSheet );
	}
	
	private void OnSheetFunction( int nFunction, int nStart, int nEnd ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetFunction( nFunction, nStart, nEnd );
	}
	
	private void OnSheetEdit( int nCancel, int nSheet ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetEdit( nCancel, nSheet );
	}
	
	private void OnSheetProtection( int bProtect ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetProtection( bProtect );
	}
	
	private void OnSheetSort( int bPass ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetSort( bPass );
	}

	private void OnSheetFocus() {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetFocus();
	}
	
	private void OnSheetInputField( int row, int col ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetInputField( row, col );
	}
	
	private void OnSheetChart( int nDrawItem ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetChart( nDrawItem );
	}
	
	private void OnSheetMemoNavigate( int nMemoIndex ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetMemoNavigate( nMemoIndex );
	}
	////////////////////////////////
	
	private void OnSetNameBoxText( String pszAddress ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSetNameBoxText( pszAddress );
	}
	
	private String OnGetFormulaFieldText() {
		// With no sheet listener the engine receives null for the formula text, and likewise for
		// the selection and scroll arrays below.
		return mEvSheetListener != null ? mEvSheetListener.OnGetFormulaFieldText() : null;
	}

	private void OnSetFormulaFieldText( String pszFormula ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSetFormulaFieldText( pszFormula );		
	}

	private int[] OnGetFormulaFieldSelection() {
		return mEvSheetListener != null ? mEvSheetListener.OnGetFormulaFieldSelection() : null;
	}
	
	private void OnSetFormulaFieldSelection( int iSelStart, int iSelLength ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSetFormulaFieldSelection( iSelStart, iSelLength );
	}

	private int[] OnGetSheetScrollIInfo() {
		return mEvSheetListener != null ? mEvSheetListener.OnGetSheetScrollIInfo() : null;
	}
	
	private void OnSetSheetScrollIInfo( int nDirection, int nPos, int nPageSize, int nPageStep, int nMax ) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSetSheetScrollIInfo( nDirection, nPos, nPageSize, nPageStep, nMax );
	}

	private void OnSheetAutoFilterStatusChanged(int lCurrentCellType) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetAutoFilterStatusChanged( lCurrentCellType );
	}
		
	private void OnSheetAutoFilterMenu(int index, String[] pszTitleArray, boolean[] pbAllUse, boolean[] pbItemArray, int uMenuId) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetAutoFilterMenu( index, pszTitleArray, pbAllUse, pbItemArray, uMenuId );
	}
	
	private void OnSheetAutoFilterIndexCellRect(int[] rects) {
		if( mEvSheetListener != null )			mEvSheetListener.OnSheetAutoFilterIndexCellRect( rects );
	}
	// sheet end //////////////////////////////////////////////////////////////////////////////

	
	// for ppt
	private Bitmap OnPptGetSlidesBitmap( int index, int width, int height, int noscaleup, String path ) {
		// Slide callbacks forward to the ppt listener; bitmap requests answer null without one.
		return mEvPptListener != null ? mEvPptListener.OnPptGetSlidesBitmap( index, width, height, noscaleup, path ) : null;
	}	
	
	private Bitmap OnPptGetSlidenoteBitmap( int width, int height ) {
		return mEvPptListener != null ? mEvPptListener.OnPptGetSlidenoteBitmap( width, height ) : null;
 	}
 	
	private void OnPptOnDrawSlidenote( int width ) {
		if (mEvPptListener != null)			mEvPptListener.OnPptOnDrawSlidenote( width );
	}
	
	private void OnPptSlidenoteStart() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlidenoteStart();
	}

	private void OnPptSlideexInsert() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlideexInsert();
	}

	private void OnPptSlideMovePrev() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlideMovePrev();
	}

	private void OnPptSlideMoveNext() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlideMoveNext();
	}

	private void OnPptSlideDelete() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlideDelete();
	}
	
	private Bitmap OnPptSlideShowGetBitmap( int width, int height ) {
		return mEvPptListener != null ? mEvPptListener.OnPptSlideShowGetBitmap( width, height ) : null;
	}
	
	private void OnPptSlideShowDrawBitmap() {
		if (mEvPptListener != null)			mEvPptListener.OnPptSlideShowDrawBitmap();		
	}

	private void OnWordCellInsertMode()
	{
		// Word table and memo callbacks forward to the word listener only.
		if( mEvWordListener != null )			mEvWordListener.OnWordCellInsertMode();
	}

	private void OnWordCellDeleteMode()
	{
		if( mEvWordListener != null )			mEvWordListener.OnWordCellDeleteMode();
	}

	private void OnWordOneSelectCellMode()
	{
		if( mEvWordListener != null ) 			mEvWordListener.OnWordOneSelectCellMode();
	}

	private void OnWordMultiSelectCellMode()
	{
		if( mEvWordListener != null )			mEvWordListener.OnWordMultiSelectCellMode(); 
	}

	private void OnWordMemoViewMode(String wordMemoAuthor, int wordMemoCount)
	{
		if( mEvWordListener != null )			mEvWordListener.OnWordMemoViewMode( wordMemoAuthor, wordMemoCount ); 
	}
	
	
	// PDF Viewer
	// kind : 0 (prev), 1 (current), 2 (next)
	private void OnSetAnnotation ( int kind, int page, int objIdx, int annotType, float x, float y, float width, float height, String user ) {
		
		if( mEvPdfViewerListener != null ) {
			// Kinds 0, 1 and 2 map to the previous, current and next annotation setters; other
			// values are ignored. Only kind 2 also calls printAnnot, after its setter, so it is
			// invoked once per full prev/current/next sequence that ends with kind 2.
			if ( kind == 0 )
				mEvPdfViewerListener.OnSetPrevAnnot( page, objIdx, annotType, x, y, width, height, user );
			else if ( kind == 1 )
				mEvPdfViewerListener.OnSetCurrAnnot(page, objIdx, annotType, x, y, width, height, user );
			else if ( kind == 2 ) {
				mEvPdfViewerListener.OnSetNextAnnot(page, objIdx, annotType, x, y, width, height, user );
				mEvPdfViewerListener.printAnnot();
			}
		}
	}

	// kind : 1 (prev), 2 (next)
	private void OnUpdateAnnotation ( int kind, int page, int objIdx, int annotType, String user, float x, float y, float width, float height ) {

		if( mEvPdfViewerListener != null ) {
			// Here kind 1 means previous and 2 means next; kind 0 and any other value are ignored.
			if ( kind == 1 )
				mEvPdfViewerListener.OnReceivePrevAnnot( page, objIdx, annotType, user, x, y, width, height );
			else if ( kind == 2 )
				mEvPdfViewerListener.OnReceiveNextAnnot( page, objIdx, annotType, user, x, y, width, height );
		}
	}
	
	private void OnPDFHyperLink( String url ) {
		if( mEvPdfViewerListener != null )		mEvPdfViewerListener.OnPDFHyperLink( url );
	}
	////////////// Pdf Viewer End ////////////////////////////////////////////////////////////////

	private String OnGetSystemTime(int nHour, int nMinute, double dSecond) {
		// Formatting the time and date is delegated to the viewer listener; without one the engine
		// receives null.
		return mDvListener != null ? mDvListener.OnGetSystemTime(nHour, nMinute, dSecond) : null;
	}
	
	private String OnGetSystemDate(int nYear, int nMonth, int nDay) {
		return mDvListener != null ? mDvListener.OnGetSystemDate(nYear, nMonth, nDay) : null;
	}
	
	private void OnGetEncryptedData(String m_aEncryptedData) {
		// Stores the engine-supplied string in a static field of OfficeLicenseManager, shared
		// across instances; no listener is involved.
		OfficeLicenseManager.m_aEncryptedData = m_aEncryptedData;
	}
	
	private String OnGetLicense() {
		UserConfig mUserConfig = InterfaceManager.getInstance().getSdkInterface().mUserConfig;
		
		// The key comes from OfficeLicenseManager, not from UserConfig. UserConfig's licenseKey
		// only decides whether to ask; the literal "dummy" is returned when the config or its key
		// is null.
		if(mUserConfig != null && mUserConfig.licenseKey != null){
			return OfficeLicenseManager.getLicenseKey();
		}else{
			return "dummy";
		}
	}
	/////////////////////////////////////////////////////////////
	
	////////////////////////////////////////////////
	private native void IBeginNative(EvCodeConversion conv, EvImageUtil image);
	
	/**
	 * Part of the native API called from elsewhere in the package; the native side defines its
	 * argument meanings.
	 */
	native void	IInitialize( int nWidth, int nHeight, int nDpiX, int nDpiY, int nBorder, int nFnCounts, int nAsyncCounts, int nFontInfo );
	native void	IClearFrameSet();
	/**
	 * Opens a document by path. The _memory variants below take the same arguments plus a byte
	 * array holding the document data.
	 */
	native void	IOpen( String pszFile, int nFileType, int nType, int nColorSpace, int nMultiThread, int nJpegQuality, int nIsShowAlways, int nIsWholeConvert, int nOnlineMode, int nFlags, int nCores, int nBreakPage, int nPreload, String lpPassword, String lpPath );
	native void	IOpenEx( String lpBuf, String lpPassword );
	native void	IOpen_memory( String pszFile, int nFileType, int nType, int nColorSpace, int nMultiThread, int nJpegQuality, int nIsShowAlways, int nIsWholeConvert, int nOnlineMode, int nFlags, int nCores, int nBreakPage, int nPreload, String lpPassword, String lpPath, byte[] lpBuf );
	native void	IOpenEx_memory( String lpBuf, String lpPassword, byte[] lpData );
	
	native int	IGetFontStyle();

	native void IClose();
	native byte[] IGetSecretKey( int nVersion );
	native void	IInputChar(int c);
	native void	IFlick( int dx, int dy );
	native void	IZoomInOut( int nRatio, int nEditMode );
	native void	IScroll( int adj1, int adj2, int nIsReSize, int nEditMode, int nFlag );
	native void	IPivotScreen( int nScrollX, int nScrollY, int nRepaint );
	native void	IChangeScreen( int nLeft, int nTop, int nWidth, int nHeight, int nSetPivotCaret );
	native void	IChangeViewMode( int nEditMode, int nIsMultiSel, int nBreakCellSize, int nLayoutWidth );
	native void	ICaretShow( int bShow );
	native void	IAnnotationShow( boolean isMuiltiSelectFlag );
	native void	IImageInsert( String pszFileName, Bitmap copyBmp, int copyWidth, int copyHeight, boolean isReSampling );
	native void	IInsertString( String pLabel, int nMaxLabelCount, int nInsertFlag, int nInsertCellCount );
	native void	ICaretMark( int nX, int nY );

	/**
	 * Also called from the OnPageMove, OnDrawBitmap and OnNewDoc callbacks to fill the config
	 * object reached through mInterface.EV().
	 */
	native void	IGetConfig(EV.CONFIG_INFO info);
	/**
	 * Fills the screen object; OnDrawBitmap refreshes it on every draw callback.
	 */
	native void	IGetScreenPos(EV.SCREEN_INFO info);

	native void	ISetColors( int forcolor, int backcolor, int alpha );
	native void	IGetProperties( EV.PROPERTIES info );
	native int	IGetDocType();
	native int	IGetEditorMode();

	native void IMovePage( int nPageNum, int nFlag );
	native void ICaretMove( int nx, int ny );
	native void IEditDocument( int nEditMode, int nDocKind, String strMsg );
	native void IEditPageRedrawBitmap();
	native void	IChangeDisplay( int nDisplay );
	native int	IsWebMode();
	native void	IGetCaretPos( EV.CARET_POS info );
	native void ISetZoom( int nZoom, int nPivotX, int nPivotY, int nWidth, int nHeight, int nZoomLetter, int nZoomFix, int nOriOccurX, int nOriOccurY, int nCurOccurX, int nCurOccurY );
	native void	ISetTextWrapType( int nSelect );

	native void ICellInsertDelete( int vVerHor, int nDelete );
	native void	ICancel();
	native void ISelectAll();
	native void ICellMergeSeparate( int nCur, int nStart, int nLast );
	native void	IFindWordStart( int nStartPos, int nEndPos );
	native void	ISetCroppingMode( int nCurX, int nCurY );
	native void ISetHeapSize( int nSize );
	native void IFindWordNext( int nPos );
	native void IFindWordNextByPos( int nX, int nY );
	native void	IFindWordStop();
	native void IBulletNumbering( int nBulletType, int nNumberType, int nLevel );

	native void	ISheetFixFrame();
	native void	ISetFrameGroup( int nMode );
	native void	IParagraphAlign( int nAlignType );
	native void	ICreateTable( int row, int col, int nWidth, int nTypeCell );
	native void	IGetTouchInfo( EV.TOUCH_INFO info );
	native void	IGetTouchInfoEX( EV.TOUCH_INFO info );
	/**
	 * Four interface-handle calls that pass plain int handle values between Java and the engine.
	 */
	native int IInitInterfaceHandle();
	native boolean ISetInterfaceHandle(int i);
	native int IGetInterfaceHandleValue();
	native void IDeleteInterfaceHandle(int m_nInterfaceHandle);
	native void ISetLineSpace( int nLineSpace );
	native void		ISetFontAttribute( String strName,int nSize,int nSizeType,int nNameType,int nFontIndex,int nCharSet,int nOperator,int nStringMode, boolean bAction );

	native long IGetEditStauts();
	native boolean IDocumentModified();
	native boolean IPageModified(int i);
	native void ISaveDocument( String lpFullPath );
	native void IIndentation(int i);
	native void IHyperLink( int nExternal, int nParsed, int nBrowser );
	native void	IHyperLinkEnd();
	native boolean	IGetHyperLinkInfo( EV.HYPERLINK_INFO info );
	native boolean	IGetHyperLinkInfoEx( int nX, int nY, EV.HYPERLINK_INFO info );
	native void	IHyperlinkEditor( String strText, String strUrl );
	native int		IIsShowMemoSetting();
	native int		IIsPenDataForSlideShow();
	native void	ISetPenMode( int nMode );
	native void	ISetPenColor( int nColor );
	native void	ISetPenTransparency( int nTransparency );
	native void ISetPenSize( int nSize );
	native void	ISetPenPosition( int[] aX, int[] aY, int nCount );
	native void ISetClearAllPen();
	
	
	native int IGetSheetCount();
	native int IGetCurrentSheetIndex();
	native void	IGetSheetInfo( EV.SHEET_INFO info, int nSheet );
	native void	IGetCellInfo( EV.SHEET_CELL_INFO info );
	native String[]	IGetSheetNameList();
	native String		IGetCommentText();
	native void		IGetPrevCommentText();
	native void		IGetNextCommentText();
	
	native int		IGetViewOption();
	native String	IGetMarkString();
	
	native void ICellEqualWidthHeight(int nMode);
	native void ISetFontStyle(int i);
	
	native void IDeletePenDataForSlideShow();
	native void	ISetMemoView( int nPosX, int nPosY, int nIndex );
	native void		ISetImageEffect(int effect, int nT, int nL, int nB, int nR, int i, boolean bol);
	native void	ISetObjectAttribute( int nMode, int a, int b, int c, int d, int e, int f, int g, int h, int i, boolean bol ) ;
	native void	ISetParaAttribute(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10);
	
	native void	ISetParaAttributeMask(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, boolean bol);
	native String IGetTouchString(int i1, int i2);
	native void		ISetColumn(int i1, int i2);
	native void	ISetShapeStyleNum(int i);
	native void	ISetTableStyleNum(int i);
	native void ISetLineShape(int i1, int i2, int i3, int i4);

	
	native void	ISetMultiObjectAlign(int i);
	native void	ISetShapeStyle(int i);
	native void	ISetShadowStyle(int i);
	native void	IInsertShapeStyle(int i1, int i2);
	native void	IShapeInsertEx(int i1, int i2, int i3, int i4, int i5, int i6);
	native void	ISetCompBackColor(int i1, int i2, int i3, int i4, long l5, long l6, int i7, int i8, int i9);
	native void		ISetPrint(int i1, int i2, int i3, String str1, int i4);
	
	native void		ISetPreview(int i1, int i2, int i3, String str1, int i4);
	native void	ISetModeStatus(int i);
	native void 	ISetObjPos(int i);
	native void	ISetObjResize(int i1, int i2);
	
	native void		ISetPrintMode();
	native void	ICharInput();
	native void	IRedoUndo(int i);
	native int	IGetApplyCellCount();
	native void	ISetProperties(EV.PROPERTIES info);
	native void	IBookMarkOnOff(int i);
	native void	IInsertShape(int n);
	
	/**
	 * Fills the caret object and is the last of the four refresh calls made at the start of
	 * OnDrawBitmap.
	 */
	native void 	IGetCaretInfo(EV.CARET_INFO info);
	native void	IThumbnail(int i1, int i2, int i3, int i4, int i5);
	native void 	IGetBookmarkLabel( int iNum, EV.BOOKMARK_LABEL Ev_temp );
	native int	ISetBookClip(EV.BOOK_CLIP bookclip);
	native void		IApplyBookClip(EV.BOOK_CLIP info);
	
	native void 	IGotoAnnotation( int page, int objIdx, int annotType, int inverse, float x, float y, float width, float height );
	native String[] 	IGetSystemFontNames();
	native int		IGetSystemFontCount();
	native int		IGetUseFontCount();
	native String[]	IGetUseFontNames();
	
	native void 		setTempFolder(String path, int i);
	native void 		ISetReplace(String strSearch, int nSearchPageNum, int nSearchPos, int nReplsceEndPageNum, String strReplace, int bReplaceAll);
	native void 		IGetInvalidRect( EV.INVALID_DRAW_INFO evInvalidDrawInfo );
	
	native void		ISetCellProperty (int nStartRow, int nStartCol, int nEndRow, int nEndCol, int nObject, boolean bash);
	native boolean	ICanCellDelete ();
	
	native void 		IGetBorderProperty(EV.GUI_BORDER_EVENT info);
	native void		ISetBorder(int nLeftColor, int nLeftSize, int nTopColor, int nTopSize, int nRightColor, int nRightSize, int nBottomColor, int nBottomSize, int nStyle, int nColor, int nSize, boolean nApply);
	native void		ISellectAll();
	
	native boolean	IGetParaAttInfo( EV.SET_PARAATT_INFO info );
	native String		IGetCaretBeforeString (int nCount);
	native String		IGetCaretAfterString (int nCount);
	native int			IGetBWPCellStatusInfo ();
	native void		ISetMultiSelect(int i);
	native boolean	IIsComplexColumn();
	
	native void		IGetFormatInfo( EV.SHEET_FORMAT_INFO evCurrFormatInfo );
	native void		ISheetBorder (EV.SHEET_FORMAT_INFO evFmtInfo);
	native boolean	ILoadMFile(String path);
	
	native void		IGetFontAttInfo ( EV.FONT_INFO evFontInfo );
	native int			IGetTextWrapType ();
	native void		IInsertTextBox ();
	native int			IIsStartOfSentence_Editor ();
	
	native void		ISheetFormat (int nHAlign,int nVAlign,int nFontSize,int nFontStyle,int nForeRGB,int nBackRGB,int nFormat,int nBorderID,boolean nBorderApply);
	native void		ISheetWrap();
	native void		ISheetMerge();
	native void		ISheetPageBreak();
	native void		ISheetClear(int type);
	native void		ISheetProtection ();
	native void		ISheetFilter ();
	native void		ISheetFilterCommand (int lCommand, int lStartRow, String pszNewTxt);
	native boolean 	ISheetFilterIsRunning ();
	native void		ISheetInputField (int i);
	native void		ISheetEdit (int Eraze ,String str, int pressTpye ,int m_iscellEdit,int nStartCell ,int nStartRow);
	native void		ISheetFunction (int a);
	native void		ISheetSetRowColSize (int nType, int nIndex, int nSize);
	
	native int			ICanExtendSortRange ();
	native int			IGetSortRange (EV.RANGE range, int flag );
	native void		ISetSortRange (EV.RANGE rng);
	native void		ISheetSort (int sort, int flags, int lStartRow, int lEndRow);
	native void		ISheetFocus ();
	
	/**
	 * Each of these two takes a caller-supplied short array and a count, and returns an int from
	 * the engine.
	 */
	native int IGetCellMarkRectInfo( short[] sRect, int nRectCount );
	native int IGetTextMarkRectInfo( short[] sRect, int nRectCount );
	native int	IGetBookmarkCount_Editor();
	native String	IGetBookmarkInfo_Editor( int nPageNum );
	native void	IBookmarkEditor( int nStart, String BookmarkName );
	native void	ISaveBookMark( );
	native void	ISetPageMode( int nInFirst );
	native void	ISetViewMode( int nViewMode );
	native void	ISetScreenMode( int nScreenMode );
	native void	ISetWebMode( );
	native void	INoMarginView( );
	native void	ISetLocale( int nLocale );
	native String[] IGetBookmarkInfo();
	native int		IGetBookClipCount(EV.BOOK_CLIP pTiInfo);
	native void		IGetBookClipName(int nNum, EV.BOOK_CLIP pTiInfo);
	native void		IRemoveBookMark ( String BookmarkName );
	native void		IRemoveAllBookMark ( );
	native int		ICheckLicense( String License );
	native int		IGetBWPProtectStatusInfo ();
	native void		IGetCellProperty (EV.CELL_PROPERTY cellProperty);
	native int		IGetCellType ();
	
	native void	IGetBWPOpInfo(EV.BWP_OP_INFO bwpOpInfo);
	native void	IGetBWPGrapAttrInfo(EV.BWP_GRAP_ATTR_INFO info);
	
	native void	IGetBulletType (EV.BULLET_TYPE bulletType);
	native void 	ISetBookmarkLabel (EV.BOOKMARK_LABEL lable, int nNum);
	
	native void	ICharInsert (int lChar, int lFlags);
	native void	IPopupOffset (int xLeft, int yTop, int xRight, int yBottom, int nLockMask);
	
	native void		ISearchStart(String Text, int nDocMode, int nStartPage, int nStartIndex, int nEndPage);
	native void		ISearchStop();
	native void		ISheetSetColor (int lFore);
	native void		ISheetSetAlignment (int lHAlign, int lVAlign);

	native void		IDeleteBookClip(EV.BOOK_CLIP pTiInfo);
	native void 	ISetChartStyle(int nChartStyle);
	
	native void	IFinalize();
	native int		IIsItalicAttr();
	native int		IGetShapeStyleNum();
	native int		IGetColumn();
	native void		ISheetInsertColumns (int index, int count, int draw);
	native void		ISheetInsertRows (int index, int count, int draw);
	native void		ISheetRecalculate ();
	native void		ISheetShowHideRowCol (int operation, int mode, int index);
	native void		ISheetFindReplace (String strFind, String strReplace, int nFlag);
	native void		ISheetInsertChart (int a, EV.RANGE b, int c, String str1, String str2, String str3, int d, int e, boolean bol1, boolean bol2, boolean bol3, int f, boolean bol4);
	
	native void		IShowHideImage (int hide);
	native void		ISetPreviewTimerCB();
	
	/**
	 * Fills the editor scroll object; OnDrawBitmap calls it right after IGetScreenPos.
	 */
	native void		IGetScrollInfo_Editor (EV.SCROLLINFO_EDITOR info);
	native void		IExitPreview();
	native void		ITimer();
	
	native void		IGetBWPSplitCellMaxNum (EV.BWP_SPLITCELL_MAXNUM number);
	native boolean	IGetBwpChart(EV.BWP_CHART info);
	native void		ISetBwpChart(int nIndex, int nType, String[] aryCategory, String[] aryTitle, String[] aryData, int nLegend, int nDataSame, int nDataAuto, String strTitle, String strXtitle, String strYtitle, int nGrid, int nAngleStart, int nAngleMoup, int useFormat);
	native int		IGetBWPChartStyle();

	native void		IReDraw();
	native void		ISetTemplateShape(int nA, int nId);
	native void		ISheetInsertCell (int index,int area);
	native void		ISetObjDelete();
	
	native void 	IChartTitleInfo(int nHline, int nPos1, boolean usehline, boolean insHide);
	native void 	IChartDataLabelInfo(int nLabel, int nLabelPos1, int nValShow, int nSerShow, int nPerShow, int nCatShow);
	native void 	IChartAxesInfo(int axesInfo, char[] aAxesTitle, char[] aAxesData, int[] aAxesProperty);
	native void 	IChartFontInfo(String pFont, float fPtsize);
	
	native void	IApplyBookMark ();

	native String	IGetSeparateMarkString_Editor();
	native void	IGetMultiSelectPointInfo(int i, int[] nData);

	native void	IGetChartAxesInfo(EV.GUI_SHEET_CHART_AXESINFO_EVENT info);
	native void	IGetChartDataLabelInfo(EV.GUI_SHEET_CHART_DATALABELINFO_EVENT info);
	native void	IGetChartTitleInfo(EV.GUI_SHEET_CHART_TITLEINFO_EVENT info);
	native void	IGetChartInfo(EV.GUI_SHEET_CHART_EVENT info);
	
	native boolean	IGetCurrentTableMaxRowColInfo_Editor( int cols[] );

	native void	IGetChartFontData( EV.CHART_FONTDATA info );
	native void	ISetObjTextEdit();
	native void ISetPrintEx(int format, int start, int end, String password,int wrap, int notused, String modelname, String useridforprint);
	native void ISetFormCopyPaste (int a);
	native void IThreadSuspend(int lsuspend);
	
	native void	IGetTextToSpeachString(boolean bStart);
	
	native String	IGetSlideNoteString(int iNote);
	native void	IGetDualViewPosForSlideShow(int dualID, int SlideID, EV.DUALVIEW_POS info);

	// for ppt
	native void	ISlideAddMove(int nType, int nFrom, int nTo);
	native void	ISlideNote(int nType, int nIndex, int nFlag);
	native void	ISlideNoteInput(int nIndex, String strNote, int nFlag);
	native void	ISlideObjInsert(int nType, int nX, int nY);
	native void	ISlideObjStart(int nType, int nX, int nY);
	native void	ISlideObjStartEx(int nType, int nX, int nY);
	native void	ISlideShow(int nLeft, int nTop, int nWidth, int nHeight, int nSlide);
	native void	ISlideShowPlay(int nType);

	native void	IHIDAction(int nAction, int nX, int nY, int nFlag);

	native void	INewDocument(String strPath, int nWidth, int nHeight, int nDocType, int nLocale, int nFlag, int nOption, String strTemplate, String strTempPath);
	native void	IGetPaperInfo(EV.PAPER_INFO info);
	native void	ISetPaperInfo(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10);

	native void		IGetEncryptedData();
	native void		ISetPageMap(int nPage, int nOffsetX, int nOffsetY, int nRotate, int nZoom, int bDRM);
	native void		IRotatePage(int nPage, int nRotate);
	native void		IRotateFrame(int nCurRotate);
	
	/**
	 * Takes an array of image file paths and the output file path; the memo variant adds one
	 * EV.MEMO_INFO array.
	 */
	native void	IGetImgToPDF(String[] arrayImgPath, final String outputPdfPath);
	
	native void	IGetImgToPDFWithMemo(String[] arrayImgPath, EV.MEMO_INFO [] memoInfo, final String outputPdfPath);
	
	/**
	 * The PDF bookmark calls identify their target by a long handle, not by the int interface
	 * handle used above.
	 */
	native int IGetPDFBookmarkCount(long handle);

	native void			IGetPDFBookmarkList(long handle, int toc_n, EV.PDF_BOOKMARK_LIST_ITEM pdf_bookmark_list_item);
	native void			IGotoPDFBookmark(long handle);

	native void			IGetMasterSlideImage(int nIndex, int bPreview);

	/**
	 * Takes a page number, the page width and height, a flag and a path name; the engine defines
	 * what each means.
	 */
	native void			IGetPageThumbnail (int nPageNum, int nPageWidth, int nPageHeight, int nFlag, String szPathName);

	native void			IGetPageToBitmap(int pageToRender, int nWidth, int nHeight);
}
