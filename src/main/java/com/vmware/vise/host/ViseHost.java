package com.vmware.vise.host;

import com.vmware.vise.security.UserSessionListener;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.logging.LogFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The web-client host, shortest start: one Spring context of the host's services
 * (classpath:vise-host.xml) and one plug-in set (an XML file of its beans), served by an embedded
 * Jetty on 127.0.0.1.
 * <p>
 * Usage: ViseHost --server https://127.0.0.1:PORT/sdk [--port N] PLUGIN_SET_XML...
 * (a plug-in set is "classpath:..." or a file path; port 0, the default, picks a free port).
 * -Dvise.inventoryService.url names the server's inventory service (the tagging plug-in's),
 * -Dvise.homeLdu the server's node group (the consent plug-in's, as the node's ds.properties).
 * A plug-in set's servlet bean named "/path" is served at that path.
 */
public class ViseHost {
   public static final String HOST_CONTEXT = "classpath:vise-host.xml";

   private final GenericXmlApplicationContext _context;
   private final Server _server;
   private final Set<HttpSession> _sessions;

   private ViseHost(GenericXmlApplicationContext context, Server server, Set<HttpSession> sessions) {
      _context = context;
      _server = server;
      _sessions = sessions;
   }

   /**
    * Starts the host for the plug-in sets on 127.0.0.1 and the given port (0: any free one).
    */
   public static ViseHost start(ManagementServer managementServer, int port,
         String... pluginSets) throws Exception {
      GenericXmlApplicationContext context = new GenericXmlApplicationContext();
      context.getBeanFactory().registerSingleton("managementServer", managementServer);
      List<String> resources = new ArrayList<String>();
      resources.add(HOST_CONTEXT);
      for (String pluginSet : pluginSets) {
         resources.add(pluginSet.contains(":") ? pluginSet : "file:" + pluginSet);
      }
      context.load(resources.toArray(new String[resources.size()]));
      context.refresh();
      Server server = new Server(new InetSocketAddress("127.0.0.1", port));
      ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
      handler.addServlet(new ServletHolder(new HostServlet(context, managementServer)), "/*");
      // a plug-in's own servlets, each named by the path it serves
      for (Map.Entry<String, HttpServlet> servlet
            : context.getBeansOfType(HttpServlet.class).entrySet()) {
         if (servlet.getKey().startsWith("/")) {
            handler.addServlet(new ServletHolder(servlet.getValue()), servlet.getKey());
         }
      }
      // the plug-ins' session listeners hear of each session's end
      Set<HttpSession> sessions = ConcurrentHashMap.newKeySet();
      handler.getSessionHandler().addEventListener(new HttpSessionListener() {
         @Override
         public void sessionCreated(HttpSessionEvent event) {
            sessions.add(event.getSession());
         }

         @Override
         public void sessionDestroyed(HttpSessionEvent event) {
            sessions.remove(event.getSession());
            for (UserSessionListener listener
                  : context.getBeansOfType(UserSessionListener.class).values()) {
               try {
                  listener.sessionEnded(event);
               } catch (Exception e) {
                  LogFactory.getLog(ViseHost.class).warn("A session listener failed", e);
               }
            }
         }
      });
      server.setHandler(handler);
      try {
         server.start();
      } catch (Exception e) {
         context.close();
         throw e;
      }
      return new ViseHost(context, server, sessions);
   }

   public int getPort() {
      return ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
   }

   public String getUrl() {
      return "http://127.0.0.1:" + getPort() + "/";
   }

   public GenericXmlApplicationContext getContext() {
      return _context;
   }

   /** Ends the sessions still open, then stops. */
   public void stop() throws Exception {
      for (HttpSession session : _sessions) {
         try {
            session.invalidate();
         } catch (IllegalStateException e) {
            // ended meanwhile
         }
      }
      _server.stop();
      _context.close();
   }

   public static void main(String[] args) throws Exception {
      String serverUrl = null;
      int port = 0;
      List<String> pluginSets = new ArrayList<String>();
      for (int i = 0; i < args.length; i++) {
         if ("--server".equals(args[i]) && i + 1 < args.length) {
            serverUrl = args[++i];
         } else if ("--port".equals(args[i]) && i + 1 < args.length) {
            port = Integer.parseInt(args[++i]);
         } else {
            pluginSets.add(args[i]);
         }
      }
      if (serverUrl == null || pluginSets.isEmpty()) {
         System.err.println("usage: ViseHost --server https://127.0.0.1:PORT/sdk [--port N] "
               + "PLUGIN_SET_XML...");
         System.exit(2);
      }
      ViseHost host = start(new VimManagementServer(new URI(serverUrl),
            System.getProperty("vise.inventoryService.url"), System.getProperty("vise.homeLdu")),
            port,
            pluginSets.toArray(new String[pluginSets.size()]));
      System.out.println("Host listening on " + host.getUrl());
      Thread.currentThread().join();
   }
}
