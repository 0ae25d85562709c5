package com.vmware.vim.stats.webui.host;

import java.io.Closeable;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Runs the performance-charts web application (stats-webapp on the class path: web.xml, pages,
 * report descriptors) in an embedded Tomcat on 127.0.0.1. Its settings are read from
 * perfcharts.properties in the folder that the PERFCHARTS_CFG_DIR system property names.
 *
 * <pre>java -DPERFCHARTS_CFG_DIR=cfg -cp "target/classes:target/lib/*" com.vmware.vim.stats.webui.host.StatsWebHost [port]</pre>
 */
public final class StatsWebHost implements Closeable {

   public static final String CONTEXT_PATH = "/statsreport";

   private final Tomcat _tomcat;

   private StatsWebHost(Tomcat tomcat) {
      _tomcat = tomcat;
   }

   /** Starts the application on the given port of 127.0.0.1 (0: any free port). */
   public static StatsWebHost start(int port) throws Exception {
      File webapp = new File(StatsWebHost.class.getResource("/stats-webapp/WEB-INF/web.xml").toURI())
            .getParentFile().getParentFile();
      Tomcat tomcat = new Tomcat();
      tomcat.setBaseDir(Files.createTempDirectory("stats-web").toString());
      tomcat.setHostname("127.0.0.1");
      tomcat.getConnector().setPort(port);
      tomcat.getConnector().setProperty("address", "127.0.0.1");
      Context context = tomcat.addWebapp(CONTEXT_PATH, webapp.getAbsolutePath());
      StandardJarScanner scanner = new StandardJarScanner();
      scanner.setScanClassPath(false);
      context.setJarScanner(scanner);
      tomcat.start();
      return new StatsWebHost(tomcat);
   }

   /** The application's root, e.g. http://127.0.0.1:8080/statsreport/. */
   public URI uri() {
      return URI.create("http://127.0.0.1:" + _tomcat.getConnector().getLocalPort() + CONTEXT_PATH + "/");
   }

   @Override
   public void close() {
      try {
         _tomcat.stop();
         _tomcat.destroy();
      } catch (LifecycleException e) {
         throw new IllegalStateException(e);
      }
   }

   public static void main(String[] args) throws Exception {
      StatsWebHost host = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
      System.out.println("Performance charts: " + host.uri() + " (health: " + host.uri() + "health)");
      host._tomcat.getServer().await();
   }
}
