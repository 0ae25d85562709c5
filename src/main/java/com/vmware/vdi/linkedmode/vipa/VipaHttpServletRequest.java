package com.vmware.vdi.linkedmode.vipa;

import jakarta.servlet.AsyncContext;
import jakarta.servlet.DispatcherType;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletConnection;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpUpgradeHandler;
import jakarta.servlet.http.Part;

import java.io.BufferedReader;
import java.io.StringReader;
import java.security.Principal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The HTTP request a pod builds in process for a request another pod sent it over the inter-pod API,
 * so that the broker's own handlers can serve it: it names this server (protocol, host, port), holds
 * the headers, cookies, remote address and attributes the message carried, and has an in-memory
 * session. It has no body, parameters or servlet container behind it.
 */
public class VipaHttpServletRequest implements HttpServletRequest {

   private final String protocol;
   private final String host;
   private final int port;
   private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
   private final Map<String, List<String>> headers =
         new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
   private final Map<String, Cookie> cookies = new LinkedHashMap<String, Cookie>();
   private String remoteAddr;
   private Session session;

   public VipaHttpServletRequest(String protocol, String host, int port) {
      this.protocol = protocol;
      this.host = host;
      this.port = port;
   }

   public void setHeader(String name, String value) {
      if (value == null) {
         headers.remove(name);
      } else {
         headers.put(name, new ArrayList<String>(Collections.singletonList(value)));
      }
   }

   public void setCookie(String name, String value) {
      if (value == null) {
         cookies.remove(name);
      } else {
         cookies.put(name, new Cookie(name, value));
      }
   }

   public void setRemoteAddr(String remoteAddr) {
      this.remoteAddr = remoteAddr;
   }

   @Override
   public HttpSession getSession(boolean create) {
      if (session == null && create) {
         session = new Session();
      }
      return session;
   }

   @Override
   public HttpSession getSession() {
      return getSession(true);
   }

   @Override
   public String changeSessionId() {
      if (session == null) {
         throw new IllegalStateException("No session");
      }
      session.id = UUID.randomUUID().toString();
      return session.id;
   }

   @Override
   public boolean isRequestedSessionIdValid() {
      return session != null && session.valid;
   }

   @Override
   public String getRequestedSessionId() {
      return session == null ? null : session.id;
   }

   @Override
   public boolean isRequestedSessionIdFromCookie() {
      return false;
   }

   @Override
   public boolean isRequestedSessionIdFromURL() {
      return false;
   }

