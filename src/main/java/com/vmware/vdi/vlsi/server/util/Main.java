package com.vmware.vdi.vlsi.server.util;

import com.vmware.vim.vmomi.server.http.Server;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Main class of VLSI application.
 *
 */
class Main {

   private static final Log _logger = LogFactory.getLog(Main.class);

   /**
    * Main method of application.
    *
    * @param args
    *           Arguments.
    * @throws Exception
    *              An error occurred.
    */
   public static void main(String[] args) throws Exception {
      // get the name of the xml configuration file for spring from the system property
      String xmlFileName = System.getProperty("xml.config");
      // The Spring configuration has no default, so startup stops here before any context is
      // built.
      if (xmlFileName == null) {
         throw new Exception("Missing value of xml.config system property");
      }

      // run application context
      if (_logger.isInfoEnabled()) {
         _logger.info(String.format("Using Spring configuration file: '%1$s'", xmlFileName));
      }
      // The name is resolved against the classpath, not the file system.
      ClassPathXmlApplicationContext context =
            new ClassPathXmlApplicationContext(xmlFileName);

      final Server httpServer = (Server) context.getBean("httpServer");
      httpServer.start();
      if (httpServer instanceof TcServer) {
         // the port bound (vlsi.port=0 takes a free one)
         System.out.println("vlsi API server on http://127.0.0.1:" + ((TcServer) httpServer).getPort() + "/sdk");
      }
      // join blocks the main thread until the HTTP server stops, which keeps the process alive.
      httpServer.join();
   }

}
