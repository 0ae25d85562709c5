package local.stubs.web;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.ServletException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.filter.CompositeFilter;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.FrameworkServlet;

/**
 * Stand-in: the application server that a Spring MVC web app of the project is deployed in. It
 * serves one DispatcherServlet, whose context is the given Spring XML, at the root of an embedded
 * Jetty on 127.0.0.1 (port 0: any free one). A web app that names its own servlet is deployed as its
 * web.xml would: the Spring XML is the root web application context (ContextLoaderListener), and the
 * servlet class serves the path with the init parameters given. A context that holds a
 * springSecurityFilterChain gets it in front of the servlet, as a web.xml would declare it.
 * Usage: SpringWebApp CONTEXT_XML [PORT [SERVLET_CLASS PATH [NAME=VALUE...]]] (prints the base URL,
 * serves until killed).
 */
public final class SpringWebApp implements Closeable {
   private final Server _server;

   private SpringWebApp(Server server) {
      _server = server;
   }

   /** @param contextConfig the web app's Spring XML, e.g. "classpath:h5sc-servlet.xml" */
   public static SpringWebApp start(String contextConfig, int port) throws Exception {
      Server server = new Server(new InetSocketAddress("127.0.0.1", port));
      ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
      ServletHolder holder = new ServletHolder("dispatcher", new DispatcherServlet());
      holder.setInitParameter("contextConfigLocation", contextConfig);
      holder.setInitOrder(0);
      handler.addServlet(holder, "/");
      DelegatingFilterProxy security = new DelegatingFilterProxy("springSecurityFilterChain") {
         @Override
         protected Filter initDelegate(WebApplicationContext context) throws ServletException {
            return context.containsBean(getTargetBeanName()) ? super.initDelegate(context) : new CompositeFilter();
         }
      };
      security.setContextAttribute(FrameworkServlet.SERVLET_CONTEXT_PREFIX + "dispatcher");
      handler.addFilter(new FilterHolder(security), "/*", EnumSet.of(DispatcherType.REQUEST));
      server.setHandler(handler);
      server.start();
      return new SpringWebApp(server);
   }

   /** A web app with a root context and its own servlet at the path. */
   public static SpringWebApp start(String contextConfig, int port, String servletClass, String path,
         Map<String, String> initParameters) throws Exception {
      Server server = new Server(new InetSocketAddress("127.0.0.1", port));
      ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
      handler.setInitParameter(ContextLoader.CONFIG_LOCATION_PARAM, contextConfig);
      handler.addEventListener(new ContextLoaderListener());
      ServletHolder holder = handler.addServlet(servletClass, path);
      holder.setInitParameters(initParameters);
      holder.setInitOrder(0);
      server.setHandler(handler);
      server.start();
      return new SpringWebApp(server);
   }

   public URI baseUri() {
      return URI.create("http://127.0.0.1:"
            + ((ServerConnector) _server.getConnectors()[0]).getLocalPort() + "/");
   }

   @Override
   public void close() {
      try {
         _server.stop();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public static void main(String[] args) throws Exception {
      int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
      Map<String, String> initParameters = new HashMap<String, String>();
      for (int i = 4; i < args.length; i++) {
         initParameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
      }
      SpringWebApp app = args.length > 3 ? start(args[0], port, args[2], args[3], initParameters)
            : start(args[0], port);
      System.out.println(app.baseUri());
   }
}
