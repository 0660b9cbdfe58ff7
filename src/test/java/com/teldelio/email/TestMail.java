package com.teldelio.email;

import android.app.Application;
import android.content.Context;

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
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;

import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.crypto.engines.DESedeEngine;
import org.spongycastle.crypto.engines.RC2Engine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS12PfxPduBuilder;
import org.spongycastle.pkcs.PKCS12SafeBagBuilder;
import org.spongycastle.pkcs.bc.BcPKCS12MacCalculatorBuilder;
import org.spongycastle.pkcs.bc.BcPKCS12PBEOutputEncryptorBuilder;
import org.spongycastle.pkcs.jcajce.JcaPKCS12SafeBagBuilder;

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
        return pkcs12(keys, cert, password);
    }

    /**
     * A PKCS#12 file (3DES-shrouded key, RC2-40 encrypted certificate) with the certificate and key,
     * made by spongycastle's own engines: a KeyStore's would take the "SC" provider that any test's
     * sandbox may have registered for the JVM, whose classes are not these.
     */
    public static byte[] pkcs12(KeyPair keys, X509Certificate cert, String password) throws Exception {
        char[] pw = password.toCharArray();
        PKCS12SafeBagBuilder key = new JcaPKCS12SafeBagBuilder(keys.getPrivate(), new BcPKCS12PBEOutputEncryptorBuilder(
                PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, new CBCBlockCipher(new DESedeEngine())).build(pw));
        PKCS12PfxPduBuilder pfx = new PKCS12PfxPduBuilder();
        pfx.addEncryptedData(new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC,
                new CBCBlockCipher(new RC2Engine())).build(pw), new JcaPKCS12SafeBagBuilder(cert).build());
        pfx.addData(key.build());
        return pfx.build(new BcPKCS12MacCalculatorBuilder(), pw).getEncoded();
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
     * The container as the app has it once installed, in a new process: its key store and policy
     * set as provisioning and the unlock leave them, without the screens (AppHost.unlocked goes
     * through them).
     */
    public static Context unlockedContainer() {
        Application context = AppHost.newProcess();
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
