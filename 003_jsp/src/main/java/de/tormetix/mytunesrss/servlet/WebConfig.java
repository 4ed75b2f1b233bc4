/*
 * Plain bean of display settings, filled through its setters and read by the pages and by
 * mtfn:buttonColumns.
 */
package de.tormetix.mytunesrss.servlet;

/**
 * The web settings the pages read from the config attribute: which icons to show and the file
 * suffix of playlist links.
 */
public class WebConfig {
    /**
     * Each of the four show flags adds a column in mtfn:buttonColumns only when the user's
     * matching right is also true; rss on in both counts 1, and rss on in only one of them counts
     * 0.
     */
    private boolean showRss;
    private boolean showPlaylist;
    private boolean showPlayer;
    private boolean showDownload;
    /**
     * PagesTest sets m3u here and expects playlist links ending in /The_Band.m3u, which is the
     * virtual artist name followed by this suffix.
     */
    private String playlistFileSuffix;

    public boolean isShowRss() {
        return showRss;
    }

    public void setShowRss(boolean showRss) {
        this.showRss = showRss;
    }

    public boolean isShowPlaylist() {
        return showPlaylist;
    }

    public void setShowPlaylist(boolean showPlaylist) {
        this.showPlaylist = showPlaylist;
    }

    public boolean isShowPlayer() {
        return showPlayer;
    }

    public void setShowPlayer(boolean showPlayer) {
        this.showPlayer = showPlayer;
    }

    public boolean isShowDownload() {
        return showDownload;
    }

    public void setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
    }

    public String getPlaylistFileSuffix() {
        return playlistFileSuffix;
    }

    public void setPlaylistFileSuffix(String playlistFileSuffix) {
        this.playlistFileSuffix = playlistFileSuffix;
    }
}
