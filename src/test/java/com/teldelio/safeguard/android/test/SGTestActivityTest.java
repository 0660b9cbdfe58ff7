package com.teldelio.safeguard.android.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.resources.ViewIds;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SGTestActivityTest {

	/** The test screen appends to its file, reads it back and deletes it, through the encrypted store. */
	@Test
	public void appendsReadsAndDeletesItsEncryptedFile() throws Exception {
		AppHost host = AppHost.unlocked(null, "1234");
		host.top().startActivity(new Intent(host.top(), SGTestActivity.class));
		host.pump();
		SGTestActivity screen = (SGTestActivity) host.top();
		File file = SGFile.get(screen.getExternalFilesDir("bloom/bloom"), "bloom.txt");

		host.type(ViewIds.sgtest_textedit, "secret");
		host.click(ViewIds.sgtest_btn_append);
		host.type(ViewIds.sgtest_textedit, " note");
		host.click(ViewIds.sgtest_btn_append);
		host.click(ViewIds.sgtest_btn_reload);
		assertEquals("secret note", ((TextView) screen.findViewById(ViewIds.sgtest_textview)).getText().toString());
		byte[] stored = Files.readAllBytes(PathTransform.getHashedFile(file).toPath());
		assertFalse(new String(stored, "ISO-8859-1").contains("secret"));

		host.click(ViewIds.sgtest_btn_delete);
		assertFalse(file.exists());
		assertFalse(PathTransform.getHashedFile(file).exists());
	}
}
