/*
 * Runs the webapp under src/main/webapp in an embedded Jetty server and acts as the controller
 * that fills its pages' model. Each test adjusts the static model or playlist, then requests
 * /caller plus a JSP path and checks the returned HTML or parses the returned XML. Caller turns
 * the model into request attributes, puts the playlist in the session and forwards to the page. It
 * also copies each attribute the page sets into pagerAttributes. One AES key is made per run; the
 * pages encrypt link segments with it, and decrypt() reverses that so the tests can read them.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.tormetix.mytunesrss.MyTunesRssBase64Utils;
import de.tormetix.mytunesrss.User;
import de.tormetix.mytunesrss.datastore.statement.Artist;
import de.tormetix.mytunesrss.datastore.statement.Track;
import de.tormetix.mytunesrss.servlet.WebConfig;
import de.tormetix.utils.MiscUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.webapp.WebAppContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Serves the part's own webapp in Jetty and plays the controller that fills the pages' model.
 */
public class PagesTest {
    private static final Map<String, Object> model = new HashMap<String, Object>();
    /**
     * This is a concurrent map because Caller writes it from the server's request thread and the
     * tests read it afterwards.
     */
    private static final Map<String, Object> pagerAttributes = new ConcurrentHashMap<String, Object>();
    /**
     * Any non-null value stands for an open playlist; null leaves the session without one.
     */
    private static Object playlist;
    private static Server server;
    /**
     * Made once and used both as the model's encryptionKey and by decrypt(), so the page and the
     * test share it.
     */
    private static SecretKey key;

    /**
     * Sets the model as request attributes (and the playlist in the session), forwards to the page
     * named by the path info and records the attributes the page sets for its includes.
     */
    public static class Caller extends HttpServlet {
        protected void service(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
            for (Map.Entry<String, Object> entry : model.entrySet()) {
                request.setAttribute(entry.getKey(), entry.getValue());
            }
            // Set on every request; a null value removes the attribute, since the servlet API
            // treats setAttribute with null like removeAttribute.
            request.getSession().setAttribute("playlist", playlist);
            request.getRequestDispatcher(request.getPathInfo()).forward(new HttpServletRequestWrapper(request) {
                // Records each attribute the page sets, such as the pager values it hands to its
                // include, so tests can check them after the response.
                public void setAttribute(String name, Object value) {
                    super.setAttribute(name, value);
                    pagerAttributes.put(name, value);
                }
            }, response);
        }
    }

    @BeforeClass
    public static void startContainer() throws Exception {
        server = new Server(0);
        WebAppContext context = new WebAppContext("src/main/webapp", "/");
        context.addServlet(Caller.class, "/caller/*");
        server.setHandler(context);
        server.start();
        // @BeforeClass runs before any @Before, so fillModel() always finds this key set.
        key = KeyGenerator.getInstance("AES").generateKey();
    }

    @AfterClass
    public static void stopContainer() throws Exception {
        server.stop();
    }

    @Before
    public void fillModel() {
        // Clearing first undoes what the previous test removed or added before the defaults go
        // back in.
        model.clear();
        pagerAttributes.clear();
        playlist = null;
        model.put("servletUrl", "/s");
        model.put("permServletUrl", "http://localhost/p");
        model.put("appUrl", "/app");
        model.put("auth", "a1");
        model.put("encryptionKey", key);
        // The second name is a single blank, which the page shows as (unknown) and whose virtual
        // name is _.
        model.put("artists", Arrays.asList(artist("The Band", 2, 12), artist(" ", 1, 3)));
        model.put("authUser", user(true, true, true, true, 0));
        // With all four rights and icons on, mtfn:buttonColumns gives 4, and the first test
        // expects a Tracks header spanning 5.
        model.put("config", config(true, true, true, true));
    }

    private static String get(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/caller" + pathAndQuery).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    /**
     * Mirrors EncryptTag. Both sides get the Cipher by the key's algorithm name alone, so they use
     * the same provider default with no IV passed. The URL decoder accepts the missing padding.
     */
    private static String decrypt(String segment) throws Exception {
        Cipher cipher = Cipher.getInstance(key.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getUrlDecoder().decode(segment)), StandardCharsets.UTF_8);
    }

    private static String firstGroup(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // The pattern serves as the failure message, so a missing link names what was searched
        // for.
        assertTrue(regex, matcher.find());
        return matcher.group(1);
    }

