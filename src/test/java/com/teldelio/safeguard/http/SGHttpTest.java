package com.teldelio.safeguard.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.teldelio.email.TestMail;
import com.teldelio.safeguard.datahost.DataHostServer;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.prefs.AppPrefs;
import com.teldelio.safeguard.proxy.SGHttpClient;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SGHttpTest {

	private Context context;
	private HttpServer site;
	private DataHostServer dataHost = new DataHostServer();
	private String siteUrl;
	private String dataHostUrl;

	/** The site the user asks for: it answers with what it was asked. */
	@Before
	public void start() throws Exception {
		context = TestMail.unlockedContainer();
		site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		site.createContext("/", exchange -> {
			String method = exchange.getRequestMethod();
			byte[] answer = (method + " " + exchange.getRequestURI() + " user=" + exchange.getRequestHeaders().getFirst("sz-username")
					+ " " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
			exchange.getResponseHeaders().add("X-Method", method);
			exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : answer.length);
			exchange.getResponseBody().write(method.equals("HEAD") ? new byte[0] : answer);
			exchange.close();
		});
		site.start();
		siteUrl = "http://localhost:" + site.getAddress().getPort();
		dataHostUrl = "http://localhost:" + dataHost.start(0) + "/";
	}

	@After
	public void stop() {
		site.stop(0);
		dataHost.stop();
	}

	private static void writeDataHost(String host) throws Exception {
		// as ProvisionService and UnlockTask store it
		OutputStream out = SGFileOutputStream.create(SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost"), false);
		out.write(host.getBytes());
		out.close();
	}

	private static String send(HttpUriRequest request) throws Exception {
		HttpResponse response = new SGHttpClient().execute(request);
		return response.getEntity() == null ? response.getFirstHeader("X-Method").getValue() : EntityUtils.toString(response.getEntity());
	}

	/** With a data host, requests go to it with the intended URL and the user in their headers, and it relays them. */
	@Test
	public void requestsGoThroughTheDataHost() throws Exception {
		writeDataHost(dataHostUrl);
		new AppPrefs().setCacUsername(context, "alice");
		try {
			SGHttpGet get = new SGHttpGet(siteUrl + "/doc?id=1");
			assertEquals(URI.create(dataHostUrl), get.getURI());
			assertEquals(siteUrl + "/doc?id=1", get.getFirstHeader("sz-url").getValue());
			assertEquals("GET /doc?id=1 user=alice ", send(get));

			SGHttpPost post = new SGHttpPost(URI.create(siteUrl + "/form"));
			post.setEntity(new StringEntity("a=b"));
			assertEquals("POST /form user=alice a=b", send(post));

			SGHttpHead head = new SGHttpHead(siteUrl + "/doc");
			assertEquals(URI.create(dataHostUrl), head.getURI());
			assertEquals("HEAD", send(head));
		} finally {
			new AppPrefs().setCacUsername(context, null);
		}
	}

	/** Without a data host (no file, or "null" when AES traffic is off) requests go straight to the site. */
	@Test
	public void requestsGoDirectWithoutADataHost() throws Exception {
		SGHttpGet get = new SGHttpGet(URI.create(siteUrl + "/a"));
		assertNull(get.getFirstHeader("sz-url"));
		assertEquals("GET /a user=null ", send(get));

		writeDataHost("null");
		SGHttpPost post = new SGHttpPost(siteUrl + "/b");
		assertEquals(URI.create(siteUrl + "/b"), post.getURI());
		assertEquals("POST /b user=null ", send(post));
		assertEquals("HEAD", send(new SGHttpHead(URI.create(siteUrl + "/c"))));
	}
}
