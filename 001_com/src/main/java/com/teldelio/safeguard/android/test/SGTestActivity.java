/*
 * A test screen that reads, appends to and deletes one file, bloom.txt, in the app's external
 * files directory under bloom/bloom, going through the SGFile, SGFileInputStream and
 * SGFileOutputStream factories rather than opening java.io streams directly. performReload shows
 * the file's content in a TextView, and performAppend writes the EditText's text to the end of the
 * file.
 */
package com.teldelio.safeguard.android.test;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.resources.LayoutIds;
import com.teldelio.safeguard.resources.ViewIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SGTestActivity extends SGActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(LayoutIds.sgtestactivity);
		
		super.onCreate(savedInstanceState);		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	public void performReload(View view) {
		TextView tv = (TextView)findViewById(ViewIds.sgtest_textview);
		
		File file = SGFile.get(getExternalFilesDir("bloom/bloom"), "bloom.txt");
		try {
			FileInputStream f = SGFileInputStream.create(file);
			
			StringBuffer buff = new StringBuffer();

			// Reads one byte per call until read returns -1 at end of file, turning each byte into
			// one char.
			for (int c=f.read(); c!=-1; c=f.read()) {
				buff.append((char)c);
			}
			
			f.close();
			tv.setText(buff.toString());
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	public void performAppend(View view) {
		EditText te = (EditText)findViewById(ViewIds.sgtest_textedit);
		
		File file = SGFile.get(getExternalFilesDir("bloom/bloom"), "bloom.txt");
		try {
			// true opens the file in append mode, so each call adds the text after what is already
			// there instead of replacing it.
			FileOutputStream f = SGFileOutputStream.create(file, true);
			String s = te.getText().toString();
			
			// getBytes with no argument encodes with the platform default charset.
			f.write(s.getBytes());
			f.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void performDelete(View view) {	
		File file = SGFile.get(getExternalFilesDir("bloom/bloom"), "bloom.txt");
		// The boolean result of delete is ignored, so a missing file goes unreported.
		file.delete();
	}
}
