/*
 * Stores a session's attributes in memory under a fixed, non-null session id, so code written
 * against the servlet HttpSession interface can keep per-session values. The attributes live in a
 * concurrent map: the legacy getValue, putValue and removeValue methods delegate to their
 * attribute counterparts, and both name listings read the same live key view. Lifecycle and timing
 * queries throw UnsupportedOperationException, and invalidate does nothing. Every instance returns
 * one shared static ServletContext stub that answers only its context path and its display name;
 * each other context method throws.
 */
package com.vmware.cis.data.legacysvc.interop.http;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.Filter;
import javax.servlet.FilterRegistration;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.SessionCookieConfig;
import javax.servlet.SessionTrackingMode;
import javax.servlet.descriptor.JspConfigDescriptor;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * Implementation of HttpSession which holds the Data Service session
 * attributes. Most of the time and lifecycle related operations are
 * unsupported.
 */
public class CisDsHttpSession implements HttpSession {

   // The servlet context of the session
   private static final ServletContext _servletContext = createDummyServletContext();

   // The id of the session
   private final String _sessionId;

   // The values set in this session
   private final ConcurrentMap<String, Object> _attributes = new ConcurrentHashMap<>();

   /**
    * Instantiates a new session with the passed {@code sessionId} id.
    *
    * @param sessionId
    *           The id for the session to be made
    */
   public CisDsHttpSession(String sessionId) {
      // The null check runs before the final field is assigned, so getId can never return null; an
      // empty string passes this check.
      if (sessionId == null) {
         throw new IllegalArgumentException(
                  "The session ID should not be null");
      }
      // The id is final, so it stays the same for the whole life of the session object.
      _sessionId = sessionId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getId() {
      return _sessionId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object getAttribute(String name) {
      // A missing name yields null, but a null name makes ConcurrentHashMap throw
      // NullPointerException instead of returning null.
      Object attribute = _attributes.get(name);
      return attribute;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object getValue(String name) {
      // Delegating keeps the legacy lookup and getAttribute reading the same map, so a value set
      // through either setter is visible to both getters.
      return getAttribute(name);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Enumeration<String> getAttributeNames() {
      // getAttributeNames and getValueNames both build on doGetAttributeNames, so they walk the
      // same key view of the attribute map.
      Enumeration<String> en = doGetAttributeNames();
      return en;
   }

   private Enumeration<String> doGetAttributeNames() {
      // keySet returns a live view backed by the map, not a copy, so names added or removed by
      // other threads during enumeration may or may not show up.
      final Set<String> attrNames = _attributes.keySet();
      // The ConcurrentHashMap iterator is weakly consistent, so setAttribute or removeAttribute
      // running during enumeration does not throw ConcurrentModificationException.
      final Iterator<String> iter = attrNames.iterator();
      // The iterator is created once, outside the anonymous class, so the returned Enumeration can
      // be read through only one time; callers need a new call to enumerate again.
      return new Enumeration<String>() {
         public boolean hasMoreElements() {
            return iter.hasNext();
         }

         public String nextElement() {
            // After the last name, iter.next throws NoSuchElementException, which matches the
            // contract Enumeration.nextElement already has.
            return iter.next();
         }
      };
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getValueNames() {
      Enumeration<String> en = doGetAttributeNames();
      // When no attributes are set, a new zero-length array is returned at once, without building
      // a list.
      if (!en.hasMoreElements()) {
         return new String[0];
      } else {
         // The names are first copied into a list because the map can change size while being
         // read; the array length is taken from the list afterwards. For example, with keys "x"
         // and "y" the loop adds both, list.size() is 2, and toArray fills a two-element array in
         // the map's iteration order, which is not defined.
         List<String> list = new ArrayList<String>();
         while (en.hasMoreElements()) {
            list.add(en.nextElement());
         }
         return list.toArray(new String[list.size()]);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAttribute(String name, Object value) {
      // put replaces any earlier value stored under the same name. ConcurrentHashMap rejects a
      // null name or a null value with NullPointerException, so clearing an attribute has to go
      // through removeAttribute.
      _attributes.put(name, value);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void putValue(String name, Object value) {
      // Delegates so both setter names write into the same map.
      setAttribute(name, value);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeAttribute(String name) {
      // Removing a name that is not present leaves the map unchanged, while a null name throws
      // NullPointerException from the map.
      _attributes.remove(name);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeValue(String name) {
      // Delegates so the legacy and current removal calls act on the same map.
      removeAttribute(name);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void invalidate() {
      // Invalidation is a no-op for this session.
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ServletContext getServletContext() {
      // Returns the static instance built when the class loads, so every session shares one
      // context object.
      return _servletContext;
   }

   /**
    * Unsupported method.
    */
   @Override
   public long getCreationTime() {
      // Like the other timing methods below, this throws an unchecked exception, so any caller
      // that asks for session times gets a runtime failure rather than a default value.
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Unsupported method.
    */
   @Override
   public long getLastAccessedTime() {
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Unsupported method.
    */
   @Override
   public void setMaxInactiveInterval(int interval) {
      // Because setting the interval also throws, the session holds no inactivity limit of its
      // own.
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Unsupported method.
    */
   @Override
   public int getMaxInactiveInterval() {
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Unsupported method.
    */
   @Override
   public HttpSessionContext getSessionContext() {
      // The session context is not supported either, so the session cannot be used to look up
      // other sessions.
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Unsupported method.
    */
   @Override
   public boolean isNew() {
      // Throws rather than returning true or false, so callers cannot use it to tell whether the
      // session is new.
      throw new UnsupportedOperationException(
               "Unsupported CIS DS http session operation");
   }

   /**
    * Creates a dummy {@link ServletContext} which only provides its context
    * path and name; all other operations are unsupported.
    *
    * @return The newly created {@link ServletContext}
    */
   private static ServletContext createDummyServletContext() {
      // Built once for the static field; only getContextPath and getServletContextName return
      // values, and each other override throws UnsupportedOperationException.
      return new ServletContext() {

         // Lookup of another context by URI is unsupported, so code that reaches other web
         // applications through this context fails here.
         @Override
         public ServletContext getContext(String uripath) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getContextPath() {
            // The same fixed path string is returned on every call, with no check of the server's
            // real deployment path.
            return "ds/sdk";
         }

         @Override
         public int getMajorVersion() {
            // Version queries throw, so callers cannot use this context to detect servlet API
            // features.
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getMinorVersion() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getMimeType(String file) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<String> getResourcePaths(String path) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public URL getResource(String path) throws MalformedURLException {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public InputStream getResourceAsStream(String path) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public RequestDispatcher getRequestDispatcher(String path) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public RequestDispatcher getNamedDispatcher(String name) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @SuppressWarnings("deprecation")
         @Override
         public Servlet getServlet(String name) throws ServletException {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @SuppressWarnings("deprecation")
         @Override
         public Enumeration<Servlet> getServlets() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @SuppressWarnings("deprecation")
         @Override
         public Enumeration<String> getServletNames() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @SuppressWarnings("deprecation")
         @Override
         public void log(String msg) {
            // Logging throws too, so any code that logs through the session's context gets an
            // exception instead of writing a message.
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @SuppressWarnings("deprecation")
         @Override
         public void log(Exception exception, String msg) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void log(String message, Throwable throwable) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getRealPath(String path) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getServerInfo() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getInitParameter(String name) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<String> getInitParameterNames() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Object getAttribute(String name) {
            // Unlike the session, this context keeps no attributes; reading, listing, setting or
            // removing one throws.
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<String> getAttributeNames() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void setAttribute(String name, Object value) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void removeAttribute(String name) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getServletContextName() {
            // The display name is a constant string, like the context path.
            return "CIS Data Service";
         }

         @Override
         public String getVirtualServerName() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void declareRoles(String... roleNames) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName, String className) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName, Filter filter) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
                  Class<? extends Filter> filterClass) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void addListener(String className) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends EventListener> void addListener(T t) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void addListener(Class<? extends EventListener> listenerClass) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public javax.servlet.ServletRegistration.Dynamic addServlet(String servletName,
                  String className) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public javax.servlet.ServletRegistration.Dynamic addServlet(String servletName,
                  Servlet servlet) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public javax.servlet.ServletRegistration.Dynamic addServlet(String servletName,
                  Class<? extends Servlet> servletClass) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends Filter> T createFilter(Class<T> clazz) throws ServletException {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends EventListener> T createListener(Class<T> clazz)
               throws ServletException {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends Servlet> T createServlet(Class<T> clazz) throws ServletException {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public ClassLoader getClassLoader() {
            // No class loader is exposed; code that loads classes through this context gets an
            // exception.
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<SessionTrackingMode> getDefaultSessionTrackingModes() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getEffectiveMajorVersion() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getEffectiveMinorVersion() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<SessionTrackingMode> getEffectiveSessionTrackingModes() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration getFilterRegistration(String filterName) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Map<String, ? extends FilterRegistration> getFilterRegistrations() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public JspConfigDescriptor getJspConfigDescriptor() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public ServletRegistration getServletRegistration(String servletName) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public Map<String, ? extends ServletRegistration> getServletRegistrations() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public SessionCookieConfig getSessionCookieConfig() {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public boolean setInitParameter(String name, String value) {
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }

         @Override
         public void setSessionTrackingModes(Set<SessionTrackingMode> sessionTrackingModes) {
            // Setting tracking modes is the last override and, like the rest apart from the two
            // name methods, throws UnsupportedOperationException.
            throw new UnsupportedOperationException(
                     "Unsupported CIS DS servlet context operation");
         }
      };
   }
}
