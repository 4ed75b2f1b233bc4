package de.tormetix.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers behind the cwfn EL functions.
 */
public class MiscUtils {
    /**
     * cwfn:encodeUrl, the text URL-encoded as UTF-8.
     */
    public static String encodeUrl(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }
}
