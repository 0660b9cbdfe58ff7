/*
 * Gives callers one shared engine object, created on first request as an EvCompInterfaceMsg. Its
 * concrete methods mostly forward to an EvNative bridge, and the large set of abstract editor,
 * viewer, sheet, slide and print commands is left to subclasses. It tracks several native document
 * handles through InterfaceBundle records kept in a vector. Switching handles first saves a clone
 * of the current EV state into the old handle's bundle, then restores the new handle's temp folder
 * and state. Initialisation status is set by OnInitComplete and cleared by OnFinalizeComplete, and
 * file name extensions are mapped to numeric document type codes.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;

import java.util.Vector;

/**
 * The class is abstract, so getInterface relies on EvCompInterfaceMsg being a concrete subclass.
 * Every subclass inherits the members of E and its nested EV_DOCTYPE and EV_DOCEXTENSION_TYPE
 * interfaces.
 */
public  abstract class EvInterface implements E, E.EV_DOCTYPE, E.EV_DOCEXTENSION_TYPE{
	
	/**
	 * Shared instance handed out by getInterface. It stays null until the first call, and a
	 * subclass built directly with new is not stored here.
	 */
	protected static EvInterface mInterface = null;
	/**
	 * IInitialize sends this value to the native layer and IGetInitialHeapSize reports it.
	 * ISetHeapSize passes a new size to native without touching this field, so IGetInitialHeapSize
	 * keeps returning 256 unless a subclass changes it.
	 */
	protected int mHeapSize = 256;
	/**
	 * Set true by OnInitComplete and false by OnFinalizeComplete; isInit reads it.
	 */
	protected boolean mbInit = false;
	protected int mbSuspend = 0;
	/**
	 * Holds the last mode given to ISetEditorMode_Editor; storing it sends nothing to the native
	 * layer.
	 */
	protected int mEditorMode = 0;
	/**
	 * The handle last accepted by ISetInterfaceHandle, or 0 after deleteInterfaceHandle.
	 * setNativeInterfaceHandle can overwrite it without a native call, so it can differ from
	 * getJNIInterfaceHandleValue.
	 */
	protected int mNativeInterfaceHandle = 0;
	/**
	 * Raw Vector of InterfaceBundle records. Both search methods cast each element to
	 * InterfaceBundle, so any other element type makes them throw ClassCastException.
	 */
	protected Vector InterfaceVector = null;
	/**
	 * Current document's EV state. SetInterfaceHandleAddress can replace it with a clone from
	 * another bundle, so a reference obtained earlier from EV() keeps pointing at the old object.
	 */
	protected EV Ev = new EV();
	/**
	 * Created with a reference to this instance; every native call made by this class goes through
	 * this object.
	 */
	protected EvNative Native = new EvNative(this);
	
	/**
	 * Field initialisers run before this body, so Ev and Native already exist when the vector is
	 * created. The constructor is protected, so only subclasses or getInterface create instances.
	 */
	protected EvInterface() {
		InterfaceVector = new Vector();
	}
	
	/**
	 * The first call creates the EvCompInterfaceMsg and later calls return that same object. The
	 * null check and assignment are not synchronised.
	 */
	public static EvInterface getInterface()
	{
		if(mInterface == null)
		{
			mInterface = new EvCompInterfaceMsg();
		} 
		return mInterface;
	}
	
	/**
	 * Returns the live object, not a copy; changes made through it become the state that the next
	 * handle switch saves.
	 */
	public EV EV() {
		return Ev;
	}
	
	public abstract void    IFinalize();
	
	/**
	 * Passes null for all six listener slots, then clears the EV state in place. Ev is not
	 * reassigned, so earlier EV() references see the cleared state.
	 */
	public void IClose() {
		Native.SetListener(null, null, null, null, null, null);
		Ev.clear();
	}
	
	/**
	 * Both arguments are ignored in this base version; it only sends mHeapSize (256 by default) to
	 * the native layer.
	 */
	public void IInitialize(int nDeviceType, int nLicense) {
		Native.ISetHeapSize(mHeapSize);
	}
	
	/**
	 * Only the native side sees nSize; mHeapSize keeps its old value.
	 */
	public void ISetHeapSize(int nSize) {
		Native.ISetHeapSize(nSize);
	}

	public void ISetLocale(int nLocaleCode) {
		Native.ISetLocale(nLocaleCode);
	}
	
	public int IGetInitialHeapSize() {
		return mHeapSize;
	}
	
