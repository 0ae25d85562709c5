/*
 * Shutdown hook thread that stops the Ice server when the JVM exits. The constructor registers the
 * hook, so creating an instance is enough to arm it, and deregister removes it again and reports
 * whether it was registered. The static main only configures logging and exits with status 1.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.config.ConfigAttributes;
import com.vmware.vdi.logger.config.ConfigType;
import com.vmware.vdi.logger.config.ConfigurationException;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Shutdown extends Thread {

   static Logger logger = Logger.getLogger(Shutdown.class);

   private final Ice ice;

   public Shutdown(Ice ice) {
      this.ice = ice;
      this.setName("Ice Shutdown");

      logger.debug("Registering shutdown hook");
      // The JVM starts this thread only when shutdown begins, and ice is already assigned by then.
      Runtime.getRuntime().addShutdownHook(this);
   }

   @Override
   public void run() {
      logger.debug("JVM shutdown in progress");

      // Exceptions are swallowed at debug level so the hook finishes and JVM shutdown is not held
      // up by a failed stop.
      try {
         ice.stopServer();
      } catch (Exception e) {
         logger.debug("Exception while stopping server: " + e, e);
      }
   }

   public boolean deregister() {
      logger.debug("Deregistering shutdown hook");
      // Returns false if the hook was not registered; removeShutdownHook throws
      // IllegalStateException once shutdown is under way.
      return Runtime.getRuntime().removeShutdownHook(this);
   }

   // Deprecated entry point: only configures logging and exits.
   public static void main(String[] args) {
      File configFile = new File("log4j.cfg");

      if (configFile.exists()) {
         try {
            final Map<ConfigAttributes, Object> params = new HashMap<ConfigAttributes, Object>(1);
            params.put(ConfigAttributes.CONFIG_FILE, configFile.getPath());
            LoggerConfigMgr.configure(ConfigType.CONFIG_FILE, params);
         } catch (ConfigurationException e) {
            logger.error(e);
         }
      } else {
         LoggerConfigMgr.createBasicLoggerConfig(LogLevel.INFO);
      }

      logger.debug("ICE server control (deprecated)");
      // Exits with status 1 no matter which logging configuration was applied.
      System.exit(1);
   }
}
