/*
 * Stand-in for the container's data host (the secure gateway named in the store's "datahost"
 * file), which cannot be had here: a loopback HTTP server that takes SGHttpGet/SGHttpPost/SGHttpHead
 * requests, sends each on to the URL in its "sz-url" header with the same method, body and headers
 * ("sz-username" included), and relays the answer. A request without "sz-url" gets 400.
 * Run: java ... com.teldelio.safeguard.datahost.DataHostServer [port]
 */
package com.teldelio.safeguard.datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class DataHostServer {

	private HttpServer server;

	/** Listens on the loopback address; port 0 takes a free one. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::relay);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void relay(HttpExchange exchange) throws IOException {
		String target = exchange.getRequestHeaders().getFirst("sz-url");
		if (target == null) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		String method = exchange.getRequestMethod();
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		connection.setRequestMethod(method);
		for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
			String name = header.getKey().toLowerCase();
			if (!name.equals("sz-url") && !name.equals("host") && !name.equals("content-length")
					&& !name.equals("connection") && !name.equals("transfer-encoding")) {
				for (String value : header.getValue()) {
					connection.addRequestProperty(header.getKey(), value);
				}
			}
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		if (body.length > 0) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(body);
		}
		int code = connection.getResponseCode();
		InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
		byte[] answer = in == null ? new byte[0] : in.readAllBytes();
		for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
			String name = header.getKey();
			if (name != null && !name.equalsIgnoreCase("content-length") && !name.equalsIgnoreCase("transfer-encoding")
					&& !name.equalsIgnoreCase("date") && !name.equalsIgnoreCase("connection")) {
				exchange.getResponseHeaders().put(name, header.getValue());
			}
		}
		if (method.equals("HEAD") || answer.length == 0) {
			exchange.sendResponseHeaders(code, -1);
		} else {
			exchange.sendResponseHeaders(code, answer.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer);
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		System.out.println("data host on port " + new DataHostServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
	}
}
