package com.teldelio.emailcommon.b;

import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Writes a stored address list ("Name <a@b>, c@d") as header text: names are quoted where
 * needed, and names that are not plain ASCII become RFC 2047 encoded words.
 */
public final class HeaderEncoder {
    private HeaderEncoder() { }

    public static String encode(String addresses) {
        StringBuilder sb = new StringBuilder();
        for (Rfc822Token token : Rfc822Tokenizer.tokenize(addresses)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            String name = token.getName();
            if (!TextUtils.isEmpty(name) && !StandardCharsets.US_ASCII.newEncoder().canEncode(name)) {
                sb.append("=?UTF-8?B?")
                        .append(Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                        .append("?= <").append(token.getAddress()).append('>');
            } else {
                sb.append(token.toString());
            }
        }
        return sb.toString();
    }
}
