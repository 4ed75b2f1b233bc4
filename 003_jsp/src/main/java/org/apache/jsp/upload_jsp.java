/*
 * Renders an HTML page that offers a single-file upload form and a percentage progress bar. The
 * form posts to the servlet's upload path inside a hidden result iframe. Script loads a hidden
 * progress iframe and copies its percentage into the bar. The container calls _jspInit once to
 * build two tag handler pools, then _jspService for each request, then _jspDestroy to release the
 * pools. Each private helper borrows one handler from a pool, runs it and returns it. The bundle
 * helper runs before the message helpers so their keys resolve against that bundle, and a true
 * result from any helper ends the request early.
 */
package org.apache.jsp;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag;

public final class upload_jsp extends HttpJspBase
    implements JspSourceDependent {


    private static List _jspx_dependants;

    /**
     * Pool for the bundle-setting handler, shared by every request served by this instance; it is
     * null until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_basename_nobody;
    /**
     * Pool shared by all five message helpers, so one handler may serve several keys in turn
     * within a single request.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;

    public Object getDependants() {
        return _jspx_dependants;
    }

    public void _jspInit() {
        // Both pools are built from the same ServletConfig, and the helpers dereference them
        // without checks, so this must complete before any request is served.
        _jspx_tagPool_fmt_setBundle_basename_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Releases the pooled handlers; no request should reach the helpers after this.
        _jspx_tagPool_fmt_setBundle_basename_nobody.release();
        _jspx_tagPool_fmt_message_key_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Locals start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context obtains its writer, so the UTF-8 charset applies to all
            // output written below.
            response.setContentType("text/html;charset=UTF-8");
            // Arguments mean no error page URL, a session is required, an 8192-character output
            // buffer, and autoflush when the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n");
            // The bundle must be set before any message tag runs; if the tag asks to skip the
            // page, nothing more is written.
            if (_jspx_meth_fmt_setBundle_0(_jspx_page_context))
                return;
            out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\n\n<head>\n\n    ");
            // Inserts the shared head fragment; false means the buffered output is not flushed
            // before the include.
            JspRuntimeLibrary.include(request, response, "incl_head.jsp", out, false);
            out.write("\n\n    <script type=\"text/javascript\">\n        function initProgress() {\n            frames[\"progressFrame\"].location.href = \"");
            // servletUrl and auth are looked up in the page scopes and cast to String. With
            // servletUrl "/app" and auth "x1", the progress frame would load
            // "/app/showUploadProgress/x1".
            out.write((String) PageContextImpl.proprietaryEvaluate("${servletUrl}", String.class, _jspx_page_context, null, false));
            out.write("/showUploadProgress/");
            out.write((String) PageContextImpl.proprietaryEvaluate("${auth}", String.class, _jspx_page_context, null, false));
            // updateProgress uses the progress element's text both as a CSS width and as a label,
            // so a bare number such as 42 yields width "42%" and the text "42%".
            out.write("\";\n            document.getElementById(\"progressDiv\").style.display = \"block\";\n        }\n        function updateProgress() {\n            var percentage = frames[\"progressFrame\"].document.getElementById(\"progress\").innerHTML;\n            document.getElementById(\"progressBar\").style.width = (percentage) + \"%\";\n            document.getElementById(\"progressBar\").innerHTML = percentage + \"%\";\n        }\n    </script>\n\n</head>\n\n<body>\n\n<div class=\"body\">\n\n    <h1 class=\"upload\">\n        <a class=\"portal\" href=\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${servletUrl}", String.class, _jspx_page_context, null, false));
            out.write("/showPortal/");
            out.write((String) PageContextImpl.proprietaryEvaluate("${auth}", String.class, _jspx_page_context, null, false));
            // These two characters close the href attribute and the anchor's opening tag before
            // the localized link text.
            out.write('"');
            out.write('>');
            // Writes the localized text for its key inside the link; the same early-return rule
            // applies to every message call below.
            if (_jspx_meth_fmt_message_0(_jspx_page_context))
                return;
            out.write("</a> <span>");
            if (_jspx_meth_fmt_message_1(_jspx_page_context))
                return;
            out.write("</span>\n    </h1>\n\n    ");
            // Pulls in the shared error fragment between the heading and the table, again without
            // flushing first.
            JspRuntimeLibrary.include(request, response, "/incl_error.jsp", out, false);
            out.write("\n\n    <table cellspacing=\"0\">\n        <tr>\n            <th class=\"active\">");
            if (_jspx_meth_fmt_message_2(_jspx_page_context))
                return;
            out.write("</th>\n        </tr>\n        <tr>\n            <td>");
            if (_jspx_meth_fmt_message_3(_jspx_page_context))
                return;
            // The form posts multipart data to servletUrl + "/upload/" + auth and targets the
            // hidden result frame, so this page stays in place while the upload runs.
            out.write("</td>\n        </tr>\n        <tr class=\"odd\">\n            <td>\n                <form name=\"upload\" enctype=\"multipart/form-data\" method=\"post\" action=\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${servletUrl}", String.class, _jspx_page_context, null, false));
            out.write("/upload/");
            out.write((String) PageContextImpl.proprietaryEvaluate("${auth}", String.class, _jspx_page_context, null, false));
            out.write("\" target=\"resultFrame\">\n                    <input type=\"file\" name=\"file\" /> <input type=\"submit\" value=\"");
            if (_jspx_meth_fmt_message_4(_jspx_page_context))
                return;
            // The submit button's onclick calls initProgress, which starts the progress frame and
            // shows the progress div as the form submits.
            out.write("\" onclick=\"initProgress()\"/>\n                </form>\n            </td>\n        </tr>\n    </table>\n\n    <div id=\"progressDiv\">\n        <div id=\"progressBackground\">\n            <div id=\"progressBar\">0%</div>\n        </div>\n    </div>\n\n</div>\n\n<iframe name=\"progressFrame\" style=\"visibility:hidden\" src=\"\"></iframe>\n\n<iframe name=\"resultFrame\" style=\"visibility:hidden\" src=\"\"></iframe>\n\n</body>\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException signals that a tag ended the page on purpose, so it gets no
            // error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered, unflushed output so the error response is not mixed with a
                // partial page; skipped when the writer has no buffer.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the failure to the page context's error handling; if setup failed before
                // the context existed, the throwable is dropped here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns after a skipped page, so the page
            // context is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Borrows a bundle handler, binds it to this page with no parent tag, sets the bundle base
     * name and runs it. It returns true only when doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:setBundle
        SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_basename_nobody.get(SetBundleTag.class);
        _jspx_th_fmt_setBundle_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_setBundle_0.setParent(null);
        _jspx_th_fmt_setBundle_0.setBasename("de.tormetix.mytunesrss.MyTunesRssWeb");
        _jspx_th_fmt_setBundle_0.doStartTag();
        // The handler goes back to the pool on both branches; returning without reuse would leak
        // it from the pool.
        if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_setBundle_basename_nobody.reuse(_jspx_th_fmt_setBundle_0);
            return true;
        }
        _jspx_tagPool_fmt_setBundle_basename_nobody.reuse(_jspx_th_fmt_setBundle_0);
        return false;
    }

    /**
     * Writes the localized text for key "portal" using a pooled message handler, and returns true
     * if that handler asks to skip the rest of the page.
     */
    private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:message
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("portal");
        _jspx_th_fmt_message_0.doStartTag();
        // As in every helper, reuse happens before the return so the pool keeps the handler
        // whichever way the tag ends.
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Same borrow, set key, run and return sequence for the heading's second message key.
     */
    private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:message
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(null);
        _jspx_th_fmt_message_1.setKey("myTunesRss");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Supplies the table header text using key "fileUpload".
     */
    private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:message
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent(null);
        _jspx_th_fmt_message_2.setKey("fileUpload");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Supplies the explanatory row text using key "fileUploadInfo".
     */
    private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:message
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent(null);
        _jspx_th_fmt_message_3.setKey("fileUploadInfo");
        _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Supplies the submit button's value using key "doUpload". The text lands inside a
     * double-quoted attribute, so its characters go straight into that attribute.
     */
    private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        //  fmt:message
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent(null);
        _jspx_th_fmt_message_4.setKey("doUpload");
        _jspx_th_fmt_message_4.doStartTag();
        // A true result makes _jspService return before the closing markup is written, leaving the
        // page truncated.
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
        return false;
    }
}
