/*
 * Runtime exception that carries a numeric code beside its message, plus static helpers for
 * reading messages. Constructors given only a cause take the code from it (700 when the cause is
 * not a CodedException) and build the message with describe.
 */
package app.crypto;

public class CodedException
extends RuntimeException {
public static String messageOf(Throwable ex) {
return ex.getMessage();
}
/**
 * When trim is set, strips spaces, tabs, CR and LF from both ends: "  bad key\n" becomes "bad
 * key", and an all-whitespace message becomes empty.
 */
public static String trimmedMessageOf(Throwable ex, boolean trim) {
String msg = messageOf(ex);
if (msg != null && trim == true) {
int offset = 0;
int endpoint = 0;
endpoint = msg.length() - 1;
for (; offset <= endpoint; offset += 1) {
if (msg.charAt(offset) != ' ' && msg.charAt(offset) != '\t' && msg.charAt(offset) != '\r' && msg.charAt(offset) != '\n') {
break;
}
}
for (; offset <= endpoint; endpoint--) {
if (msg.charAt(endpoint) != ' ' && msg.charAt(endpoint) != '\t' && msg.charAt(endpoint) != '\r' && msg.charAt(endpoint) != '\n') {
break;
}
}
if (offset > endpoint) {
msg = "";
} else {
msg = msg.substring(offset, endpoint + 1);
}
}
return msg;
}
private static int codeOf(Throwable ex) {
if (ex instanceof CodedException) {
return ((CodedException) ex).getCode();
}
return 700;
}
static String describe(Throwable ex) {
if (ex instanceof CodedException) {
return ((CodedException) ex).getMessage();
}
// Messages of other exceptions get a "System error: " prefix, so their origin stays visible.
return "System error: " + messageOf(ex);
}
public CodedException(Throwable cause, int code, String msg) {
super(msg, cause);
this.code = code;
}
public CodedException(int code, String msg) {
this ((Throwable) null, code, msg);
}
public CodedException(String msg) {
this(0, msg);
}
public CodedException(Throwable cause, String msg) {
this(cause, codeOf(cause), msg);
}
public CodedException(Throwable cause) {
this(cause, describe(cause));
}
public int getCode() {
return code;
}
private int code = 0;
}
