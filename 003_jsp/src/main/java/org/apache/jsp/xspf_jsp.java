/*
 * Serves an XSPF playlist as UTF-8 XML, with one track element for each item in the "tracks"
 * attribute. _jspInit builds five tag-handler pools. Each helper method borrows a handler from a
 * pool, sets it up, runs it and hands it back, and _jspDestroy releases the pools. _jspService
 * sets a resource bundle, writes the playlist header and calls the loop helper, which writes each
 * track's fields through nested helpers. Every helper returns true when its tag asks to skip the
 * rest of the page, and each caller then returns at once, so the closing markup is not written.
 * The loop and its encrypt helpers share a one-element counter of pushed body buffers, which lets
 * the loop's catch block unwind them.
 */
package org.apache.jsp;

import de.tormetix.mytunesrss.datastore.statement.Track;
import de.tormetix.mytunesrss.jsp.MyTunesFunctions;
import de.tormetix.utils.MiscUtils;
import de.tormetix.utils.jsp.TormetixFunctions;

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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;

public final class xspf_jsp extends HttpJspBase
        implements JspSourceDependent {

  private static java.util.List jspDependants;

  /**
   * Binds the EL name cwfn:encodeUrl to MiscUtils.encodeUrl(String); each of the three encrypt
   * bodies uses it to write the track id.
   */
  private static ProtectedFunctionMapper encodeUrlMapper = ProtectedFunctionMapper.getMapForFunction("cwfn:encodeUrl", MiscUtils.class, "encodeUrl", new Class[] { String.class });

  /**
   * Binds mtfn:virtualTrackName to a method taking a Track; its result becomes the file-name part
   * of the play location.
   */
  private static ProtectedFunctionMapper virtualTrackNameMapper = ProtectedFunctionMapper.getMapForFunction("mtfn:virtualTrackName", MyTunesFunctions.class, "virtualTrackName", new Class[] { Track.class });

  /**
   * Binds mtfn:suffix to a method taking a Track; its result is written after the dot that ends
   * the play location.
   */
  private static ProtectedFunctionMapper suffixMapper = ProtectedFunctionMapper.getMapForFunction("mtfn:suffix", MyTunesFunctions.class, "suffix", new Class[] { Track.class });

  /**
   * A single mapper that holds two functions, because the artist and album expressions call both
   * of them in one expression, while each getMapForFunction mapper holds only one.
   */
  private static ProtectedFunctionMapper choiceMapper = ProtectedFunctionMapper.getInstance();

  // functions used by the artist and album expressions
  static {
    choiceMapper.mapFunction("cwfn:choose", TormetixFunctions.class, "choose", new Class[] { boolean.class, Object.class, Object.class });
    choiceMapper.mapFunction("mtfn:unknown", MyTunesFunctions.class, "unknown", new Class[] { String.class });
  }

  /**
   * One pool per tag class; the three encrypt helpers share encryptPool, and the four c:out
   * helpers share outPool.
   */
  private TagHandlerPool setBundlePool;
  private TagHandlerPool forEachPool;
  private TagHandlerPool encryptPool;
  private TagHandlerPool outPool;
  private TagHandlerPool ifPool;

  public Object getDependants() {
    return jspDependants;
  }

  /**
   * Must run before _jspService, since every helper calls get on these fields and would fail on a
   * null pool.
   */
  public void _jspInit() {
    setBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    forEachPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    encryptPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    outPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken down.
   */
  public void _jspDestroy() {
    setBundlePool.release();
    forEachPool.release();
    encryptPool.release();
    outPool.release();
    ifPool.release();
  }

  /**
   * Handles one request: it writes the fixed playlist frame and delegates the track list to the
   * loop helper, and any failure discards the buffered output before the error is handled.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // Set before the page context and writer exist, so the header is in place before any output;
      // the charset matches the XML declaration written below.
      response.setContentType("application/xspf+xml;charset=UTF-8");
      // Asks for a session, an 8192-character buffer and auto-flush; while output still fits in
      // the buffer, the error path below can clear it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // If the bundle tag asks to skip the page, the method returns before any XML is written.
      if (_jspx_meth_fmt_setBundle_0(_jspx_page_context))
        return;
      // The XML declaration has to be the first characters of the body, so no output may be added
      // above this line.
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      out.write("<playlist version=\"1\" xmlns=\"http://xspf.org/ns/0/\">\n");
      out.write("    <creator>Tormetix MyTunesRSS</creator>\n");
      out.write("    <info>http://www.tormetix.de</info>\n");
      out.write("    <trackList>\n");
      out.write("        ");
      // A true result means a nested tag ended the page, so the trackList and playlist closing
      // tags are left out.
      if (_jspx_meth_c_forEach_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("    </trackList>\n");
      out.write("</playlist>\n");
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag to end a page, so it is swallowed with no
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards any partial XML still in the buffer so that the error output does not follow
        // half a playlist; a zero-sized buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns and exceptions, so the page context is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Sets the base name of the page's localization context and returns true only if the tag's
   * doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:setBundle
    org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag) setBundlePool.get(org.apache.taglibs.standard.tag.rt.fmt.SetBundleTag.class);
    _jspx_th_fmt_setBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("de.tormetix.mytunesrss.MyTunesRssWeb");
    // The result is ignored because the tag has no body; only doEndTag decides whether the page
    // goes on.
    _jspx_th_fmt_setBundle_0.doStartTag();
    if (_jspx_th_fmt_setBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler goes back to the pool on both paths, so it is never leaked.
      setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
      return true;
    }
    setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Writes one track element for each entry of "tracks" and returns true if any nested tag asks to
   * skip the page.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    // "tracks" is looked up through the usual attribute scopes, and each entry is exposed as the
    // page attribute "item", which every nested expression reads.
    _jspx_th_c_forEach_0.setItems(PageContextImpl.proprietaryEvaluate("${tracks}", java.lang.Object.class, _jspx_page_context, null, false));
    _jspx_th_c_forEach_0.setVar("item");
    // An array, so that the nested helpers can raise and lower the same count through the
    // reference they are given.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      // When the tag skips its body, for example when there are no items, nothing is written and
      // the trackList stays empty.
      if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            <track>\n");
          out.write("                <location>");
          // The location is built as permServletUrl + "/playTrack/" + auth + "/" + encrypt output
          // + "/" + name + "." + suffix; with values P, A, E, "Song" and "mp3" it reads
          // P/playTrack/A/E/Song.mp3.
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${permServletUrl}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write("/playTrack/");
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write('/');
          // An early return still runs the finally block below, so doFinally is called and the
          // handler is put back in the pool.
          if (_jspx_meth_encrypt_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write('/');
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${mtfn:virtualTrackName(item)}", java.lang.String.class, (PageContext) _jspx_page_context, virtualTrackNameMapper, false));
          out.write('.');
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${mtfn:suffix(item)}", java.lang.String.class, (PageContext) _jspx_page_context, suffixMapper, false));
          out.write("</location>\n");
          out.write("                <creator>");
          // Artist, with a fallback text when it is judged unknown.
          if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</creator>\n");
          out.write("                <album>");
          if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</album>\n");
          out.write("                <title>");
          if (_jspx_meth_c_out_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</title>\n");
          out.write("                ");
          if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("                <duration>");
          // Seconds times 1000, so a time of 215 is written as 215000; EL treats a null time as 0,
          // which gives "0".
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${item.time * 1000}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write("</duration>\n");
          out.write("                <image>");
          // The image URL has the same prefix and encrypted segment as the location, but uses the
          // showTrackImage path and has no file name.
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${permServletUrl}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write("/showTrackImage/");
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write('/');
          if (_jspx_meth_encrypt_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</image>\n");
          out.write("                <info>");
          // The info URL follows the same pattern with the showTrackInfo path.
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${permServletUrl}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write("/showTrackInfo/");
          out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${auth}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
          out.write('/');
          if (_jspx_meth_encrypt_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</info>\n");
          out.write("            </track>\n");
          out.write("        ");
          // The tag returns EVAL_BODY_AGAIN while items remain and moves "item" to the next one,
          // so the loop ends after the last entry.
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // A SKIP_PAGE result from the end tag is passed up so that _jspService stops writing.
      if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } catch (Throwable exc) {
      // Pops every body buffer that an encrypt helper pushed but did not pop before the exception,
      // which restores the page writer, and then gives the exception to the tag's doCatch.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = pageContext.popBody();
      _jspx_th_c_forEach_0.doCatch(exc);
    } finally {
      // doFinally always runs before the handler goes back to the pool, so a pooled handler never
      // keeps state from an interrupted loop.
      _jspx_th_c_forEach_0.doFinally();
      forEachPool.reuse(_jspx_th_c_forEach_0);
    }
    // false tells _jspService to go on and close the playlist.
    return false;
  }

  /**
   * Writes "track=" plus the encoded id of the current item as the body of an encrypt tag, so the
   * tag gets that text instead of it going straight to the response; this is the location's
   * encrypted segment.
   */
  private boolean _jspx_meth_encrypt_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  encrypt
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_0 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_0.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    // The key comes from the "encryptionKey" attribute and is cast to SecretKey; the tag receives
    // null if no such attribute exists.
    _jspx_th_encrypt_0.setKey((javax.crypto.SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, _jspx_page_context, null, false));
    int _jspx_eval_encrypt_0 = _jspx_th_encrypt_0.doStartTag();
    if (_jspx_eval_encrypt_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered: a new writer is
      // pushed, and the local out writes into the tag's BodyContent.
      if (_jspx_eval_encrypt_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // Counted in the loop's shared array, so that if an exception escapes before the pop
        // below, the loop's catch block can still restore the writer.
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_encrypt_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_encrypt_0.doInitBody();
      }
      do {
        // For an id of 42 the body is "track=" followed by encodeUrl("42").
        out.write("track=");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(item.id)}", java.lang.String.class, (PageContext) _jspx_page_context, encodeUrlMapper, false));
        int evalDoAfterBody = _jspx_th_encrypt_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // The pop comes before doEndTag, so whatever the tag writes at its end goes to the
        // enclosing writer, and the count goes back down to keep it balanced.
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_0[0]--;
      }
    }
    // The handler goes back to the pool whether or not the page is skipped.
    if (_jspx_th_encrypt_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_0);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_0);
    return false;
  }

  /**
   * Writes the artist of the current item inside the creator element and returns true only when
   * the tag asks to skip the page.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    // When mtfn:unknown is true for the artist, choose yields the literal "(unknown)", and
    // otherwise the artist itself; the c:out tag XML-escapes the result by default, so a "&" in a
    // name stays well-formed.
    _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${cwfn:choose(mtfn:unknown(item.artist), '(unknown)', item.artist)}", java.lang.Object.class, (PageContext)_jspx_page_context, choiceMapper, false));
    // c:out writes its value during doStartTag; the result is ignored because the tag has no body.
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_0);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Works like the artist helper, but uses the album with the same "(unknown)" fallback.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    // The same choose and unknown pair as for the artist, so it also needs the two-function
    // mapper.
    _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${cwfn:choose(mtfn:unknown(item.album), '(unknown)', item.album)}", java.lang.Object.class, (PageContext)_jspx_page_context, choiceMapper, false));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_1);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Writes the track name as the title, escaped by c:out, with no fallback text.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_2.setValue(PageContextImpl.proprietaryEvaluate("${item.name}", java.lang.Object.class, (PageContext) _jspx_page_context, null, false));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_2);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Adds an annotation element holding the genre only when the genre is present, so no empty
   * annotation is written.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    // EL "empty" is true for null and for an empty string, so a genre of "" gives no annotation;
    // the cast is sound because "!empty" always yields a Boolean.
    _jspx_th_c_if_0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty item.genre}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("<annotation>");
        // The nested c:out has the if tag as its parent, but it still receives the loop's body
        // counter.
        if (_jspx_meth_c_out_3(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("</annotation>");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_c_if_0);
      return true;
    }
    ifPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Writes the escaped genre inside the annotation; it is only reached after the if helper's test
   * has passed.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
    // The value is read again here rather than passed in, so it comes from the same "item"
    // attribute that the test checked.
    _jspx_th_c_out_3.setValue(PageContextImpl.proprietaryEvaluate("${item.genre}", java.lang.Object.class, (PageContext) _jspx_page_context, null, false));
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      outPool.reuse(_jspx_th_c_out_3);
      return true;
    }
    outPool.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Produces the same encrypted "track=" segment as the location helper, but for the image URL,
   * and uses its own handler from the shared encrypt pool.
   */
  private boolean _jspx_meth_encrypt_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  encrypt
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_1 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_1.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    _jspx_th_encrypt_1.setKey((javax.crypto.SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, _jspx_page_context, null, false));
    int _jspx_eval_encrypt_1 = _jspx_th_encrypt_1.doStartTag();
    if (_jspx_eval_encrypt_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // Balanced by the decrement after the pop; the loop's catch block relies on the counter
        // matching the number of unpopped buffers.
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_encrypt_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_encrypt_1.doInitBody();
      }
      do {
        out.write("track=");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(item.id)}", java.lang.String.class, (PageContext) _jspx_page_context, encodeUrlMapper, false));
        int evalDoAfterBody = _jspx_th_encrypt_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_0[0]--;
      }
    }
    if (_jspx_th_encrypt_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_1);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_1);
    return false;
  }

  /**
   * Produces the encrypted segment of the info URL with the same body, the same key lookup and the
   * same push and pop pattern.
   */
  private boolean _jspx_meth_encrypt_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  encrypt
    de.tormetix.mytunesrss.jsp.EncryptTag _jspx_th_encrypt_2 = (de.tormetix.mytunesrss.jsp.EncryptTag) encryptPool.get(de.tormetix.mytunesrss.jsp.EncryptTag.class);
    _jspx_th_encrypt_2.setPageContext(_jspx_page_context);
    _jspx_th_encrypt_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
    _jspx_th_encrypt_2.setKey((javax.crypto.SecretKey) PageContextImpl.proprietaryEvaluate("${encryptionKey}", javax.crypto.SecretKey.class, _jspx_page_context, null, false));
    int _jspx_eval_encrypt_2 = _jspx_th_encrypt_2.doStartTag();
    if (_jspx_eval_encrypt_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_encrypt_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // Raised only when a buffer is actually pushed, so the loop's catch block pops exactly as
        // many buffers as are still open.
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_encrypt_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_encrypt_2.doInitBody();
      }
      do {
        out.write("track=");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${cwfn:encodeUrl(item.id)}", java.lang.String.class, (PageContext) _jspx_page_context, encodeUrlMapper, false));
        int evalDoAfterBody = _jspx_th_encrypt_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_encrypt_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Restores the enclosing writer before doEndTag, so the tag's result is written between
        // "/" and the closing info tag.
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_0[0]--;
      }
    }
    if (_jspx_th_encrypt_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      encryptPool.reuse(_jspx_th_encrypt_2);
      return true;
    }
    encryptPool.reuse(_jspx_th_encrypt_2);
    return false;
  }
}