	/**
	 * Gets a fresh handle address from native. It neither makes the handle current nor adds a
	 * bundle for it to InterfaceVector.
	 */
	public int IInitInterfaceHandleAddress()
	{
		return Native.IInitInterfaceHandle();
	}
	
	/**
	 * mNativeInterfaceHandle is zeroed even when address is not the current handle. Any bundle for
	 * the address stays in InterfaceVector.
	 */
	public void deleteInterfaceHandle(int address)
	{
		Native.IDeleteInterfaceHandle(address);
		mNativeInterfaceHandle = 0;
	}
	
	// Stores the current EV state in the bundle of the previous handle, then switches to the
	// given handle and restores its temp folder and EV state.
	public void SetInterfaceHandleAddress(int address)
	{
		
		// The handle native is using now is the one whose state Ev currently holds, so it is read
		// before switching.
		int prevAddr = Native.IGetInterfaceHandleValue();
		EvInterface$InterfaceBundle ptrBundle = SearchInterfaceVectorbyArg(prevAddr);
		// If the previous handle has no bundle, the current Ev state is not saved anywhere before
		// the switch.
		if(ptrBundle != null) {
			// The bundle is updated only when EV.equals reports a difference. A clone is stored so
			// later edits to Ev cannot change the saved copy, and the bundle is looked up again
			// using the still-unchanged native handle value.
			if( Ev.equals(ptrBundle.getEv()) == false )
				SearchInterfaceVectorbyArg( Native.IGetInterfaceHandleValue() ).setEv( Ev.clone() );
		}
		
		// If native rejects the address, mNativeInterfaceHandle and Ev keep their old values,
		// although the previous handle's state may already have been saved above.
		if(Native.ISetInterfaceHandle(address)) {
			mNativeInterfaceHandle = address;
			
			// Example: switching from handle A to handle B saves a clone of Ev into A's bundle,
			// points native at B's temp folder, and makes Ev a clone of B's saved state. If B has
			// no bundle, Ev keeps A's state.
			ptrBundle = SearchInterfaceVectorbyArg(address);
			if(ptrBundle != null) {
				// The temp folder is re-sent on every successful switch, with the address it
				// belongs to.
				Native.setTempFolder(ptrBundle.getTempPath(), address);
				// Ev is given a clone rather than the bundle's object, so edits to the live state
				// leave B's saved copy untouched until the next switch saves it.
				if( Ev.equals(ptrBundle.getEv()) == false )
					Ev = (EV)ptrBundle.getEv().clone();
			}
			
		}
	}
	
	/**
	 * Java-side record of the current handle; see getJNIInterfaceHandleValue for the value native
	 * reports.
	 */
	public int getNativeInterfaceHandle() {
		return mNativeInterfaceHandle;
	}
	
	/**
	 * Stores the handle without telling native or touching any bundle or Ev.
	 */
	public void setNativeInterfaceHandle(int handle) {
		mNativeInterfaceHandle = handle;
	}
	
	/**
	 * Asks native each time, unlike getNativeInterfaceHandle, which returns the cached field.
	 */
	public int getJNIInterfaceHandleValue() {
		return Native.IGetInterfaceHandleValue();
	}
	
	/**
	 * Linear scan that returns the first bundle whose path equals the argument by String.equals,
	 * or null if none matches. Each bundle in the vector needs a non-null path, because getPath()
	 * is dereferenced.
	 */
	protected EvInterface$InterfaceBundle SearchInterfaceVectorbyArg(String path)
	{
		for(int i = 0;i< InterfaceVector.size();i++)
		{
			if(((EvInterface$InterfaceBundle) InterfaceVector.elementAt(i)).getPath().equals(path))
			{
				return (EvInterface$InterfaceBundle) InterfaceVector.elementAt(i);
			}
		}
		return null;
	}
	
	/**
	 * Same scan keyed on the handle address. If two bundles share an address, the earlier one
	 * wins, and null means no match.
	 */
	protected EvInterface$InterfaceBundle SearchInterfaceVectorbyArg(int address)
	{
		for(int i = 0;i< InterfaceVector.size();i++)
		{
			if(((EvInterface$InterfaceBundle) InterfaceVector.elementAt(i)).getHandle() == address)
			{
				return (EvInterface$InterfaceBundle) InterfaceVector.elementAt(i);
			}
		}
		return null;
	}
	
