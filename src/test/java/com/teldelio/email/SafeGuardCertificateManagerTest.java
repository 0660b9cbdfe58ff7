package com.teldelio.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.exchange.server.ExchangeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeGuardCertificateManagerTest {
    private Context context;
    private SafeGuardCertificateManager manager;

    @Before
    public void setUp() throws Exception {
        context = TestMail.unlockedContainer();
        manager = new SafeGuardCertificateManager(context);
    }

    @Test
    public void storedCertificateIsReadBackWithItsStatus() throws Exception {
        long day = 86400000L;
        byte[] bob = new TestMail("bob@example.com", System.currentTimeMillis() - day, 2474582400000L).cert.getEncoded(); // until 2048
        manager.storeCert(bob, "Bob@Example.com");
        SafeGuardCertificate read = manager.getCertFromLocalStore("bob@example.com");
        assertEquals(1, read.getStatus());
        assertArrayEquals(bob, read.getCertData());
        assertEquals("bob@example.com", CertificateUtils.getEmailAddress(read.getCertData()));
        assertEquals("bob", CertificateUtils.getCommonName(read.getCertData()));

        byte[] expired = new TestMail("old@example.com", System.currentTimeMillis() - 9 * day,
                System.currentTimeMillis() - day).cert.getEncoded();
        manager.storeCert(expired, "old@example.com");
        assertEquals(-1, manager.getCertFromLocalStore("old@example.com").getStatus());

        // a name that leaves the certificates folder is refused
        manager.storeCert(bob, "../evil");
        assertNull(manager.getCertFromLocalStore("../evil").getCertData());
    }

    @Test
    public void missingCertificateIsResolvedThroughTheExchangeDirectory() throws Exception {
        byte[] carol = new TestMail("carol@example.com").cert.getEncoded();
        ExchangeServer server = new ExchangeServer();
        server.addCertificate("carol@example.com", carol);
        try {
            long accountId = TestMail.exchangeAccount(context, "jane@example.com", server.start(0));
            SafeGuardCertificate found = manager.getCert(accountId, "carol@example.com");
            assertEquals(1, found.getStatus());
            assertArrayEquals(carol, found.getCertData());
            assertArrayEquals(carol, manager.getCertFromLocalStore("carol@example.com").getCertData());

            SafeGuardCertificate unknown = manager.getCert(accountId, "nobody@example.com");
            assertEquals(-1, unknown.getStatus());
            assertNull(manager.getCertFromLocalStore("nobody@example.com").getCertData());
        } finally {
            server.stop();
        }
    }
}
