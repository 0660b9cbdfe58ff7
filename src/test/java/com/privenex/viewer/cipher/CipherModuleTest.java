package com.privenex.viewer.cipher;

import static org.junit.Assert.*;

import com.privenex.viewer.ViewerManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.InvalidKeyException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CipherModuleTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** A file encrypted with cryptFile reads back plain through the engine's streaming reader. */
    @Test
    public void encryptsFilesAndStreamsThemBackPlain() throws Exception {
        byte[] plain = new byte[40000];
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 31);
        File src = tmp.newFile("plain.bin");
        Files.write(src.toPath(), plain);
        byte[] key = "0123456789abcdef".getBytes();

        for (CipherModule.CIPHER_TYPE type : CipherModule.CIPHER_TYPE.values()) {
            File enc = new File(tmp.getRoot(), type + ".enc");
            ViewerManager.getCipherModule(type, key).cryptFile(CipherModule.CIPHER_MODE.ENC, src.getPath(), enc.getPath());
            byte[] cipher = Files.readAllBytes(enc.toPath());
            assertEquals(type.toString(), 40000 + 16, cipher.length);
            assertFalse(Arrays.equals(Arrays.copyOf(cipher, 16), Arrays.copyOf(plain, 16)));

            CipherModule reader = ViewerManager.getCipherModule(type, key);
            assertEquals(cipher.length, reader.prepareFileTransfer(enc.getPath()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] b; (b = reader.readFileData(enc.getPath())) != null; ) out.write(b);
            reader.endFileTransfer(enc.getPath());
            assertArrayEquals(type.toString(), plain, out.toByteArray());
        }
    }

    @Test
    public void keyMustBe16_24Or32BytesAndDefaultsToTheEngineKey() throws Exception {
        try {
            ViewerManager.getCipherModule(CipherModule.CIPHER_TYPE.ARIA, new byte[20]);
            fail();
        } catch (InvalidKeyException expected) {
        }
        assertEquals(16, ViewerManager.getCipherModule(CipherModule.CIPHER_TYPE.AES, null).mKey.length);
    }
}