	//	EvListener
	public EvListener.ViewerListener IGetDvLister(){ return Native.GetDvListener(); }
	/**
	 * Each listener getter forwards to the matching EvNative getter and returns whatever it holds.
	 */
	public EvListener.EditorListener IGetEvLister(){ return Native.GetEvListener(); }
	public EvListener.WordEditorListener IGetEvWLister(){ return Native.GetEvWListener(); }
	public EvListener.PptEditorListener IGetEvPLister(){ return Native.GetEvPListener(); }
	public EvListener.SheetEditorListener IGetEvSLister(){ return Native.GetEvSListener(); }
	public EvListener.PdfViewerListener IGetEvPDFLister(){ return Native.GetEvPDFListener(); }
	
	/**
	 * Takes the text from the last '.' to the end, including the dot, lowercases it and compares
	 * it exactly. Example: "Report.Final.DOCX" gives ".docx", which returns 18. ".csv" shares code
	 * 5 with ".xls" and ".xlt", and a null path throws NullPointerException.
	 */
	public int getDocFileExtentionType(String path) {
		int termLoc = path.lastIndexOf('.');
		if (termLoc >= 0) {
			// Because the dot is kept, a name such as "a.b/file" yields ".b/file", which matches
			// nothing and falls through to 255.
			String term = path.substring(termLoc).toLowerCase();
			if (	   term.compareTo(".doc") == 0
					|| term.compareTo(".dot") == 0)
				return	2;
			else if (  term.compareTo(".docx") == 0
					|| term.compareTo(".dotx") == 0)
				return	18;
			else if (  term.compareTo(".ppt") == 0
					|| term.compareTo(".pot") == 0)
				return	1;
			else if (  term.compareTo(".pptx") == 0
					|| term.compareTo(".potx") == 0)
				return	19;
			else if (  term.compareTo(".xls") == 0
					|| term.compareTo(".xlt") == 0)
				return	5;
			else if (  term.compareTo(".xlsx") == 0
					|| term.compareTo(".xltx") == 0)
				return	20;
			else if (  term.compareTo(".csv") == 0)
				return	5;
			else if (  term.compareTo(".pdf") == 0)
				return	6;
			else if (  term.compareTo(".txt") == 0
					|| term.compareTo(".text") == 0)
				return	12;
			else if (  term.compareTo(".hwp") == 0)
				return	3;
			else if (  term.compareTo(".bmp") == 0)
				return	23;
			else if (  term.compareTo(".jpg") == 0)
				return	21;
			else if (  term.compareTo(".jpeg") == 0)
				return	22;
			else if (  term.compareTo(".png") == 0)
				return	25;
			else if (  term.compareTo(".gif") == 0)
				return	24;
			else if (  term.compareTo(".wmf") == 0)
				return	28;
			else if (  term.compareTo(".emf") == 0)
				return	29;
			else if (  term.compareTo(".wbmp") == 0)
				return	30;
			else if (  term.compareTo(".tiff") == 0
					|| term.compareTo(".tif") == 0)
				return	26;
		}
		// Returned when there is no dot, for an unlisted extension such as ".rtf", or for a
		// trailing dot, where "file." yields just ".".
		return 255;
	}
	
	public abstract boolean IDocumentModified_Editor();
	
	/**
	 * The mode argument is ignored in this base class.
	 */
	public void IScreenCaptureModeOnOff(int mode) {
	}
	
	/**
	 * Takes the same six listener kinds, in the same order, that IClose clears with nulls.
	 */
	public abstract void    ISetListener(EvListener.ViewerListener viewerListener, EvListener.EditorListener editorListener, EvListener.WordEditorListener wordEditorListener, EvListener.PptEditorListener pptEditorListener, EvListener.SheetEditorListener sheetEditorListener, EvListener.PdfViewerListener pdfViewerListener);
	public abstract int     ICheckLicense(String date);
	
	/**
	 * Returns the array EvNative supplies; this class neither caches nor copies it.
	 */
	public String[] getFontFileList() {
		return Native.GetFontFileList();
	}
	
	public abstract int     IsStartOfSentence_Editor();
	
	public abstract void    IInputChar(int pos);

	public abstract void    ISetFontStyle(int lcid);

	public abstract int     IGetFontStyle();
	
	public abstract void    ISetLineSpace(int percent);
	
	public abstract void    ISetFrameGroup(int lcid);
	
	public abstract void    ISetFormCopyPaste(int option);
	
	public abstract void    ISetWebMode(); 
	
	public abstract int     IsWebMode();
	
	/**
	 * The native call takes an int, so true is sent as 1 and false as 0.
	 */
	public void ISetPageMode(boolean bPageMode) {
		Native.ISetPageMode(bPageMode ? 1 : 0);
	}
	
