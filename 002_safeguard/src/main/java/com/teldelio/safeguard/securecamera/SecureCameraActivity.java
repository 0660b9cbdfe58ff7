package com.teldelio.safeguard.securecamera;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelio.safeguard.PhoneModel;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safezone.android.dexconn.SZBaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Secure Camera
 *
 * Use this activity to launch the camera view.
 *
 */
public class SecureCameraActivity extends SZBaseActivity implements SurfaceHolder.Callback {

	private final static String TAG = "SecureCameraActivity";

	private final static boolean DEBUG = false;

	/** Camera preferences file name */
	private final static String PREFERENCES_FILE = "com.teldelio.safeguard.securecamera.prefs";

	private final static String PREF_PHOTO_SIZE = "SZCameraPhotoSize";

	private final static String PREF_FLASH_MODE = "SZCameraFlashMode";

	private final static int ZERO_DEGREES_LANDSCAPE_ROTATION = 0;

	/** Camera rotates 90 degrees CW **/
	private final static int NINETY_DEGREES_CLOCKWISE_PORTRAIT_ROTATION = 90;

	/**
	 * Base id for the picture-quality sub-menu items.
	 */
	private final static int PICQUALITY_SUBMENU_ID = 1;

	/** The view on which the camera draws (preview) */
	private SurfaceView surf_cameraView = null;

	/** The holder for the camera preview view */
	private SurfaceHolder holder;

	/** The camera singleton */
	private SZCameraManager cameraMan;

	private Thread debugThread;

	/** The button used to shoot pictures */
	private ImageButton btn_clickPhoto = null;

	/** The UI button used to view the pictures taken */
	private ImageButton btn_viewImages = null;

	/** Shows a menu */
	private ImageButton btn_menu = null;

	private TextView tv_debug = null;

	/** Used to determine the orientation of the device */
	private SZOrientationEventListener sensorMan = null;

	PopupMenu mPopup;

	/**
	 * Megapixel label to picture size, as supplied by the camera manager.
	 */
	private Map<String, Camera.Size> pictureSizes = null;

	private Camera.Size cameraPhotoSize = null;

	private String flashMode = null;

	private SharedPreferences secureCamPrefs = null;
	
	private boolean runDebug = false;
	
	private boolean hasPermanentMenuKey = false;

	/** The preview size chosen for the surface. */
	private SZDimension previewDimension;

	/** Whether the preview surface currently exists. */
	private boolean surfaceReady = false;

	/** The default handler in place before onCreate installed this activity's one. */
	private Thread.UncaughtExceptionHandler previousExceptionHandler;

	/** The default handler this activity installed in onCreate. */
	private Thread.UncaughtExceptionHandler installedExceptionHandler;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Without any camera, no layout, listeners or sensor are set up; only an error is logged.
		if (hasCamera(getApplicationContext())) {
			// setting layout
			setContentView(R.layout.activity_secure_camera);

			// setting up the orientation sensor listener
			sensorMan = new SZOrientationEventListener(getApplicationContext());

			// getting ui components
			getUIComponents();

			// setting up the camera preview view
			initializeCameraSurfaceView();

			// Setup listeners
			addListeners();

			// enable the app icon as up
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);

