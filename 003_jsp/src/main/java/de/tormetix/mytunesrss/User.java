package de.tormetix.mytunesrss;

/**
 * The logged-in user's rights, as the pages read them from the authUser attribute.
 */
public class User {
    private boolean rss;
    private boolean playlist;
    private boolean player;
    private boolean download;
    /**
     * Most tracks a zip download may hold; 0 or less means no limit.
     */
    private int maximumZipEntries;

    public boolean isRss() {
        return rss;
    }

    public void setRss(boolean rss) {
        this.rss = rss;
    }

    public boolean isPlaylist() {
        return playlist;
    }

    public void setPlaylist(boolean playlist) {
        this.playlist = playlist;
    }

    public boolean isPlayer() {
        return player;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public int getMaximumZipEntries() {
        return maximumZipEntries;
    }

    public void setMaximumZipEntries(int maximumZipEntries) {
        this.maximumZipEntries = maximumZipEntries;
    }
}
