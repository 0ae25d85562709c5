/*
 * Adapts one fixed HttpSession to the HttpServletRequest interface so that code expecting a
 * request can reach that session and keep request-scoped attributes. The session comes in through
 * the constructor, and both getSession overloads return that same instance. Attributes live in a
 * ConcurrentHashMap owned by each request object, so they are never shared between instances and
 * can be read and written from several threads. Every other method throws
 * UnsupportedOperationException, so any caller that reads headers, parameters, the body, cookies
 * or connection details fails at that call instead of getting an empty value.
 */
package com.vmware.ph.ceip.authentication;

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
 * Minimal request bound to a fixed session; only session and attribute
 * access are supported, everything else throws.
 */
public class DsHttpServletRequest implements HttpServletRequest {
   /**
    * Set once in the constructor and never reassigned; the null check there guarantees it is
    * non-null for the object's whole life.
    */
   private final HttpSession _session;
   /**
    * ConcurrentHashMap rejects null keys and null values, so a null name, or a null value in
    * setAttribute, makes the call throw NullPointerException instead of clearing the attribute;
    * use removeAttribute to clear one.
    */
   private final ConcurrentMap<String, Object> _attributes = new ConcurrentHashMap<String, Object>();

   /**
    * Constructor.
    * @param session - the session this request returns; must not be null.
    */
   public DsHttpServletRequest(HttpSession session) {
      // Checking here, rather than in the getters, means neither getSession overload can ever
      // return null.
      if (session == null) {
         throw new IllegalArgumentException("The session should not be null");
      }
      _session = session;
   }

   /**
    * The create flag is ignored: even getSession(false) returns the wrapped session, and no new
    * session is ever made or swapped in, including after the wrapped one has been invalidated.
    */
   @Override
   public HttpSession getSession(boolean create) {
      return _session;
   }

   @Override
   public HttpSession getSession() {
      return _session;
   }

   @Override
   public Object getAttribute(String name) {
      // Returns null for a name that was never set or was removed; a null name throws
      // NullPointerException from the map.
      return _attributes.get(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      // The Enumeration wraps the live key set's iterator instead of a copy. ConcurrentHashMap
      // iterators are weakly consistent, so setting or removing attributes while enumerating never
      // throws ConcurrentModificationException, but those changes may or may not show up.
      Set<String> attrNames = _attributes.keySet();
      final Iterator<String> iter = attrNames.iterator();
      return new Enumeration<String>() {
        public boolean hasMoreElements() {
           return iter.hasNext();
        }
        // Calling nextElement after hasMoreElements returns false propagates
        // NoSuchElementException from the iterator.
        public String nextElement() {
           return iter.next();
        }
      };
   }

   @Override
   public void setAttribute(String name, Object value) {
      // A second call with the same name replaces the earlier value; no listeners are notified.
      _attributes.put(name, value);
   }

   @Override
   public void removeAttribute(String name) {
      // Removing a name that is not present is a no-op.
      _attributes.remove(name);

   }

   /**
    * This and every method below throw the same exception with the same message, so a stack trace
    * is the only way to tell which call failed. The exception is unchecked, so it passes through
    * catch blocks written for IOException or ServletException.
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
   public long getContentLengthLong() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String changeSessionId() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Protocol upgrade throws before the handler class is looked at, so no handler is created.
    */
   @Override
   public <T extends javax.servlet.http.HttpUpgradeHandler> T upgrade(Class<T> handlerClass)
         throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getContentType() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public ServletInputStream getInputStream() throws IOException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Throws rather than returning null for a missing parameter, so code that probes optional
    * parameters cannot be given this request; the same holds for the other parameter methods
    * below.
    */
   @Override
   public String getParameter(String name) {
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

   /**
    * Like every header accessor here, throws instead of returning null or -1 for an absent header.
    */
   @Override
   public String getHeader(String name) {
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

   /**
    * Session-id queries throw even though a session is always present, so checks on how the
    * session was found cannot run against this object.
    */
   @Override
   public String getRequestedSessionId() {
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
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isAsyncStarted() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isAsyncSupported() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Throws UnsupportedOperationException, not the declared IllegalStateException, so a caller
    * that catches only IllegalStateException to detect missing async support will not catch it.
    */
   @Override
   public AsyncContext startAsync() throws IllegalStateException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext startAsync(ServletRequest request, ServletResponse response)
         throws IllegalStateException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * authenticate, login and logout declare ServletException but throw an unchecked exception
    * instead, so code that handles authentication failure by catching ServletException does not
    * see this one.
    */
   @Override
   public boolean authenticate(HttpServletResponse response) throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Collection<Part> getParts() throws IOException, ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public void login(String username, String password) throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Logout leaves the wrapped session and all stored attributes untouched, because the method
    * throws before doing anything.
    */
   @Override
   public void logout() throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

}
