/*
 * Checked exception whose only constructor wraps another throwable as its cause.
 */
package de.tormetix.mytunesrss.quicktime;

public class QuicktimePlayerException extends Exception {
    public QuicktimePlayerException(Throwable e) {
        super(e);
    }
}
