package com.teldelio.safeguard.securecamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.PopupMenu;

import com.teldelio.filemanager.FileManagerActivity;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppMenuActivity;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safezone.android.dexconn.stubs.activity3;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

/**
 * The secure camera as the app menu opens it after an unlock, on Robolectric's camera: a back
 * camera mounted at 90 degrees whose shots are a real JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SecureCameraTest.JpegCamera.class)
public class SecureCameraTest {

	/** The camera device: Robolectric's, handing a real JPEG to the picture callback. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		static byte[] jpeg;

		@RealObject
		private Camera camera;
		private int displayOrientation;

		/** The camera's mount stays as it is (Robolectric's writes the display's turn into its CameraInfo). */
		@Implementation
		@Override
		protected void setDisplayOrientation(int degrees) {
			displayOrientation = degrees;
		}

		@Override
		public int getDisplayOrientation() {
			return displayOrientation;
		}

		@Implementation
		@Override
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
			super.takePicture(shutter, raw, null);
			jpegCallback.onPictureTaken(jpeg, camera);
		}
	}

	private AppHost host;

	/** A device with a camera; the app from its start, provisioned and unlocked into the app menu. */
	@Before
	public void unlockWithACamera() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
		JpegCamera.jpeg = out.toByteArray();
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		back.orientation = 90;
		ShadowCamera.addCameraInfo(0, back);

		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		host = AppHost.unlocked(null, "1234");
	}

	/** Clicks the app menu's camera entry; the preview surface arrives as the device gives it. */
	private SecureCameraActivity openCamera() {
		host.top().findViewById(ReflectionHelpers.<Integer>getStaticField(AppMenuActivity.class, "CAMERA_ID")).performClick();
		host.pump();
		Activity wrapper = host.top();
		assertTrue(wrapper instanceof activity3);
		SecureCameraActivity camera = ReflectionHelpers.getField(wrapper, "childActivity");
		SurfaceView surface = wrapper.findViewById(R.id.surf_cameraView);
		SurfaceHolder holder = surface.getHolder();
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, 0, surface.getWidth(), surface.getHeight());
		}
		return camera;
	}

	/** The on-screen menu button's popup. */
	private Menu popup(SecureCameraActivity activity) {
		host.top().findViewById(R.id.btn_menu).performClick();
		return ReflectionHelpers.<PopupMenu>getField(activity, "mPopup").getMenu();
	}

	private static List<String> titles(Menu menu) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++) {
			titles.add(menu.getItem(i).getTitle().toString());
		}
		Collections.sort(titles);
		return titles;
	}

	/** Takes a picture: the shutter, then the device's focus result. */
	private void shoot() {
		host.top().findViewById(R.id.btn_clickPhoto).performClick();
		device().invokeAutoFocusCallback(true, SZCameraManager.getInstance().getCamera());
	}

	private static ShadowCamera device() {
		return shadowOf(SZCameraManager.getInstance().getCamera());
	}

	@Test
	public void menuEntryOpensThePreview() {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		openCamera();
		assertTrue(device().isPreviewing());
		assertEquals(90, device().getDisplayOrientation());
		Camera.Size preview = SZCameraManager.getInstance().getParameters().getPreviewSize();
		assertEquals(320, preview.width);
		assertEquals(240, preview.height);
		// closing the camera puts back the crash handler it replaced
		host.top().finish();
		host.pump();
		assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
	}

	/** A device without any camera: the menu entry opens an empty screen, without a crash. */
	@Test
	public void noCameraOpensWithoutACrash() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
		host.top().findViewById(ReflectionHelpers.<Integer>getStaticField(AppMenuActivity.class, "CAMERA_ID")).performClick();
		host.pump();
		assertTrue(host.top() instanceof activity3);
	}

	@Test
	public void shutterSavesTheJpegIntoPhotos() throws Exception {
		openCamera();
		shoot();

		assertEquals(90, SZCameraManager.getInstance().getParameters().getInt("rotation"));
		String[] photos = SGFile.get(FileSystemConstants.PHOTOS_PATH).list();
		assertEquals(1, photos.length);
		assertTrue(photos[0], photos[0].matches("\\d{14}\\.jpeg"));
		InputStream in = SGFileInputStream.create(SGFile.get(FileSystemConstants.PHOTOS_PATH, photos[0]));
		assertArrayEquals(JpegCamera.jpeg, IOUtils.toByteArray(in));
		in.close();
		assertTrue(device().isPreviewing());
		assertTrue(host.top().findViewById(R.id.btn_clickPhoto).isEnabled());
	}

	@Test
	public void menuSetsQualityAndFlash() {
		SecureCameraActivity activity = openCamera();
		Menu menu = popup(activity);
		Menu sizes = menu.findItem(R.id.szcamera_image_quality).getSubMenu();
		assertEquals(List.of("800x600", "VGA"), titles(sizes));
		MenuItem size = sizes.getItem(0).getTitle().equals("800x600") ? sizes.getItem(0) : sizes.getItem(1);
		sizes.performIdentifierAction(size.getItemId(), 0);
		menu.performIdentifierAction(R.id.szcamera_flash_off, 0);

		Camera.Parameters parameters = SZCameraManager.getInstance().getParameters();
		assertEquals(800, parameters.getPictureSize().width);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, parameters.getFlashMode());
		SharedPreferences prefs = SGContext.getSharedPreferences("com.teldelio.safeguard.securecamera.prefs", Context.MODE_PRIVATE);
		assertEquals("800x600", prefs.getString("SZCameraPhotoSize", null));
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, prefs.getString("SZCameraFlashMode", null));
	}

	@Test
	public void galleryButtonOpensPhotosInTheFileManager() {
		openCamera();
		host.top().findViewById(R.id.btn_viewPics).performClick();
		host.pump();
		assertTrue(host.top() instanceof FileManagerActivity);
		assertTrue(FileManagerActivity.galleryMode);
	}

	@Test
	public void aShotInTheSameSecondKeepsTheEarlierPhotos() throws Exception {
		openCamera();
		SimpleDateFormat format = new SimpleDateFormat("ddMMyyyyHHmmss");
		long now = System.currentTimeMillis();
		for (long second = now; second < now + 3000; second += 1000) {
			put(format.format(new Date(second)) + ".jpeg", "earlier");
		}
		shoot();

		List<String> photos = List.of(SGFile.get(FileSystemConstants.PHOTOS_PATH).list());
		assertEquals(4, photos.size());
		assertTrue(photos.toString(), photos.stream().anyMatch(name -> name.matches("\\d{14}_\\(1\\)\\.jpeg")));
	}

	private static void put(String name, String content) throws Exception {
		OutputStream out = SGFileOutputStream.create(SGFile.get(FileSystemConstants.PHOTOS_PATH, name));
		out.write(content.getBytes());
		out.close();
	}

	/** A camera with megapixel sizes: VGA and whole-megapixel buckets, the largest by default. */
	@Test
	public void megapixelSizesFillTheQualityMenu() {
		Camera.open(0).getParameters().set("picture-size-values", "640x480,1280x720,1600x1200,2048x1536,2592x1944,3264x2448,3264x1836");
		SecureCameraActivity activity = openCamera();

		assertEquals(List.of("1M", "2M", "3M", "5M", "6M", "8M", "VGA"), titles(popup(activity).findItem(R.id.szcamera_image_quality).getSubMenu()));
		shoot();
		assertEquals(3264, SZCameraManager.getInstance().getParameters().getPictureSize().width);
		assertEquals(2448, SZCameraManager.getInstance().getParameters().getPictureSize().height);
	}

	/** Without a back camera the front one is used; its pictures are turned the other way. */
	@Test
	public void frontCameraWhenThereIsNoBackOne() {
		ShadowCamera.clearCameraInfo();
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		front.orientation = 270;
		ShadowCamera.addCameraInfo(0, front);
		SecureCameraActivity activity = openCamera();
		ReflectionHelpers.<SZOrientationEventListener>getField(activity, "sensorMan").onOrientationChanged(80);
		shoot();

		assertTrue(SZCameraManager.getInstance().usingFrontCamera());
		assertEquals(180, SZCameraManager.getInstance().getParameters().getInt("rotation"));
		assertEquals(1, SGFile.get(FileSystemConstants.PHOTOS_PATH).list().length);
	}

	/** A device whose natural orientation is landscape keeps the preview unrotated. */
	@Test
	@Config(qualifiers = "w800dp-h480dp-land")
	public void landscapeTabletPreviewIsNotRotated() {
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
		openCamera();
		assertEquals(0, device().getDisplayOrientation());
	}
}
