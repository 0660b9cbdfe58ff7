/*
 * Shows a document from the secured file system in an embedded viewer engine, driven through the
 * ViewerManager instance. onCreate sets up the engine with the view and the callback object, then
 * opens the path passed in the intent. From then on, engine callbacks drive the UI: a finished
 * load dismisses the progress dialog and wires up gestures, search buttons and the page-number
 * label, while the password callbacks reopen the file after a prompt. Touches become engine scroll
 * and zoom calls, and the pinch state is kept in mDistPre and mMultiTouchBeginScale between
 * events. The menu saves a copy into the documents or photos folder, opens search, and fits the
 * zoom.
 */
package com.teldelio.polaris.viewer;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safeguard.android.utils.FileManagerUtils;
import com.teldelio.safeguard.android.utils.PolarisUtils;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.privenex.office.evengine.EvBaseView;
import com.privenex.viewer.CallBack;
import com.privenex.viewer.ConfigInfo;
import com.privenex.viewer.IValue;
import com.privenex.viewer.ViewerManager;
import com.privenex.viewer.interfaces.SdkInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PolarisActivity extends SGActivity {
	private static final String TAG = "PolarisActivity";

	/** DEFAULT SAVE FOLDER */
	private static final String DOCS_FOLDER_PATH = FileSystemConstants.DOCUMENTS_PATH;

	private static String SDK_LICENSE = "YOUR_SDK_LICENSE_KEY";

	/** File path key for intent */
	static String EXTRA_FILEPATH = PolarisUtils.EXTRA_FILEPATH;
    
    /**
     * How long the page-number label stays visible after each page change, in milliseconds.
     */
    private static long PAGE_NUM_SHOW_MILLI = 2000;
    
	/** Whether to open a file as a memory stream or not. */
	private boolean OPEN_MEMORY = false;

	/** Stores current file opened */
	private String mFilePath = "";
    
	/**
	 * Used only to schedule hiding of the page-number label; showPageNumber clears its queue
	 * before each new post.
	 */
	private Handler handlerTimer = new Handler();

	/** ViewerManager */
	ViewerManager mManager;

	/**
	 * Created on first use by showFileOpenProgressDialog and reused for every open attempt; the
	 * load, error and password callbacks dismiss it.
	 */
	ProgressDialog mProgressDlg = null;

	/**
	 * Finger spacing at the start of a pinch; it starts at 1 so the move handler never divides by
	 * zero before a pinch baseline is recorded.
	 */
	float mDistPre = 1;
	/**
	 * Engine zoom ratio captured when the second finger lands; the pinch scales from this value,
	 * not from the current ratio.
	 */
	int mMultiTouchBeginScale = 0;

	/**
	 * Field of the most recent password dialog, read by that dialog's OK handler.
	 */
	EditText mPasswordEditText;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_viewer);

	    // The engine is set up with its view and the callback is registered before openFile,
	    // because completing the load relies on both.
	    mManager = ViewerManager.getInstance(this);

        SdkInterface sdkInterface = new SdkInterface();
        sdkInterface.mUserConfig.licenseKey = SDK_LICENSE;
        sdkInterface.mISecureFile = new SZISecureFileImpl();

        mManager.initializeViewer((EvBaseView) findViewById(R.id.baseView), sdkInterface);
        mManager.registerCallback(mViewerCallBack);

        // Set up action bar
        getActionBar().show();
        getActionBar().setDisplayOptions(
        		ActionBar.DISPLAY_HOME_AS_UP,
        		ActionBar.DISPLAY_HOME_AS_UP);

		// open file
        mFilePath = getIntent().getStringExtra(EXTRA_FILEPATH);
        // A zero-length file is never passed to the engine; open stays false and the error toast
        // is shown.
        boolean open = false;
		if(!isZeroByteFile(mFilePath))
			open = openFile(mFilePath);
		// openFile may already have shown the progress dialog before failing, so it is dismissed
		// before the toast.
		if(!open) {
			if(mProgressDlg != null)
				mProgressDlg.dismiss();

	        Toast.makeText(this, R.string.error_opening_file, Toast.LENGTH_LONG).show();
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		// Any pause ends the activity, so leaving the screen always leads to onDestroy and engine
		// teardown.
		finish();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mManager.finalizeViewer();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back first hides a visible search bar; only when the bar was already hidden does it
		// close the activity.
		if (!toggleSearch(false)) {
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.polaris_preview_options, menu);

		// If the file already lies in a save folder, disable the save
		// option
		if (!saveAllowed()) {
			// saveAllowed reads mFilePath, which onCreate sets before the menu is built.
			MenuItem item = menu.findItem(R.id.save_menuitem);
			item.setEnabled(false);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		final int menuId = item.getItemId();

		boolean result = true;
		if (menuId == R.id.save_menuitem) {
			// A successful copy disables the item so a second tap does not copy again; a failed
			// save leaves it enabled for a retry.
			boolean saved = saveFile();
			if (saved) {
				// Disable menu if we successfully saved a copy.
				item.setEnabled(false);
			}
		} else if (menuId == R.id.search_menuitem) {
			toggleSearch(true);
		} else if (menuId == R.id.zoom_fit_width) {
			final ConfigInfo config = mManager.POV_getConfig();
			// The fit values come from the engine's current config, so they match the present page
			// and view size.
			mManager.POV_setZoomRatio(IValue.TYPE_ZOOM.SET, config.nFitToWidthZoomValue);
		} else if (menuId == R.id.zoom_fit_height) {
			final ConfigInfo config = mManager.POV_getConfig();
			mManager.POV_setZoomRatio(IValue.TYPE_ZOOM.SET, config.nFitToHeightZoomValue);
		} else if(menuId == android.R.id.home) {
			finish();
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * Open file
	 */
	private boolean openFile(final String filePath) {
		// The dialog is dismissed later by POV_cbLoadComplete, POV_cbErrorHandler or the password
		// callbacks, or in onCreate when this call returns false.
		showFileOpenProgressDialog();
		if (OPEN_MEMORY) {
			// In memory mode, the text from the last slash onward is passed as the name, along
			// with the bytes from getFileStream.
			return mManager.POV_openFile(filePath.substring(filePath.lastIndexOf("/")), getFileStream(filePath));
		} else {
			return mManager.POV_openFile(filePath);
		}
	}

	/**
	 * Password variant called from the password dialog; it returns nothing, so the outcome arrives
	 * only through the engine callbacks.
	 */
	final void openFile(final String filePath, final String password) {
		showFileOpenProgressDialog();
		if (OPEN_MEMORY) {
			mManager.POV_openFile(filePath.substring(filePath.lastIndexOf("/")), getFileStream(filePath), password);
		} else {
			mManager.POV_openFile(filePath, password);
		}
	}

	private void showFileOpenProgressDialog() {
		if(mProgressDlg == null) {
			mProgressDlg = new ProgressDialog(this);
			mProgressDlg.setMessage(getResources().getString(R.string.loading_progress));
			// Not cancelable, so the user cannot dismiss it while the engine is loading.
			mProgressDlg.setCancelable(false);
		}
		mProgressDlg.show();
	}

	/**
	 * Get file stream from file path
	 * @param filePath
	 * @return byte array of file
	 */
	public static byte[] getFileStream(String filePath) {
		File file = SGFile.get(filePath);

		byte[] data = null;

		try {
			InputStream in = SGFileInputStream.create(file);

			// The buffer is sized from the file length up front, and the loop keeps reading
			// because a single read may return fewer bytes than asked.
			data = new byte[(int)file.length()];
			int offset = 0;
			int read = 0;
			while(offset < data.length) {
				// A negative count means the stream ended before the buffer was full; the
				// remaining bytes stay zero.
				if((read = in.read(data, offset, data.length - offset)) < 0)
					break;

				offset += read;
			}
			in.close();
		} catch (Exception e) {
			android.util.Log.e(TAG, "Error getting filestream.", e);
			// Any failure returns null rather than a partly filled array.
			data = null;
		}

		return data;
	}

	/**
	 * Register touch and fling listeners to the viewer
	 */
	final void scrollAndZoomListeners() {
		// The detector only turns flings into page moves; every other gesture returns false and is
		// left to the raw touch listener below.
		final GestureDetector detector = new GestureDetector(this, new OnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				final ConfigInfo config = mManager.POV_getConfig();

				/**
				 * Page scrolling using flick
				 */
				if(velocityX < -500) {
					// A leftward fling faster than 500 px/s moves to the next page only when the
					// engine reports no more room to scroll right.
					if (!config.scrollInfo.possibleScrollRight) {
						mManager.POV_movePage(IValue.TYPE_MOVE.NEXT, 0);
					}
				}

				if(velocityX > 500) {
					// Mirror case: a rightward fling moves to the previous page only when the view
					// cannot scroll further left.
					if (!config.scrollInfo.possibleScrollLeft) {
						mManager.POV_movePage(IValue.TYPE_MOVE.PREV, 0);
					}					
				}

				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}
		});
	    findViewById(R.id.baseView).setOnTouchListener(new OnTouchListener() {
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {

	            // Each event goes to the detector first, so flings are recognised alongside the
	            // scroll and zoom handling below.
	            detector.onTouchEvent(event);

	            // Masking removes the pointer index, so POINTER_DOWN and POINTER_UP match
	            // whichever finger caused them.
	            switch (event.getAction() & MotionEvent.ACTION_MASK) {
	            case MotionEvent.ACTION_DOWN: {
					if(event.getPointerCount() == 1) {
						mManager.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.DOWN, (int) event.getX(), (int) event.getY());
					}

					if(event.getPointerCount() == 2) {
						mDistPre = spacing(event);
						mMultiTouchBeginScale = mManager.POV_getConfig().nZoomRatio;
					}
					break;
				}
				case MotionEvent.ACTION_POINTER_DOWN: {
					if(event.getPointerCount() == 2) {
						// When a second finger lands, the current spacing and zoom become the
						// pinch baseline.
						mDistPre = spacing(event);
						mMultiTouchBeginScale = mManager.POV_getConfig().nZoomRatio;
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					mManager.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.UP, (int) event.getX(), (int) event.getY());
					break;
				}
				case MotionEvent.ACTION_POINTER_UP: {
					if(event.getPointerCount() == 2) {
						// When one of the two pinch fingers lifts, the baseline resets and the
						// engine is told the zoom gesture ended at the current ratio.
						mDistPre = 1;
						mManager.POV_setZoomRatio(IValue.TYPE_ZOOM.END, mManager.POV_getConfig().nZoomRatio);
					}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					if(event.getPointerCount() == 1) {
						mManager.POV_setScreenScroll(IValue.TYPE_ACTION_SCROLL.MOVE, (int) event.getX(), (int) event.getY());
					} else if(event.getPointerCount() == 2) {
						final float distNow = spacing(event);
						// The new ratio is the starting ratio times the spacing growth, truncated
						// to int; for example, a start of 100 with spacing going from 200 to 300
						// gives 150, which is then clamped to the engine's minimum and maximum.
						final int pinchZoomRatio = (int)(mMultiTouchBeginScale * (distNow/mDistPre));
						final int setScale = minMax(pinchZoomRatio, mManager.POV_getConfig().nMinZoom, mManager.POV_getConfig().nMaxZoom);
						// CONTINUE is sent only when the clamped value differs from the current
						// ratio, so the engine gets no repeat updates.
						if(mManager.POV_getConfig().nZoomRatio != setScale) {		
							mManager.POV_setZoomRatio(IValue.TYPE_ZOOM.CONTINUE, setScale);
						}
					}
				}
	            }
	            // Returning true consumes every event, so the view keeps receiving the rest of
	            // each gesture.
	            return true;
	        }
	    });
	}

	/**
	 * Multitouch zoom
	 * @return Distance between two touched points
	 */
	final float spacing(MotionEvent event) {
	    final float x = event.getX(0) - event.getX(1);
	    final float y = event.getY(0) - event.getY(1);
	    // Euclidean distance between pointers 0 and 1; callers use it only when two pointers are
	    // down.
	    return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * @return Bound int value between [min,max] inclusive
	 */
	final int minMax(int value, int min, int max) {
		// For example, minMax(5, 10, 400) returns 10 and minMax(500, 10, 400) returns 400.
		if(value < min)
			return min;
		else if(value > max)
			return max;
		else
			return value;
	}

	/**
	 * Show or hide the search bar
	 * @return true if toggled
	 */
	private boolean toggleSearch(final boolean show) {

		boolean isToggled = false;

		final EditText text = (EditText) findViewById(R.id.search_keyword_edit);
		final Button next = (Button) findViewById(R.id.search_next);
		final Button prev = (Button) findViewById(R.id.search_prev);

		int visibility = show ? View.VISIBLE : View.GONE;

		// Only the text field's visibility is compared, and true is returned only when the state
		// actually changes, which onBackPressed uses to decide whether to close.
		if (text.getVisibility() != visibility) {
			text.setVisibility(visibility);
			next.setVisibility(visibility);
			prev.setVisibility(visibility);
			isToggled = true;
		}

		return isToggled;
	}

	/**
	 * Bind onClick listeners to search bar buttons
	 */
	final void setSearch() {

		final EditText text = (EditText) findViewById(R.id.search_keyword_edit);
		final Button next = (Button) findViewById(R.id.search_next);
		final Button prev = (Button) findViewById(R.id.search_prev);

		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				String keyword = text.getText().toString();
				// An empty keyword is ignored, so the engine is never asked to search for nothing.
				if(keyword == null || keyword.equals(""))
					return;

				mManager.POV_searchText(keyword, IValue.TYPE_SEARCH.FORWARD);
			}
		});

		prev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				String keyword = text.getText().toString();
				if(keyword == null || keyword.equals(""))
					return;

				mManager.POV_searchText(keyword, IValue.TYPE_SEARCH.BACKWARD);
			}
		});
	}

	final void openPasswordDialog() {
		// A new field is made each time, because the dialog is rebuilt after every wrong password.
		mPasswordEditText = new EditText(this);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(getResources().getString(R.string.enter_password));
		builder.setView(mPasswordEditText);
		builder.setPositiveButton(getResources().getString(R.string.password_ok_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String password = mPasswordEditText.getText().toString();
				// The path is read again from the intent extra, the same value onCreate stored in
				// mFilePath.
				openFile(getIntent().getStringExtra(EXTRA_FILEPATH), password);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.password_cancel_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Cancelling closes the viewer, since the document cannot be shown without its
				// password.
				finish();
			}
		});
		builder.setCancelable(false);

		builder.create().show();
	}

	/**
	 * Saves a file to the default folder
	 * 
	 * @return true is file was saved successfully false otherwise.
	 */
	private boolean saveFile() {

		boolean result = false;
		String fileName = "";

		try {

			String saveDir = DOCS_FOLDER_PATH;

			// Images go to the photos folder; everything else goes to documents.
			if (FileManagerUtils.isImage(mFilePath)) {
				saveDir = FileSystemConstants.PHOTOS_PATH;
			}

			// getNextFileName chooses the target name from the save folder and the original file
			// name.
			fileName = FileManagerUtils.getNextFileName(saveDir, PolarisUtils.getFileName(mFilePath));
			File dest = SGFile.get(saveDir, fileName);

			InputStream in = SGFileInputStream.create(mFilePath);
			OutputStream out = SGFileOutputStream.create(dest);

			try {

				byte[] buffer = new byte[4096];
				int n = 0;

				// Copies in 4 KB chunks until read returns a negative count.
				while ((n = in.read(buffer)) >= 0) {
					out.write(buffer, 0, n);
				}

			} finally {
				// Closing in finally means the streams are closed even when a read or write
				// throws.
				in.close();
				out.close();
			}

			// Reached only when the copy and both closes finish without throwing.
			result = true;

		} catch (FileNotFoundException e) {
			android.util.Log.e(TAG, "File not found while trying to save file.", e);
		} catch (IOException e) {
			android.util.Log.e(TAG, "Something went wrong while saving the file.", e);
		}

		// Show toast on final result
		if (result) {
			Toast.makeText(this, getString(R.string.success_saving_file) + " " + fileName, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, R.string.error_saving_file, Toast.LENGTH_LONG).show();
		}

		return result;
	}

	/**
	 * @return true if file save is allowed
	 */
	private boolean saveAllowed() {
		// Files already inside the documents or photos folders count as saved, so saving is
		// offered only for files elsewhere.
		return !(mFilePath.startsWith(FileSystemConstants.DOCUMENTS_PATH) || mFilePath.startsWith(FileSystemConstants.PHOTOS_PATH));
	}


    final void showPageNumber() {

    	final TextView view = (TextView) findViewById(R.id.page_number_view);

    	ConfigInfo config = mManager.POV_getConfig();
    	// The label shows the page-number string followed by current and total, for example
    	// "3/12".
    	view.setText(getResources().getString(R.string.page_number) + config.nCurPage + "/" + config.nTotalPages);
    	view.setVisibility(View.VISIBLE);

    	// Clearing any pending hide means that after quick page changes the label stays visible
    	// for the full delay after the latest change.
    	handlerTimer.removeCallbacksAndMessages(null);
    	handlerTimer.postDelayed(new Runnable() {
    		@Override
    		public void run() {
    			view.setVisibility(View.GONE);					
    		}
    	}, PAGE_NUM_SHOW_MILLI);
    }

    private boolean isZeroByteFile(final String filepath) {
		final File file = SGFile.get(filepath);

		// Also true for a missing file, since File.length returns 0 when the file does not exist.
		return file.length() <= 0;
	}

	/**
	 * Callback from the viewer engine to update UI
	 */
	CallBack mViewerCallBack = new CallBack() {
		@Override
		public void POV_cbLoadComplete() {
			// Gestures and search buttons are wired only after the load completes, so earlier
			// touches never reach the engine.
			mProgressDlg.dismiss();
			scrollAndZoomListeners();
			setSearch();
			showPageNumber();
		}

		@Override
		public void POV_cbPageInfo(int nCurPage, int nTotalPage) {
			// The label is refreshed from the engine config, not from the arguments passed here.
			showPageNumber();
		};

		@Override
		public void POV_cbErrorHandler() {
			mProgressDlg.dismiss();
			super.POV_cbErrorHandler();
		}

		@Override
		public void POV_cbSearchResult(IValue.TYPE_RESULT_SEARCH result) {
			String msg = null;

			// Other results, such as a found match, show no toast.
			switch(result) {
				case END :
					msg = getResources().getString(R.string.search_no_more);
					break;
				case FAIL :
					msg = getResources().getString(R.string.search_failed);
					break;
				case NOSEARCH :
					msg = getResources().getString(R.string.search_not_found);
					break;
				default :
					break;
			}

			if(msg != null) {
				Toast.makeText(PolarisActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		};

		@Override
		public void POV_cbUpdateScreen() {};

		@Override
		public void POV_cbThumbnailUpdate(Bitmap bitmap) {};

		@Override
		public void POV_cbDocClose() {
			// Removes temporary files once the engine closes the document.
			PolarisUtils.deleteTempFiles();
		}

		@Override
		public void POV_cbNeedPassword() {
			// The progress dialog is dismissed before the prompt; the prompt's OK reopens the
			// file, which shows the progress dialog again.
			mProgressDlg.dismiss();
			openPasswordDialog();
		}

		@Override
		public void POV_cbWrongPassword() {
			// A wrong password shows a toast and then prompts again, repeating until the right
			// password is entered or the user cancels.
			mProgressDlg.dismiss();
			Toast.makeText(PolarisActivity.this, getResources().getString(R.string.wrong_password), Toast.LENGTH_LONG).show();
			openPasswordDialog();
		}
	};
}
