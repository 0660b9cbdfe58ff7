/*
 * Stand-in for the smart card that the FastCAC app (com.galrodex.fastcac, another app holding a
 * card reader) works with. A software RSA key and its self-signed certificate play the card, one
 * certificate for every slot; its PIN prompt takes the PIN the user has typed (typedPin). The
 * stand-in activity and service share it.
 */
package com.galrodex.fastcac;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.jcajce.JcaCertStore;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.cms.CMSEnvelopedData;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedDataGenerator;
import org.spongycastle.cms.RecipientInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.spongycastle.cms.jcajce.JceKeyTransRecipientId;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;

public final class FastCACCard {

    public static final String PIN = "246810";

    /** What the user types at the PIN prompt; null cancels the prompt. */
    public static volatile String typedPin;

    /** Sessions opened at the PIN prompt and not ended. */
    static final Set<String> sessions = Collections.synchronizedSet(new HashSet<String>());

    private static KeyPair keyPair;
    private static X509Certificate certificate;

    private static synchronized void insert() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=FastCAC Card,O=Stand-in");
            long now = System.currentTimeMillis();
            byte[] der = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                    new Date(now - 86400000L), new Date(now + 3650L * 86400000L), name, keyPair.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate()))
                    .getEncoded();
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
        }
    }

    /** The card's certificate, DER. */
    public static byte[] certificate() {
        try {
            insert();
            return certificate.getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isOpen(String session) {
        return sessions.contains(session);
    }

    /** Opens the session at the PIN prompt: 1 opened, 6 prompt cancelled, 13 wrong PIN. */
    static int login(String session) {
        if (isOpen(session)) {
            return 1;
        }
        String pin = typedPin;
        if (pin == null) {
            return 6;
        }
        if (!PIN.equals(pin)) {
            return 13;
        }
        sessions.add(session);
        return 1;
    }

    /** RSA PKCS#1 v1.5 with the given key, or with the card's private key when key is null. */
    static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        insert();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key != null ? key : keyPair.getPrivate());
        return cipher.doFinal(data);
    }

    /** CMS SignedData, detached, SHA-1 with RSA, the card's certificate attached; DER. */
    public static byte[] sign(byte[] content) throws Exception {
        insert();
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSimpleSignerInfoGeneratorBuilder()
                .build("SHA1withRSA", keyPair.getPrivate(), certificate));
        generator.addCertificates(new JcaCertStore(Collections.singletonList(certificate)));
        return generator.generate(new CMSProcessableByteArray(content), false).getEncoded();
    }

    /** Opens CMS EnvelopedData addressed to the card's certificate. */
    public static byte[] decryptEnveloped(byte[] der) throws Exception {
        insert();
        RecipientInformation recipient = new CMSEnvelopedData(der).getRecipientInfos()
                .get(new JceKeyTransRecipientId(certificate));
        if (recipient == null) {
            throw new GeneralSecurityException("not addressed to this card");
        }
        return recipient.getContent(new JceKeyTransEnvelopedRecipient(keyPair.getPrivate()));
    }
}