	/**
	 * The error code is ignored, so mbInit becomes true even when _errorcode reports a failure.
	 */
	void OnInitComplete(int _errorcode) {
		mbInit = true;
	}
	
	/**
	 * Clears mbInit so isInit reports false again.
	 */
	void OnFinalizeComplete() {
		mbInit = false;
	}
	
	abstract void OnTimerStart();
	
	abstract void OnTimerStop();
	
	/**
	 * The three opened-file-list methods are left to subclasses; nothing in this class calls them.
	 */
	public abstract boolean AddOpendFileList(String hashCode, String savePath);
	public abstract boolean CheckOpenedFileList(String savePath);
	public abstract boolean DeleteOpenedFileList(String savePath);
	
	public abstract int     IGetEditorMode_Editor();
	
	/**
	 * Package-private; it only records the mode in mEditorMode and sends nothing to native.
	 */
	void ISetEditorMode_Editor(int mode){           
		mEditorMode = mode;
	}
	
	/**
	 * Returns the flag that OnInitComplete and OnFinalizeComplete maintain.
	 */
	boolean isInit() {
		return mbInit;
	}
	
	public abstract void    IGetTextToSpeachString(boolean all);
	
	/**
	 * The two IOpen overloads differ only by the trailing byte array, and the two IOpenEx
	 * overloads below likewise.
	 */
	public abstract void    IOpen(String path, int width, int height, int flag, int pagecount, int screen_mode, int option, String str, String str1);
	public abstract void    IOpen(String path, int width, int height, int flag, int pagecount, int screen_mode, int option, String str, String str1, byte [] fileBuffer);
	public abstract void    IOpenEx(String path, String newPath, String tmppath, byte [] fileBuffer);
	public abstract void    IOpenEx(String path, String newPath, String tmppath);
	
	/**
	 * Forwards the requested size and returns the byte array native produces.
	 */
	public byte [] IGetSecretKey(int _size) {
		return Native.IGetSecretKey(_size);
	}
	
	public abstract void IGetEncryptedData();
	
	public abstract void    IAnnotationShow(boolean bShow);
	public abstract void    IBookmarkEditor(int command, String bookmark);
	public abstract void    IChangeDisplay(int nOption);
	public abstract void 	IChangeScreen(int nOption, int nSelectedSheet, int nRetry);
	public abstract void    IGotoPDFBookmark(long lBookmark);
	public abstract void    IGotoAnnotation(int nAnnotationType, int nAnnotationCommand, int nAnotationIndex, int nNotationOption, float fLeft, float fTop, float fRight, float fBottom);
	public abstract void 	IReDraw();
	public abstract int     IGetViewOption();

	public abstract void    ISetTextWrapType(int option);
	public abstract int     IGetShapeStyleNum();
	public abstract int     IGetTextWrapType();
	/**
	 * Both ISellectAll and ISelectAll are abstract, so every concrete subclass has to implement
	 * both.
	 */
	public abstract void    ISellectAll();
	public abstract void    ISelectAll();
	
	public abstract void    IBookMarkOnOff(int nBookMarkCount);
	public abstract void    IZoomInOut(int x, int y);
	public abstract void    IPopupOffset(int x, int y, int width, int height, int fixed_zoom);
	public abstract void    IPivotScreen(int viewMode, int x_ratio, int y_ratio);
	public abstract void    IFlick(int nFlickX, int nFlickY);
	public abstract void    ISetScreenMode(int screen_mode);
	public abstract void    ISearchStart(String text, int match_case, int isSelect, int search_after, int search_before);
	public abstract void    ISearchStop();
	public abstract void    IApplyBookMark();
	public abstract void    ISaveBookMark();
	public abstract void    IRemoveBookMark(String name);
	public abstract void    IRemoveAllBookMark();
	public abstract void    ISetMemoView(int nViewType, int nViewPage, int nMemoPageOption);
	public abstract void    IMovePage(int nToPage, int nDirection);
	public abstract void    ISetPageMap(int nOption, int nCurPage, int x_pos, int y_pos, int nPageOption, int nThumbnailScale);
	public abstract void    IParagraphAlign(int align_shortcut);
	public abstract void    IIndentation(int indent_shortcut);
	public abstract void    IHyperLink(int shortcut, int pos, int size);
	public abstract void    IHyperLinkEnd();
	public abstract void    IHyperlinkEditor(String text, String url);
	/**
	 * The method returns nothing, so the passed EV.SHEET_INFO object is the only value the call
	 * itself hands back.
	 */
	public abstract void    IGetSheetInfo(EV.SHEET_INFO NewObject, int nSheetIndex);
	public abstract void    ISheetFilter(); 
	public abstract boolean ISheetFilterIsRunning();
	public abstract void    ISheetPageBreak();
	public abstract void    IScroll(int x, int y, int scroll_type, int position_type, int overlap_option);
	public abstract void    IThreadSuspend(int nSuspend);
	public abstract void	ISetPenColor(int nColor);
	public abstract void	ISetPenMode(int nPenMode);
	