    private static Artist artist(String name, int albums, int tracks) {
        Artist artist = new Artist();
        artist.setName(name);
        artist.setAlbumCount(albums);
        artist.setTrackCount(tracks);
        return artist;
    }

    private static User user(boolean rss, boolean playlist, boolean player, boolean download, int maximumZipEntries) {
        User user = new User();
        user.setRss(rss);
        user.setPlaylist(playlist);
        user.setPlayer(player);
        user.setDownload(download);
        user.setMaximumZipEntries(maximumZipEntries);
        return user;
    }

    private static WebConfig config(boolean rss, boolean playlist, boolean player, boolean download) {
        WebConfig config = new WebConfig();
        config.setShowRss(rss);
        config.setShowPlaylist(playlist);
        config.setShowPlayer(player);
        config.setShowDownload(download);
        config.setPlaylistFileSuffix("m3u");
        return config;
    }

    private static Track track(String id, String name, String artist, String album, String genre, int time, String file) {
        Track track = new Track();
        track.setId(id);
        track.setName(name);
        track.setArtist(artist);
        track.setAlbum(album);
        track.setGenre(genre);
        track.setTime(time);
        track.setFile(new File(file));
        return track;
    }

    @Test
    public void browseArtistListsTheArtistsWithEncryptedLinks() throws Exception {
        String page = get("/browse_artist.jsp");
        assertTrue(page.contains("<span>Music library</span>"));
        assertTrue(page.indexOf("<tr class=\"even\">") < page.indexOf("<tr class=\"odd\">"));
        assertTrue(page.contains("The Band"));
        assertTrue(page.contains("(unknown)"));
        assertTrue(page.contains("> 2 </a>") && page.contains("> 12 </a>") && page.contains("> 3 </a>"));
        assertTrue(page.contains("<th colspan=\"5\">Tracks</th>"));
        // Takes the encrypted segment between the auth and /backUrl=; URL-safe Base64 has no '/',
        // so [^/"]+ spans the whole segment.
        String segment = firstGroup("/browseTrack/a1/([^/\"]+)/backUrl=", page);
        // The plain text is artist= plus the name, first Base64-encoded and then URL-encoded.
        assertEquals("artist=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("The Band")), decrypt(segment));
        assertTrue(page.contains("/The_Band.xml\"") && page.contains("/The_Band.m3u\"") && page.contains("/The_Band.xspf')"));
        assertTrue(page.contains("/startNewPlaylist/a1/backUrl="));
    }

    @Test
    public void iconCellsFollowTheRightsTheConfigAndTheZipLimit() throws Exception {
        // The user has rss, playlist and download, and the config shows rss, player and download.
        // Only rss and download are on in both, so buttonColumns is 2 and the header spans 3.
        model.put("authUser", user(true, true, false, true, 10));
        model.put("config", config(true, false, true, true));
        String page = get("/browse_artist.jsp");
        assertTrue(page.contains("<th colspan=\"3\">Tracks</th>"));
        assertTrue(page.contains("/createRSS/a1/"));
        assertFalse(page.contains("/createPlaylist/"));
        // With a limit of 10, one artist has 12 tracks and the other 3; the page shows the warning
        // and only one getZipArchive link.
        assertTrue(page.contains("alert('This download has more than 10 tracks"));
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the matches, even one at the very end.
        assertEquals(1, page.split("/getZipArchive/", -1).length - 1);
        assertTrue(page.contains("/_.zip\">"));
    }

    @Test
    public void withoutKeyAndUserTheLinksAreReadableAndTheIconsLeftOut() throws Exception {
        // Without a key, EncryptTag writes its body unchanged, so the link is readable. Without a
        // user, buttonColumns is 0, so the header spans 1.
        model.remove("encryptionKey");
        model.remove("authUser");
        String page = get("/browse_artist.jsp?page=4");
        assertTrue(page.contains("/browseTrack/a1/artist=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("The Band")) + "/backUrl="));
        assertTrue(page.contains("/browseAlbum/a1/page=4\""));
        assertTrue(page.contains("<th colspan=\"1\">Tracks</th>"));
        assertFalse(page.contains("class=\"icon\""));
    }

    @Test
    public void anOpenPlaylistOffersCheckboxesAndAddButtons() throws Exception {
        // A non-null session value switches the page to adding to the open playlist, so the zip
        // and new-playlist links go away.
        playlist = "current";
        String page = get("/browse_artist.jsp");
        assertTrue(page.contains("selectAllByLoop('artist', 1, 2, this)"));
        assertTrue(page.contains("<th colspan=\"2\">Tracks</th>"));
        // The checkbox value is the Base64 name without URL encoding.
        assertTrue(page.contains("id=\"artist1\" value=\"" + MyTunesRssBase64Utils.encode("The Band") + "\""));
        assertTrue(page.contains("id=\"artist2\""));
        assertEquals(2, page.split("/images/add", -1).length - 1);
        assertTrue(page.contains("value=\"Add selected\""));
        assertFalse(page.contains("/startNewPlaylist/"));
        assertFalse(page.contains("/getZipArchive/"));
    }

    @Test
    public void backLinkKeepsOnlyWebAddresses() throws Exception {
        // The back URL travels Base64-encoded and then URL-encoded. An http URL comes back with &
        // escaped as &amp;, while a javascript: URL gives an empty href.
        String page = get("/browse_artist.jsp?backUrl=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("http://localhost/a?b=1&c=2")));
        assertTrue(page.contains("<a href=\"http://localhost/a?b=1&amp;c=2\">Back</a>"));
        page = get("/browse_artist.jsp?backUrl=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("javascript:alert(1)")));
        assertTrue(page.contains("<a href=\"\">Back</a>"));
    }

    @Test
    public void genreAndAlbumShowDecodedAndTheIndexPagerIsHandedOn() throws Exception {
        // The model's indexPager becomes the page's pager attribute, which the wrapper in Caller
        // records.
        model.put("indexPager", "index pager");
        String page = get("/browse_artist.jsp?genre=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("rock"))
                + "&album=" + MiscUtils.encodeUrl(MyTunesRssBase64Utils.encode("Best <Of>")));
        assertTrue(page.contains("Rock\n"));
        assertTrue(page.contains("on \"Best &lt;Of&gt;\""));
        assertEquals("index pager", pagerAttributes.get("pager"));
        assertEquals("0", pagerAttributes.get("pagerCurrent"));
        // The command keeps {index} for the pager to fill in, with a slash-free segment between
        // the auth and /index=.
        assertTrue(((String) pagerAttributes.get("pagerCommand")).matches("/s/browseArtist/a1/[^/]+/index=\\{index\\}/backUrl="));
    }

    @Test
    public void xspfListsTheTracks() throws Exception {
        model.put("tracks", Arrays.asList(track("t 1", "Rock & Roll", "The Band", "", "Rock", 245, "/music/a.b.mp3"),
                track("t2", "Quiet", "Solo", "Live", null, 3, "/music/quiet.m4a")));
        String xml = get("/xspf.jsp");
        // Parsing fails unless the output is well-formed XML, so the & in the title must come out
        // escaped.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        Element first = (Element) document.getElementsByTagName("track").item(0);
        Element second = (Element) document.getElementsByTagName("track").item(1);
        String location = text(first, "location");
        assertTrue(location, location.startsWith("http://localhost/p/playTrack/a1/") && location.endsWith("/Rock___Roll.mp3"));
        // Splitting on '/' gives "http:", "", localhost, p, playTrack, a1, so index 6 is the
        // encrypted segment; URLEncoder writes the space of "t 1" as +.
        assertEquals("track=t+1", decrypt(location.split("/")[6]));
        assertEquals("The Band", text(first, "creator"));
        assertEquals("(unknown)", text(first, "album"));
        assertEquals("Rock & Roll", text(first, "title"));
        assertEquals("Rock", text(first, "annotation"));
        // 245 seconds become 245000 milliseconds.
        assertEquals("245000", text(first, "duration"));
        assertEquals("Live", text(second, "album"));
        // A null genre leaves the annotation element out instead of writing it empty.
        assertEquals(0, second.getElementsByTagName("annotation").getLength());
        assertTrue(text(second, "location").endsWith("/Quiet.m4a"));
    }

    private static String text(Element track, String name) {
        // Reads the first descendant with that name; a missing element makes item(0) null, and
        // then this call throws.
        return track.getElementsByTagName(name).item(0).getTextContent();
    }

    @Test
    public void uploadPostsToTheUploadServlet() throws Exception {
        String page = get("/upload.jsp");
        // The form posts to the servlet URL, then /upload, then the auth, and shows the result in
        // the frame named resultFrame.
        assertTrue(page.contains("action=\"/s/upload/a1\" target=\"resultFrame\""));
        assertTrue(page.contains("<th class=\"active\">File upload</th>"));
        assertTrue(page.contains("value=\"Upload\" onclick=\"initProgress()\""));
    }
}
