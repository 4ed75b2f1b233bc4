/*
 * Renders the HTML page that lists artists in a table. Each artist gets a row with links to its
 * albums and tracks, plus action cells that depend on whether the session holds a playlist.
 * _jspService writes the page top to bottom and hands each tag to a private method. That method
 * takes a handler from a pool, configures it, runs it and returns it with reuse. Each such method
 * answers true when its tag's doEndTag returns SKIP_PAGE or a nested call answered true, and every
 * caller then returns at once, so output stops. Request-scope attributes set early (backUrl,
 * pager, pagerCommand, pagerCurrent) are read by later expressions and included pages, so the
 * order of calls in _jspService matters. Inside the artist loop, tags that push a body writer
 * count it in a shared one-element array, so the loop can unwind them after an exception.
 */
package org.apache.jsp;

import de.tormetix.mytunesrss.MyTunesRssBase64Utils;
import de.tormetix.mytunesrss.User;
import de.tormetix.mytunesrss.datastore.statement.Artist;
import de.tormetix.mytunesrss.jsp.MyTunesFunctions;
import de.tormetix.mytunesrss.servlet.WebConfig;
import de.tormetix.utils.MiscUtils;
import de.tormetix.utils.jsp.TormetixFunctions;

import java.util.List;

import javax.crypto.SecretKey;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * HttpJspBase drives the servlet lifecycle for this page: _jspInit when the servlet starts,
 * _jspService once per request, and _jspDestroy when the servlet is taken out of service.
 */