	/**
	 * The image can be given both as a path and as a Bitmap, along with two colour components and
	 * a boolean flag.
	 */
	public abstract void 	IImageInsert(String path, Bitmap bmp, int bk_red, int bk_green, boolean first_assume);

	public abstract void     IPrint(int mode, int format_preview, int scale, String printer_name);
	public abstract void     IThumbnail(int thumb_width, int thumb_height, int pos_option, int draw_option, int nPageNo);
	public abstract void     ISetPrint(int from, int to, int copies, String path, int paperSize);
	public abstract void     ISetPrintEx(int from, int to, int copies, String path, int paperSize,int wmoption, String nkey, String drmVersion);
	public abstract void     ISetPrintMode(); 
	public abstract void     ISetPreview(int option, int measure, String path);
	public abstract void     ISetPreviewTimerCB();
	public abstract void     IExitPreview();
	public abstract void 	 IGetPageThumbnail(int Nsize, int Ntsize, int pageno, int option, String Sfilename);
	public abstract void     IGetPaperInfo(EV.PAPER_INFO paperInfo);
	public abstract void     ISetPaperInfo(int nOption, EV.PAPER_INFO paperInfo);

	public abstract void    ISetShapeStyleNum(int shapeStyle_num);
	public abstract void    ISetShapeStyle(int shape_style);
	public abstract void    INewDocument(String path, int docType, int slide_width, int slide_height, int flag, int pagecount, int screen_mode, String str, String str1);
	public abstract void    IEditDocument(int shortcut, int x, String str);
	public abstract void 	ICharInput();
	public abstract void 	ICharInsert(int nArgU, int nArgL);
	public abstract void 	IInsertString(String str, int x, int y, int nInputSource);
	public abstract int     IGetSortRange(EV.RANGE rect, int command);
	public abstract void    ISetSortRange(EV.RANGE rect);
	public abstract void    ISetColors(int fore_color, int back_color, int color);
	public abstract void    ISetFontAttribute (String fontName, int att_bit, int fontSize, int fontStyle, int gap, int color, int opaque, int effect, boolean copy_style);
	public abstract void    IBulletNumbering(int type, int ordered_bullet, int numbering_list);
	/**
	 * Eleven positional int parameters; the compiler cannot catch swapped arguments, so callers
	 * must keep the declared order.
	 */
	public abstract void    ISetZoom(int mWidht, int mHeight, int mLeft,int mTop, int mRight, int mBottom, int mScreenMode, int mFitPage, int mwkFrameRect, int mOption, int mReserved); 
	public abstract void    ISetTemplateShape(int index, int shape_type);
	public abstract void    ISetObjDelete();
	public abstract void    ISetObjPos(int shortcut);
	public abstract void    ISetObjResize(int shorcut, int degree_defference);
	/**
	 * Twelve positional parameters, the last a boolean, so argument order has to be kept exactly.
	 */
	public abstract void    ISetBorder(int borderShortcut,int type, int defaultBorderWidth, int color,int boderWidth,int gap, int bRight,int mWkRange, int btwPageHeight, int nOption, int nReserved, boolean keepSpellinglastborder);
	public abstract EV.GUI_BORDER_EVENT IGetBorderProperty();
	public abstract void    IShapeInsertEx (int shape_type, int btwWidth,int btwHeight, int mWkRangeRight, int docType, int isHyperLink);
	public abstract void    IInsertShapeStyle(int shape_type, int shapestyle_num);
	public abstract void    ISlideShow(int type, int front_frame_elapsed_time, int back_frame_total_time, int view_option, int viewPageNum);
	public abstract void    ISlideShowPlay(int Operation);
	public abstract void    ISlideObjStart(int x, int y, int boolInsertList);
	public abstract void    ISlideObjInsert(int kind, int shape_num, int navigation_link);
	public abstract void    ISlideNoteInput(int pageLocation, String pageNumber, int pos);
	public abstract void    ISlideAddMove(int autoSlideAdd, int barMode, int pos);
	public abstract void    ISlideObjStartEx(int command, int using_ext_video, int page_position);
	public abstract void    ITextPlay(int mode, int x, int y, int option);

