package de.tormetix.mytunesrss.jsp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The encrypt tag: writes its body text encrypted with the key, as URL-safe Base64 without
 * padding, so that it stays one path segment of a link. Without a key the body is written
 * unchanged.
 */
public class EncryptTag extends BodyTagSupport {
    private SecretKey key;

    public void setKey(SecretKey key) {
        this.key = key;
    }

    public int doEndTag() throws JspException {
        String text = getBodyContent().getString();
        try {
            if (key != null) {
                Cipher cipher = Cipher.getInstance(key.getAlgorithm());
                cipher.init(Cipher.ENCRYPT_MODE, key);
                text = Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            getPreviousOut().write(text);
        } catch (GeneralSecurityException | IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
}
