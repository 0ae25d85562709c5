package local.stubs.web;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.MultipartConfigElement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Stand-in: the servlet container that the cloud-platform management server's web app is
 * deployed in, set up as its deployment would be: the root Spring context
 * (classpath:oms/root-context.xml) loaded by ContextLoaderListener, the Spring Security filter
 * chain (bean springSecurityFilterChain) on every path, and the REST API's DispatcherServlet
 * (classpath:oms/api-servlet.xml) on /oms/api/*, taking multipart uploads, with HTTP sessions, in an embedded Jetty on
 * 127.0.0.1 (port 0: any free one). The settings file is the one of -Doms.config.
 * Usage: OmsWebApp [PORT] (prints the base URL, serves until killed).
 */
public final class OmsWebApp implements Closeable {
   private final Server _server;

   private OmsWebApp(Server server) {
      _server = server;
   }

   public static OmsWebApp start(int port) throws Exception {
      return start(port, false);
   }

   /**
    * With {@code resourceInitializer}, the deployment's start listener runs after the root context
    * (com.vmware.openstack.web.ResourceInitializer: the plug-in registration with the profile
    * "clusters", then the licence); its stop waits 40 seconds, so the tests start without it.
    */
   public static OmsWebApp start(int port, boolean resourceInitializer) throws Exception {
      Server server = new Server(new InetSocketAddress("127.0.0.1", port));
      ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
      handler.setContextPath("/");
      handler.setInitParameter("contextConfigLocation", "classpath:oms/root-context.xml");
      handler.addEventListener(new ContextLoaderListener());
      if (resourceInitializer) {
         handler.addEventListener(new com.vmware.openstack.web.ResourceInitializer());
      }
      handler.addFilter(new FilterHolder(new DelegatingFilterProxy("springSecurityFilterChain")), "/*",
            EnumSet.of(DispatcherType.REQUEST, DispatcherType.ERROR));
      ServletHolder api = new ServletHolder("api", new DispatcherServlet());
      api.setInitParameter("contextConfigLocation", "classpath:oms/api-servlet.xml");
      api.setInitOrder(1);
      api.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
      handler.addServlet(api, "/oms/api/*");
      server.setHandler(handler);
      server.start();
      return new OmsWebApp(server);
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
      OmsWebApp app = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, true);
      System.out.println(app.baseUri());
   }
}
