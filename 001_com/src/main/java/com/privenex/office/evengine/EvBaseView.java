/*
 * Hosts a document rendered by a native engine, reached through the EvInterface singleton, on a
 * SurfaceView. On the first surfaceChanged it sizes and configures the engine and opens any file
 * queued by setStartOpenData; later size changes go through changeScreen. Drawing always passes
 * through drawAllContents, which locks the holder's canvas and calls onDraw to show mBitmap, or
 * the background color when there is none, plus translucent text-mark rectangles fetched by
 * OnObjectPoints. getBitmap supplies the RGB_565 bitmap at the stored surface size and posts a
 * toast on mismatch, while fStopUpdate suppresses all redraws until startUpdate.
 */
package com.privenex.office.evengine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.privenex.common.util.Utils;
import com.privenex.office.baseframe.gestureproc.EvGestureCallback;

import java.io.File;

@SuppressLint("WrongCall")
public class EvBaseView extends SurfaceView implements SurfaceHolder.Callback, E.EDVA_PAGE_INFO_TYPE, E.EV_DOCEXTENSION_TYPE, E.EV_DOCTYPE, E.EV_GUI_EVENT
{
    /**
     * Packs to 0xFF9F9F9F, an opaque ARGB gray; surfaceChanged copies it into the engine's
     * dwBgColor and onDraw fills with it while no bitmap exists.
     */
    public		int				BACKGROUND_COLOR	= (0xff << 24) | (0x9f << 16) | (0x9f << 8) | (0x9f << 0);
    /**
     * Overwritten in the constructor with the engine temp folder; passed to every open call and
     * emptied by clearEngineTempFiles.
     */
    public		String			mTempPath = "/mnt/sdcard/";
    /**
     * A non-null value routes openFile to IOpenEx instead of IOpen (the path-only overload also
     * treats an empty string as no password).
     */
    public		String			mFilePassword;
    public		String			mBookMarkPath = "/mnt/sdcard/";

    static final boolean	DEBUG_EXTRACT = true;

    private final String			LOG_CAT			= "EvBaseView";

    /**
     * Start-open state queued before the surface exists; the first surfaceChanged opens it and
     * then nulls all three, with the path taking priority over name plus data.
     */
    private String				mStartFilePath 	= null;
    private String				mStartFileName 	= null;
    private byte[]				mStartFileData 	= null;

    protected boolean			bSurfaceCreated = false;

    /**
     * While true, drawAllContents returns immediately, so neither clearBitmap nor surfaceChanged
     * repaints.
     */
    public	boolean				fStopUpdate		= false;
    protected int				m_eNewTemplatePPT = 0;
    protected Canvas			mCanvas;
    /**
     * mWidth and mHeight hold the last surface size seen by surfaceChanged; getBitmap only ever
     * creates a bitmap of exactly this size.
     */
    protected int				mWidth			= 0;
    protected int				mHeight			= 0;
    protected Bitmap			mBitmap			= null;
    public int mCallBackID = 0xffff;
    protected	EvGestureCallback	mCallbackListener	= null;
    protected int mInterfaceHandleAddress = 0;

    /**
     * Equals the case 0 handled by mHandler, so sending it shows the "Screen Error" toast.
     */
    protected static final int SCREEN_SIZE_MISMATCH = 0;

    protected SurfaceHolder 	mSurfaceHolder;
    private int mOrientation;


