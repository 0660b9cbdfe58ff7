/*
 * Stand-in for an Exchange ActiveSync server (no such server can be had here): a loopback HTTP
 * server at /Microsoft-Server-ActiveSync that answers Settings (Oof Get and Set, per user) and
 * ResolveRecipients (from a directory of certificates), reading and writing WBXML through the
 * app's own Parser and Serializer. Point an account at it with the server "http://localhost:PORT".
 * Run: java ... com.teldelio.exchange.server.ExchangeServer [port] [address=certificate.der ...]
 */
package com.teldelio.exchange.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teldelio.exchange.adapter.Parser;
import com.teldelio.exchange.adapter.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeServer {
    // Settings code page (18)
    private static final int SETTINGS = 1157, STATUS = 1158, GET = 1159, SET = 1160, OOF = 1161,
            OOF_STATE = 1162, START_TIME = 1163, END_TIME = 1164, OOF_MESSAGE = 1165,
            APPLIES_TO_INTERNAL = 1166, ENABLED = 1169, REPLY_MESSAGE = 1170, BODY_TYPE = 1171;
    // ResolveRecipients code page (10)
    private static final int RESOLVE_RECIPIENTS = 645, RESPONSE = 646, RR_STATUS = 647, TYPE = 648,
            RECIPIENT = 649, DISPLAY_NAME = 650, EMAIL_ADDRESS = 651, CERTIFICATES = 652,
            CERTIFICATE = 653, OPTIONS = 655, TO = 656, CERTIFICATE_RETRIEVAL = 657,
            RECIPIENT_COUNT = 658, CERTIFICATE_COUNT = 661;

    /** Out-of-office state of one user. */
    static class Oof {
        int state;
        String startTime;
        String endTime;
        String replyMessage;
        String bodyType = "Text";
    }

    private final Map<String, Oof> mOof = new HashMap<String, Oof>();
    private final Map<String, byte[]> mDirectory = new HashMap<String, byte[]>();
    private HttpServer mServer;

    /** Listens on the loopback address; port 0 takes a free one. */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/Microsoft-Server-ActiveSync", this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Puts an address and its certificate (DER) in the directory. */
    public synchronized void addCertificate(String address, byte[] der) {
        mDirectory.put(address.toLowerCase(), der);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String cmd = null, user = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("Cmd")) cmd = kv[1];
            if (kv.length == 2 && kv[0].equals("User")) user = java.net.URLDecoder.decode(kv[1], "UTF-8");
        }
        byte[] reply = null;
        try (InputStream in = exchange.getRequestBody()) {
            if ("POST".equals(exchange.getRequestMethod()) && "Settings".equals(cmd)) {
                reply = settings(user, in);
            } else if ("POST".equals(exchange.getRequestMethod()) && "ResolveRecipients".equals(cmd)) {
                reply = resolveRecipients(in);
            }
        } catch (IOException e) {
            reply = null;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(400, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.ms-sync.wbxml");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    private synchronized byte[] settings(String user, InputStream in) throws IOException {
        Oof oof = mOof.computeIfAbsent(user.toLowerCase(), u -> new Oof());
        boolean[] get = new boolean[1];
        Parser p = new Parser(in) {
            public boolean parse() throws IOException {
                if (nextTag(START_DOCUMENT) != SETTINGS) throw new IOException("not Settings");
                while (nextTag(SETTINGS) != END) {
                    if (tag != OOF) { skipTag(); continue; }
                    while (nextTag(OOF) != END) {
                        if (tag == GET) { get[0] = true; skipTag(); }
                        else if (tag == SET) parseSet();
                        else skipTag();
                    }
                }
                return true;
            }

            void parseSet() throws IOException {
                while (nextTag(SET) != END) {
                    if (tag == OOF_STATE) oof.state = getValueInt();
                    else if (tag == START_TIME) oof.startTime = getValue();
                    else if (tag == END_TIME) oof.endTime = getValue();
                    else if (tag == OOF_MESSAGE) {
                        boolean internal = false;
                        String message = null, bodyType = "Text";
                        while (nextTag(OOF_MESSAGE) != END) {
                            if (tag == APPLIES_TO_INTERNAL) { internal = true; skipTag(); }
                            else if (tag == REPLY_MESSAGE) message = getValue();
                            else if (tag == BODY_TYPE) bodyType = getValue();
                            else skipTag();
                        }
                        if (internal) { oof.replyMessage = message; oof.bodyType = bodyType; }
                    } else skipTag();
                }
            }
        };
        p.parse();
        Serializer s = new Serializer();
        s.start(SETTINGS).data(STATUS, "1").start(OOF).data(STATUS, "1");
        if (get[0]) {
            s.start(GET).data(OOF_STATE, Integer.toString(oof.state));
            if (oof.startTime != null) s.data(START_TIME, oof.startTime).data(END_TIME, oof.endTime);
            if (oof.replyMessage != null) {
                s.start(OOF_MESSAGE).start(APPLIES_TO_INTERNAL).end().data(ENABLED, "1")
                        .data(REPLY_MESSAGE, oof.replyMessage).data(BODY_TYPE, oof.bodyType).end();
            }
            s.end();
        }
        s.end().end().done();
        return s.toByteArray();
    }

    private synchronized byte[] resolveRecipients(InputStream in) throws IOException {
        List<String> to = new ArrayList<String>();
        int[] retrieval = {1};
        new Parser(in) {
            public boolean parse() throws IOException {
                if (nextTag(START_DOCUMENT) != RESOLVE_RECIPIENTS) throw new IOException("not ResolveRecipients");
                while (nextTag(RESOLVE_RECIPIENTS) != END) {
                    if (tag == TO) to.add(getValue());
                    else if (tag == OPTIONS) {
                        while (nextTag(OPTIONS) != END) {
                            if (tag == CERTIFICATE_RETRIEVAL) retrieval[0] = getValueInt();
                            else skipTag();
                        }
                    } else skipTag();
                }
                return true;
            }
        }.parse();
        Serializer s = new Serializer();
        s.start(RESOLVE_RECIPIENTS).data(RR_STATUS, "1");
        for (String address : to) {
            byte[] cert = mDirectory.get(address.toLowerCase());
            s.start(RESPONSE).data(TO, address);
            if (cert == null) {
                // 4: the recipient could not be resolved
                s.data(RR_STATUS, "4").data(RECIPIENT_COUNT, "0").end();
                continue;
            }
            s.data(RR_STATUS, "1").data(RECIPIENT_COUNT, "1").start(RECIPIENT).data(TYPE, "1")
                    .data(DISPLAY_NAME, address).data(EMAIL_ADDRESS, address);
            if (retrieval[0] != 1) {
                s.start(CERTIFICATES).data(RR_STATUS, "1").data(CERTIFICATE_COUNT, "1")
                        .data(CERTIFICATE, Base64.getEncoder().encodeToString(cert)).end();
            }
            s.end().end();
        }
        s.end().done();
        return s.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        ExchangeServer server = new ExchangeServer();
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            server.addCertificate(kv[0], java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(kv[1])));
        }
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Exchange stand-in at http://localhost:" + port);
    }
}
