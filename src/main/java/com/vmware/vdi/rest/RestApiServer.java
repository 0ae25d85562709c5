package com.vmware.vdi.rest;

import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.rest.auth.security.VersionHeaderFilter;
import com.vmware.vdi.rest.common.filter.LogFilter;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Hosts the REST API: Spring's DispatcherServlet over {@link RestApiWebConfig} at /rest on an
 * embedded Jetty, on 127.0.0.1, behind the API's LogFilter (a request's X-VMW-REQUEST-ID goes into
 * the log context) and VersionHeaderFilter (an Accept-Version other than v1 is refused). The filter that authenticates a call (puts its PrincipalUser into the Spring
 * security context) is handed in; from the command line it is named by -Drest.auth.filter=CLASS
 * (a public no-argument javax.servlet.Filter).
 * Usage: RestApiServer [PORT] (0 or none: any free port; prints the base URL, serves until killed).
 */
public final class RestApiServer implements Closeable {

   private final Server server;

   private RestApiServer(Server server) {
      this.server = server;
   }

   public static RestApiServer start(int port, Filter authFilter) throws Exception {
      AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
      context.register(RestApiWebConfig.class);
      ServletContextHandler handler = new ServletContextHandler();
      handler.setContextPath("/rest");
      handler.addFilter(LogFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
      handler.addFilter(VersionHeaderFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
      if (authFilter != null) {
         handler.addFilter(new FilterHolder(authFilter), "/*", EnumSet.of(DispatcherType.REQUEST));
      }
      ServletHolder holder = new ServletHolder(new DispatcherServlet(context));
      holder.setInitOrder(0);
      handler.addServlet(holder, "/");
      Server server = new Server(new InetSocketAddress("127.0.0.1", port));
      server.setHandler(handler);
      server.start();
      return new RestApiServer(server);
   }

   /** The API's base URL, e.g. http://127.0.0.1:PORT/rest/ */
   public URI baseUri() {
      return URI.create("http://127.0.0.1:"
            + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/rest/");
   }

   @Override
   public void close() {
      try {
         server.stop();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public static void main(String[] args) throws Exception {
      String filterClass = System.getProperty("rest.auth.filter");
      Filter filter = filterClass == null ? null
            : (Filter) Class.forName(filterClass).getDeclaredConstructor().newInstance();
      // as the broker's configuration filter and lifecycle do before its licence step: the linked-mode
      // switches from the directory and the linked-mode utilities handed to the VIPA server
      boolean linkedMode = LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled();
      LmvConfiguration.getLmvConfiguration().setCommonEnabled(linkedMode);
      LmvConfiguration.getLmvConfiguration().setServerEnabled(linkedMode);
      VipaServer.getInstance().initialize(LinkedModeUtils.getInstance(), LinkedModeServerUtils.getInstance());
      RestApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, filter);
      System.out.println(api.baseUri());
   }
}