	public abstract void    ISetShadowStyle(int shadow_style);
	public abstract void    IChartTitleInfo(int xtitle, int title_text, boolean useTitle, boolean autoTitleDelete);
	public abstract void    IChartAxesInfo(int nAxis, char[] xUnit, char[] yUnit, int[] position_type);
	public abstract void    IChartFontInfo(String fontName, float title_font_size);
	public abstract void    IChartDataLabelInfo(int showing, int Legend_placement, int legend_overlay, int legend_textangle, int chart_textangle, int left);
	public abstract boolean ICanCellDelete_Editor();
	public abstract EV.PROPERTIES IGetProperties();
	public abstract void    ISetProperties(EV.PROPERTIES pProperties);
	public abstract void    IShowHideImage(int show_Status);
	public abstract void    ISetImageEffect(int nImageEffect, int nBrightness, int nContrast, int nTransparency, int nColor, int nOption, boolean bApply);
	public abstract void    ISetLineShape(int nOption, int nColor, int nWidth, int nStyle);

	public abstract void    IDeletePenDataForSlideShow();
	/**
	 * Documents and PDF bookmarks are identified by long values here, unlike the int handles used
	 * for interface switching.
	 */
	public abstract int     IGetPDFBookmarkCount(long lDocument);
	public abstract void    IGetPDFBookmarkList(long lDocument,int nIndex,EV.PDF_BOOKMARK_LIST_ITEM _sItem);
	public abstract void    ISetTableStyleNum(int num);
	public abstract void    ISetChartStyle(int SS_ID);
	public abstract void    IDeleteBookClip(EV.BOOK_CLIP nBookClipInfo);
	public abstract void    IGetImgToPDF(String[] sImagePath,String sOutDir);
	public abstract void    IGetImgToPDFWithMemo(String[] sImagePath, EV.MEMO_INFO[] mInfo,String sOutDir);
	
	public abstract void    IGetMasterSlideImage(int masterIndex,int slideNumber);
	public abstract void    IGetPageToBitmap(int  nOption, int page_no, int width);
	public abstract void    ISlideNote(int nNoteOption,int nPageNum,int nLineCount);
	public abstract void    ISetCroppingMode(int option, int fillEff);
	public abstract void    IInsertTextBox();

	public abstract void    ISetCellProperty(int nOption,int  nColStart,int  nColEnd,int  nRowStart,int  nRowEnd,boolean bLockCell);
	public abstract void    ISetCompBackColor(int mX,int mY,int Incrementx,int Incrementy,long columnsToExtend, long rowsToExtend,int Yn,int Statsu,int Oldstyle);
	public abstract void    ISetBwpChart( int row, int col, String[] data, String[] rowTitles, String[] colTitles, int nType, int nStyle, int nLegend, String title, String xaxis, String yaxis, int nRect_0,int nRect_1,int nRect_2,int nRect_3);
	public abstract EV.BWP_CHART   IGetBwpChart();

	public abstract int     IGetDocType();
	public abstract void    ISheetFixFrame();
	public abstract int     IGetCurrentSheetIndex(); 
	
