package app.crypto;

import java.util.Vector;

/** Splits a header block into MimeHeader entries, unfolding continued lines. */
class LockController {
  static void parseHeaders(Vector headers, String text) {
    String[] lines = text.split("\r?\n");
    MimeHeader last = null;
    String name = null;
    String value = null;
    for (int i = 0; i <= lines.length; i++) {
      String line = (i < lines.length) ? lines[i] : "";
      if (line.length() > 0 && (line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) {
        value += " " + line.trim();
        continue;
      }
      if (name != null) headers.add(new MimeHeader(name, value));
      name = null;
      int colon = line.indexOf(':');
      if (colon > 0) {
        name = line.substring(0, colon).trim();
        value = line.substring(colon + 1).trim();
      }
    }
  }
}
