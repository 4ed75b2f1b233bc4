/*
 * Runs the webapp under src/main/webapp in an embedded Jetty server and checks the HTML of the
 * display filter fragment. Each test changes entries in the shared static maps, then get()
 * requests /caller. The Caller servlet copies those entries into request attributes and forwards
 * to the fragment. The @Before method first puts every entry back to its resting value, so the
 * tests do not depend on the order they run in.
 */
package jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.webapp.WebAppContext;

/**
 * Serves the part's own webapp in Jetty; a caller fills the fragment's request attributes and
 * forwards to it, as the including page's controller does.
 */
public class DisplayFilterTest {
    private static final Map<String, Object> attributes = new HashMap<String, Object>();
    /**
     * The same map object sits under the displayFilter attribute, so a test changes a filter value
     * with a put on this map alone.
     */
    private static final Map<String, Object> displayFilter = new HashMap<String, Object>();
    private static Server server;

    public static class Caller extends HttpServlet {
        protected void service(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
            // Runs on the server's request thread and reads what the test thread put into the maps
            // before calling get().
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                request.setAttribute(entry.getKey(), entry.getValue());
            }
            request.getRequestDispatcher("/incl_display_filter.jsp").forward(request, response);
        }
    }

    @BeforeClass
    public static void startContainer() throws Exception {
        // Port 0 lets the server take any free port; get() reads the port it got from the first
        // connector.
        server = new Server(0);
        WebAppContext context = new WebAppContext("src/main/webapp", "/");
        context.addServlet(Caller.class, "/caller");
        server.setHandler(context);
        server.start();
    }

    @AfterClass
    public static void stopContainer() throws Exception {
        server.stop();
    }

    @Before
    public void filtersAtRest() {
        // Every key is set again before each test because the maps are static and tests overwrite
        // entries. A year of -1 stands for an unset year, and the first test shows it rendered as
        // an empty value.
        displayFilter.put("textFilter", "");
        displayFilter.put("minYear", -1);
        displayFilter.put("maxYear", -1);
        displayFilter.put("albumType", "ALL");
        attributes.put("displayFilter", displayFilter);
        attributes.put("filterYearActive", false);
        attributes.put("filterAlbumTypeActive", false);
        attributes.put("displayFilterUrl", "/s/browseAlbum/a1");
    }

    private static String get() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/caller").openConnection();
        // A failing page, such as a JSP error, stops the test here instead of being read as text.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    public void atRestThePanelIsHiddenWithHiddenInputs() throws Exception {
        String panel = get();
        assertTrue(panel.contains("style=\"display:none\""));
        assertTrue(panel.contains("value=\"Apply filter\" onclick=\"self.document.location.href='/s/browseAlbum/a1/' + getElementParams("));
        assertTrue(panel.contains("Text:"));
        assertTrue(panel.contains("<input id=\"filterMinYear\" type=\"hidden\" name=\"filterMinYear\" value=\"\"/>"));
        assertTrue(panel.contains("<input id=\"filterMaxYear\" type=\"hidden\" name=\"filterMaxYear\" value=\"\"/>"));
        assertTrue(panel.contains("<input id=\"filterAlbumType\" type=\"hidden\" name=\"filterAlbumType\" value=\"ALL\"/>"));
        // JSTL fmt:message writes ??? around a key it cannot find, so this catches a missing
        // message text.
        assertFalse(panel.contains("???"));
    }

    @Test
    public void aTextFilterShowsThePanelAndStaysInsideTheValue() throws Exception {
        // Only the text changes and no active flag is set, yet the panel shows; the expected value
        // has the quotes, ampersand and angle brackets escaped.
        displayFilter.put("textFilter", "say \"hi\" & <go>");
        String panel = get();
        assertTrue(panel.contains("style=\"display:block\""));
        assertTrue(panel.contains("value=\"say &#034;hi&#034; &amp; &lt;go&gt;\"/>"));
    }

    @Test
    public void anActiveYearFilterShowsTheRange() throws Exception {
        // Only the minimum is set, so the maximum of -1 must still render empty while both inputs
        // turn into text fields.
        displayFilter.put("minYear", 1985);
        attributes.put("filterYearActive", true);
        String panel = get();
        assertTrue(panel.contains("style=\"display:block\""));
        assertTrue(panel.contains("Year:"));
        assertTrue(panel.contains("<input id=\"filterMinYear\" type=\"text\" name=\"filterMinYear\" value=\"1985\"/>"));
        assertTrue(panel.contains("<input id=\"filterMaxYear\" type=\"text\" name=\"filterMaxYear\" value=\"\"/>"));
    }

    @Test
    public void anActiveAlbumTypeFilterSelectsTheType() throws Exception {
        displayFilter.put("albumType", "COMPILATIONS");
        attributes.put("filterAlbumTypeActive", true);
        String panel = get();
        assertTrue(panel.contains("style=\"display:block\""));
        assertTrue(panel.contains("Album type:"));
        assertTrue(panel.contains("<option value=\"ALL\" >All</option>"));
        assertTrue(panel.contains("<option value=\"ALBUMS\" >Albums</option>"));
        assertTrue(panel.contains("<option value=\"COMPILATIONS\" selected=\"selected\">Compilations</option>"));
    }
}
