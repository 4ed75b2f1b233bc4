package de.tormetix.mytunesrss.jsp;

import de.tormetix.mytunesrss.User;
import de.tormetix.mytunesrss.datastore.statement.Artist;
import de.tormetix.mytunesrss.datastore.statement.Track;
import de.tormetix.mytunesrss.servlet.WebConfig;

import org.apache.commons.lang.StringUtils;

/**
 * EL functions of the mtfn prefix.
 */
public class MyTunesFunctions {
    /**
     * mtfn:buttonColumns, the number of icon cells a row shows when no playlist is open: one for
     * each of rss, playlist, player and download that the user may use and the config shows. 0
     * without a user or a config, since the page leaves the cells out then.
     */
    public static int getButtonColumns(User user, WebConfig config) {
        if (user == null || config == null) {
            return 0;
        }
        return (user.isRss() && config.isShowRss() ? 1 : 0) + (user.isPlaylist() && config.isShowPlaylist() ? 1 : 0)
                + (user.isPlayer() && config.isShowPlayer() ? 1 : 0) + (user.isDownload() && config.isShowDownload() ? 1 : 0);
    }

    /**
     * mtfn:unknown, true when the name is null or blank.
     */
    public static boolean unknown(String name) {
        return StringUtils.isBlank(name);
    }

    /**
     * mtfn:virtualArtistName, the artist name as the file name at the end of a link.
     */
    public static String virtualArtistName(Artist artist) {
        return virtualName(artist.getName());
    }

    /**
     * mtfn:virtualTrackName, the track name as the file name at the end of a link.
     */
    public static String virtualTrackName(Track track) {
        return virtualName(track.getName());
    }

    /**
     * Each character that is not a letter or digit becomes '_', so that the name can stand in a
     * URL path and in XML unescaped.
     */
    private static String virtualName(String name) {
        char[] chars = StringUtils.defaultString(name).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isLetterOrDigit(chars[i])) {
                chars[i] = '_';
            }
        }
        return new String(chars);
    }

    /**
     * mtfn:suffix, the extension of the track's file: the text after the last '.' of its name.
     */
    public static String suffix(Track track) {
        return StringUtils.substringAfterLast(track.getFile().getName(), ".");
    }
}
