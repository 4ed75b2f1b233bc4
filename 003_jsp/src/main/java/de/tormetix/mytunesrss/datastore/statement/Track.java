/*
 * Plain bean for one library track, filled through its setters and read by the mtfn functions and
 * the pages.
 */
package de.tormetix.mytunesrss.datastore.statement;

import java.io.File;

/**
 * One track of the library.
 */
public class Track {
    /**
     * PagesTest expects the encrypted play link to hold track= and the id URL-encoded, so "t 1"
     * gives track=t+1.
     */
    private String id;
    /**
     * mtfn:virtualTrackName turns each character that is not a letter or digit into '_', so "Rock
     * & Roll" becomes Rock___Roll.
     */
    private String name;
    private String artist;
    private String album;
    private String genre;
    /**
     * The playing time in seconds.
     */
    private int time;
    /**
     * mtfn:suffix reads the text after the last '.' of this file's name, giving mp3 for
     * /music/a.b.mp3, so it needs a non-null file.
     */
    private File file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
