/*
 * Keeps one shared document viewer and connects the engine interface mEvInterface to a view
 * (mDocView) and a user callback (mUserCallBack). It opens documents from a path or from bytes,
 * with or without a password, and may run a license check first. It passes scroll, zoom, page,
 * search and thumbnail requests to the engine, and mListener relays engine events back to
 * mUserCallBack. Callers obtain the instance with getInstance, then call initializeViewer before
 * any open or close, because those steps use mDocView. The pending-open fields carry a request
 * from POV_openFile to processOpen, and mScrollState holds back page moves until a touch ends.
 * finalizeViewer tears everything down and clears the singleton.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import com.privenex.common.util.Utils;
import com.privenex.office.baseframe.gestureproc.EvGestureCallback;
import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvBaseView;
import com.privenex.office.evengine.EvListener;
import com.privenex.office.evengine.ManagerParent;
import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.porting.B2BConfig;
import com.privenex.viewer.cipher.AESModule;
import com.privenex.viewer.cipher.ARIAModule;
import com.privenex.viewer.cipher.CipherModule;
import com.privenex.viewer.interfaces.SdkInterface;
import com.privenex.viewer.interfaces.UserConfig;

import java.security.InvalidKeyException;
import java.util.Date;

public class ViewerManager extends ManagerParent implements E.EV_DOCEXTENSION_TYPE {

    /**
     * Protected so that instances come through getInstance. It also records the application
     * package name on the shared InterfaceManager as soon as the object is built.
     */
    protected ViewerManager(Context context)
    {
        mContext = context;
        InterfaceManager.getInstance().mPackageName = mContext.getPackageName();
    }

    /**
     * setInterface runs first. If the engine still holds a nonzero JNI handle from an earlier
     * session, that handle is deleted before mListener is attached, so events go only to this
     * listener.
     */
    private void initViewer() {
        
        setInterface();
        if(mEvInterface.getJNIInterfaceHandleValue() != 0) {
            mEvInterface.deleteInterfaceHandle(mEvInterface.getJNIInterfaceHandleValue());
        }
        mEvInterface.ISetListener(mListener, null, null, null, null, null);
    }
    
    private static ViewerManager sThis;

    /**
     * The instance is created lazily on the first call. Later calls return the existing instance
     * and ignore their context argument until finalizeViewer sets sThis back to null.
     */
    public static ViewerManager getInstance(Context context) {
        if (sThis == null)
        {
        	sThis = new ViewerManager(context);
        	sThis.mContext = context;
        }
        return sThis;
    }
    
    EvBaseView          mDocView        = null;
    Context             mContext;
    /**
     * Starts as an empty CallBack so listener events have a target before registerCallback runs.
     * finalizeViewer resets it the same way.
     */
    CallBack            mUserCallBack   = new CallBack();
    
    @Override
    public void initializeViewer(EvBaseView doc, SdkInterface sdkInterface) {
        if (sdkInterface != null) {
            InterfaceManager.getInstance().setSdkInterface(sdkInterface);
        }
        initViewer();
        
        mDocView = doc;
        mDocView.setInit(mContext, mGestureListener);
    }

    @Override
    public void finalizeViewer() {

        if (mContext != null) {
            POV_closeFile();
            mEvInterface.IFinalize();
            mDocView.finish();
            mDocView.clearEngineTempFiles();
            mContext = null;
            mDocView = null;
            mUserCallBack = new CallBack();
            sThis = null;
        }
        
        InterfaceManager.releaseInstance();
    }

    @Override
    public void registerCallback(CallBack userCallBack) {
        mUserCallBack = userCallBack;
    }
    
    /**
     * This field holds the inverse of the last POV_setPageMode argument. The gesture listener
     * reapplies it to the engine.
     */
    boolean mOnePageMode = true;

    /**
     * 0xFF means no document type is known. Both POV_openFile versions refuse to open when the
     * engine returns it, and POV_closeFile resets the field to it. Search and thumbnail requests
     * read this field to choose their behaviour.
     */
    int  mFileExtentionType = 0xFF;

    @Override
    public boolean POV_openFile(String filePath) {
        boolean status = false;

        if (filePath == null || filePath.equalsIgnoreCase(""))
            return status;
        
        
        mFileExtentionType =  mEvInterface.getDocFileExtentionType(filePath);
        
        if(mFileExtentionType == 0xFF)
            return false;
        
        mOpenFilePath =  filePath;
        
        UserConfig userConfig = InterfaceManager.getInstance().getSdkInterface().mUserConfig;
        if (userConfig != null && userConfig.licenseKey != null && B2BConfig.useLicense()) {
            OfficeLicenseManager licenseManager = new OfficeLicenseManager(mContext, mLicenseHandler);
            licenseManager.getLicense();
        } else {
            processOpen();
        }

        status = true;
        
        return status;
    }
    
    @Override
    public boolean POV_openFile(String fileName, byte[] fileData) {
        boolean status = false;
        mFileExtentionType =  mEvInterface.getDocFileExtentionType( fileName );
        
        if(mFileExtentionType == 0xFF || fileData == null)
            return false;
        
        mOpenFileName = fileName;
        mOpenFileData = fileData;

        UserConfig userConfig = InterfaceManager.getInstance().getSdkInterface().mUserConfig;
        if (userConfig != null && userConfig.licenseKey != null && B2BConfig.useLicense()) {
            OfficeLicenseManager licenseManager = new OfficeLicenseManager(mContext, mLicenseHandler);
            licenseManager.getLicense();
        } else {
            processOpen();
        }

        status = true;
        
        return status;
    }
    
    @Override
    public boolean POV_openFile(String filePath, String password) {
        mFilePassword = password;
        return POV_openFile(filePath);
    }
    
    @Override
    public boolean POV_openFile(String fileName, byte[] fileData, String password) {
        mFilePassword = password;
        return POV_openFile(fileName, fileData);
    }
    
    /**
     * A pending path takes precedence over pending bytes. If the view's surface exists, the file
     * opens now. Otherwise it is stored as start data on the view. All pending fields, including
     * the password, are cleared afterwards, so each open must supply its own password. This is
     * called directly by the open methods or later by mLicenseHandler.
     */
    final void processOpen() {
        mDocView.mFilePassword = mFilePassword;
        if (mOpenFilePath != null) {
            if (mDocView.isSurfaceCreated()) {
                // Re-register the listener before opening the file.
                mEvInterface.ISetListener(mListener, null, null, null, null, null);
                mDocView.openFile(mOpenFilePath);
            } else {
                mDocView.setStartOpenData(mOpenFilePath);
            }
        } else if (mOpenFileData != null) {
            if (mDocView.isSurfaceCreated()) {
                mEvInterface.ISetListener(mListener, null, null, null, null, null);
                mDocView.openFile(mOpenFileName, mOpenFileData);
            } else {
                mDocView.setStartOpenData(mOpenFileName, mOpenFileData);
            }
        }
        clearOpenData();
    }

    private void clearOpenData() {
        mOpenFilePath = null;
        mOpenFileName = null;
        mOpenFileData = null;
        mFilePassword = null;
    }
    
    /**
     * These pending-open fields are set by POV_openFile and consumed by processOpen.
     */
    private String mOpenFilePath;
    private String mOpenFileName;
    private byte[] mOpenFileData;
    private String mFilePassword;

    @Override
    public void POV_closeFile() {

        mEvInterface.IClose();
        mDocView.clearBitmap();
        mFileExtentionType = 0xFF;
    }

    /**
     * This starts as UP, so page moves run immediately until a touch sequence begins.
     */
    private IValue.TYPE_ACTION_SCROLL mScrollState = IValue.TYPE_ACTION_SCROLL.UP;
    /**
     * Holds only one deferred page move. A newer request overwrites an older one before UP
     * arrives.
     */
    private IValue.TYPE_MOVE mPageMoveOnUp = null;
    private int mPageNumOnUp = 0;
    
    @Override
    public void POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL type, int x, int y) {
        
        mScrollState = type;
        
        int action = 0;
        
        switch( type )
        {
            case DOWN:
                action = 0;
                break;
            case MOVE:
                action = 1;
                break;
            case UP:
                action = 2;
                break;
            default:
                break;
        }
        mEvInterface.IHIDAction(action, x, y, 0);
        
        if (mScrollState == IValue.TYPE_ACTION_SCROLL.UP) {
            if (mPageMoveOnUp != null) {
                POV_movePage(mPageMoveOnUp, mPageNumOnUp);
                mPageMoveOnUp = null;
                mPageNumOnUp = 0;
            }
        }
    }
    
    @Override
    public boolean POV_movePage(IValue.TYPE_MOVE type, int pageNum) {
        
        boolean status = checkPageMove(type, pageNum);
        
        if (mScrollState == IValue.TYPE_ACTION_SCROLL.UP) {
            switch( type ) {
                case PREV:
                    movePrevPage();
                    break;
                case NEXT:
                    moveNextPage();
                    break;
                case SET:
                    movePage(pageNum);
                    break;
                default:
                    break;
            }
        } else {
            mPageMoveOnUp = type;
            mPageNumOnUp = pageNum;
        }
        
        return status;
    }
    
    @Override
    public void POV_setZoomRatio(IValue.TYPE_ZOOM type, int zoomInt) {
        
        int zoomValue = 0;
        switch( type )
        {
            case SET:
                zoomValue = 0;
                break;
            case CONTINUE:
                zoomValue = 1;
                break;
            case END:
                zoomValue = 2;
                break;
            default:
                break;
        }
        
        EV.CONFIG_INFO configInfo = mEvInterface.IGetConfig();          
        int nMinZoom = configInfo.nMinZoom;
        int nMaxZoom = configInfo.nMaxZoom;
        
        int zoomLevel = Math.max( Math.min(zoomInt, nMaxZoom), nMinZoom);   
        
        mEvInterface.ISetZoom(0, zoomLevel, 0, 0, 0, 0, zoomValue, 0, 0, 0, 0);
    }
    
    @Override
    public void POV_searchText(String query, IValue.TYPE_SEARCH type) {
        
        switch( type ) {
            case END:
                mDocView.OnObjectPoints(null);
                mEvInterface.ISearchStop();
                break;
            default:
                if(Utils.checkNotEmpty(query)) {
                    if(mFileExtentionType == 5 || mFileExtentionType == 20) {
                        int searchOption = 0;
                        if( type == IValue.TYPE_SEARCH.BACKWARD ) {
                            searchOption |= 8;
                        }
                        mEvInterface.ISheetFindReplace(query, null, searchOption);
                    } else {
                        mEvInterface.ISearchStart(query, 0, 0, (type == IValue.TYPE_SEARCH.BACKWARD ? 1 : 0), 1);
                    }
                }
        }
    }
    
    @Override
    public String[] POV_getSheetNames() {
        return mEvInterface.IGetSheetNameList();
    }

    @Override
    public ConfigInfo POV_getConfig() {
        // Each call wraps a fresh IGetConfig snapshot, so the values do not change if the engine's
        // state changes afterwards.
        return new ConfigInfo(mEvInterface.IGetConfig());
    }

    @Override
    public ScreenInfo POV_getScreenInfo() {
        
        ScreenInfo screenInfo = new ScreenInfo();
        
        EV.SCREEN_INFO info = mEvInterface.IGetScreenPos();
        
        screenInfo.pageX = info.nX;
        screenInfo.pageY = info.nY;
        screenInfo.pageWidth = info.nWidth;
        screenInfo.pageHeight = info.nHeight;

        return screenInfo;
    }

    @Override
    public void POV_setPageMode(boolean mode) {
        mOnePageMode = !mode;
        mEvInterface.ISetPageMode(mOnePageMode);
    }

    @Override
    public boolean POV_getThumbnail(int pageIndex, int width, int height) {
        
        boolean status = true;

        EV.CONFIG_INFO info = mEvInterface.IGetConfig();        
        if(pageIndex > info.nTotalPages || pageIndex < 0 || width < 50 || height < 50 )
            status = false;
        
        if(mFileExtentionType != 2 &&
           mFileExtentionType != 18 &&
           mFileExtentionType != 3 &&
           mFileExtentionType != 6 &&
           mFileExtentionType != 1 &&
           mFileExtentionType != 19 &&
           mFileExtentionType != 12 )
        {
           status = false;
        }
        if(status) {
            final int page = pageIndex;
            final int w = width;
            final int h = height;
            mHandler.post(new Runnable() {
                
                @Override
                public void run()
                {
                    mEvInterface.IGetPageToBitmap(w, h, page);
                }
            });
        }
        
        return status;
    }

    /**
     * Any type other than AES or ARIA yields null. An InvalidKeyException raised by a module
     * constructor propagates to the caller.
     */
    public static CipherModule getCipherModule(CipherModule.CIPHER_TYPE type, byte[] key) throws InvalidKeyException {

        CipherModule cipher = null;
        
        if(type == CipherModule.CIPHER_TYPE.AES) {
            cipher = new AESModule(key);
        } else if(type == CipherModule.CIPHER_TYPE.ARIA) {
            cipher = new ARIAModule(key);
        }
        return cipher;
    }
    
    
    
    /**
     * Allocated in GetPrintBitmap and cleared after OnPrintCompleted delivers it.
     */
    Bitmap mThumbnail;
    
    /**
     * The last page reported to the callback. The listener compares it with the engine's current
     * page to detect page changes.
     */
    int mCurrentPage;
    
    /**
     * A no-argument Handler binds to the looper of the thread that creates this manager, so
     * processOpen runs on that thread. Only message 2002 is acted on.
     */
    private Handler mLicenseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            
            // Messages that arrive after finalizeViewer cleared the view are dropped.
            if(mDocView == null)
                return;
            
            switch (msg.what) {
                case 2002:
                    // A result of -1 is replaced by the stored license value, or reported as an
                    // error when no key is stored. Then 4 and 5 report errors with true and false,
                    // and any other value opens the document. For example, -1 with a stored value
                    // of 4 reports an error with true and the document is not opened.
                    int licenseResult = msg.arg1;
                    
                    if(licenseResult == -1) {
                        if(OfficeLicenseManager.getLicenseKey() == null) {
                            if(mUserCallBack != null) {
                                mUserCallBack.POV_cbLicenseErrorHandler(true);
                            }
                            break;
                        }
                        licenseResult = OfficeLicenseManager.getLicenseValue();
                    }
                    
                    switch(licenseResult) {
                        case 4:
                            if(mUserCallBack != null) {
                                mUserCallBack.POV_cbLicenseErrorHandler(true);
                            }
                            break;
                        case 5:
                            if(mUserCallBack != null) {
                                mUserCallBack.POV_cbLicenseErrorHandler(false);
                            }
                            break;
                        default:
                            processOpen();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
        
    //############################################################################//
    //###################### Engine Call function ################################//
    //############################################################################//
    private Handler         mHandler                = new Handler();
    
    //###################### Listener ##################################//
    private EvGestureCallback mGestureListener = new EvGestureCallback() {
        
        @Override
        public int ActivityMsgProc(int msg, int arg1, int arg2, int arg3, int arg4, Object ex) {
            
            switch (msg) {
                case 5:
                case 11:
                    mEvInterface.ISetPageMode(mOnePageMode);
                    break;
            }
            
            return 0;
        }
    };
    
    /**
     * Engine events arrive here and are relayed to mUserCallBack with no null check, so a callback
     * must be present whenever the engine fires.
     */
    private EvListener.ViewerListener mListener = new EvListener.ViewerListener() {
          
          // Reports a page change through OnPageMove only when the engine's current page differs
          // from mCurrentPage.
          private void checkPageMove() {
              
              EV.CONFIG_INFO info = mEvInterface.IGetConfig();
              if(info.nCurPage != mCurrentPage) {
                  OnPageMove(info.nCurPage, info.nTotalPages, 0);
              }
          }
          
          @Override
          public void OnDrawBitmap(int pageIndex, int drawingMode) {
              checkPageMove();
              mDocView.drawAllContents();
              mUserCallBack.POV_cbUpdateScreen();
          }
          
          @Override
          public void OnPageMove(int currentPage, int totalPages, int result) {
              mUserCallBack.POV_cbPageInfo( currentPage, totalPages );
              mCurrentPage = currentPage;
          }
          
          @Override
          public void OnPrintCompleted(int result, int currentPage) {
              mUserCallBack.POV_cbThumbnailUpdate( mThumbnail );
              mThumbnail = null;
          }

          @Override
          public void OnSearchMode(int search, int searchState, int result, int mode) {
              
              switch(search) {
                  case 1:
                      mUserCallBack.POV_cbSearchResult( IValue.TYPE_RESULT_SEARCH.SUCCESS );
                      break;
                  case 0:
                      mUserCallBack.POV_cbSearchResult( IValue.TYPE_RESULT_SEARCH.FAIL );
                      break;
                  case 16:
                      mUserCallBack.POV_cbSearchResult( IValue.TYPE_RESULT_SEARCH.END );
                      break;
                  case 2:
                      mUserCallBack.POV_cbSearchResult( IValue.TYPE_RESULT_SEARCH.NOSEARCH );
                      break;
              }
          }

          @Override
          public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY pointArray) {
              mDocView.OnObjectPoints(pointArray);
          }
          
          @Override
          public String OnGetResID(int nID) {
              return null;
          }

          @Override
          public String OnGetSystemTime(int hour, int minute, double second) {
              
              Date date = new Date();
              
              date.setHours( hour );
              date.setMinutes( minute) ;
              date.setSeconds( (int)second );
              
              java.text.DateFormat dateFormat = DateFormat.getTimeFormat( mContext );
              return dateFormat.format( date );
          }

          @Override
          public String OnGetSystemDate(int year, int month, int day) {

              Date date = new Date();
              
              date.setDate( 1 );
              date.setYear( year - 1900 );
              date.setMonth( month - 1) ;
              date.setDate( day );
              
              java.text.DateFormat dateFormat = DateFormat.getLongDateFormat( mContext );
              return dateFormat.format( date );
          }

          @Override
          public void OnProgressStart(int state) {
          }

          @Override
          public void OnProgress(int taskId, int persent) {
          }

          @Override
          public void OnDrawGetPageThumbnail(int nPageNo) {
          }
          
          @Override
          public void OnDrawThumbnailBitmap(int pageIndex) {
          }

          // Page thumbnails are never supplied, so the engine gets null.
          @Override
          public Bitmap GetPageThumbnailBitmap(int nWidth, int nHeight, int nPageNo) {
              return null;
          }

          @Override
          public Bitmap GetThumbnailBitmap(int nWidth, int nHeight, int nPageNo) {
              return null;
          }

          @Override
          public Bitmap GetPrintBitmap(int nWidth, int nHeight) {
              mThumbnail = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.RGB_565);
              return mThumbnail;
          }

          @Override
          public Bitmap GetBitmap(int nWidth, int nHeight) {
              return mDocView.getBitmap(nWidth, nHeight);
          }

          @Override
          public void OnBFinalDrawBitmap(int nPageIndex) {
          }
          
          @Override
          public void OnLoadFail(int errorCode) {

              switch(errorCode) {
                  case -5:
                      mUserCallBack.POV_cbNeedPassword();
                      break;
                  case -22:
                      mUserCallBack.POV_cbWrongPassword();
                      break;
                  default:
                      mUserCallBack.POV_cbErrorHandler();
                      break;
              }
          }

        @Override
        public void OnLoadComplete() {
            EV.PROPERTIES properties = mEvInterface.IGetProperties();
            properties.nMakeThumbnailPages = 5;
            mEvInterface.ISetProperties(properties);

            mUserCallBack.POV_cbLoadComplete();
        }
        
        @Override
        public void OnTotalLoadComplete() {
            
            mUserCallBack.POV_cbLoadTotalComplete();
        }
        
        @Override
        public void OnTerminate() {

            mUserCallBack.POV_cbErrorHandler();
        }
        
        @Override
        public void OnCloseDoc() {
            
            mUserCallBack.POV_cbDocClose();
        }

        @Override public void OnTimerStart() {}
        @Override public void OnTimerStop() {}
        @Override public void OnTextToSpeachString(String arg0) {}
        @Override public void OnSaveDoc(int arg0) {}
        @Override public void OnPrintMode(String arg0) {}
        @Override public void OnPrintedCount(int arg0) {}
    };
    
    enum PAGEMOVE
    {
        PREV,
        NEXT,
        NONE,
    }
    
    /**
     * Checks validity only and moves nothing, using the same guards as the move methods. With 10
     * pages, SET 11 or SET 0 returns false, and NEXT at page 10 returns false.
     */
    private boolean checkPageMove(IValue.TYPE_MOVE type, int pageNum) {
        
        boolean status = true;
        
        EV.CONFIG_INFO infoConfig = mEvInterface.IGetConfig();
        
        switch( type )
        {
            case PREV:
                if(infoConfig.nCurPage == 1)
                    status = false;
                break;
            case NEXT:
                if(infoConfig.nCurPage == infoConfig.nTotalPages)
                    status = false;
                break;
            case SET:
                if(pageNum > infoConfig.nTotalPages || pageNum < 1)
                    status = false;
                break;
        }
        
        return status;
    }
    
    /**
     * Returns false at the last page without calling the engine. Otherwise it passes the current
     * page to IMovePage with code 4.
     */
    private boolean moveNextPage() {
        
        boolean status = true;
        
        EV.CONFIG_INFO infoConfig = mEvInterface.IGetConfig();
        if(infoConfig.nCurPage == infoConfig.nTotalPages)
            status = false;
        else
            mEvInterface.IMovePage(4, infoConfig.nCurPage );
        
        return status;
    }
    
    /**
     * Mirrors moveNextPage at page 1, using code 2.
     */
    private boolean movePrevPage() {
        
        boolean status = true;
        
        EV.CONFIG_INFO infoConfig = mEvInterface.IGetConfig();
        if(infoConfig.nCurPage == 1)
            status = false;
        else
            mEvInterface.IMovePage(2, infoConfig.nCurPage );
        
        return status;
    }

    /**
     * pageNum is 1-based and must lie in 1 to nTotalPages. A valid page goes to IMovePage with
     * code 6.
     */
    private boolean movePage(int pageNum) {
        
        boolean status = true;
        
        EV.CONFIG_INFO infoConfig = mEvInterface.IGetConfig();
        if(pageNum > infoConfig.nTotalPages || pageNum < 1)
            status = false;
        else
            mEvInterface.IMovePage(6, pageNum );
        
        return status;
    }

    /**
     * Chooses view mode 2 when the fit-to-height zoom value is larger and 1 otherwise. For
     * example, fit-to-height 150 against fit-to-width 120 gives 2.
     */
    private void fitPage() {
        EV.CONFIG_INFO info = mEvInterface.IGetConfig();
        
        int viewMode = 1;
        if (info.nFitToHeightZoomValue > info.nFitToWidthZoomValue) {
            viewMode = 2;
        } else {
            viewMode = 1;
        }
        
        mEvInterface.ISetViewMode(viewMode);  
    }
}
