package app.crypto;

import java.util.Vector;

/** Parameters of a header value ("a=1; b=\"two\""): a list of name and value pairs. */
class MimeParams {
  static Vector parse(String text) {
    Vector v = new Vector();
    int i = 0;
    while (i < text.length()) {
      int eq = text.indexOf('=', i);
      if (eq < 0) break;
      String name = text.substring(i, eq).trim();
      int j = eq + 1;
      while (j < text.length() && text.charAt(j) == ' ') j++;
      String value;
      if (j < text.length() && text.charAt(j) == '"') {
        int end = text.indexOf('"', j + 1);
        if (end < 0) end = text.length();
        value = text.substring(j + 1, end);
        j = text.indexOf(';', end);
      } else {
        int end = text.indexOf(';', j);
        value = text.substring(j, end < 0 ? text.length() : end).trim();
        j = end;
      }
      v.add(new String[] {name, value});
      if (j < 0) break;
      i = j + 1;
    }
    return v;
  }

  static String get(Vector params, String name) {
    for (int i = 0; i < params.size(); i++) {
      String[] p = (String[]) params.get(i);
      if (p[0].equalsIgnoreCase(name)) return p[1];
    }
    return "";
  }
}
