/*
 * Renders an HTML filter panel: a div holding an apply button, a text filter input, a year range
 * and an album type selector, all filled from the EL variable displayFilter. _jspService writes
 * the markup in order and delegates each JSTL tag to a private method. Each such method takes a
 * handler from one of the pools created in _jspInit, wires its page context and parent, runs it,
 * and hands it back to the pool. A true result means a tag ended with SKIP_PAGE, and every caller
 * up to _jspService then returns at once. The flags filterYearActive and filterAlbumTypeActive
 * decide whether the year and album controls are visible inputs or hidden fields.
 */
package jsp;

import de.tormetix.utils.jsp.TormetixFunctions;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

/**
 * This class handles the display filter jsp fragment.
 */
public final class incl_005fdisplay_005ffilter_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Maps the EL prefix cwfn:choose to a static Java method; filled once in the static block at
     * the end of the class. Only expressions that call cwfn:choose are evaluated with this mapper;
     * the others pass null.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0;

    /**
     * Supplies a page context at the start of each request and takes it back in the finally block
     * of _jspService.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Handed out unchanged by getDependants; nothing in this class assigns it.
     */
    private static Vector _jspx_dependants;

    /**
     * Shared by all seven fmt:message methods, because each uses only the key attribute and has no
     * body.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;

    /**
     * Shared by both choose blocks, the year block and the album type block.
     */
    private TagHandlerPool _jspx_tagPool_c_choose;

    /**
     * Shared by both when tags; they differ only in their test expression.
     */
    private TagHandlerPool _jspx_tagPool_c_when_test;

    private TagHandlerPool _jspx_tagPool_c_otherwise;

    /**
     * Serves the three option tests inside the album type selector.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test;

    /**
     * Overwritten on every request from a servlet context attribute; it may be null if the
     * container sets no such attribute.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Part of JspSourceDependent, which lets the container ask which source files this page
     * depends on.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any request is served, since every tag method calls get on one of these
     * pools and would fail on a null field.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the servlet is taken out of service; no tag method may run
     * after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_if_test.release();
    }

    /**
     * Escapes markup characters so that a value can be written safely into an HTML attribute.
     */
    private static String escapeXml(String value) {
        // A null value is passed back as null, not turned into an empty string.
        if (value == null) {
            return null;
        }
        // Sized to the input length, the smallest possible result; each escaped character only
        // makes it longer.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Example: a<b & "c" becomes a&lt;b &amp; &#034;c&#034;. Both quote kinds are encoded,
            // so the value cannot close the attribute whichever quote surrounds it.
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&#034;"); break;
                case '\'': escaped.append("&#039;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        PageContext pageContext = null;
        ServletContext application = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            // Set before the page context and its writer are obtained, so the writer encodes
            // output as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            // No error page URL, a session is used, an 8192-character buffer and autoflush. The
            // buffer is what lets the catch block below discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            out = pageContext.getOut();
            _jspx_out = out;
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

            // Template text outside the tags is written exactly as it stands, including these line
            // breaks.
            out.write("\n\n\n\n\n\n\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("<div id=\"displayfilter\" class=\"displayfilter\" style=\"display:");
            // Hides the panel ('none') only when every filter is at its default: an empty text
            // filter, both years -1 or the year filter inactive, and album type ALL or the album
            // filter inactive. Example: textFilter "", minYear -1, maxYear 2000, filterYearActive
            // true makes the year part false, so 'block' is written. With filterYearActive false,
            // the year values are ignored.
            out.write((String) PageContextImpl.evaluateExpression("${cwfn:choose(empty displayFilter.textFilter && ((displayFilter.minYear == -1 && displayFilter.maxYear == -1) || !filterYearActive) && (displayFilter.albumType == 'ALL' || !filterAlbumTypeActive), 'none', 'block')}", java.lang.String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0));
            out.write("\">\n");
            out.write("\n");
            out.write("\t<input id=\"linkApplyFilter\" type=\"button\" value=\"");
            // Each tag method returns true only when its tag ended with SKIP_PAGE. The rest of the
            // page is then left unwritten, and the finally block still releases the page context.
            if (_jspx_meth_fmt_message_0(_jspx_page_context))
                return;
            // The click handler builds the target URL from displayFilterUrl, a slash, and the
            // values that getElementParams collects for the listed element ids. These ids must
            // match the id attributes written below, in both the visible and the hidden variants.
            out.write("\" onclick=\"self.document.location.href='");
            out.write((String) PageContextImpl.evaluateExpression("${displayFilterUrl}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("/' + getElementParams('filterText,filterType,filterProtected,filterMinYear,filterMaxYear,filterAlbumType', '/');\"/>\n");
            out.write("\n");
            out.write("    ");
            if (_jspx_meth_fmt_message_1(_jspx_page_context))
                return;
            out.write(":\n");
            out.write("    <input id=\"filterText\" type=\"text\" name=\"filterText\" value=\"");
            // The text filter is the one value here passed through escapeXml before being written
            // back into an attribute value.
            out.write(escapeXml((String) PageContextImpl.evaluateExpression("${displayFilter.textFilter}", java.lang.String.class, (PageContext) _jspx_page_context, null)));
            out.write("\"/>\n");
            out.write("\n");
            out.write("    ");
            // Writes the year range either as editable text inputs or as hidden fields, depending
            // on filterYearActive.
            if (_jspx_meth_c_choose_0(_jspx_page_context))
                return;
            out.write("\n");
            out.write("\n");
            out.write("    ");
            // Writes the album type either as a select box or as a hidden field, depending on
            // filterAlbumTypeActive.
            if (_jspx_meth_c_choose_1(_jspx_page_context))
                return;
            out.write("\n");
            out.write("\n");
            out.write("    ");
            out.write("\n");
            out.write("</div>");
        } catch (Throwable t) {
            // SkipPageException means rendering was stopped on purpose, so nothing is cleared or
            // reported.
            if (!(t instanceof SkipPageException)) {
                // Falls back to the top-level writer, which still holds the buffer of this
                // response.
                out = _jspx_out;
                // A buffer size of 0 means output was unbuffered and may already have been sent,
                // so there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Null when getPageContext itself failed; the exception is then swallowed here
                // instead of being handled.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns after a SKIP_PAGE result.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the localized text for key filter.apply into the button's value attribute. The parent
     * is null because the tag sits directly in the page. The doStartTag result is ignored since
     * the tag has no body. The handler goes back to the pool on both paths.
     */
    private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_0 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);

        _jspx_th_fmt_message_0.setKey("filter.apply");
        _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Writes the localized label for key filter.text in front of the text input; it works like the
     * apply button message.
     */
    private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_1 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(null);

        _jspx_th_fmt_message_1.setKey("filter.text");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Runs the year choose block. The body loop runs once unless doAfterBody returns
     * EVAL_BODY_AGAIN. The choose handler is passed as the parent of its when and otherwise
     * children; JSTL uses that link so only the first matching branch writes output. A true result
     * from either child returns at once.
     */
    private boolean _jspx_meth_c_choose_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        ChooseTag _jspx_th_c_choose_0 = (ChooseTag)_jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("        ");
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n");
                out.write("        ");
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n");
                out.write("    ");
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Its test comes from filterYearActive. When the test holds, it writes the year label and two
     * text inputs prefilled with the current range. The parent must be the enclosing choose
     * handler, or the JSTL when tag rejects being used outside a choose.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_c_when_0 = (WhenTag)_jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);

        // The result is cast to Boolean and unboxed; EL coerces a missing variable to false, which
        // selects the hidden variant.
        _jspx_th_c_when_0.setTest(((Boolean) PageContextImpl.evaluateExpression("${filterYearActive}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("\t        ");
                if (_jspx_meth_fmt_message_2(_jspx_th_c_when_0, _jspx_page_context))
                    return true;
                out.write(":\n");
                out.write("\t        <input id=\"filterMinYear\" type=\"text\" name=\"filterMinYear\" value=\"");
                // A year of -1 marks an unset bound and renders as an empty value. Example:
                // minYear 1990 gives value "1990", and minYear -1 gives value "".
                out.write((String) PageContextImpl.evaluateExpression("${cwfn:choose(displayFilter.minYear != -1, displayFilter.minYear, '')}", java.lang.String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0));
                out.write("\"/>\n");
                out.write("\t        -\n");
                out.write("\t        <input id=\"filterMaxYear\" type=\"text\" name=\"filterMaxYear\" value=\"");
                // The same -1 rule applies to the upper bound.
                out.write((String) PageContextImpl.evaluateExpression("${cwfn:choose(displayFilter.maxYear != -1, displayFilter.maxYear, '')}", java.lang.String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0));
                out.write("\"/>\n");
                out.write("        ");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Writes the label for key filter.year. Its parent is the when handler, not null, because it
     * is nested inside that tag.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_2 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_when_0);

        _jspx_th_fmt_message_2.setKey("filter.year");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Runs when filterYearActive is false. It writes the same ids and names as hidden inputs, so
     * the apply button's script still finds filterMinYear and filterMaxYear and keeps the current
     * range in the URL.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)_jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("            <input id=\"filterMinYear\" type=\"hidden\" name=\"filterMinYear\" value=\"");
                // Uses the same -1 to empty mapping as the visible inputs.
                out.write((String) PageContextImpl.evaluateExpression("${cwfn:choose(displayFilter.minYear != -1, displayFilter.minYear, '')}", java.lang.String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0));
                out.write("\"/>\n");
                out.write("            <input id=\"filterMaxYear\" type=\"hidden\" name=\"filterMaxYear\" value=\"");
                out.write((String) PageContextImpl.evaluateExpression("${cwfn:choose(displayFilter.maxYear != -1, displayFilter.maxYear, '')}", java.lang.String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0));
                out.write("\"/>\n");
                out.write("        ");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Runs the album type choose block; it has the same structure as the year block, with the
     * album type branches as children.
     */
    private boolean _jspx_meth_c_choose_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        ChooseTag _jspx_th_c_choose_1 = (ChooseTag)_jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent(null);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("        ");
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                out.write("        ");
                if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                out.write("    ");
                int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * Its test comes from filterAlbumTypeActive. When it holds, it writes the album type label and
     * a select box with the options ALL, ALBUMS and COMPILATIONS.
     */
    private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_c_when_1 = (WhenTag)_jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);

        // As with the year flag, a missing variable coerces to false and the hidden field is
        // written instead.
        _jspx_th_c_when_1.setTest(((Boolean) PageContextImpl.evaluateExpression("${filterAlbumTypeActive}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("            <br />");
                if (_jspx_meth_fmt_message_3(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write(":\n");
                out.write("            <select id=\"filterAlbumType\" name=\"filterAlbumType\">\n");
                // Each option is written in the same order: opening text, an optional selected
                // attribute from a c:if, the closing bracket, the localized label, then the
                // closing tag. A true result from any step stops the page.
                out.write("                <option value=\"ALL\" ");
                if (_jspx_meth_c_if_0(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                // Written as a single char; it closes the option tag whether or not the c:if
                // before it wrote anything.
                out.write('>');
                if (_jspx_meth_fmt_message_4(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("</option>\n");
                out.write("                <option value=\"ALBUMS\" ");
                if (_jspx_meth_c_if_1(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write('>');
                if (_jspx_meth_fmt_message_5(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("</option>\n");
                out.write("                <option value=\"COMPILATIONS\" ");
                if (_jspx_meth_c_if_2(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write('>');
                if (_jspx_meth_fmt_message_6(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("</option>\n");
                out.write("            </select>\n");
                out.write("        ");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Writes the label for key filter.albumType in front of the select box.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_3 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_fmt_message_3.setKey("filter.albumType");
        _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Writes selected="selected" only when displayFilter.albumType equals 'ALL'. The three option
     * tests compare against distinct values, so at most one option is marked. If none matches, the
     * browser selects the first option, ALL.
     */
    private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_0 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_when_1);

        // The test is evaluated once, before doStartTag; the body is written at most once unless
        // doAfterBody asks to repeat.
        _jspx_th_c_if_0.setTest(((Boolean) PageContextImpl.evaluateExpression("${displayFilter.albumType == 'ALL'}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Writes the localized label for key filter.albumType.all as the text of the ALL option.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_4 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_fmt_message_4.setKey("filter.albumType.all");
        _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Marks the ALBUMS option as selected when the current album type equals 'ALBUMS'.
     */
    private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_1 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_c_if_1.setTest(((Boolean) PageContextImpl.evaluateExpression("${displayFilter.albumType == 'ALBUMS'}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Writes the label for key filter.albumType.albums inside the ALBUMS option.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_5 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_fmt_message_5.setKey("filter.albumType.albums");
        _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Marks the COMPILATIONS option as selected when the current album type equals 'COMPILATIONS'.
     */
    private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_2 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_c_if_2.setTest(((Boolean) PageContextImpl.evaluateExpression("${displayFilter.albumType == 'COMPILATIONS'}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Writes the label for key filter.albumType.compilations inside the COMPILATIONS option.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        MessageTag _jspx_th_fmt_message_6 = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_when_1);

        _jspx_th_fmt_message_6.setKey("filter.albumType.compilations");
        _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Runs when filterAlbumTypeActive is false. It writes the current album type into a hidden
     * input with id filterAlbumType, so the apply button's script still finds that id and keeps
     * the value in the URL.
     */
    private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag)_jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("            <input id=\"filterAlbumType\" type=\"hidden\" name=\"filterAlbumType\" value=\"");
                // Written without passing through escapeXml, unlike the text filter value.
                out.write((String) PageContextImpl.evaluateExpression("${displayFilter.albumType}", java.lang.String.class, (PageContext) _jspx_page_context, null));
                out.write("\"/>\n");
                out.write("        ");
                int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }

    static {
        // Binds cwfn:choose to a static method named choose, taking a primitive boolean and two
        // Objects, in the imported functions class. The parameter types must match that method
        // exactly or the lookup fails. Each call on this page passes a condition followed by two
        // alternative values.
        _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cwfn:choose", TormetixFunctions.class, "choose", new Class[] {Boolean.TYPE, Object.class, Object.class});
    }
}
