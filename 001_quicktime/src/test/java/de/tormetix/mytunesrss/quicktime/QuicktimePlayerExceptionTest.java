/*
 * Checks that a QuicktimePlayerException made from a cause takes the cause's toString as its
 * message, and that a null cause gives a null message.
 */
package de.tormetix.mytunesrss.quicktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.junit.Test;

public class QuicktimePlayerExceptionTest {
    @Test
    public void messageIsTheCauseAsText() {
        IOException cause = new IOException("no player");
        assertEquals("java.io.IOException: no player", new QuicktimePlayerException(cause).getMessage());
        assertNull(new QuicktimePlayerException(null).getMessage());
    }
}
