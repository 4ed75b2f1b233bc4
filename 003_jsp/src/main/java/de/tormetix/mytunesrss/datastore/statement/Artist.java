package de.tormetix.mytunesrss.datastore.statement;

/**
 * One artist of the library with the number of its albums and tracks.
 */
public class Artist {
    private String name;
    private int albumCount;
    private int trackCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }
}