			{
				// Keep the handler that was installed before, so this one can hand the crash on to
				// it after freeing the camera and stopping the orientation listener. Without the
				// release, the camera would stay locked after a crash.
				final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
				previousExceptionHandler = previousHandler;
				// create new default uncaughtException
				Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
	
					@Override
					public void uncaughtException(Thread thread, Throwable ex) {
						Log.e(TAG, "", ex);
						if (cameraMan != null) {
							cameraMan.releaseCamera();
						}
						if (sensorMan != null) {
							sensorMan.disable();
						}
	
						previousHandler.uncaughtException(thread, ex);
					}
					
				});
				installedExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
			}

		} else {
			Log.e(TAG, "Could not find a camera on this device!");
		}
	}

	public void initializeCameraSurfaceView() {
		// Add a callback to the SurfaceHolder
		holder = surf_cameraView.getHolder();
		holder.addCallback(this);
	}

	public void startDebugView() {
		// debug
        debugThread = new Thread(new Runnable() {

			@Override
			public void run() {
				// Reads the picture size off the UI thread and posts the text to the UI thread. It
				// shows 0x0 while the camera is unavailable.
				while (runDebug) {
					Camera.Size pictureSize = null;
					if (cameraMan != null && cameraMan.isCameraAvailable()) {
						pictureSize = SZCameraManager.getInstance().getParameters().getPictureSize();
					}

					final Camera.Size finalPictureSize = pictureSize;
					runOnUiThread_SF(new Runnable() {
						public void run() {
							tv_debug.setTextColor(0xFF00FF00);
							tv_debug.setText("[Device: " + Build.MODEL + "]\n" +
											 "[" + (finalPictureSize != null ? finalPictureSize.width : 0) + "x" + 
											       (finalPictureSize != null ? finalPictureSize.height : 0) + "]");
						}
					});
				}
			}
			
		});
        debugThread.start();
	}

	//region [ Menu Handlers ]

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_secure_camera, menu);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Refill on every open, since the available sizes and the flash mode can change between
		// opens. The window prepares the menu once before the preview surface (and so the camera)
		// is there; then there is nothing to fill yet.
		if (pictureSizes != null) {
			populateMenu(menu);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();

		} else if (itemId == R.id.szcamera_flash_on) {
			flashMode = Parameters.FLASH_MODE_ON;
			updateCameraParameters();
			// Apply the new flash mode to the camera first, then persist it; commit writes
			// synchronously.
			secureCamPrefs.edit().putString(PREF_FLASH_MODE, flashMode).commit();

		} else if (itemId == R.id.szcamera_flash_auto) {
			flashMode = Parameters.FLASH_MODE_AUTO;
			updateCameraParameters();
			secureCamPrefs.edit().putString(PREF_FLASH_MODE, flashMode).commit();

		} else if (itemId == R.id.szcamera_flash_off) {
			flashMode = Parameters.FLASH_MODE_OFF;
			updateCameraParameters();
			secureCamPrefs.edit().putString(PREF_FLASH_MODE, flashMode).commit();
		}
		
		return true;
	}

	//endregion

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {

		super.onPause();
		
		if (sensorMan != null) {
			sensorMan.disable();
		}
		
		if (cameraMan != null) {
			// Release the camera while paused so other apps can use it. onResume or the surface
			// callbacks reopen it.
			cameraMan.releaseCamera();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (sensorMan != null) {
			sensorMan.enable();
		}

		// The camera is only started here if the surface already exists. Otherwise surfaceCreated
		// and surfaceChanged start it once the surface arrives.
		if(surfaceReady) {
			openPrepareStartAndPreviewCamera();
		}

		if (btn_clickPhoto != null) {
			enableButtons(true);
			findViewById(R.id.btn_clickPhoto_pressed).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Put back the handler that was there before, so a recreated activity does not chain onto this one.
		if (installedExceptionHandler != null
				&& Thread.getDefaultUncaughtExceptionHandler() == installedExceptionHandler) {
			Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler);
		}
		super.onDestroy();
	}

	/**
	 * Determines if there is a camera on this device.
	 * 
	 * @param c
	 * @return - True if there was a camera.
	 */
	private boolean hasCamera(Context c) {
		// Either a back or a front camera is enough.
		return c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
				|| c.getPackageManager()
						.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
	}

	/**
	 * Gets handles to all the UI components on the SecureCameraActivity
	 */
	private void getUIComponents() {
		btn_clickPhoto = (ImageButton) findViewById(R.id.btn_clickPhoto);
		surf_cameraView = (SurfaceView) findViewById(R.id.surf_cameraView);
		btn_viewImages = (ImageButton) findViewById(R.id.btn_viewPics);
		btn_menu = (ImageButton) findViewById(R.id.btn_menu);
		tv_debug = (TextView) findViewById(R.id.tv_ypr);
		
		// On devices with a hardware menu key, the on-screen menu button is hidden and the options
		// menu is used instead.
		hasPermanentMenuKey = ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey();

		if (hasPermanentMenuKey) {
			btn_menu.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Enables or disables the buttons on the UI
	 */
	private void enableButtons(boolean flag) {
		btn_clickPhoto.setEnabled(flag);
		btn_viewImages.setEnabled(flag);
		btn_menu.setEnabled(flag);
	}

	/**
	 * Adds listeners for the buttons on the UI
	 */
	@SuppressWarnings("deprecation")
	private void addListeners() {

		// add a onclick listener on the surfaceview to perform the focus action
		surf_cameraView.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cameraMan != null && cameraMan.isCameraAvailable()) {
					// 2: focus action
					cameraMan.doCameraAction(SZCameraManager.AUTO_FOCUS, null, null, null);
				}
			}
		});

		// on shutter button add on click listener to take a picture after focusing
		btn_clickPhoto.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cameraMan != null && cameraMan.isCameraAvailable()) {
					// disable buttons
					enableButtons(false);

					// set camera parameters as per orientation
					int rotationDegrees = sensorMan.getRotation(cameraMan.getCameraIndex());

					// Flash, picture size and the sensor-based JPEG rotation are applied at the
					// moment of the shot, then the preview is restarted so it reflects the new
					// parameters before shooting.
					Parameters params = cameraMan.getParameters();
					if (SZCameraUtils.isSupportFlashOn(cameraMan.getCamera())) {
						params.setFlashMode(flashMode);
					}
					params.setPictureSize(cameraPhotoSize.width, cameraPhotoSize.height);
					params.setRotation(rotationDegrees);
					cameraMan.setParameters(params);

					// stop preview
					cameraMan.stopPreview();

					// restart preview as per new orientation (rotation/transpose)
					cameraMan.startPreview();

					// taking actual picture (1: shoot action)
					cameraMan.doCameraAction(SZCameraManager.TAKE_PICTURE,
							constructShutterCallback(),
							constructRawPictureCallback(), 
							constructJPEGPictureCallback());
				}
			}
		});

		// setup an ontouch listener for the shutter to do nice pressed/non-pressed background 
		btn_clickPhoto.setOnTouchListener(new ImageButton.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					findViewById(R.id.btn_clickPhoto_pressed).setVisibility(View.VISIBLE);
				}  else if (e.getAction() == MotionEvent.ACTION_UP) {
					// This listener consumes every event, so the normal click never fires. A
					// release inside the button's own bounds triggers performClick by hand. The
					// pressed overlay stays up on a click and is cleared in onPictureTaken or
					// onResume.
					final Rect rect = new Rect();
					v.getDrawingRect(rect);
					if(rect.contains((int)e.getX(), (int)e.getY())) {
						//the view contains the finger, it is considered "clicked"
						v.performClick();
					}
					else {
						findViewById(R.id.btn_clickPhoto_pressed).setVisibility(View.INVISIBLE);
					}
				}
				
				if(e.getAction() == MotionEvent.ACTION_CANCEL) {
					findViewById(R.id.btn_clickPhoto_pressed).setVisibility(View.INVISIBLE);
				}
				
				// always consume an event
				return true;
			}
		});

		// launch intent for file manager to view pictures
		btn_viewImages.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName(getApplicationContext(), "com.teldelio.filemanager.FileManagerActivity");
				i.putExtra("gallery_mode", true);
				startActivity(i);
			}
		});

		// setup an ontouch listener to do nice preview button images
		btn_viewImages.setOnTouchListener(new ImageButton.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					btn_viewImages.setImageResource(R.drawable.preview_icon_pressed);
				}  else if (e.getAction() == MotionEvent.ACTION_UP) {
					final Rect rect = new Rect();
					v.getDrawingRect(rect);
					if(rect.contains((int)e.getX(), (int)e.getY())) {
						//the view contains the finger, it is considered "clicked"
						v.performClick();
					}
					
					btn_viewImages.setImageResource(R.drawable.preview_icon);
				} 
				
				if(e.getAction() == MotionEvent.ACTION_CANCEL) {
					btn_viewImages.setImageResource(R.drawable.preview_icon);
				}

				// always consume an event
				return true;
			}
		});

		btn_menu.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPopup != null) {
					populateMenu(mPopup.getMenu());
					mPopup.show();
				}
			}
		});

		// setup an ontouch listener to do nice menu button images
		btn_menu.setOnTouchListener(new ImageButton.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
								
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					btn_menu.setImageResource(R.drawable.menu_icon_pressed);
				}  else if (e.getAction() == MotionEvent.ACTION_UP) {
					final Rect rect = new Rect();
					v.getDrawingRect(rect);
					if(rect.contains((int)e.getX(), (int)e.getY())) {
						//the view contains the finger, it is considered "clicked"
						v.performClick();
					}
					
					btn_menu.setImageResource(R.drawable.menu_icon);
				} 
				
				if(e.getAction() == MotionEvent.ACTION_CANCEL) {
					btn_menu.setImageResource(R.drawable.menu_icon);
				}

				// always consume an event
				return true;
			}
		});
	}

	/**
	 * This function will open the camera and make sure
	 * the parameters are set and start a preview of the 
	 * surface aside from any interaction a user may have 
	 * with the camera map. 
	 */
	private void openPrepareStartAndPreviewCamera() {
		openCamera();

		if (cameraMan != null) {
			setCameraParameters();
			startCameraPreview();
		}
	}

	/**
	 * Opens the camera if it isn't already open
	 */
	private void openCamera() {
		if (cameraMan == null) {
			try {
				// getInstance may throw. In that case cameraMan stays null, and
				// openPrepareStartAndPreviewCamera skips the parameter and preview steps.
				cameraMan = SZCameraManager.getInstance();
			} catch (RuntimeException e) {
				Log.e(TAG, "Failed opening a camera!", e);
				Toast.makeText(wrapperActivity, "Could not connect to the camera", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		if (!cameraMan.isCameraAvailable()) {
			cameraMan.open();
		}
	}

	/**
	 * Sets the camera parameters
	 */
	private void setCameraParameters() {
		assert(cameraMan != null);
		updateSizeAndFlashFromPrefs();

		if (cameraMan.isCameraAvailable()) {

			// Tablets keep the preview unrotated (landscape). Other devices rotate it 90 degrees
			// clockwise for portrait.
			if(PhoneModel.isTablet(getWindowManager().getDefaultDisplay())) {
				cameraMan.getCamera().setDisplayOrientation(SecureCameraActivity.ZERO_DEGREES_LANDSCAPE_ROTATION);
			}
			else {
				cameraMan.getCamera().setDisplayOrientation(SecureCameraActivity.NINETY_DEGREES_CLOCKWISE_PORTRAIT_ROTATION);
			}
			Parameters parameters = cameraMan.getParameters();

			// The preview size and the initial picture size are only chosen while the preview is
			// stopped. surfaceChanged can call this again while the preview is already running.
			if(!cameraMan.isPreviewing())
			{
				previewDimension = cameraMan.getBestFit(surf_cameraView.getWidth(), surf_cameraView.getHeight());
				Log.i(TAG, "Width: " + previewDimension.getWidth() + ", Height: " + previewDimension.getHeight());
				parameters.setPreviewSize(previewDimension.getWidth(), previewDimension.getHeight());

				parameters.setPictureSize(cameraPhotoSize.width, cameraPhotoSize.height);

			}
			else
			{
				Log.w(TAG, "Not setting initial the camera preview size since the preview is already running!");
			}

			Log.i(TAG, "Flashmode: " + flashMode);

			if (SZCameraUtils.isSupportFlashOn(cameraMan.getCamera())) {
				parameters.setFlashMode(flashMode);
			}
			// JPEG matches the picture callback, which writes the raw bytes straight to a .jpeg
			// file.
			parameters.setPictureFormat(ImageFormat.JPEG);
			cameraMan.setParameters(parameters);
			// The popup is rebuilt whenever the parameters are set, because it needs pictureSizes
			// and flashMode loaded first.
			setupMenu();	
		}
	}

	/**
	 * Starts the camera preview to the surface view on the UI
	 */
	private void startCameraPreview() {
		try {
			if(surfaceReady) {
				cameraMan.getCamera().setPreviewDisplay(holder);
				cameraMan.startPreview();
			}
		} catch (IOException e) {
			Log.e(TAG, "Could not set the preview display!", e);
		}
	}

	//region [ SurfaceCallback Method Handlers ]

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// open prepare and start
		Log.i(TAG, "Surface Changed");
		openPrepareStartAndPreviewCamera();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.i(TAG, "Surface Created");
		// Set the flag before opening, because startCameraPreview only attaches the holder when it
		// is true. The preview itself starts in surfaceChanged, which follows.
		surfaceReady = true;
		openCamera();
		if (cameraMan != null) {
			updateSizeAndFlashFromPrefs();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clear cameraMan so the next openCamera fetches the manager again. onPause keeps the
		// reference and relies on isCameraAvailable to reopen.
		surfaceReady = false;
		if (cameraMan != null) {
			Log.i(TAG, "Surface Destroyed");
			cameraMan.stopPreview();
			cameraMan.releaseCamera();
			cameraMan = null;
		}
	}

	//endregion

	private void updateSizeAndFlashFromPrefs() {
		// Picture sizes are keyed by the labels used as sub-menu titles. The saved preference
		// holds one of those labels. With no saved label, the manager's default size is used.
		pictureSizes = cameraMan.getMegapixelToPictureSizeMapping();

		secureCamPrefs = SGContext.getSharedPreferences(PREFERENCES_FILE,
				Context.MODE_PRIVATE);

		String photoSizeStr = secureCamPrefs.getString(PREF_PHOTO_SIZE, null);
		if (photoSizeStr == null) {
			cameraPhotoSize = cameraMan.getDefaultPictureSize();
		} else {
			cameraPhotoSize = pictureSizes.get(photoSizeStr);
		}

		// Flash mode is one of the Camera.Parameters FLASH_MODE_* strings, defaulting to the
		// manager's choice when nothing is saved.
		flashMode = secureCamPrefs.getString(PREF_FLASH_MODE, cameraMan.getDefaultFlashMode());
	}
	
	/** Sets camera parameters based on flash mode and picture size */
	public void updateCameraParameters() {
		Parameters params = cameraMan.getParameters();
		
		params.setPictureSize(cameraPhotoSize.width, cameraPhotoSize.height);
		
		if (SZCameraUtils.isSupportFlashOn(cameraMan.getCamera())) {
			params.setFlashMode(flashMode);
		}
		cameraMan.setParameters(params);
	}

//region [ Camera callback methods ]

	/**
	 * Constructs the Shutter callback and send it back to the camera manager
	 * 
	 * @return Shutter callback
	 */
	private Camera.ShutterCallback constructShutterCallback() {
		return new Camera.ShutterCallback() {
			@Override
			public void onShutter() {
			}
		};
	}

	/**
	 * Right now in shoot action. The raw data callback is invoked with a null callback
	 * 
	 * @return Null Picture Callback.
	 */
	private Camera.PictureCallback constructRawPictureCallback() {
		// Raw data is not kept; only the JPEG callback saves the image.
		return null;
	}

	/**
	 * Constructs the JPEG picture callback handler
	 * 
	 * @return JPEG picture callback handler
	 */
	private Camera.PictureCallback constructJPEGPictureCallback() {
		return new Camera.PictureCallback() {

			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				// Taking a picture stops the preview, so restart it here. The buttons disabled in
				// the shutter handler are re-enabled, and the pressed overlay is hidden, before
				// the slower file write.
				cameraMan.startPreview();
				enableButtons(true);
				findViewById(R.id.btn_clickPhoto_pressed).setVisibility(View.INVISIBLE);
	        	FileOutputStream outStream;
				try {
					SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
					String timestamp = dateFormat.format(new Date());
					File extFilesdir = SGFile.get(FileSystemConstants.PHOTOS_PATH);
					File imgfile = SGFile.get(extFilesdir, timestamp + ".jpeg");
					boolean createdNewFile = false;
					int i = 1;
					// The file name is the current time down to the second (pattern
					// ddMMyyyyHHmmss). Two shots in the same second become "<timestamp>.jpeg",
					// then "<timestamp>_(1).jpeg", "<timestamp>_(2).jpeg" and so on, so no earlier
					// photo is overwritten.
					while (!createdNewFile) {
						if (imgfile.exists()) {
							imgfile = SGFile.get(extFilesdir, timestamp + "_(" + i + ").jpeg");
							i++;
						} else {
							createdNewFile = true;
						}
					}
					Log.i(TAG, imgfile.getAbsolutePath());
					outStream = SGFileOutputStream.create(imgfile);
					outStream.write(data);
					outStream.flush();
					outStream.close();
					
				} catch (FileNotFoundException e) {
					Log.e(TAG, "FileNotFoundException", e);
				} catch (IOException e) {
					Log.e(TAG, "IOException", e);
				}
			}
		};
	}

	//endregion

	private void setupMenu() {
		mPopup = new PopupMenu(wrapperActivity, btn_menu);
		mPopup.getMenuInflater().inflate(R.menu.activity_secure_camera, mPopup.getMenu());
		mPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			
			public boolean onMenuItemClick(MenuItem item) {
				// Popup choices go through the same handler as the options menu, so flash changes
				// are applied and saved in one place.
				return onOptionsItemSelected(item);
			}
		});
		
		populateMenu(mPopup.getMenu());
	}
	
	private void populateMenu(Menu menu) {
		MenuItem pickPictureQuality = menu.findItem(R.id.szcamera_image_quality);
		if (pickPictureQuality.hasSubMenu()) {
			SubMenu subMenu = pickPictureQuality.getSubMenu();				
			// Clear first, because this runs every time a menu opens; otherwise the sizes would be
			// added again each time.
			subMenu.clear();

			Set<String> keys = pictureSizes.keySet();
			
			int count = 0;
			
			// Exclusive checkable group, so only one size shows as checked, like radio buttons.
			subMenu.setGroupCheckable(R.id.image_quality_group, true, true);
			subMenu.setGroupEnabled(R.id.image_quality_group, true);
			
			for (String key: keys) {
				boolean sizeIsSelected = false;
				if (cameraPhotoSize.equals(pictureSizes.get(key))) {
					sizeIsSelected = true;
				}
				// Item ids run from PICQUALITY_SUBMENU_ID upward (1, 2, 3...) in key order. The
				// title is the map key, which the click handler uses both to look up the size and
				// to save the preference.
				MenuItem item = subMenu.add(R.id.image_quality_group, PICQUALITY_SUBMENU_ID + count, count++, key);
				item.setEnabled(true);
				item.setCheckable(true);
				item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						cameraPhotoSize = pictureSizes.get(item.getTitle());
						updateCameraParameters();
						secureCamPrefs.edit().putString(PREF_PHOTO_SIZE, item.getTitle().toString()).commit();			
						return true;
					}
				});
				
				if (sizeIsSelected) {
					item.setChecked(true);
				}
			}
		}

		// Flash on and auto are hidden when the camera lacks them. Off is always shown.
		if (!cameraMan.isSupportFlashOn()) {
			menu.findItem(R.id.szcamera_flash_on).setVisible(false);
		} else if (flashMode.equals(Parameters.FLASH_MODE_ON)) {
			menu.findItem(R.id.szcamera_flash_on).setChecked(true);
		}

		if (!cameraMan.isSupportFlashAuto()) {
			menu.findItem(R.id.szcamera_flash_auto).setVisible(false);
		} else if (flashMode.equals(Parameters.FLASH_MODE_AUTO)) {
			menu.findItem(R.id.szcamera_flash_auto).setChecked(true);
		} 

		if (flashMode.equals(Parameters.FLASH_MODE_OFF)) {
			menu.findItem(R.id.szcamera_flash_off).setChecked(true);
		}
	}
}
