package com.vmware.vim.vmomi.server.http.impl;

import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.Server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.jetty.server.NCSARequestLog;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The HTTP server of a service: its servlets and filters (by path spec) and its SOAP endpoint (an
 * {@link AdapterServer} at {@link #setAdapterPath the adapter path}) in one servlet container,
 * on the configured host (127.0.0.1 unless set) and port (0: an ephemeral one, see
 * {@link #getPort}).
 */
public class TcServer implements Server, org.springframework.context.ApplicationContextAware {
   private static final Log _log = LogFactory.getLog(TcServer.class);

   private String _host = "127.0.0.1";
   private int _port;
   private Map<String, Servlet> _servlets = new LinkedHashMap<String, Servlet>();
   private Map<String, Filter> _filters = new LinkedHashMap<String, Filter>();
   private AdapterServer _adapterServer;
   private String _adapterPath = "/sdk";
   private boolean _accessLogEnabled;
   private String _resourceBase;
   private org.eclipse.jetty.server.Server _jetty;
   private org.springframework.context.ApplicationContext _applicationContext;

   /** The beans this server runs in: its servlets find them as their web application's context. */
   @Override
   public void setApplicationContext(org.springframework.context.ApplicationContext applicationContext) {
      _applicationContext = applicationContext;
   }

   public void setHost(String host) {
      _host = host;
   }

   public void setPort(int port) {
      _port = port;
   }

   /** The port served on: the bound one once started. */
   public int getPort() {
      return _port;
   }

   public void setServlets(Map<String, Servlet> servlets) {
      _servlets = servlets;
   }

   public void setFilters(Map<String, Filter> filters) {
      _filters = filters;
   }

   public void setAdapterServer(AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }

   /** The SOAP endpoint the server hosts, or null. */
   public AdapterServer getAdapterServer() {
      return _adapterServer;
   }

   public void setAdapterPath(String adapterPath) {
      _adapterPath = adapterPath;
   }

   public void setAccessLogEnabled(boolean accessLogEnabled) {
      _accessLogEnabled = accessLogEnabled;
   }

   public boolean isAccessLogEnabled() {
      return _accessLogEnabled;
   }

   /**
    * The class-path folder of the server's files: what its servlets read as their context's
    * resources, and what a DefaultServlet among them serves.
    */
   public void setResourceBase(String resourceBase) {
      _resourceBase = resourceBase;
   }

   @Override
   public synchronized void start() {
      org.eclipse.jetty.server.Server jetty = new org.eclipse.jetty.server.Server(
            new InetSocketAddress(_host, _port));
      ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
      context.setContextPath("/");
      if (_resourceBase != null) {
         context.setBaseResource(org.eclipse.jetty.util.resource.Resource.newClassPathResource(_resourceBase));
      }
      if (_adapterServer != null) {
         // the servlets beside the SOAP endpoint (logins) reach its sessions through this
         context.setAttribute(AdapterServer.class.getName(), _adapterServer);
      }
      if (_applicationContext != null) {
         final org.springframework.context.ApplicationContext beans = _applicationContext;
         final javax.servlet.ServletContext servletContext = context.getServletContext();
         context.setAttribute(org.springframework.web.context.WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE,
               java.lang.reflect.Proxy.newProxyInstance(TcServer.class.getClassLoader(),
                     new Class<?>[] { org.springframework.web.context.WebApplicationContext.class },
                     (proxy, method, args) -> "getServletContext".equals(method.getName()) ? servletContext
                           : method.invoke(beans, args)));
      }
      for (Map.Entry<String, Filter> f : _filters.entrySet()) {
         context.addFilter(new FilterHolder(f.getValue()), f.getKey(),
               EnumSet.of(DispatcherType.REQUEST));
      }
      for (Map.Entry<String, Servlet> s : _servlets.entrySet()) {
         context.addServlet(new ServletHolder(s.getValue()), s.getKey());
      }
      if (_adapterServer != null) {
         context.addServlet(new ServletHolder(new SoapServlet(_adapterServer)), _adapterPath);
      }
      jetty.setHandler(context);
      if (_accessLogEnabled) {
         jetty.setRequestLog(new NCSARequestLog());
      }
      try {
         jetty.start();
      } catch (Exception e) {
         throw new IllegalStateException("cannot start the HTTP server on " + _host + ":" + _port, e);
      }
      _port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
      _jetty = jetty;
      if (_log.isInfoEnabled()) {
         _log.info("serving on http://" + _host + ":" + _port);
      }
   }

   @Override
   public synchronized void stop() {
      if (_jetty != null) {
         try {
            _jetty.stop();
         } catch (Exception e) {
            _log.warn("stopping the HTTP server", e);
         }
         _jetty = null;
      }
   }

   @Override
   public void join() throws InterruptedException {
      org.eclipse.jetty.server.Server jetty;
      synchronized (this) {
         jetty = _jetty;
      }
      if (jetty != null) {
         jetty.join();
      }
   }

   /** Hands SOAP requests to the adapter server. */
   private static final class SoapServlet extends HttpServlet {
      private static final long serialVersionUID = 1L;
      private final transient AdapterServer _adapter;

      SoapServlet(AdapterServer adapter) {
         _adapter = adapter;
      }

      @Override
      protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         AdapterServer.Answer answer = _adapter.serve(req.getInputStream().readAllBytes(),
               req.getHeader("SOAPAction"), req.getHeader("Cookie"), java.net.InetAddress.getByName(req.getRemoteAddr()));
         if (answer.getSetCookie() != null) {
            resp.addHeader("Set-Cookie", answer.getSetCookie());
         }
         resp.setStatus(answer.getStatus());
         resp.setContentType("text/xml; charset=utf-8");
         resp.setContentLength(answer.getBody().length);
         try (OutputStream out = resp.getOutputStream()) {
            out.write(answer.getBody());
         }
      }
   }
}