	public abstract void    ISaveDocument(String filename);         
	public abstract void 	ICancel();
	public abstract void 	ICaretShow(int bShow);
	public abstract void 	ICaretMove(int mCol, int mRow);
	public abstract void 	ICaretMark(int mCol, int mRow);
	public abstract String  IGetCaretAfterString(int count);
	public abstract String  IGetCaretBeforeString(int count);
	/**
	 * A long positional list that mixes ints, strings and booleans, where a swap between
	 * same-typed neighbours compiles silently.
	 */
	public abstract void 	ISheetInsertChart(int id, EV.RANGE range, int nType, String sTitle, String sXTitle, String sYTitle, int Title_position, int nLegend, boolean bCharLegend, boolean bCharValue, boolean bCharTick, int fFont,boolean bKeepChartFormat);
	public abstract void 	ISheetFunction(int type);
	public abstract EV.CARET_INFO IGetCaretInfo_Editor();       
	public abstract void ISheetInputField(int type);
	public abstract void ISheetEdit(int startRow, String startCol, int endRow, int endCol, int wkNewRow, int fitVericalCell);
	public abstract void ISheetInsertCell(int InsertSingleCellPosCharIndex, int refType);
	public abstract void ISheetInsertRows(int LocationMapR, int wkWidth, int wkSelect);
	public abstract void ISheetInsertColumns(int LocationMapR, int wkHeight, int wkSelect);
	public abstract void ISheetFormat(int command,int nType, int wkcol, int rows, int cols, int rows1, int wkrow,int value);
	public abstract void ISheetMerge();
	public abstract void ISheetShowHideRowCol(int nRow, int nCol, int bShow);
	public abstract void ISheetSetAlignment(int horzAlign, int vertAlign);
	public abstract void ISheetWrap();
	public abstract void ISheetBorder(EV.SHEET_FORMAT_INFO nShowHide);
	public abstract void ISheetProtection();
	public abstract int ISetBookClip( EV.BOOK_CLIP nProperty);
	public abstract void ISheetSort(int position, int documentType,int hasExtractUniqueRowsRow,int hasClipboardContents);
	public abstract void ISheetSetRowColSize(int nType, int nSize, int nSheetIndex);
	public abstract void ISheetSetColor(int sheetColor);
	public abstract void ISheetFindReplace(String sFind, String sReplace, int bMatchCase);
	public abstract void ISheetClear(int nSheetIndex);
	public abstract EV.SHEET_CELL_INFO IGetCellInfo();
	public abstract EV.SHEET_FORMAT_INFO IGetFormatInfo();
	public abstract EV.SCROLLINFO_EDITOR IGetScrollInfo_Editor();
	public abstract EV.SCREEN_INFO IGetScreenPos();
	public abstract EV.HYPERLINK_INFO IGetHyperLinkInfo_Editor();
	public abstract EV.HYPERLINK_INFO IGetHyperLinkInfoEx(int row, int col);
	public abstract String IGetTouchString (int x, int y);
	public abstract EV.CELL_PROPERTY IGetCellProperty_Editor();
	public abstract void    ISetParaAttribute(int indent, int line_space, int first_indent, int behind_line_space, int align_type, int space_before, int space_after, int number_position, int number_indent, int number_type);
	
	public abstract void    IRedoUndo(int nUndoRedo);
	public abstract void    ISetObjectAttribute(int arrowHeight, int arrowWidth, int attr, int fillStyle, int nMapModeX, int nMapModeY, int mapModeWidth, int mapModeHeight, int objectType, int linewidth, boolean changeGroupSelect);
	public abstract void 	INoMarginView();
	public abstract void 	IFindWordStart(int x,int y);
	public abstract void 	IFindWordStop();
	public abstract void 	IFindWordNext(int x);
	public abstract void 	IFindWordNextByPos( int x,int y );
	public abstract EV.CONFIG_INFO IGetConfig();
	public abstract void 	ICreateTable( int  x, int  y, int width, int height);
	public abstract void    IRotatePage(int nID, int nMaxCount);
	public abstract void    IRotateFrame(int nID);
	public abstract EV.SET_PARAATT_INFO IGetParaAttInfo_Editor();
	public abstract EV.FONT_INFO IGetFontAttInfo_Editor();
	public abstract void    ISetColumn(int nArgU, int nArgL);
	public abstract void    ISetParaAttributeMask(int align, int left, int right, int spacing_before, int spacing_after, int line_spacing, int bullettype, int befirst, int bebullet, int indentbullet, int fireturn, int newbullet, int level, boolean tolist);
	public abstract EV.GUI_SHEET_CHART_EVENT IGetChartInfo(); 
	public abstract boolean IIsComplexColumn();
	public abstract void IChangeViewMode(int mode, int nContentWidth, int nformat, int nPageType);
	/**
	 * Void return, so the passed EV.TOUCH_INFO is the only result path through the call itself;
	 * IGetTouchInfoEX has the same shape.
	 */
	public abstract void IGetTouchInfo(EV.TOUCH_INFO TouchInfoInstance);
	public abstract void IClearFrameSet();
	public abstract void IEditPageRedrawBitmap();
	public abstract boolean IPageModified_Editor(int nPage);
	public abstract void ISetViewMode(int nViewMode);
	
