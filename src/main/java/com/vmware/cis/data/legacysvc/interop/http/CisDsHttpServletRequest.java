/*
 * Wraps a caller-supplied HttpSession in an object with the HttpServletRequest type, so code
 * written against that interface can reach the session and keep per-request attributes. The
 * constructor must run with a non-null session, which then stays fixed for the object's lifetime.
 * Request attributes live in this object's own map, apart from the session: setting or removing
 * one here does not change the session's attributes, and the reverse is also true. Once
 * constructed, the object has no order of calls to respect, and its map is the only state that
 * changes.
 */
package com.vmware.cis.data.legacysvc.interop.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.Part;

/**
 * Minimal HttpServletRequest that backs only the session and the attribute store. Every other
 * method throws UnsupportedOperationException, so it can only be handed to code that touches
 * nothing beyond getSession and the attribute methods.
 */
public class CisDsHttpServletRequest implements HttpServletRequest {
   /**
    * ConcurrentHashMap lets several threads share one request's attributes. It also rejects null
    * keys and values, so getAttribute, setAttribute and removeAttribute throw NullPointerException
    * for a null name, and setAttribute does too for a null value.
    */
   private final ConcurrentMap<String, Object> _attributes;
   /**
    * Final and checked in the constructor, so after a successful construction this reference is
    * never null and never replaced.
    */
   private final HttpSession _session;

   /**
    * The session is required up front because both getSession variants return it directly with no
    * further check.
    */
   public CisDsHttpServletRequest(HttpSession session)  {
      // The map is built before the null check. If the check throws, the half-built object is
      // simply never returned, so this order is harmless.
      _attributes = new ConcurrentHashMap<String, Object>();
      // Rejecting null here is what makes getSession safe to call without a null check. A null
      // session fails at construction with IllegalArgumentException, not later with
      // NullPointerException at the point of use.
      if (session == null) {
         throw new IllegalArgumentException("The session should not be null");
      }

      _session = session;
   }

   /**
    * The create flag is ignored. The session passed to the constructor is always returned, and
    * none is ever created.
    */
   @Override
   public HttpSession getSession(boolean create) {
      return _session;
   }

   /**
    * Returns the same instance as getSession(true) and getSession(false), so every session lookup
    * through this request sees one shared session object.
    */
   @Override
   public HttpSession getSession() {
      return _session;
   }

   @Override
   public Object getAttribute(String name) {
      // A name that was never set or was removed returns null, because that is what the map's get
      // gives for an absent key. For example, after setAttribute("a", x), getAttribute("a")
      // returns x and getAttribute("b") returns null.
      return _attributes.get(name);
   }

   /**
    * The enumeration wraps a live key-set iterator, which is weakly consistent. Attributes set or
    * removed while enumerating never cause ConcurrentModificationException, but they may or may
    * not appear.
    */
   @Override
   public Enumeration<String> getAttributeNames() {
      Set<String> attrNames = _attributes.keySet();
      // The iterator is taken once, when getAttributeNames is called, so each returned enumeration
      // can be walked only once. Calling getAttributeNames again gives a fresh pass over the
      // current keys.
      final Iterator<String> iter = attrNames.iterator();

      return new Enumeration<String>() {
         @Override
         public boolean hasMoreElements() {
            return iter.hasNext();
         }

         @Override
         public String nextElement() {
            // Past the last key, the iterator throws NoSuchElementException, which is the
            // behaviour the Enumeration contract expects from nextElement.
            return iter.next();
         }
      };
   }

   /**
    * Stores or replaces the value under name. Callers must use removeAttribute to clear an entry,
    * because a null value throws.
    */
   @Override
   public void setAttribute(String name, Object o)
   {
      // A second put under the same name silently replaces the earlier value. No listener of any
      // kind is notified, because nothing here calls out when attributes change.
      _attributes.put(name, o);
   }

   @Override
   public void removeAttribute(String name)
   {
      // Removing a name that is not present does nothing and raises no error. After removal,
      // getAttribute returns null for that name.
      _attributes.remove(name);
   }

   /**
    * From here on no request data exists. Encoding, body, parameter, header, address, path,
    * locale, security, async and multipart calls all throw UnsupportedOperationException rather
    * than returning defaults, so an accidental dependency fails loudly.
    */
   @Override
   public String getCharacterEncoding() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public void setCharacterEncoding(String env) throws UnsupportedEncodingException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getContentLength() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getContentType() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public ServletInputStream getInputStream() throws IOException {
      // With both getInputStream and getReader throwing, there is no way to read a request body
      // through this object.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getParameter(String name) {
      // No parameters exist, and the query string and parameter map throw too, so callers cannot
      // tell an empty request from a populated one; they simply fail.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<String> getParameterNames() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String[] getParameterValues(String name) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Map<String, String[]> getParameterMap() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getProtocol() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getScheme() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getServerName() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getServerPort() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public BufferedReader getReader() throws IOException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteAddr() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteHost() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Locale getLocale() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<Locale> getLocales() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isSecure() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public RequestDispatcher getRequestDispatcher(String path) {
      // Because dispatchers cannot be obtained, forward and include cannot be done with this
      // request.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRealPath(String path) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getRemotePort() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getLocalName() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getLocalAddr() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getLocalPort() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getAuthType() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Cookie[] getCookies() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public long getDateHeader(String name) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getHeader(String name) {
      // Header lookups throw instead of returning null for an absent header, so code that probes
      // for optional headers will fail here rather than take its "not present" branch.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<String> getHeaders(String name) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<String> getHeaderNames() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getIntHeader(String name) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getMethod() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getPathInfo() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getPathTranslated() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getContextPath() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getQueryString() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteUser() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isUserInRole(String role) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Principal getUserPrincipal() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRequestedSessionId() {
      // The requested-session-id queries throw even though a session is held. Code that needs the
      // id can get it through getSession().getId() instead.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRequestURI() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public StringBuffer getRequestURL() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getServletPath() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdValid() {
      // isRequestedSessionIdValid throws rather than reporting true or false for the held session.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromCookie() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromURL() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromUrl() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Part getPart(String name) throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext getAsyncContext() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public DispatcherType getDispatcherType() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public ServletContext getServletContext() {
      // A servlet context cannot be reached through this request. The HttpSession interface has
      // its own getServletContext, which is reached through getSession().
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isAsyncStarted() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Async support is not reported as false: this query throws like the rest.
    */
   @Override
   public boolean isAsyncSupported() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext startAsync() throws IllegalStateException {
      // Neither startAsync overload can be used, so any processing with this request stays on the
      // calling thread.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext startAsync(ServletRequest servletRequest,
         ServletResponse servletResponse) throws IllegalStateException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean authenticate(HttpServletResponse response) throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Collection<Part> getParts() throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * login and logout also throw, so authentication state cannot change through this object.
    */
   @Override
   public void login(String user, String password) throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public void logout() throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   // The three calls servlet 3.1 adds are unsupported like the others.
   @Override
   public long getContentLengthLong() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String changeSessionId() {
      // The held session's id cannot be rotated through this request. Its identity stays as it was
      // when it was passed to the constructor.
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public <T extends javax.servlet.http.HttpUpgradeHandler> T upgrade(Class<T> handlerClass) {
      // Protocol upgrade throws before handlerClass is looked at, so no handler instance is ever
      // created and no upgrade happens.
      throw new UnsupportedOperationException("Unsupported operation");
   }
}