   @Override
   public Object getAttribute(String name) {
      return attributes.get(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
   }

   @Override
   public void setAttribute(String name, Object value) {
      if (value == null) {
         attributes.remove(name);
      } else {
         attributes.put(name, value);
      }
   }

   @Override
   public void removeAttribute(String name) {
      attributes.remove(name);
   }

   @Override
   public Cookie[] getCookies() {
      return cookies.isEmpty() ? null : cookies.values().toArray(new Cookie[0]);
   }

   @Override
   public String getHeader(String name) {
      List<String> values = headers.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
   }

   @Override
   public Enumeration<String> getHeaders(String name) {
      List<String> values = headers.get(name);
      return Collections.enumeration(values == null ? Collections.<String>emptyList() : values);
   }

   @Override
   public Enumeration<String> getHeaderNames() {
      return Collections.enumeration(new ArrayList<String>(headers.keySet()));
   }

   @Override
   public long getDateHeader(String name) {
      String value = getHeader(name);
      if (value == null) {
         return -1L;
      }
      try {
         return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(value).getTime();
      } catch (java.text.ParseException e) {
         throw new IllegalArgumentException("Not a date header: " + name + ": " + value, e);
      }
   }

   @Override
   public int getIntHeader(String name) {
      String value = getHeader(name);
      return value == null ? -1 : Integer.parseInt(value.trim());
   }

   @Override
   public String getRemoteAddr() {
      return remoteAddr;
   }

   @Override
   public String getRemoteHost() {
      return remoteAddr;
   }

   @Override
   public int getRemotePort() {
      return -1;
   }

   @Override
   public String getScheme() {
      return protocol;
   }

   @Override
   public String getServerName() {
      return host;
   }

   @Override
   public int getServerPort() {
      return port;
   }

   @Override
   public String getLocalName() {
      return host;
   }

   @Override
   public String getLocalAddr() {
      return host;
   }

   @Override
   public int getLocalPort() {
      return port;
   }

   @Override
   public boolean isSecure() {
      return "https".equalsIgnoreCase(protocol);
   }

   @Override
   public String getProtocol() {
      return "HTTP/1.1";
   }

   @Override
   public String getMethod() {
      return "POST";
   }

   @Override
   public StringBuffer getRequestURL() {
      return new StringBuffer().append(protocol).append("://").append(host).append(':').append(port)
            .append(getRequestURI());
   }

   @Override
   public String getRequestURI() {
      return "/";
   }

   @Override
   public String getContextPath() {
      return "";
   }

   @Override
   public String getServletPath() {
      return "";
   }

   @Override
   public String getPathInfo() {
      return null;
   }

   @Override
   public String getPathTranslated() {
      return null;
   }

   @Override
   public String getQueryString() {
      return null;
   }

   @Override
   public Locale getLocale() {
      Object locale = session == null ? null : session.getAttribute("locale");
      return locale instanceof Locale ? (Locale) locale : Locale.getDefault();
   }

   @Override
   public Enumeration<Locale> getLocales() {
      return Collections.enumeration(Collections.singletonList(getLocale()));
   }

   @Override
   public String getCharacterEncoding() {
      return "UTF-8";
   }

   @Override
   public void setCharacterEncoding(String env) {
   }

   @Override
   public int getContentLength() {
      return 0;
   }

   @Override
   public long getContentLengthLong() {
      return 0L;
   }

   @Override
   public String getContentType() {
      return null;
   }

   @Override
   public ServletInputStream getInputStream() {
      throw new IllegalStateException("An inter-pod request has no body");
   }

   @Override
   public BufferedReader getReader() {
      return new BufferedReader(new StringReader(""));
   }

   @Override
   public String getParameter(String name) {
      return null;
   }

   @Override
   public Enumeration<String> getParameterNames() {
      return Collections.emptyEnumeration();
   }

   @Override
   public String[] getParameterValues(String name) {
      return null;
   }

   @Override
   public Map<String, String[]> getParameterMap() {
      return Collections.emptyMap();
   }

   @Override
   public String getAuthType() {
      return null;
   }

   @Override
   public String getRemoteUser() {
      return null;
   }

   @Override
   public boolean isUserInRole(String role) {
      return false;
   }

   @Override
   public Principal getUserPrincipal() {
      return null;
   }

   @Override
   public boolean authenticate(HttpServletResponse response) {
      return false;
   }

   @Override
   public void login(String username, String password) {
      throw new UnsupportedOperationException("No container login for an inter-pod request");
   }

   @Override
   public void logout() {
   }

   @Override
   public Collection<Part> getParts() {
      return Collections.emptyList();
   }

   @Override
   public Part getPart(String name) {
      return null;
   }

   @Override
   public <T extends HttpUpgradeHandler> T upgrade(Class<T> handlerClass) {
      throw new UnsupportedOperationException("No upgrade for an inter-pod request");
   }

   @Override
   public RequestDispatcher getRequestDispatcher(String path) {
      return null;
   }

   @Override
   public ServletContext getServletContext() {
      return null;
   }

   @Override
   public AsyncContext startAsync() {
      throw new IllegalStateException("Not asynchronous");
   }

   @Override
   public AsyncContext startAsync(ServletRequest request, ServletResponse response) {
      throw new IllegalStateException("Not asynchronous");
   }

   @Override
   public boolean isAsyncStarted() {
      return false;
   }

   @Override
   public boolean isAsyncSupported() {
      return false;
   }

   @Override
   public AsyncContext getAsyncContext() {
      throw new IllegalStateException("Not asynchronous");
   }

   @Override
   public DispatcherType getDispatcherType() {
      return DispatcherType.REQUEST;
   }

   @Override
   public String getRequestId() {
      return "";
   }

   @Override
   public String getProtocolRequestId() {
      return "";
   }

   @Override
   public ServletConnection getServletConnection() {
      return null;
   }

   /** The request's in-memory session. */
   private static final class Session implements HttpSession {
      private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
      private final long created = System.currentTimeMillis();
      private String id = UUID.randomUUID().toString();
      private int maxInactive = -1;
      private boolean valid = true;

      @Override
      public long getCreationTime() {
         return created;
      }

      @Override
      public String getId() {
         return id;
      }

      @Override
      public long getLastAccessedTime() {
         return created;
      }

      @Override
      public ServletContext getServletContext() {
         return null;
      }

      @Override
      public void setMaxInactiveInterval(int interval) {
         maxInactive = interval;
      }

      @Override
      public int getMaxInactiveInterval() {
         return maxInactive;
      }

      @Override
      public Object getAttribute(String name) {
         return attributes.get(name);
      }

      @Override
      public Enumeration<String> getAttributeNames() {
         return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
      }

      @Override
      public void setAttribute(String name, Object value) {
         if (value == null) {
            attributes.remove(name);
         } else {
            attributes.put(name, value);
         }
      }

      @Override
      public void removeAttribute(String name) {
         attributes.remove(name);
      }

      @Override
      public void invalidate() {
         attributes.clear();
         valid = false;
      }

      @Override
      public boolean isNew() {
         return true;
      }
   }
}