public final class browse_005fartist_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Each mapper tells the expression evaluator which static Java method an EL function prefix:name
   * calls and with which parameter types. Every evaluation call below passes a mapper that holds
   * each function its expression names, or null when the expression calls none.
   */
  private static final ProtectedFunctionMapper fnEncodeUrl = ProtectedFunctionMapper.getMapForFunction("cwfn:encodeUrl", de.tormetix.utils.MiscUtils.class, "encodeUrl", new Class[] {java.lang.String.class});
  /**
   * The first parameter of choose is a primitive boolean, so conditions such as empty param.album
   * or loopStatus.index % 2 == 0 are coerced to boolean before the call is made.
   */
  private static final ProtectedFunctionMapper fnChoose = ProtectedFunctionMapper.getMapForFunction("cwfn:choose", de.tormetix.utils.jsp.TormetixFunctions.class, "choose", new Class[] {boolean.class, java.lang.Object.class, java.lang.Object.class});
  /**
   * mtfn:encode64 maps to MyTunesRssBase64Utils.encode with one String. It is used for the backUrl
   * hidden field, the new-playlist link and the checkbox values.
   */
  private static final ProtectedFunctionMapper fnEncode64 = ProtectedFunctionMapper.getMapForFunction("mtfn:encode64", de.tormetix.mytunesrss.MyTunesRssBase64Utils.class, "encode", new Class[] {java.lang.String.class});
  /**
   * mtfn:decode64 maps to decodeToString with one String. This single-function mapper serves only
   * the back link, which decodes param.backUrl.
   */
  private static final ProtectedFunctionMapper fnDecode64 = ProtectedFunctionMapper.getMapForFunction("mtfn:decode64", de.tormetix.mytunesrss.MyTunesRssBase64Utils.class, "decodeToString", new Class[] {java.lang.String.class});
  /**
   * fn:length comes from the JSTL functions library and counts the items of a collection, array or
   * string. JSTL returns 0 for null, so a missing artists attribute gives 0 in the header checkbox
   * call.
   */
  private static final ProtectedFunctionMapper fnLength = ProtectedFunctionMapper.getMapForFunction("fn:length", org.apache.taglibs.standard.functions.Functions.class, "length", new Class[] {java.lang.Object.class});
  /**
   * getInstance returns an empty mapper that the static block fills. An expression that calls two
   * different functions needs one mapper holding both names.
   */
  private static final ProtectedFunctionMapper fnCapitalizeDecode64 = ProtectedFunctionMapper.getInstance();
  /**
   * Declared blank and final, so it must get its value exactly once, in the static block below.
   */
  private static final ProtectedFunctionMapper fnButtonColumns;
  /**
   * Holds both cwfn:choose and mtfn:unknown. It is also passed to expressions that call only
   * choose, such as the image suffixes and the index pager position, because it maps choose as
   * well.
   */
  private static final ProtectedFunctionMapper fnChooseUnknown = ProtectedFunctionMapper.getInstance();
  /**
   * Holds cwfn:encodeUrl and mtfn:encode64 for the nested call
   * cwfn:encodeUrl(mtfn:encode64(artist.name)). It is also passed where only one of the two
   * functions appears.
   */
  private static final ProtectedFunctionMapper fnEncodeUrlEncode64 = ProtectedFunctionMapper.getInstance();
  /**
   * mtfn:virtualArtistName takes the whole Artist loop element, not its name. Its result forms the
   * file-name part of the RSS, playlist, player and zip links.
   */
  private static final ProtectedFunctionMapper fnVirtualArtistName;

  static {
    // fnCapitalizeDecode64 serves ${mtfn:capitalize(mtfn:decode64(param.genre))}, which needs
    // both names. It is also passed for the single decode64 call on the album title.
    fnCapitalizeDecode64.mapFunction("mtfn:capitalize", org.apache.commons.lang.StringUtils.class, "capitalize", new Class[]{String.class});
    fnCapitalizeDecode64.mapFunction("mtfn:decode64", MyTunesRssBase64Utils.class, "decodeToString", new Class[]{String.class});
    // The single-function form is enough here, because the colspan expression calls only
    // buttonColumns, with the authUser and config attributes as its User and WebConfig arguments.
    fnButtonColumns = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("mtfn:buttonColumns", MyTunesFunctions.class,"getButtonColumns" ,new Class[]{User.class, WebConfig.class});
    // Both names are mapped because the artist cell evaluates choose(unknown(artist.name), ...),
    // which calls unknown inside choose.
    fnChooseUnknown.mapFunction("cwfn:choose", TormetixFunctions.class, "choose", new Class[]{boolean.class, Object.class, Object.class});
    fnChooseUnknown.mapFunction("mtfn:unknown", MyTunesFunctions.class, "unknown", new Class[]{String.class});
    // encodeUrl and encode64 share one mapper, because the per-artist links wrap the encoded name
    // in encodeUrl.
    fnEncodeUrlEncode64.mapFunction("cwfn:encodeUrl", MiscUtils.class, "encodeUrl", new Class[]{String.class});
    fnEncodeUrlEncode64.mapFunction("mtfn:encode64", MyTunesRssBase64Utils.class, "encode", new Class[]{String.class});
    fnVirtualArtistName = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("mtfn:virtualArtistName", MyTunesFunctions.class,"virtualArtistName" ,new Class[]{Artist.class});
  }

  private static List dependants;

  /**
   * There is one pool per tag kind and attribute set. SetTag appears in setScopePool for sets
   * whose value is the body, and in setValuePool for sets with a value attribute. MessageTag
   * appears in messageNoBodyPool and in messagePool. A handler taken from a pool is therefore
   * configured with the same attribute set it had on its last use.
   */
  private org.apache.jasper.runtime.TagHandlerPool setBundlePool;
  private org.apache.jasper.runtime.TagHandlerPool setScopePool;
  private org.apache.jasper.runtime.TagHandlerPool encryptPool;
  private org.apache.jasper.runtime.TagHandlerPool messageNoBodyPool;
  private org.apache.jasper.runtime.TagHandlerPool ifPool;
  private org.apache.jasper.runtime.TagHandlerPool setValuePool;
  private org.apache.jasper.runtime.TagHandlerPool outPool;
  private org.apache.jasper.runtime.TagHandlerPool forEachPool;
  private org.apache.jasper.runtime.TagHandlerPool choosePool;
  private org.apache.jasper.runtime.TagHandlerPool whenPool;
  private org.apache.jasper.runtime.TagHandlerPool otherwisePool;
  private org.apache.jasper.runtime.TagHandlerPool messagePool;
  private org.apache.jasper.runtime.TagHandlerPool paramPool;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Every pool is built from this servlet's configuration, so _jspInit has to run before any tag
    // method uses a pool. The pools are instance fields, so handlers are kept across requests.
    setBundlePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    setScopePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    encryptPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageNoBodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    setValuePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    outPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    forEachPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    choosePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    whenPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    otherwisePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messagePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the handlers held by each pool, undoing _jspInit.
    setBundlePool.release();
    setScopePool.release();
    encryptPool.release();
    messageNoBodyPool.release();
    ifPool.release();
    setValuePool.release();
    outPool.release();
    forEachPool.release();
    choosePool.release();
    whenPool.release();
    otherwisePool.release();
    messagePool.release();
    paramPool.release();
  }

  /**
   * Writes the whole page for one request in document order. Static markup is interleaved with
   * expression values, tag method calls and included pages. A true result from any tag method
   * returns from here at once, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null, so the catch and finally blocks can tell how far setup got if
    // getPageContext or a later step throws.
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
      // The content type and charset are set before the page context is created, so the writer
      // obtained from it encodes the page as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Because output is buffered, the catch block can still discard partial output
      // that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // A session exists because the page context was asked for one. The sessionScope.playlist
      // tests throughout the page read from it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own top-level writer. The catch block restores out from it
      // before clearing the buffer, since nested methods may have switched their writer to a
      // BodyContent.
      _jspx_out = out;



      out.write("\n\n\n\n\n\n\n\n\n");
      // The bundle has to be set before the first fmt:message below, because the message keys are
      // looked up in it.
      if (_jspx_meth_fmt_setBundle_0(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // backUrl is stored in request scope here and read by every later encode64(backUrl)
      // expression. This call must therefore stay ahead of all of them.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\n\n<head>\n\n    ");
      // The include writes through the same out without flushing first (flush is false). The
      // included page runs in this request, so it sees the same request attributes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "incl_head.jsp", out, false);
      out.write("\n\n</head>\n\n<body>\n\n<div class=\"body\">\n\n    <h1 class=\"browse\">\n        <a class=\"portal\" href=\"");
      // A null mapper is passed because the expression calls no functions. servletUrl and auth are
      // looked up by name across the page, request, session and application scopes.
      out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
      out.write("/showPortal/");
      out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
      out.write('"');
      out.write('>');
      // The portal link text comes from key portal. A missing key makes JSTL print it wrapped in
      // question marks instead of failing.
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</a> <span>");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("</span>\n    </h1>\n\n    ");
      // A leading slash resolves against the context root. The other includes in this page are
      // relative to the page's own location.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/incl_error.jsp", out, false);
      out.write("\n\n    <ul class=\"links\">\n        <li>\n            <a href=\"");
      out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
      out.write("/browseAlbum/");
      out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
      out.write('/');
      // The encrypted segment of the albums link carries only the page value built in
      // _jspx_meth_encrypt_1.
      if (_jspx_meth_encrypt_1(_jspx_page_context))
        return;
      out.write('"');
      out.write('>');
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write("</a>\n        </li>\n        ");
      // The three following list items are each optional. The genre link needs registered, the
      // new-playlist link needs an empty session playlist, and the back link needs a backUrl
      // parameter.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("\n        ");
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write("\n        ");
      if (_jspx_meth_c_if_2(_jspx_page_context))
        return;
      out.write("\n    </ul>\n\n    ");
      // The playlist include sits between the navigation list and the pager, so its output lands
      // at that point of the page.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "incl_playlist.jsp", out, false);
      out.write("\n\n    ");
      // pager, pagerCommand and pagerCurrent must all be in request scope before incl_pager.jsp is
      // included. _jspx_meth_c_if_15 later overwrites all three for the bottom pager.
      if (_jspx_meth_c_set_8(_jspx_page_context))
        return;
      out.write("\n    ");
      if (_jspx_meth_c_set_9(_jspx_page_context))
        return;
      out.write("\n    ");
      if (_jspx_meth_c_set_10(_jspx_page_context))
        return;
      out.write("\n    ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "incl_pager.jsp", out, false);
      out.write("\n\n    <form id=\"browse\" action=\"\" method=\"post\">\n\n\t\t\t<fieldset>\n            <input type=\"hidden\" name=\"backUrl\" value=\"");
      // The hidden field posts the value of encode64(backUrl) with the form. Whichever action the
      // form gets therefore receives the address of this artist view.
      out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncode64, false) );
      out.write("\" />\n\t\t\t</fieldset>\n\n        <table class=\"select\" cellspacing=\"0\">\n            <tr>\n                ");
      // The check-all header cell appears only when a playlist exists. This matches the per-row
      // check cell in _jspx_meth_c_if_6, so header and row columns stay aligned.
      if (_jspx_meth_c_if_3(_jspx_page_context))
        return;
      out.write("\n                <th class=\"active\">\n                    ");
      // The active header is built from an optional genre prefix, the artists label, and an
      // optional on "album" suffix.
      if (_jspx_meth_c_if_4(_jspx_page_context))
        return;
      out.write("\n                    ");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write("\n                    ");
      if (_jspx_meth_c_if_5(_jspx_page_context))
        return;
      out.write("\n                </th>\n                <th>");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write("</th>\n                <th colspan=\"");
      // The tracks header spans the tracks column plus the button columns: buttonColumns without a
      // session playlist, or the one add column with it. For example, buttonColumns returning 3
      // gives colspan="4" without a playlist and colspan="2" with one.
      out.print( PageContextImpl.proprietaryEvaluate("${1 + (empty sessionScope.playlist ? mtfn:buttonColumns(authUser, config) : 1)}", java.lang.String.class, (PageContext)_jspx_page_context, fnButtonColumns, false) );
      out.write('"');
      out.write('>');
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("</th>\n            </tr>\n            ");
      // The artist rows come from the loop. Each row's column set mirrors the header cells written
      // above.
      if (_jspx_meth_c_forEach_3(_jspx_page_context))
        return;
      out.write("\n        </table>\n\n        ");
      // The bottom pager runs after the table. It reuses the pager attributes the top pager
      // already consumed.
      if (_jspx_meth_c_if_15(_jspx_page_context))
        return;
      out.write("\n\n        ");
      // The submit button comes last inside the form. It exists only when a session playlist does.
      if (_jspx_meth_c_if_16(_jspx_page_context))
        return;
      out.write("\n\n    </form>\n\n</div>\n\n</body>\n\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag or included page asked to stop the page, so it is swallowed
      // silently. Any other throwable discards the unflushed buffer and goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // With the 8192-character buffer, getBufferSize is non-zero, so the clear runs and
        // discards whatever has not been flushed yet.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing in finally frees the page context on every exit: normal end, an early return
      // after SKIP_PAGE, or an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Sets the default resource bundle for the page by base name. With no var attribute, the JSTL
   * tag stores it as the localization context, and the fmt:message tags of this page read from it.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag) setBundlePool.get(org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag.class);
    _jspx_th_fmt_setBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("de.tormetix.mytunesrss.MyTunesRssWeb");
    // The result of doStartTag is ignored, because this tag has no body to process.
    _jspx_th_fmt_setBundle_0.doStartTag();
    // true tells _jspService to stop writing. The handler goes back to its pool on both branches.
    if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
      return true;
    }
    setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Builds the request-scope variable backUrl from the tag body, not from a value attribute. The
   * body is servletUrl, /browseArtist/, auth, a slash and the output of _jspx_meth_encrypt_0.
   * JSTL's c:set stores the trimmed body text under var.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setScopePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("backUrl");
    _jspx_th_c_set_0.setScope("request");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    // SKIP_BODY leaves the body out. EVAL_BODY_INCLUDE writes the body straight into the current
    // writer. Any other code redirects out to a fresh BodyContent that the tag can read when it
    // ends.
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      // The body is rendered again for as long as doAfterBody returns EVAL_BODY_AGAIN. Any other
      // code ends the loop.
      do {
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/browseArtist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        // A true result from the nested tag is passed straight up, so _jspService stops the page.
        if (_jspx_meth_encrypt_0(_jspx_th_c_set_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer. It must pair with the pushBody above, or later
      // output would land in the discarded BodyContent.
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // c:set stores its value in doEndTag, after the body is captured and the writer restored. The
    // handler then goes back to setScopePool.
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      setScopePool.reuse(_jspx_th_c_set_0);
      return true;
    }
    setScopePool.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * The body is album, genre, page and index from the request, joined with slashes. With page=2
   * and index=0 it ends in /page=2/index=0, and a missing parameter evaluates to null, which
   * prints as an empty string, giving page= with nothing after it. The parent is the c:set that
   * builds backUrl.
   */
  private boolean _jspx_meth_encrypt_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_0 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_0.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_0.setParent((Tag) _jspx_th_c_set_0);
    // The key is looked up as a scoped attribute named encryptionKey on every call. If no such
    // attribute exists, null is passed to the tag.
    _jspx_th_encrypt_0.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_0 = _jspx_th_encrypt_0.doStartTag();
    if (_jspx_eval_encrypt_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_0 != Tag.EVAL_BODY_INCLUDE) {
        // The tag gets a BodyContent so it can read the whole assembled text in doEndTag, rather
        // than having it written straight out.
        out = _jspx_page_context.pushBody();
        _jspx_th_encrypt_0.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_0.doInitBody();
      }
      do {
        out.write("album=");
        // Only album and genre pass through encodeUrl. page and index are printed exactly as they
        // arrived.
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(param.album)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrl, false) );
        out.write("/genre=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(param.genre)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrl, false) );
        out.write("/page=");
        out.print( PageContextImpl.proprietaryEvaluate("${param.page}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/index=");
        out.print( PageContextImpl.proprietaryEvaluate("${param.index}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        int evalDoAfterBody = _jspx_th_encrypt_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_encrypt_0.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_0);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_0);
    return false;
  }

  /**
   * Writes the localized text for key portal as the caption of the portal link. It is nested
   * nowhere, so its parent is null.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("portal");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the text for key myTunesRss into the span after the portal link in the heading.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("myTunesRss");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * The albums link body is page= followed by choose with empty param.album as the condition and
   * param.page and '1' as the two values. Without an album parameter the test is true; with one it
   * is false.
   */
  private boolean _jspx_meth_encrypt_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_1 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_1.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_1.setParent(null);
    _jspx_th_encrypt_1.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_1 = _jspx_th_encrypt_1.doStartTag();
    if (_jspx_eval_encrypt_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_encrypt_1.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_1.doInitBody();
      }
      do {
        out.write("page=");
        // fnChoose is enough here, since the expression calls choose alone.
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(empty param.album, param.page, '1')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChoose, false) );
        int evalDoAfterBody = _jspx_th_encrypt_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_encrypt_1.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_1);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_1);
    return false;
  }

  /**
   * Writes the text for key browseAlbums as the caption of the albums link.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("browseAlbums");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Adds the genre browsing item only when ${registered} is true. An unset attribute coerces to
   * false, so the item is left out.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${registered}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      // c:if has no BodyContent branch: its body writes straight into out, and the loop runs it
      // once per EVAL_BODY_AGAIN.
      do {
        out.write("\n            <li>\n                <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/browseGenre/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        // The parent passed on is this c:if handler, so the encrypt tag can find its enclosing
        // tag.
        if (_jspx_meth_encrypt_3(_jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_fmt_message_9(_jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("</a>\n            </li>\n        ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_0);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The body of the genre link is just page= plus the raw page parameter, so the genres view opens
   * at the same page number.
   */
  private boolean _jspx_meth_encrypt_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_3 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_3.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_3.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_encrypt_3.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_3 = _jspx_th_encrypt_3.doStartTag();
    if (_jspx_eval_encrypt_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_encrypt_3.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_3.doInitBody();
      }
      do {
        out.write("page=");
        out.print( PageContextImpl.proprietaryEvaluate("${param.page}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        int evalDoAfterBody = _jspx_th_encrypt_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_encrypt_3.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_3);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_3);
    return false;
  }

  /**
   * Text of the genre browsing link.
   */
  private boolean _jspx_meth_fmt_message_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_9 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_9.setKey("browseGenres");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Offers a new playlist only while sessionScope.playlist is empty. The link path carries
   * encode64(backUrl), so the playlist view can lead back here.
   */
  private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty sessionScope.playlist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n            <li>\n                <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/startNewPlaylist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/backUrl=");
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncode64, false) );
        out.write('"');
        out.write('>');
        if (_jspx_meth_fmt_message_6(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</a>\n            </li>\n        ");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_1);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Writes the text for key newPlaylist as the caption of the new-playlist link.
   */
  private boolean _jspx_meth_fmt_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_6 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_fmt_message_6.setKey("newPlaylist");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Adds a right-floated back link when the request carries a non-empty backUrl parameter.
   */
  private boolean _jspx_meth_c_if_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent(null);
    _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty param.backUrl}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n            <li style=\"float:right;\">\n                <a href=\"");
        // decode64 turns the parameter back into an address. backLink then checks its scheme and
        // XML-escapes it before it lands in the href attribute.
        out.print( backLink((String) PageContextImpl.proprietaryEvaluate("${mtfn:decode64(param.backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnDecode64, false)) );
        out.write('"');
        out.write('>');
        if (_jspx_meth_fmt_message_7(_jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("</a>\n            </li>\n        ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_2);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_2);
    return false;
  }

  private static String backLink(String url) {
    if (url == null) {
      return "";
    }
    String trimmed = url.trim();
    // A colon counts as ending a scheme only if it comes before the first slash. Colons later in a
    // path or query are ignored.
    int colon = trimmed.indexOf(':');
    int slash = trimmed.indexOf('/');
    // A colon with no slash at all, as in mailto:x, is still treated as a scheme and tested.
    if (colon >= 0 && (slash < 0 || colon < slash)) {
      // Lowercasing makes HTTP: and Https: pass the same test as their lowercase forms.
      String scheme = trimmed.substring(0, colon).toLowerCase();
      if (!"http".equals(scheme) && !"https".equals(scheme)) {
        return "";
      }
    }
    // The untrimmed input is escaped, so surrounding spaces stay in the link. Only the scheme test
    // uses the trimmed copy.
    return org.apache.taglibs.standard.functions.Functions.escapeXml(url);
  }

  /**
   * Writes the text for key back as the caption of the back link.
   */
  private boolean _jspx_meth_fmt_message_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_7 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_fmt_message_7.setKey("back");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Stores the object in ${artistPager} itself as request attribute pager. If artistPager is
   * missing, the value is null, and JSTL's c:set then removes pager from request scope.
   */
  private boolean _jspx_meth_c_set_8(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent(null);
    _jspx_th_c_set_8.setVar("pager");
    _jspx_th_c_set_8.setScope("request");
    _jspx_th_c_set_8.setValue(PageContextImpl.proprietaryEvaluate("${artistPager}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false));
    _jspx_th_c_set_8.doStartTag();
    if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
      setValuePool.reuse(_jspx_th_c_set_8);
      return true;
    }
    setValuePool.reuse(_jspx_th_c_set_8);
    return false;
  }

  /**
   * A composite expression: servletUrl and auth are evaluated, and the rest stays literal,
   * including {index}. With servletUrl /s and auth A, the stored value is
   * /s/browseArtist/A/page={index}.
   */
  private boolean _jspx_meth_c_set_9(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_9.setParent(null);
    _jspx_th_c_set_9.setVar("pagerCommand");
    _jspx_th_c_set_9.setScope("request");
    _jspx_th_c_set_9.setValue(PageContextImpl.proprietaryEvaluate("${servletUrl}/browseArtist/${auth}/page={index}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false));
    _jspx_th_c_set_9.doStartTag();
    if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
      setValuePool.reuse(_jspx_th_c_set_9);
      return true;
    }
    setValuePool.reuse(_jspx_th_c_set_9);
    return false;
  }

  /**
   * pagerCurrent comes from choose, with the condition that album or genre is non-empty, and the
   * values '*' and param.page. A request with page=3 and neither filter makes the test false.
   */
  private boolean _jspx_meth_c_set_10(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_10.setParent(null);
    _jspx_th_c_set_10.setVar("pagerCurrent");
    _jspx_th_c_set_10.setScope("request");
    _jspx_th_c_set_10.setValue(PageContextImpl.proprietaryEvaluate("${cwfn:choose(!empty param.album || !empty param.genre, '*', param.page)}", java.lang.Object.class, (PageContext)_jspx_page_context, fnChoose, false));
    _jspx_th_c_set_10.doStartTag();
    if (_jspx_th_c_set_10.doEndTag() == Tag.SKIP_PAGE) {
      setValuePool.reuse(_jspx_th_c_set_10);
      return true;
    }
    setValuePool.reuse(_jspx_th_c_set_10);
    return false;
  }

  /**
   * The check-all header cell calls selectAllByLoop with prefix artist, 1 and the artist count.
   * Row checkboxes use ids artist1 to artistN from loopStatus.count, so with 3 artists the call
   * receives 1 and 3, matching artist1 through artist3.
   */
  private boolean _jspx_meth_c_if_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent(null);
    _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty sessionScope.playlist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n                    <th class=\"check\"><input type=\"checkbox\" name=\"none\" value=\"none\" onclick=\"selectAllByLoop('artist', 1, ");
        out.print( PageContextImpl.proprietaryEvaluate("${fn:length(artists)}", java.lang.String.class, (PageContext)_jspx_page_context, fnLength, false) );
        out.write(", this)\" /></th>\n                ");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_3);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Prefixes the artists header with the genre from param.genre when one is given.
   */
  private boolean _jspx_meth_c_if_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent(null);
    _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty param.genre}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
      do {
        // escapeXml runs after decoding and capitalizing, so characters such as < and & in the
        // decoded genre are written as entities.
        out.print( org.apache.taglibs.standard.functions.Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${mtfn:capitalize(mtfn:decode64(param.genre))}", java.lang.String.class, (PageContext)_jspx_page_context, fnCapitalizeDecode64, false)) );
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_4);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Writes the text for key artists, the fixed part of the active header.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("artists");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Appends a space, the text for key on, and the decoded album title in double quotes when an
   * album parameter is present.
   */
  private boolean _jspx_meth_c_if_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_5 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent(null);
    _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty param.album}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
      do {
        out.write(' ');
        if (_jspx_meth_fmt_message_8(_jspx_th_c_if_5, _jspx_page_context))
          return true;
        out.write(' ');
        out.write('"');
        if (_jspx_meth_c_out_0(_jspx_th_c_if_5, _jspx_page_context))
          return true;
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_5);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_5);
    return false;
  }

  private boolean _jspx_meth_fmt_message_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_8 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_if_5);
    _jspx_th_fmt_message_8.setKey("on");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Writes the decoded album title through c:out, which escapes XML by default, so quotes and
   * angle brackets in the title cannot end the header text early.
   */
  private boolean _jspx_meth_c_out_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_5);
    // The decode64 mapping is taken from fnCapitalizeDecode64; the expression calls only decode64.
    _jspx_th_c_out_0.setValue( PageContextImpl.proprietaryEvaluate("${mtfn:decode64(param.album)}", java.lang.Object.class, (PageContext)_jspx_page_context, fnCapitalizeDecode64, false) );
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_0);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the text for key albums as the header of the album-count column.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("albums");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the text for key tracks as the header over the track count and the action cells.
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_5 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("tracks");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Iterates ${artists}, exposing each element as artist and the loop status as loopStatus, whose
   * index starts at 0 and count at 1. A null or missing artists attribute produces no rows.
   */
  private boolean _jspx_meth_c_forEach_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_3 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_3.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_3.setParent(null);
    _jspx_th_c_forEach_3.setItems(PageContextImpl.proprietaryEvaluate("${artists}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false));
    _jspx_th_c_forEach_3.setVar("artist");
    _jspx_th_c_forEach_3.setVarStatus("loopStatus");
    // A one-element array lets every nested method change the same counter, which an int argument
    // could not. Each pushBody done inside the loop adds 1, and each popBody subtracts 1.
    int[] _jspx_push_body_count_c_forEach_3 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
      if (_jspx_eval_c_forEach_3 != Tag.SKIP_BODY) {
        do {
          out.write("\n                <tr class=\"");
          // The row class comes from choose on loopStatus.index % 2 == 0, with 'even' and 'odd'.
          // The first row, index 0, makes the test true, and the second, index 1, makes it false.
          out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, 'even', 'odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChoose, false) );
          out.write("\">\n                    ");
          if (_jspx_meth_c_if_6(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n                    <td class=\"artist\">\n                        ");
          if (_jspx_meth_c_out_1(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n                    </td>\n                    <td class=\"album\">\n                        <a href=\"");
          out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write("/browseAlbum/");
          out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write('/');
          // The album link is built from a path with the encrypted artist, then /backUrl= and
          // encode64(backUrl), then the album count as its text.
          if (_jspx_meth_encrypt_5(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("/backUrl=");
          out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
          out.write('"');
          out.write('>');
          out.write(' ');
          out.print( PageContextImpl.proprietaryEvaluate("${artist.albumCount}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write(" </a>\n                    </td>\n                    <td class=\"tracks\">\n                        <a href=\"");
          out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write("/browseTrack/");
          out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write('/');
          // The tracks link has the same shape as the album link, pointing at browseTrack and
          // showing artist.trackCount.
          if (_jspx_meth_encrypt_6(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("/backUrl=");
          out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
          out.write('"');
          out.write('>');
          out.write(' ');
          out.print( PageContextImpl.proprietaryEvaluate("${artist.trackCount}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
          out.write(" </a>\n                    </td>\n                    ");
          // The action cells of the row depend on the session playlist, so they are handed to a
          // c:choose.
          if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n                </tr>\n            ");
          int evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the end of the loop returns true. The finally block below still runs on
      // that path too.
      if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      // Pops each BodyContent that a nested tag pushed but had not popped when the exception hit,
      // restoring the page writer. The exception then goes to doCatch.
      while (_jspx_push_body_count_c_forEach_3[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_3.doCatch(_jspx_exception);
    } finally {
      // doFinally resets the loop tag's state. Returning the handler here covers normal ends,
      // early returns and exceptions alike.
      _jspx_th_c_forEach_3.doFinally();
      forEachPool.reuse(_jspx_th_c_forEach_3);
    }
    return false;
  }

  /**
   * Adds a check cell per row while a playlist exists. Its id is artist plus the 1-based count,
   * and its value is encode64(artist.name), so the submitted form carries one artist parameter per
   * checked row.
   */
  private boolean _jspx_meth_c_if_6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_6 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_forEach_3);
    _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty sessionScope.playlist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
      do {
        out.write("\n                        <td class=\"check\"><input type=\"checkbox\" name=\"artist\" id=\"artist");
        out.print( PageContextImpl.proprietaryEvaluate("${loopStatus.count}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("\" value=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(artist.name)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncode64, false) );
        out.write("\" /></td>\n                    ");
        int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_6);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_6);
    return false;
  }

  /**
   * Writes (unknown) when unknown(artist.name) is true, and the name otherwise. c:out escapes the
   * output, so names with markup characters print as text.
   */
  private boolean _jspx_meth_c_out_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_forEach_3);
    _jspx_th_c_out_1.setValue( PageContextImpl.proprietaryEvaluate("${cwfn:choose(mtfn:unknown(artist.name), '(unknown)', artist.name)}", java.lang.Object.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_1);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * The body is artist= plus encodeUrl applied to encode64(artist.name). encode64 runs first, and
   * its result is then made URL-ready. The same body is used for the tracks, RSS, playlist, zip
   * and add links.
   */
  private boolean _jspx_meth_encrypt_5(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_5 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_5.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_5.setParent((Tag) _jspx_th_c_forEach_3);
    _jspx_th_encrypt_5.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_5 = _jspx_th_encrypt_5.doStartTag();
    if (_jspx_eval_encrypt_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // The push is counted so the loop's catch can pop it if something throws before the
        // matching popBody below.
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_5.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_5.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        // The count goes back down once the body writer is popped, keeping it equal to the number
        // of writers still pushed.
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_5.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_5);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_5);
    return false;
  }

  /**
   * Builds the encrypted artist segment for the browseTrack link; the body is the same as for the
   * album link.
   */
  private boolean _jspx_meth_encrypt_6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_6 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_6.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_6.setParent((Tag) _jspx_th_c_forEach_3);
    _jspx_th_encrypt_6.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_6 = _jspx_th_encrypt_6.doStartTag();
    if (_jspx_eval_encrypt_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_6.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_6.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_6.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_6);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_6);
    return false;
  }

  /**
   * Chooses the action cells: icon cells from _jspx_meth_c_when_1 when no session playlist exists,
   * or the add cell from _jspx_meth_c_otherwise_1. JSTL's choose renders only the first branch
   * whose condition holds.
   */
  private boolean _jspx_meth_c_choose_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_3);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n                        ");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      choosePool.reuse(_jspx_th_c_choose_1);
      return true;
    }
    choosePool.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * The branch for an empty session playlist holds four independent icon cells. Each is shown only
   * when both the user's flag and the matching config flag are true.
   */
  private boolean _jspx_meth_c_when_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty sessionScope.playlist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n                            ");
        if (_jspx_meth_c_if_7(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                            ");
        if (_jspx_meth_c_if_8(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                            ");
        if (_jspx_meth_c_if_9(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                            ");
        if (_jspx_meth_c_if_10(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      whenPool.reuse(_jspx_th_c_when_1);
      return true;
    }
    whenPool.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * The RSS icon needs both authUser.rss and config.showRss to be true. The feed address uses
   * permServletUrl instead of servletUrl and ends in the virtual artist name plus .xml.
   */
  private boolean _jspx_meth_c_if_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_7 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${authUser.rss && config.showRss}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                <td class=\"icon\">\n                                    <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${permServletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/createRSS/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_7(_jspx_th_c_if_7, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write('/');
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:virtualArtistName(artist)}", java.lang.String.class, (PageContext)_jspx_page_context, fnVirtualArtistName, false) );
        out.write(".xml\">\n                                        <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/rss");
        // The image suffix comes from choose on the same parity test as the row class: '' and
        // '_odd'. Index 0 takes the first value, giving rss.gif, and index 1 the second, giving
        // rss_odd.gif.
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\"\n                                             alt=\"rss\" /> </a>\n                                </td>\n                            ");
        int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_7);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_7);
    return false;
  }

  /**
   * Builds the encrypted artist segment of the createRSS link, with this c:if handler as its
   * parent.
   */
  private boolean _jspx_meth_encrypt_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_7 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_7.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_7.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_encrypt_7.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_7 = _jspx_th_encrypt_7.doStartTag();
    if (_jspx_eval_encrypt_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_7.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_7.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_7.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_7);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_7);
    return false;
  }

  /**
   * The playlist icon needs authUser.playlist and config.showPlaylist. The link name is the
   * virtual artist name, a dot and config.playlistFileSuffix, so a suffix of m3u gives a name
   * ending in .m3u.
   */
  private boolean _jspx_meth_c_if_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_8 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${authUser.playlist && config.showPlaylist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                <td class=\"icon\">\n                                    <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/createPlaylist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_8(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write('/');
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:virtualArtistName(artist)}", java.lang.String.class, (PageContext)_jspx_page_context, fnVirtualArtistName, false) );
        out.write('.');
        out.print( PageContextImpl.proprietaryEvaluate("${config.playlistFileSuffix}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("\">\n                                        <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/playlist");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\"\n                                             alt=\"playlist\" /> </a>\n                                </td>\n                            ");
        int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_8);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_8);
    return false;
  }

  /**
   * Builds the encrypted artist segment of the createPlaylist link, with this c:if handler as its
   * parent.
   */
  private boolean _jspx_meth_encrypt_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_8 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_8.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_8.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_encrypt_8.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_8 = _jspx_th_encrypt_8.doStartTag();
    if (_jspx_eval_encrypt_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_8 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_8.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_8.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_8 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_8.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_8);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_8);
    return false;
  }

  /**
   * The player icon needs authUser.player and config.showPlayer. Its click calls openPlayer with
   * the flash player's address. That address carries a playlist_url pointing at createPlaylist
   * with a .xspf name, so the link itself goes nowhere (href #).
   */
  private boolean _jspx_meth_c_if_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_9 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_9.setPageContext(_jspx_page_context);
    _jspx_th_c_if_9.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${authUser.player && config.showPlayer}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
    if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                <td class=\"icon\">\n                                    <a href=\"#\" onclick=\"openPlayer('");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        // "&amp;" is written because the query string sits inside an HTML attribute. The browser
        // turns it back into '&' before the script runs.
        out.write("/flashplayer/xspf_player.swf?autoplay=true&amp;autoload=true&amp;playlist_url=");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/createPlaylist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_9(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write('/');
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:virtualArtistName(artist)}", java.lang.String.class, (PageContext)_jspx_page_context, fnVirtualArtistName, false) );
        out.write(".xspf')\">\n                                        <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/player");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\"\n                                             alt=\"player\" /> </a>\n                                </td>\n                            ");
        int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_9);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_9);
    return false;
  }

  /**
   * Unlike the other artist segments, this body starts with type=Xspf/playerRequest=true/ before
   * the artist, so the playlist request carries those two settings as well.
   */
  private boolean _jspx_meth_encrypt_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_9 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_9.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_9.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_encrypt_9.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_9 = _jspx_th_encrypt_9.doStartTag();
    if (_jspx_eval_encrypt_9 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_9 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_9.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_9.doInitBody();
      }
      do {
        out.write("type=Xspf/playerRequest=true/artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_9 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_9.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_9);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_9);
    return false;
  }

  /**
   * The download cell needs authUser.download and config.showDownload. Inside it, a c:choose
   * decides between a zip link and a limit message.
   */
  private boolean _jspx_meth_c_if_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_10 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_10.setPageContext(_jspx_page_context);
    _jspx_th_c_if_10.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_if_10.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${authUser.download && config.showDownload}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
    if (_jspx_eval_c_if_10 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                <td class=\"icon\">\n                                    ");
        if (_jspx_meth_c_choose_2(_jspx_th_c_if_10, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                                </td>\n                            ");
        int evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_10);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_10);
    return false;
  }

  /**
   * Picks the zip link from _jspx_meth_c_when_2 when the track count is within the user's limit,
   * and the alert from _jspx_meth_c_otherwise_2 otherwise.
   */
  private boolean _jspx_meth_c_choose_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_2 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_if_10);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                        ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                                        ");
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n                                    ");
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      choosePool.reuse(_jspx_th_c_choose_2);
      return true;
    }
    choosePool.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * A maximumZipEntries of 0 or less means no limit. With a limit of 100, an artist with 80 tracks
   * gets the zip link, and one with 120 falls through to the otherwise branch.
   */
  private boolean _jspx_meth_c_when_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_2 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
    _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${authUser.maximumZipEntries <= 0 || artist.trackCount <= authUser.maximumZipEntries}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                            <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/getZipArchive/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_10(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write('/');
        // The archive name is the virtual artist name plus .zip.
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:virtualArtistName(artist)}", java.lang.String.class, (PageContext)_jspx_page_context, fnVirtualArtistName, false) );
        out.write(".zip\">\n                                                <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/download");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\" alt=\"");
        if (_jspx_meth_fmt_message_10(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\" /></a>\n                                        ");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      whenPool.reuse(_jspx_th_c_when_2);
      return true;
    }
    whenPool.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Builds the encrypted artist segment of the getZipArchive link.
   */
  private boolean _jspx_meth_encrypt_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_10 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_10.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_10.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_encrypt_10.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_10 = _jspx_th_encrypt_10.doStartTag();
    if (_jspx_eval_encrypt_10 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_10 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_10.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_10.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_10 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_10.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_10);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_10);
    return false;
  }

  /**
   * Writes the text for key download into the alt attribute of the zip image.
   */
  private boolean _jspx_meth_fmt_message_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_10 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_fmt_message_10.setKey("download");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Over the limit, the same download image is shown, but its link goes nowhere (href #). A click
   * shows the error.zipLimit text in an alert.
   */
  private boolean _jspx_meth_c_otherwise_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_2 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                            <a href=\"#\" onclick=\"alert('");
        if (_jspx_meth_fmt_message_11(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("')\">\n                                                <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/download");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\" alt=\"");
        if (_jspx_meth_fmt_message_12(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\" /></a>\n                                        ");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
      otherwisePool.reuse(_jspx_th_c_otherwise_2);
      return true;
    }
    otherwisePool.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * This message has a body, so the handler comes from messagePool rather than messageNoBodyPool.
   * Its nested fmt:param supplies the pattern's first argument, so with a limit of 100 the text
   * contains 100 where the first placeholder stood.
   */
  private boolean _jspx_meth_fmt_message_11(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_11 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messagePool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_c_otherwise_2);
    _jspx_th_fmt_message_11.setKey("error.zipLimit");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_eval_fmt_message_11 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_message_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // The pushed body is counted like the encrypt tags' bodies, so an exception inside the
        // param tag still leaves the writer stack restorable.
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_fmt_message_11.setBodyContent((BodyContent) out);
        _jspx_th_fmt_message_11.doInitBody();
      }
      do {
        if (_jspx_meth_fmt_param_0(_jspx_th_fmt_message_11, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        int evalDoAfterBody = _jspx_th_fmt_message_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_message_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Adds authUser.maximumZipEntries as the next argument of the enclosing fmt:message. The parent
   * has to be that MessageTag, since the param is handed to its parent.
   */
  private boolean _jspx_meth_fmt_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_message_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.ParamTag _jspx_th_fmt_param_0 = (org.apache.taglibs.standard.tag.rt.fmt.ParamTag) paramPool.get(org.apache.taglibs.standard.tag.rt.fmt.ParamTag.class);
    _jspx_th_fmt_param_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_param_0.setParent((Tag) _jspx_th_fmt_message_11);
    _jspx_th_fmt_param_0.setValue( PageContextImpl.proprietaryEvaluate("${authUser.maximumZipEntries}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false) );
    _jspx_th_fmt_param_0.doStartTag();
    if (_jspx_th_fmt_param_0.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_fmt_param_0);
      return true;
    }
    paramPool.reuse(_jspx_th_fmt_param_0);
    return false;
  }

  /**
   * Writes the text for key download into the alt attribute in the over-limit case too.
   */
  private boolean _jspx_meth_fmt_message_12(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_12 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_c_otherwise_2);
    _jspx_th_fmt_message_12.setKey("download");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * With a session playlist, the row's only action is an add icon. Its link carries the encrypted
   * artist and encode64(backUrl), so the add request can lead back to this view.
   */
  private boolean _jspx_meth_c_otherwise_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n                            <td class=\"icon\">\n                                <a href=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/addToPlaylist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_11(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("/backUrl=");
        out.print( PageContextImpl.proprietaryEvaluate("${mtfn:encode64(backUrl)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        out.write("\">\n                                    <img src=\"");
        out.print( PageContextImpl.proprietaryEvaluate("${appUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/images/add");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:choose(loopStatus.index % 2 == 0, '', '_odd')}", java.lang.String.class, (PageContext)_jspx_page_context, fnChooseUnknown, false) );
        out.write(".gif\" alt=\"add\" /> </a>\n                            </td>\n                        ");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
      otherwisePool.reuse(_jspx_th_c_otherwise_1);
      return true;
    }
    otherwisePool.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Builds the encrypted artist segment of the addToPlaylist link, with the otherwise handler as
   * its parent.
   */
  private boolean _jspx_meth_encrypt_11(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_11 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_11.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_11.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_encrypt_11.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_11 = _jspx_th_encrypt_11.doStartTag();
    if (_jspx_eval_encrypt_11 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_3[0]++;
        _jspx_th_encrypt_11.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_11.doInitBody();
      }
      do {
        out.write("artist=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(mtfn:encode64(artist.name))}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_3[0]--;
      }
    }
    if (_jspx_th_encrypt_11.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_11);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_11);
    return false;
  }

  /**
   * The bottom pager appears only when ${indexPager} is set. It overwrites pager, pagerCommand and
   * pagerCurrent, so it must run after the top pager's include has read them.
   */
  private boolean _jspx_meth_c_if_15(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // request and response are fetched from the page context, because the include below needs them
    // and they are not passed in as arguments.
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_15 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_15.setPageContext(_jspx_page_context);
    _jspx_th_c_if_15.setParent(null);
    _jspx_th_c_if_15.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty indexPager}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_15 = _jspx_th_c_if_15.doStartTag();
    if (_jspx_eval_c_if_15 != Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        if (_jspx_meth_c_set_17(_jspx_th_c_if_15, _jspx_page_context))
          return true;
        out.write("\n            ");
        if (_jspx_meth_c_set_18(_jspx_th_c_if_15, _jspx_page_context))
          return true;
        out.write("\n            ");
        if (_jspx_meth_c_set_19(_jspx_th_c_if_15, _jspx_page_context))
          return true;
        out.write("\n            ");
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "incl_bottomPager.jsp", out, false);
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_if_15.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_15.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_15);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_15);
    return false;
  }

  /**
   * Replaces the request attribute pager with the index pager object.
   */
  private boolean _jspx_meth_c_set_17(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_15, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_17 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_17.setPageContext(_jspx_page_context);
    _jspx_th_c_set_17.setParent((Tag) _jspx_th_c_if_15);
    _jspx_th_c_set_17.setVar("pager");
    _jspx_th_c_set_17.setScope("request");
    _jspx_th_c_set_17.setValue(PageContextImpl.proprietaryEvaluate("${indexPager}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false));
    _jspx_th_c_set_17.doStartTag();
    if (_jspx_th_c_set_17.doEndTag() == Tag.SKIP_PAGE) {
      setValuePool.reuse(_jspx_th_c_set_17);
      return true;
    }
    setValuePool.reuse(_jspx_th_c_set_17);
    return false;
  }

  /**
   * Builds the bottom pager's pagerCommand from the body: servletUrl, /browseArtist/, auth, the
   * encrypted segment, the literal /index={index}, and /backUrl= with param.backUrl.
   */
  private boolean _jspx_meth_c_set_18(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_15, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_18 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setScopePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_18.setPageContext(_jspx_page_context);
    _jspx_th_c_set_18.setParent((Tag) _jspx_th_c_if_15);
    _jspx_th_c_set_18.setVar("pagerCommand");
    _jspx_th_c_set_18.setScope("request");
    int _jspx_eval_c_set_18 = _jspx_th_c_set_18.doStartTag();
    if (_jspx_eval_c_set_18 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_18 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_18.setBodyContent((BodyContent) out);
        _jspx_th_c_set_18.doInitBody();
      }
      do {
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/browseArtist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write('/');
        if (_jspx_meth_encrypt_12(_jspx_th_c_set_18, _jspx_page_context))
          return true;
        out.write("/index={index}/backUrl=");
        // param.backUrl is copied as it arrived, only XML-escaped, not decoded or re-encoded.
        out.print( org.apache.taglibs.standard.functions.Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${param.backUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)) );
        int evalDoAfterBody = _jspx_th_c_set_18.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_18 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_18.doEndTag() == Tag.SKIP_PAGE) {
      setScopePool.reuse(_jspx_th_c_set_18);
      return true;
    }
    setScopePool.reuse(_jspx_th_c_set_18);
    return false;
  }

  /**
   * The body is page, album and genre, with album and genre passed through encodeUrl. With page=2
   * it starts page=2/album=. The order of the fields differs from the body that
   * _jspx_meth_encrypt_0 builds.
   */
  private boolean _jspx_meth_encrypt_12(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_18, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_12 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_12.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_12.setParent((Tag) _jspx_th_c_set_18);
    _jspx_th_encrypt_12.setKey((SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_encrypt_12 = _jspx_th_encrypt_12.doStartTag();
    if (_jspx_eval_encrypt_12 != Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_12 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_encrypt_12.setBodyContent((BodyContent) out);
        _jspx_th_encrypt_12.doInitBody();
      }
      do {
        out.write("page=");
        out.print( PageContextImpl.proprietaryEvaluate("${param.page}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/album=");
        // fnEncodeUrlEncode64 is passed because it also maps encodeUrl; the expression calls only
        // that function.
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(param.album)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        out.write("/genre=");
        out.print( PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(param.genre)}", java.lang.String.class, (PageContext)_jspx_page_context, fnEncodeUrlEncode64, false) );
        int evalDoAfterBody = _jspx_th_encrypt_12.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_12 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_encrypt_12.doEndTag() == Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_12);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_12);
    return false;
  }

  /**
   * pagerCurrent comes from choose, with the condition that index is non-empty, and the values
   * param.index and '0'. A request with index=4 makes the test true, and one without an index
   * makes it false.
   */
  private boolean _jspx_meth_c_set_19(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_15, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_19 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_19.setPageContext(_jspx_page_context);
    _jspx_th_c_set_19.setParent((Tag) _jspx_th_c_if_15);
    _jspx_th_c_set_19.setVar("pagerCurrent");
    _jspx_th_c_set_19.setScope("request");
    _jspx_th_c_set_19.setValue(PageContextImpl.proprietaryEvaluate("${cwfn:choose(!empty param.index, param.index, '0')}", java.lang.Object.class, (PageContext)_jspx_page_context, fnChooseUnknown, false));
    _jspx_th_c_set_19.doStartTag();
    if (_jspx_th_c_set_19.doEndTag() == Tag.SKIP_PAGE) {
      setValuePool.reuse(_jspx_th_c_set_19);
      return true;
    }
    setValuePool.reuse(_jspx_th_c_set_19);
    return false;
  }

  /**
   * Adds the add-selected button only while a session playlist exists, the same condition as the
   * check cells it submits.
   */
  private boolean _jspx_meth_c_if_16(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_16 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_16.setPageContext(_jspx_page_context);
    _jspx_th_c_if_16.setParent(null);
    _jspx_th_c_if_16.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty sessionScope.playlist}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
    int _jspx_eval_c_if_16 = _jspx_th_c_if_16.doStartTag();
    if (_jspx_eval_c_if_16 != Tag.SKIP_BODY) {
      do {
        // The form's action starts empty. The button's click points it at addToPlaylist before
        // submitting, so the checked artist boxes and the hidden backUrl post there.
        out.write("\n            <div class=\"buttons\">\n                <input type=\"submit\" onclick=\"document.forms['browse'].action = '");
        out.print( PageContextImpl.proprietaryEvaluate("${servletUrl}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("/addToPlaylist/");
        out.print( PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext)_jspx_page_context, null, false) );
        out.write("'\" value=\"");
        if (_jspx_meth_fmt_message_13(_jspx_th_c_if_16, _jspx_page_context))
          return true;
        out.write("\" />\n            </div>\n        ");
        int evalDoAfterBody = _jspx_th_c_if_16.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_16.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_16);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_16);
    return false;
  }

  /**
   * Writes the text for key addSelected as the button label.
   */
  private boolean _jspx_meth_fmt_message_13(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_16, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_13 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) messageNoBodyPool.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_c_if_16);
    _jspx_th_fmt_message_13.setKey("addSelected");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      messageNoBodyPool.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    messageNoBodyPool.reuse(_jspx_th_fmt_message_13);
    return false;
  }
}
