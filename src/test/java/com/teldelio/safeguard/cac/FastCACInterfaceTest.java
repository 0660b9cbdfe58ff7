package com.teldelio.safeguard.cac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.galrodex.fastcac.FastCACActivity;
import com.galrodex.fastcac.FastCACCard;
import com.galrodex.fastcac.service.FastCACService;
import com.teldelio.email.TestMail;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.cac.FastCACInterface.CallerActivity;
import com.teldelio.safeguard.cac.errors.CacAuthException;
import com.teldelio.safeguard.cac.errors.CacKeyException;
import com.teldelio.safeguard.cac.errors.CacProtocolException;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.spongycastle.cms.CMSAlgorithm;
import org.spongycastle.cms.CMSEnvelopedDataGenerator;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.spongycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

/**
 * The smart-card calls as the app makes them, on a worker thread, against the FastCAC stand-in:
 * its package installed, its service bound, its activity answering the requests CallerActivity
 * starts and on top of the task list while it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FastCACInterfaceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void installFastCac() {
        TestMail.unlockedContainer();
        AppHost.installFastCac();
        // as LockScreenActivity finds them
        FastCACInterface.fastCacBound = FastCACInterface.isPackageInstalled(app, "com.galrodex.fastcac");
        FastCACInterface.fastCacAvailable = FastCACInterface.isPackageInstalled(app,
                "com.baimobile.android.pcsclite.service");
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.galrodex.fastcac", FastCACService.class.getName()),
                Robolectric.setupService(FastCACService.class).onBind(null));
    }

    @Test
    public void passcodeIsEncryptedToTheCardCertificateAndDecryptedByTheCard() throws Exception {
        // GenerateKeyTask, then CacKeyTask
        byte[] cert = call(() -> FastCACInterface.requestCertificate("enrol", app, 2));
        X509Certificate x509 = parse(cert);
        byte[] passcode = "Qv7#mZp2Lw9!xR4sTb6@nY8cKd3$hJ5e".getBytes("ISO-8859-1");
        byte[] cipher = call(() -> FastCACInterface.encryptMessage("enrol", app, x509.getPublicKey(), passcode));
        assertArrayEquals(passcode, call(() -> FastCACInterface.processWithPrivateKey("enrol", app, 2, cipher)));
        assertEquals(1, FastCACInterface.lastResultCode);
    }

    @Test
    public void pkcs7MessageIsDecryptedByActivityServiceAndFile() throws Exception {
        byte[] message = "Content-Type: text/plain\r\n\r\nMeet at ten.".getBytes();
        byte[] enveloped = envelope(message, parse(FastCACCard.certificate()));

        assertArrayEquals(message, call(() -> FastCACInterface.pkcs7DecryptViaActivity("mail", app, 2, enveloped)));
        assertArrayEquals(message, call(() -> FastCACInterface.pkcs7DecryptViaService("mail", app, 2, enveloped)));
        SGFile file = write(enveloped);
        String path = call(() -> FastCACInterface.pkcs7DecryptFile("mail", app, 2, file));
        assertArrayEquals(message, IOUtils.toByteArray(SGFileInputStream.create(SGFile.get(path))));
    }

    @Test
    public void fileIsSignedSmimeAfterTheSessionIsOpened() throws Exception {
        CacHelper.storeCertificate(app, FastCACCard.certificate());
        byte[] content = "Content-Type: text/plain\r\n\r\nSigned by card.".getBytes();
        SGFile file = write(content);
        // Rfc822Output: the session is not open yet, so it opens it and signs again
        assertThrows(CacAuthException.class, () -> call(() -> FastCACInterface.signFile("send", app, 0, file)));
        call(() -> {
            FastCACInterface.openSession("send", app, 0);
            return null;
        });
        String path = call(() -> FastCACInterface.signFile("send", app, 0, file));

        String mime = new String(IOUtils.toByteArray(SGFileInputStream.create(SGFile.get(path))));
        Matcher m = Pattern.compile("(?s)^Content-Type: multipart/signed; boundary=\"(.+?)\"; "
                + "protocol=\"application/pkcs7-signature\"; micalg=sha1\r\n.*?\r\n--\\1\r\n(.*)\r\n--\\1\r\n"
                + ".*?smime\\.p7s\"\r\nContent-Transfer-Encoding: base64\r\n\r\n(.*)\r\n--\\1--\r\n$").matcher(mime);
        assertTrue(mime, m.matches());
        assertEquals(new String(content), m.group(2));
        CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(content),
                Base64.decode(m.group(3), Base64.DEFAULT));
        SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(parse(FastCACCard.certificate()))));
    }

    @Test
    public void endedSessionIsRefused() throws Exception {
        byte[] enveloped = envelope("x".getBytes(), parse(FastCACCard.certificate()));
        call(() -> FastCACInterface.getCert("end", app, 2));
        assertEquals(1, (int) call(() -> FastCACInterface.exitSessionViaService("end", app)));

        assertEquals(1, (int) call(() -> FastCACInterface.exitSession("end", app)));
        assertEquals(13, (int) call(() -> FastCACInterface.exitSessionViaService("end", app)));
        assertThrows(CacAuthException.class,
                () -> call(() -> FastCACInterface.pkcs7DecryptViaService("end", app, 2, enveloped)));
    }

    @Test
    public void wrongPinOrCardIsRefused() throws Exception {
        FastCACCard.typedPin = null;
        assertThrows(CacProtocolException.class, () -> call(() -> FastCACInterface.getCert("pin", app, 2)));
        FastCACCard.typedPin = "135790";
        assertNull(call(() -> FastCACInterface.getCert("pin", app, 2)));
        assertEquals(13, FastCACInterface.lastResultCode);
        SGFile file = write(new byte[1]);
        assertThrows(CacAuthException.class, () -> call(() -> FastCACInterface.signFile("pin", app, 0, file)));

        // a session opened on this card, with another card's certificate stored or addressed
        FastCACCard.typedPin = FastCACCard.PIN;
        String session = SZSecurityLibFactory.getSqlCipherManager().getCacSession();
        X509Certificate other = new TestMail("other.card@example.com").cert;
        CacHelper.storeCertificate(app, other.getEncoded());
        assertFalse(call(() -> CacHelper.isCorrectSmartCard(app)));
        assertThrows(CacKeyException.class, () -> call(() -> FastCACInterface.signFile(session, app, 0, file)));
        byte[] toOther = envelope("x".getBytes(), other);
        assertThrows(CacKeyException.class,
                () -> call(() -> FastCACInterface.pkcs7DecryptViaService(session, app, 2, toOther)));
        CacHelper.storeCertificate(app, FastCACCard.certificate());
        assertTrue(call(() -> CacHelper.isCorrectSmartCard(app)));
    }

    /**
     * Runs the call on a worker thread, as the app's tasks do, while this thread runs the main
     * looper and the activities: CallerActivity, and FastCAC's for the result it asks for.
     */
    private <T> T call(Callable<T> job) throws Exception {
        Future<T> result = worker.submit(job);
        try {
            for (long end = System.currentTimeMillis() + 20000; !result.isDone(); Thread.sleep(5)) {
                assertTrue("no answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(app).getNextStartedActivity();
                // CallerActivity's own request to FastCAC is listed here too
                if (started != null && started.getComponent() != null) {
                    CallerActivity caller = Robolectric.buildActivity(CallerActivity.class, started).setup().get();
                    IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
                    FastCACActivity fastCac = Robolectric.buildActivity(FastCACActivity.class,
                            new Intent(request.intent)).create().get();
                    shadowOf(caller).receiveResult(request.intent, shadowOf(fastCac).getResultCode(),
                            shadowOf(fastCac).getResultIntent());
                }
            }
            return result.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        } finally {
            // a call left waiting lets go of the class lock
            FastCACInterface.finished = true;
        }
    }

    private static SGFile write(byte[] content) throws Exception {
        SGFile file = SGFile.createTempFile("cac-test-", ".eml");
        OutputStream out = SGFileOutputStream.create(file);
        out.write(content);
        out.close();
        return file;
    }

    private static X509Certificate parse(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] envelope(byte[] content, X509Certificate to) throws Exception {
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(to));
        return generator.generate(new CMSProcessableByteArray(content),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()).getEncoded();
    }
}
