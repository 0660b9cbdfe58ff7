package com.privenex.office.evengine;

import android.graphics.Bitmap;

/**
 * Listeners the engine reports to through EvNative, one per document kind.
 */
public interface EvListener
{
	public interface ViewerListener
	{
		void OnLoadComplete();
		void OnTotalLoadComplete();
		void OnLoadFail(int nErrCode);
		void OnCloseDoc();
		void OnPageMove(int nCurPage, int nTotalPage, int nPageType);
		void OnProgressStart(int nStopButton);
		void OnProgress(int nProgress, int nObjectRef);
		void OnTerminate();
		void OnSearchMode(int nMsg, int nPageNum, int nStartPos, int nEndPos);
		Bitmap GetThumbnailBitmap(int nWidth, int nHeight, int nWhitePage);
		void OnDrawThumbnailBitmap(int nWhitePage);
		Bitmap GetPageThumbnailBitmap(int nWidth, int nHeight, int nPageNum);
		void OnDrawGetPageThumbnail(int nPageNum);
		void OnPrintMode(String strMsg);
		void OnPrintedCount(int nPagecount);
		void OnTextToSpeachString(String strVoice);
		Bitmap GetBitmap(int nWidth, int nHeight);
		void OnDrawBitmap(int nPageNum, int nInvalidRectNum);
		void OnBFinalDrawBitmap(int nTotalPage);
		Bitmap GetPrintBitmap(int nWidth, int nHeight);
		void OnPrintCompleted(int nResult, int nZoom);
		String OnGetResID(int nID);
		void OnTimerStart();
		void OnTimerStop();
		void OnSaveDoc(int nErrCode);
		void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY points);
		String OnGetSystemTime(int nHour, int nMinute, double dSecond);
		String OnGetSystemDate(int nYear, int nMonth, int nDay);
	}

	public interface EditorListener
	{
		void OnSaveDoc(int nErrCode);
		void OnBookMarkEditorMode();
		void OnEditOrViewMode(int nStatus, int nData);
		void OnNewDoc(int nNewDocType);
		void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY points);
		void OnHidAction(int nMsg);
		void OnInsertTableMode();
		void OnIMEInsertMode();
		void OnUndoOrRedo(boolean isUndo, int nPos, int nLen, int nCaretPos);
		void OnCoreNotify(int nNotify);
		int hasClipBoardData();
		String getClipBoardData();
		void setClipBoardData(String data);
		void OnEditCopyCut(int iPasteType, int iPasteHandle, String strData, String HTMLData);
	}

	public interface WordEditorListener
	{
		void OnWordCellInsertMode();
		void OnWordCellDeleteMode();
		void OnWordOneSelectCellMode();
		void OnWordMultiSelectCellMode();
		void OnWordMemoViewMode(String wordMemoAuthor, int wordMemoCount);
	}

	public interface PptEditorListener
	{
		Bitmap OnPptGetSlidesBitmap(int index, int width, int height, int noscaleup, String path);
		Bitmap OnPptGetSlidenoteBitmap(int width, int height);
		void OnPptOnDrawSlidenote(int width);
		void OnPptSlidenoteStart();
		void OnPptSlideexInsert();
		void OnPptSlideMovePrev();
		void OnPptSlideMoveNext();
		void OnPptSlideDelete();
		Bitmap OnPptSlideShowGetBitmap(int width, int height);
		void OnPptSlideShowDrawBitmap();
	}

	public interface SheetEditorListener
	{
		void OnSheetPartialLoad(int nSheet);
		void OnSheetFunction(int nFunction, int nStart, int nEnd);
		void OnSheetEdit(int nCancel, int nSheet);
		void OnSheetProtection(int bProtect);
		void OnSheetSort(int bPass);
		void OnSheetFocus();
		void OnSheetInputField(int row, int col);
		void OnSheetChart(int nDrawItem);
		void OnSheetMemoNavigate(int nMemoIndex);
		void OnSetNameBoxText(String pszAddress);
		String OnGetFormulaFieldText();
		void OnSetFormulaFieldText(String pszFormula);
		int[] OnGetFormulaFieldSelection();
		void OnSetFormulaFieldSelection(int iSelStart, int iSelLength);
		int[] OnGetSheetScrollIInfo();
		void OnSetSheetScrollIInfo(int nDirection, int nPos, int nPageSize, int nPageStep, int nMax);
		void OnSheetAutoFilterStatusChanged(int lCurrentCellType);
		void OnSheetAutoFilterMenu(int index, String[] pszTitleArray, boolean[] pbAllUse, boolean[] pbItemArray, int uMenuId);
		void OnSheetAutoFilterIndexCellRect(int[] rects);
	}

	public interface PdfViewerListener
	{
		void OnEditCopyCut(int iPasteType, int iPasteHandle, String strData, String HTMLData);
		void OnSetPrevAnnot(int page, int objIdx, int annotType, float x, float y, float width, float height, String user);
		void OnSetCurrAnnot(int page, int objIdx, int annotType, float x, float y, float width, float height, String user);
		void OnSetNextAnnot(int page, int objIdx, int annotType, float x, float y, float width, float height, String user);
		void printAnnot();
		void OnReceivePrevAnnot(int page, int objIdx, int annotType, String user, float x, float y, float width, float height);
		void OnReceiveNextAnnot(int page, int objIdx, int annotType, String user, float x, float y, float width, float height);
		void OnPDFHyperLink(String url);
	}
}