    /**
     * The no-argument Handler binds to the looper of the thread constructing the view, so
     * getBitmap can report a mismatch from another thread and the toast still runs there.
     */
    protected final Handler		mHandler		= new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            switch (msg.what)
            {
                case 0:
                    String msgError = "Screen Error";
                    Toast.makeText(getContext(), msgError, Toast.LENGTH_LONG).show();
                    break;

                default:
                    break;
            }
        };
    };

    public void recycleBitmap(){
        if (mBitmap != null){
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * Holds four shorts per rectangle, in drawRect's left, top, right, bottom order.
     */
    protected class OBJECT_TEXTMARK_INFO
    {
        /**
         * Capacity of 100 rectangles, so the array holds 400 shorts.
         */
        static final int MAX_TEXT_RECT = 100;
        /**
         * Number of valid rectangles; SetInit only zeroes this and leaves old coordinates in the
         * array.
         */
        int nTextRectCount = 0;
        short mTextRectInfos[] = new short[MAX_TEXT_RECT*4];

        void SetInit()
        {
            nTextRectCount = 0;
        }
    };

    private OBJECT_TEXTMARK_INFO mTextMarkInfo = new OBJECT_TEXTMARK_INFO();

    public EvBaseView(Context context)
    {
        this(context, null);
    }

    public EvBaseView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Registers this view as the holder callback so surfaceChanged drives engine setup; focus and
     * click flags let it take touch and key input.
     */
    public EvBaseView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mTempPath = makeEngineTempFolder(context);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        bSurfaceCreated = false;

        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setLongClickable(true);
    }

    /**
     * mkdir creates only the last path level and its result is not checked, so the returned path
     * is the same whether or not the folder now exists.
     */
    private String makeEngineTempFolder(Context context)	{
        File folder = new File("/data/data/" + context.getPackageName() + "/temp_pov_engine/");

        if(!(folder.exists() && folder.isDirectory())){
            folder.mkdir();
        }

        return folder.getAbsolutePath();
    }

    /**
     * Deletes only direct entries of the folder; listFiles returns null when the path is not a
     * readable directory, which ends the method.
     */
    public void clearEngineTempFiles() {
        File folder = new File(mTempPath);

        if (!folder.exists()) {
            return;
        }

        File[] files = folder.listFiles();

        if(files == null){
            return;
        }

        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Orientation is sent as 1 for landscape and 0 otherwise; mCallbackListener must already be
     * set through setInit or setModeTypeChanged, or the notify calls throw.
     */
    final void changeScreen(int width, int height)
    {
        int mOrientaion=0;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            mOrientaion=1;

        EvInterface.getInterface().IChangeScreen( mOrientaion, width, height);
        mCallbackListener.ActivityMsgProc(5, width, height, 0, 0, null);
        mCallbackListener.ActivityMsgProc(13, 0, 0, 0, 0, null);
    }

    public void setBackGroundColor(int nColor) { BACKGROUND_COLOR = nColor; }
    public void setInit( Context context, EvGestureCallback evCallbackListener )
    {
        setModeTypeChanged( context, evCallbackListener );
    }

    public boolean onTextContextMenuItem( int nItemID ){return false;}

    public void setModeTypeChanged(Context context, EvGestureCallback gestureCallback){
        mCallbackListener = gestureCallback;
    }

    public boolean isSurfaceCreated() {
        return bSurfaceCreated;
    }

    public void setStartOpenData(String filePath)
    {
        mStartFilePath = filePath;
    }

    /**
     * Stores into different fields than the path-only overload; surfaceChanged prefers
     * mStartFilePath when both are set.
     */
    public void setStartOpenData(String filePath, byte[] rawData)
    {
        mStartFileName = filePath;
        mStartFileData = rawData;
    }

    /**
     * Returns the cached bitmap as is; only when none exists does it go through getBitmap at the
     * stored size.
     */
    public Bitmap getBitmapFromDirect()
    {
        if(mBitmap!= null) {
            return mBitmap;
        } else {
            return getBitmap(mWidth,mHeight);
        }
    }

    /**
     * Example with a stored size of 1080x1920: a request for 1080x1920 and no bitmap creates one;
     * an existing bitmap of another size is recycled and recreated; a request for 720x1280 sends
     * SCREEN_SIZE_MISMATCH and returns null.
     */
    public Bitmap getBitmap(int nCurPageW, int nCurPageH)
    {
        if(mBitmap != null && mWidth == nCurPageW&& mHeight == nCurPageH)
        {
            if(mBitmap.getWidth()!=mWidth || mBitmap.getHeight()!= mHeight) {

                if(mBitmap != null) {
                    mBitmap.recycle();
                }

                mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            }

        }
        else {
            if(mWidth == nCurPageW && mHeight == nCurPageH) {

                if(mBitmap != null) {
                    mBitmap.recycle();
                }

                mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);

            } else {
                mHandler.sendEmptyMessage(SCREEN_SIZE_MISMATCH);
                return null;
            }

        }

        return mBitmap;
    }

    /**
     * Skipped until the view has been laid out; dropping the bitmap makes the following redraw
     * show only the background color.
     */
    public void clearBitmap()
    {
        if(getWidth()<=0 || getHeight() <=0)  	return;

        if(mBitmap != null)
        {
            mBitmap.recycle();
            mBitmap = null;
        }

        drawAllContents();
    }

    /**
     * Synchronizing on the holder serializes drawers; lockCanvas returns null while the surface is
     * unavailable, and the finally posts only a canvas that was actually locked.
     */
    public void drawAllContents()
    {
        if(fStopUpdate)
            return;

        Canvas canvas = null;
        try{
            synchronized ( mSurfaceHolder ){
                canvas=mSurfaceHolder.lockCanvas();
                if ( null!=canvas )
                    onDraw( canvas );
            }
        }catch( NullPointerException e ){
        }finally{
            if( null!=canvas )
                mSurfaceHolder.unlockCanvasAndPost( canvas );
        }
    }



    /**
     * Null clears the marks and redraws; an object whose type, masked to its low 12 bits, is not 3
     * clears them without a redraw; otherwise the count is capped at MAX_TEXT_RECT, e.g. 150
     * becomes 100 and asks the engine for 400 shorts, exactly the array length.
     */
    public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY ev$edt_obj_pnt)
    {
        if (ev$edt_obj_pnt == null){
            mTextMarkInfo.SetInit();
            drawAllContents();
        }
        else if(3 != (ev$edt_obj_pnt.ptObjRange.nObjectType&0x0FFF))	{
            mTextMarkInfo.SetInit();
        }else {
            int nTxtMarkRectCount = ev$edt_obj_pnt.ptObjRange.nMarkingRectCount;
            if(nTxtMarkRectCount>OBJECT_TEXTMARK_INFO.MAX_TEXT_RECT){
                nTxtMarkRectCount = OBJECT_TEXTMARK_INFO.MAX_TEXT_RECT;
            }
            if(nTxtMarkRectCount > 0){
                // The stored count is what the engine returns, not the requested count.
                mTextMarkInfo.nTextRectCount = EvInterface.getInterface().IGetTextMarkRectInfo(mTextMarkInfo.mTextRectInfos, nTxtMarkRectCount*4);
            }else{
                mTextMarkInfo.nTextRectCount = 0;
            }
        }
    }

    /**
     * Fills each stored rectangle in green at alpha 127 so the page stays visible beneath.
     */
    private void drawBaseTextMark(Canvas c){
        if (mTextMarkInfo == null || mTextMarkInfo.nTextRectCount == 0) return;

        Paint p_mark = new Paint();
        p_mark.setARGB(127, 0, 255, 0);
        p_mark.setStyle(Paint.Style.FILL);
        for(int i =0; i< mTextMarkInfo.nTextRectCount;i++){
            c.drawRect( mTextMarkInfo.mTextRectInfos[i*4]
                    , mTextMarkInfo.mTextRectInfos[i*4+1]
                    , mTextMarkInfo.mTextRectInfos[i*4+2]
                    , mTextMarkInfo.mTextRectInfos[i*4+3]
                    , p_mark );
        }
    }

    /**
     * The bitmap is drawn unscaled at the origin, and text marks are drawn only over a bitmap,
     * never over the plain background.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        try{

            if (null==mBitmap)
            {
                canvas.drawColor(BACKGROUND_COLOR);
            }
            else
            {
                canvas.drawBitmap(mBitmap, 0.0f, 0.0f, null);
                drawBaseTextMark(canvas);
            }
        }catch(NullPointerException e){
            return;
        }
    }

    /**
     * Returning true tells the input method framework this view accepts text input.
     */
    @Override
    public boolean onCheckIsTextEditor()
    {
        return true;
    }

    public void stopUpdate() {
        fStopUpdate = true;
    }

    /**
     * Clears the flag before drawing, because drawAllContents checks it first.
     */
    public void startUpdate() {
        fStopUpdate = false;
        drawAllContents();
    }

    /**
     * Only the first call initializes the engine and opens the queued file; later calls with a new
     * size go to changeScreen, and equal sizes do nothing but redraw.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Resources res = getResources();
        if( !bSurfaceCreated )
        {
            bSurfaceCreated = true;


            mWidth = width;
            mHeight = height;
            EvInterface aInf = EvInterface.getInterface();
            // A handle value of 0 means no native handle exists yet, so one is created before
            // IInitialize.
            if (aInf.getJNIInterfaceHandleValue() == 0) {
                aInf.SetInterfaceHandleAddress(aInf.IInitInterfaceHandleAddress());
            }
            aInf.IInitialize(width, height);
            EV.PROPERTIES ev_property = aInf.IGetProperties();
            ev_property.byPageEdgeWidth = 0;
            ev_property.dwBgColor = BACKGROUND_COLOR;
            ev_property.dwEdgeColor = 0xff000000;
            ev_property.dwOutlineColor = 0xff000000;
            aInf.ISetProperties(ev_property);
            // Clears any old bitmap and paints the background before the queued file is opened.
            clearBitmap();

            if (mStartFilePath != null) {
                openFile(mStartFilePath);
            }else if(mStartFileData != null && mStartFileName != null) {
                openFile(mStartFileName, mStartFileData);
                mStartFileData = null;
            }

            mStartFilePath = null;
            mStartFileName = null;
            mStartFileData = null;
        }
        else
        {
            if(mWidth == width && mHeight==height)
            {

            }
            else
            {
                mWidth = width;
                mHeight = height;
                changeScreen(mWidth,mHeight);
            }
        }
        mOrientation = res.getConfiguration().orientation;
        drawAllContents();
    }

    /**
     * The engine gets the view's current getWidth and getHeight, not mWidth and mHeight; 1 marks
     * landscape orientation.
     */
    public void openFile(String name)
    {
        EvInterface aInf = EvInterface.getInterface();
        int mOrientaion=0;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            mOrientaion=1;

        if (mFilePassword != null && mFilePassword.length() != 0) {
            aInf.IOpenEx(name, mFilePassword, mTempPath);
        } else {
            aInf.IOpen(name, this.getWidth(), this.getHeight(), 1024, 1, com.privenex.common.util.Utils.getCurrentLocaleType(getResources()), mOrientaion, mTempPath, mBookMarkPath);
        }
    }

    /**
     * Here only a null password selects IOpen, so an empty string still goes to IOpenEx with the
     * raw data.
     */
    public void openFile(String name,byte[] rawData)
    {
        EvInterface aInf = EvInterface.getInterface();
        int mOrientaion=0;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            mOrientaion=1;

        if (mFilePassword == null) {
            aInf.IOpen(name, this.getWidth(), this.getHeight(), 1024, 1, com.privenex.common.util.Utils.getCurrentLocaleType(getResources()), mOrientaion, mTempPath, mBookMarkPath,rawData);
        } else {
            aInf.IOpenEx(name, mFilePassword, mTempPath, rawData);
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }

    public void finish()
    {
        if(mBitmap != null)     mBitmap.recycle();
        mBitmap = null;
    }

    /**
     * Reports 0 when no bitmap exists, rather than the stored surface size.
     */
    public int getBitmapWidth()
    {
        return (mBitmap == null) ? 0 : mBitmap.getWidth();
    }
    public int getBitmapHeight()
    {
        return (mBitmap == null) ? 0 : mBitmap.getHeight();
    }


    public void setInterfaceHandleAddress(int origin)
    {
        mInterfaceHandleAddress = origin;
    }

    public int getInterfaceHandleAddress()
    {
        return mInterfaceHandleAddress;
    }
}
