package com.teldelio.email;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;

import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.emailcommon.provider.HostAuth;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.PolicyMgr;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.password.SqlCipherManager;

import java.io.OutputStream;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

/** Test fixture of the email tests: the unlocked container, certificates and an Exchange account. */
public final class TestMail {
    public final KeyPair keys;
    public final X509Certificate cert;

    /** A self-signed certificate for the address, valid from notBefore to notAfter. */
    public TestMail(String email, long notBefore, long notAfter) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        X500Name name = new X500Name("CN=" + email.substring(0, email.indexOf('@')) + ", O=Test");
        cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(System.nanoTime()), new Date(notBefore), new Date(notAfter), name, keys.getPublic())
                .addExtension(Extension.subjectAlternativeName, false,
                        new GeneralNames(new GeneralName(GeneralName.rfc822Name, email)))
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    public TestMail(String email) throws Exception {
        this(email, System.currentTimeMillis() - 86400000L, System.currentTimeMillis() + 86400000L * 365);
    }

    public byte[] pkcs12(String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
        ks.load(null, null);
        ks.setKeyEntry("user", keys.getPrivate(), password.toCharArray(), new X509Certificate[] {cert});
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        ks.store(out, password.toCharArray());
        return out.toByteArray();
    }

    /** Stores this certificate and its key as the user's own (as a valid PKCS#12 import leaves them). */
    public void storeAsUserCertificate() throws Exception {
        OutputStream out = SGFileOutputStream.create(
                SGFile.get(SGEnvironment.getExternalStorageDirectory().getPath() + "/Certs", "UserCertificateAndKey.pem"));
        out.write(CertificateUtils.fromPkcs12(pkcs12("pw"), "pw"));
        out.close();
        SGContext.getSharedPreferences("SmimePrefs", Context.MODE_PRIVATE).edit().putBoolean("validP12stored", true).commit();
    }

    /**
     * The container as the app has it once installed (signed with a release key), provisioned
     * and unlocked with its pass code.
     */
    public static Context unlockedContainer() {
        Application context = RuntimeEnvironment.getApplication();
        // each test is a new process, as AppHost.launch() makes it: static state back to its start
        int launches = (Integer) ReflectionHelpers.getStaticField(AppHost.class, "launches");
        ReflectionHelpers.setStaticField(AppHost.class, "launches", launches + 1);
        if (launches > 0) {
            for (Object[] field : (Object[][]) ReflectionHelpers.getStaticField(AppHost.class, "PROCESS_STATE")) {
                ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestMail.class.getClassLoader(),
                        (String) field[0]), (String) field[1], field[2]);
            }
            ReflectionHelpers.setStaticField(Controller.class, "sInstance", null);
            ReflectionHelpers.setStaticField(Preferences.class, "sPreferences", null);
            context.onCreate();
        }
        try {
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                    new Signature[] {new Signature(new TestMail("release@example.com").cert.getEncoded())};
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        SZSecurityLibFactory.init(context);
        SqlCipherManager manager = SqlCipherManager.getInstance();
        manager.createDatabase("1234", context);
        manager.unlock("1234", context, 0);
        manager.setContainerId("container", context);
        manager.setupFilesystemKey(context);
        SZAndroidClientFactory.getAppManagementService().clearLock4LockScreenTimeout();
        PolicyMgr policies = PolicyMgr.getInstance();
        policies.policyUpdate(context, new ComParPolicy("policy-7", 300, -1, null, null,
                new ArrayList<String>(), new ArrayList<String>()));
        policies.setDataHost(context, "data.example.com");
        policies.setDataPort(context, 8443);
        return context;
    }

    /** An Exchange account whose server is the stand-in at the port; its id. */
    public static long exchangeAccount(Context context, String email, int port) {
        HostAuth hostAuth = new HostAuth();
        hostAuth.mProtocol = "eas";
        hostAuth.mAddress = "localhost";
        hostAuth.mPort = port;
        hostAuth.mLogin = email;
        hostAuth.mPassword = "secret";
        hostAuth.save(context);
        Account account = new Account();
        account.mEmailAddress = email;
        account.mHostAuthKeyRecv = account.mHostAuthKeySend = hostAuth.id;
        account.save(context);
        return account.mId;
    }
}
