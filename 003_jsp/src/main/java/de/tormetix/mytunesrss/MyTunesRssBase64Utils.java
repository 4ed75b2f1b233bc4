package de.tormetix.mytunesrss;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * mtfn:encode64 and mtfn:decode64: standard Base64, with padding, of the text's UTF-8 bytes.
 */
public class MyTunesRssBase64Utils {
    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeToString(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
