/*
 * Starts the service by pointing log4j at its properties file, building a Spring application
 * context from the classpath XML bean file, and then running the "httpServer" bean. The static
 * context field works as a guard so that main can only complete initialization once per JVM. After
 * the server starts, the main thread blocks until the server stops.
 */
package com.vmware.eam.util;

import com.vmware.vim.vmomi.server.http.Server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * entry point
 */
public class Main {
   private static Log _log = LogFactory.getLog(Main.class);
   private static ApplicationContext _ctx;

   private final static String EAM_PROPERTY_FILE = "eam.properties";
   private final static String LOG4J_PROPERTY_FILE = "log4j.properties";
   private final static String EAM_BEAN_FILE = "jetty-eam.xml";

   /**
    *  The entry point.
    *  The function first initializes the Spring beans. Subsequently it starts the http server.
    *
    *  @param args
    *     Commandline arguments. Currently ignored
    */
   public static void main(String[] args) throws Exception {
      // The field is assigned only after the context has been built, so a second call throws only
      // if an earlier call got past context creation.
      if (null != _ctx) {
         throw new IllegalStateException("vSphere ESX Agent Manager already initialized");
      }

      // Log4j reads this system property to find its configuration file.
      System.setProperty("log4j.configuration", LOG4J_PROPERTY_FILE);

      if (_log.isInfoEnabled()) {
         _log.info("Initializing Spring from '" + EAM_BEAN_FILE
               + "' and '" + EAM_PROPERTY_FILE + "'");
      }

      // The context is kept open because main then blocks in join for as long as the server runs.
      @SuppressWarnings("resource")
      ApplicationContext ctx = new ClassPathXmlApplicationContext(
            EAM_BEAN_FILE);

      _ctx = ctx;

      // The bean name must match a definition in the bean file, and that bean must be a vmomi
      // Server or the cast throws.
      Server vmomiServer = (Server) ctx.getBean("httpServer");

      vmomiServer.start();
      // Keeps the main thread, and so the process, alive until the server stops.
      vmomiServer.join();
   }
}
