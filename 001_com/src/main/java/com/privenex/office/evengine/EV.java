package com.privenex.office.evengine;

/**
 * State of one open document as the engine reports it. The engine fills the info objects below
 * by field name; EvInterface keeps one EV per engine handle and swaps clones of it.
 */
public class EV implements Cloneable
{
	/** Base of the info objects: a field-by-field copy. */
	static class Info implements Cloneable
	{
		Info copy()
		{
			try {
				return (Info) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static class CONFIG_INFO extends Info
	{
		public int nCurPage;			// 1-based
		public int nTotalPages;
		public int nZoomRatio;			// percent
		public int nMinZoom;
		public int nMaxZoom;
		public int nFitToWidthZoomValue;
		public int nFitToHeightZoomValue;
		public SCROLLINFO scrollInfo = new SCROLLINFO();

		public static class SCROLLINFO extends Info
		{
			public boolean possibleScrollDown;
			public boolean possibleScrollLeft;
			public boolean possibleScrollRight;
			public boolean possibleScrollUp;
		}

		@Override
		Info copy()
		{
			CONFIG_INFO c = (CONFIG_INFO) super.copy();
			c.scrollInfo = (SCROLLINFO) scrollInfo.copy();
			return c;
		}
	}

	/** The page rectangle on screen. */
	public static class SCREEN_INFO extends Info
	{
		public int nX;
		public int nY;
		public int nWidth;
		public int nHeight;
	}

	public static class PROPERTIES extends Info
	{
		public int byPageEdgeWidth;
		public int dwBgColor;
		public int dwEdgeColor;
		public int dwOutlineColor;
		public int nMakeThumbnailPages;
	}

	/** An object the engine points at: {type, marking rectangle count} as sent by OnObjectPoints. */
	public static class EDITOR_OBJECT_POINTARRAY extends Info
	{
		public static class OBJ_RANGE extends Info
		{
			public int nObjectType;
			public int nMarkingRectCount;
		}

		public OBJ_RANGE ptObjRange = new OBJ_RANGE();

		public EDITOR_OBJECT_POINTARRAY setValue(int[] aPoints)
		{
			ptObjRange.nObjectType = aPoints.length > 0 ? aPoints[0] : 0;
			ptObjRange.nMarkingRectCount = aPoints.length > 1 ? aPoints[1] : 0;
			return this;
		}

		@Override
		Info copy()
		{
			EDITOR_OBJECT_POINTARRAY c = (EDITOR_OBJECT_POINTARRAY) super.copy();
			c.ptObjRange = (OBJ_RANGE) ptObjRange.copy();
			return c;
		}
	}

	// Filled by engine calls that only the editor uses.
	public static class BOOK_CLIP extends Info {}
	public static class RANGE extends Info {}
	public static class TOUCH_INFO extends Info {}
	public static class SHEET_FORMAT_INFO extends Info {}
	public static class HYPERLINK_INFO extends Info {}
	public static class BOOKMARK_LABEL extends Info {}
	public static class PAPER_INFO extends Info {}
	public static class SHEET_INFO extends Info {}
	public static class SHEET_CELL_INFO extends Info {}
	public static class SET_PARAATT_INFO extends Info {}
	public static class SCROLLINFO_EDITOR extends Info {}
	public static class PDF_BOOKMARK_LIST_ITEM extends Info {}
	public static class MEMO_INFO extends Info {}
	public static class INVALID_DRAW_INFO extends Info {}
	public static class GUI_SHEET_CHART_TITLEINFO_EVENT extends Info {}
	public static class GUI_SHEET_CHART_EVENT extends Info {}
	public static class GUI_SHEET_CHART_DATALABELINFO_EVENT extends Info {}
	public static class GUI_SHEET_CHART_AXESINFO_EVENT extends Info {}
	public static class GUI_BORDER_EVENT extends Info {}
	public static class FONT_INFO extends Info {}
	public static class DUALVIEW_POS extends Info {}
	public static class CHART_FONTDATA extends Info {}
	public static class CELL_PROPERTY extends Info {}
	public static class CARET_POS extends Info {}
	public static class CARET_INFO extends Info {}
	public static class BWP_SPLITCELL_MAXNUM extends Info {}
	public static class BWP_OP_INFO extends Info {}
	public static class BWP_GRAP_ATTR_INFO extends Info {}
	public static class BWP_CHART extends Info {}
	public static class BULLET_TYPE extends Info {}

	private CONFIG_INFO mConfigInfo = new CONFIG_INFO();
	private SCREEN_INFO mScreenInfo = new SCREEN_INFO();
	private SCROLLINFO_EDITOR mScrollInfoEditor = new SCROLLINFO_EDITOR();
	private CARET_INFO mCaretInfoEvent = new CARET_INFO();
	private EDITOR_OBJECT_POINTARRAY mEditorObjectPointArray = new EDITOR_OBJECT_POINTARRAY();

	public CONFIG_INFO getConfigInfo() { return mConfigInfo; }
	public SCREEN_INFO getScreenInfo() { return mScreenInfo; }
	public SCROLLINFO_EDITOR getScrollInfoEditor() { return mScrollInfoEditor; }
	public CARET_INFO getCaretInfoEvent() { return mCaretInfoEvent; }
	public EDITOR_OBJECT_POINTARRAY getEditorObjectPointArray() { return mEditorObjectPointArray; }

	public void clear()
	{
		mConfigInfo = new CONFIG_INFO();
		mScreenInfo = new SCREEN_INFO();
		mScrollInfoEditor = new SCROLLINFO_EDITOR();
		mCaretInfoEvent = new CARET_INFO();
		mEditorObjectPointArray = new EDITOR_OBJECT_POINTARRAY();
	}

	/** A copy whose info objects are copies too. */
	@Override
	public Object clone()
	{
		EV ev = new EV();
		ev.mConfigInfo = (CONFIG_INFO) mConfigInfo.copy();
		ev.mScreenInfo = (SCREEN_INFO) mScreenInfo.copy();
		ev.mScrollInfoEditor = (SCROLLINFO_EDITOR) mScrollInfoEditor.copy();
		ev.mCaretInfoEvent = (CARET_INFO) mCaretInfoEvent.copy();
		ev.mEditorObjectPointArray = (EDITOR_OBJECT_POINTARRAY) mEditorObjectPointArray.copy();
		return ev;
	}
}