	public abstract void    ICellMergeSeparate( int mode, int count, int align_type);
	public abstract void    ICellEqualWidthHeight(int type);
	public abstract void    ICellInsertDelete(int sign, int delete_cell_type);
	public abstract int     IGetColumn();
	public abstract int     IGetCellType();
	public abstract void IHIDAction(int displayDensity,int width, int height, int nWithScrollWidth);
	public abstract void ISetModeStatus(int nScheetCelling);
	public abstract void ISheetFocus();
	public abstract void ISetPenSize(int penWidth);
	public abstract void ISetPenTransparency(int valueTransparent);
	public abstract int  IGetUseFontCount();
	public abstract int  IGetSystemFontCount();
	public abstract String[] IGetUseFontNames();
	public abstract String[] IGetSystemFontNames();
	public abstract void IGetNextCommentText();
	public abstract void IGetPrevCommentText();
	public abstract String IGetCommentText();
	public abstract void    IInsertShape(int autoshape_id);
	public abstract void ISetPenPosition(int[] xPoint, int[] yPoint, int size);
	public abstract void ISetClearAllPen();
	public abstract void IGetTouchInfoEX(EV.TOUCH_INFO TouchInfoInstance );
	public abstract void ISetObjTextEdit();
	public abstract EV.CARET_POS IGetCaretPos();
	public abstract EV.GUI_SHEET_CHART_TITLEINFO_EVENT IGetChartTitleInfo();
	public abstract EV.GUI_SHEET_CHART_AXESINFO_EVENT IGetChartAxesInfo();
	public abstract EV.CHART_FONTDATA 						 IGetChartFontData();
	public abstract EV.GUI_SHEET_CHART_DATALABELINFO_EVENT IGetChartDataLabelInfo();
	public abstract long IGetEditStauts_Editor();
	public abstract String IGetMarkString();
	public abstract String[] IGetSheetNameList();
	public abstract int IGetTableStyleNum();
	public abstract void 	IMemo(int mRow, String text, int nVertical, int subject_id, int prevBlock, int IsRead, int option);
	public abstract String IGetSeparateMarkString_Editor();
	public abstract void ISetMultiSelect(int size);
	/**
	 * Takes a caller-supplied short array and a count and returns an int; IGetCellMarkRectInfo
	 * below has the identical signature.
	 */
	public abstract int IGetTextMarkRectInfo(short[] rect, int count);
	public abstract int IGetCellMarkRectInfo(short[] rect, int count);	
	public abstract void ICanExtendSortRange();
	public abstract void ISetMultiObjectAlign(int nType);
	public abstract int IGetSheetCount();
	//BWP
	public abstract EV.BWP_SPLITCELL_MAXNUM IGetBWPSplitCellMaxNum_Editor();
	public abstract int IGetBWPCellStatusInfo();
	public abstract int IGetBWPProtectStatusInfo();
	public abstract EV.BWP_OP_INFO IGetBWPOpInfo_Editor();
	public abstract EV.BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor();
	public abstract int IGetBWPChartStyle();
	//BOOKMARK
	public abstract int IGetBookmarkCount_Editor();
	public abstract String IGetBookmarkInfo_Editor(int nIndex);
	public abstract String IGetSlideNoteString_Editor(int index);
	public abstract EV.BOOKMARK_LABEL IGetBookmarkLabel(int index);
	public abstract void ISetBookmarkLabel(EV.BOOKMARK_LABEL bookmarkLabel, int index);
	public abstract int IIsItalicAttr();
	public abstract EV.INVALID_DRAW_INFO IGetInvalidRect_Editor();
	/**
	 * Void return with an int array argument, so any point data from the call has to come back
	 * through that array.
	 */
	public abstract void IGetMultiSelectPointInfo(int page, int[] points);
	/**
	 * Returns a boolean alongside an int array argument for row and column data.
	 */
	public abstract boolean IGetCurrentTableMaxRowColInfo_Editor(int[] rowCol);
	public abstract EV.BULLET_TYPE IGetBulletType_Editor();
	public abstract int IIsShowMemoSetting();
	public abstract void ISheetFilterCommand(int command, int index, String text);
	public abstract int IGetApplyCellCount();
	public abstract void ISheetRecalculate();
	public abstract void IApplyBookClip(EV.BOOK_CLIP nProperty);
	public abstract int IGetBookClipCount(EV.BOOK_CLIP nProperty);
	public abstract void IGetBookClipName(int register, EV.BOOK_CLIP nProperty);
	
	public abstract int IIsPenDataForSlideShow();
	/**
	 * Takes screen x and y and returns an EV.DUALVIEW_POS object.
	 */
	public abstract EV.DUALVIEW_POS IGetDualViewPosForSlideShow(int x, int y);
	/**
	 * The last abstract command; it mixes find text, typed replacement text and several int
	 * options, which must be passed in declared order.
	 */
	public abstract void ISetReplace(String findText, int editBoxNumber, int matchCase, int replaceAllMode, String typedText, int direction);
	
}
