/*
 * Entry point for the tunnel server process. It optionally redirects standard output and error to
 * files, configures logging, bootstraps the tunnel, then creates a JMX MBeanServer, registers the
 * Ice MBean in it and invokes that MBean's startServer operation with the log directory. The order
 * matters: logging is configured before most messages are written, WinAuth is loaded from the
 * local config before the MBean exists, and the MBean must be registered under its object name
 * before it can be invoked. A failure to read the local config or in any MBean step ends the
 * process with exit code 1, while logging-config and trace-option failures are only logged.
 */
package com.vmware.vdi.ice.server;

import com.sun.jdmk.TraceManager;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.config.ConfigAttributes;
import com.vmware.vdi.logger.config.ConfigType;
import com.vmware.vdi.logger.config.ConfigurationException;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;
import com.vmware.vdi.ob.tunnelservice.ErrorFormatter;
import com.vmware.vdi.ob.tunnelservice.TunnelBootstrap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

public class JMXServer {

   static Logger logger = Logger.getLogger(JMXServer.class);
   
   public static final String WINAUTH_DLL_DIR = "winauthDLLDir";
   
   private static final String OUT_LOG_FILE_NAME  = "tunnel-system_out.txt";
   private static final String ERR_LOG_FILE_NAME  = "tunnel-system_err.txt";
   /**
    * The file names are appended with no separator, so this value must end with a path separator
    * for the files to land inside the directory.
    */
   private static final String LOG_DIR            = System.getenv("VDM_LOG_DIR");
   private static final String SYSTEM_OUT_LOGGING = System.getenv("VDM_SYSTEM_OUT_LOGGING");

   /**
    * Redirects standard output and error to files when enabled.
    */
   private static void redirectStandardStreams() {
      // Redirection happens only when the variable is exactly "1"; any other value, or an unset
      // variable, leaves the console streams in place.
      if ("1".equals(SYSTEM_OUT_LOGGING)) {
         logger.debug("Redirecting standard output to: " + LOG_DIR + OUT_LOG_FILE_NAME);
         logger.debug("Redirecting standard error to: " + LOG_DIR + ERR_LOG_FILE_NAME);
         PrintStream systemOutPrintStream = null;
         PrintStream systemErrPrintStream = null;
         try {
            systemOutPrintStream = new PrintStream(new FileOutputStream(LOG_DIR + OUT_LOG_FILE_NAME));
            systemErrPrintStream = new PrintStream(new FileOutputStream(LOG_DIR + ERR_LOG_FILE_NAME));
         } catch (FileNotFoundException e) {
            logger.error("Could not create system out/error file: " + e.getMessage());
            logger.debug("Could not create system out/error file: " + e.getMessage(), e);
            // Both streams are opened before either is installed, so if either file fails neither
            // System.out nor System.err is replaced.
            return;
         }
         System.setOut(systemOutPrintStream);
         System.setErr(systemErrPrintStream);
      }
   }
   
   public static void main(String[] args) {
      // Runs before the configuration messages below, so when redirection is on those println
      // lines go to the output file.
      redirectStandardStreams();
      File configFile = new File("log4j.cfg");

      // A log4j.cfg in the working directory takes precedence; otherwise a basic configuration at
      // INFO level is built.
      if (configFile.exists()) {
         System.out.println("Using log4j configuration from: "+ configFile.getPath());
         try {
            final Map<ConfigAttributes, Object> params = new HashMap<ConfigAttributes, Object>();
            params.put(ConfigAttributes.CONFIG_FILE, configFile.getPath());
            LoggerConfigMgr.configure(ConfigType.CONFIG_FILE, params);
         } catch (ConfigurationException e) {
            logger.error(e);
         }
      } else {
         System.out.println("Using log4j BasicConfigurator");
         LoggerConfigMgr.createBasicLoggerConfig(LogLevel.INFO);
      }

      logger.debug("Secure Tunnel Server version: " + BuildInfo.getVersion());
      logger.debug("Java version: '" + System.getProperty("java.version") + "'");

      // Bootstrap the tunnel application
      TunnelBootstrap.initialize();
      // Log the system properties
      if (logger.isDebugEnabled()) {
         // Only done at debug level, since every system property produces its own log line; a
         // failure is logged as a warning and startup continues.
         try {
            Properties sysProps = System.getProperties();
            for (Object key : sysProps.keySet()) {
                String value = sysProps.getProperty((String) key);
                logger.debug("System property: " + key + "=" + value);
            }
        }
        catch( Exception ex ) {
           logger.warn("Failed to render the system properties: "+ ErrorFormatter.format(ex), ex);
        }
    }

      // Configure trace options
      try {
         TraceManager.parseTraceProperties();
      } catch (IOException e) {
         logger.error("Setting trace options", e);
      }
      // Load WinAuth explicitly if the local config names its DLL directory.
      logger.trace("Loading local config...");
      LocalConfig localConfig = null;
      try {
         localConfig = Ice.loadLocalConfig();
      } catch (IOException e) {
         logger.error("Could not preload properties for winauth config: " + e, e);
         // An unreadable local config is fatal, unlike the logging and trace setup failures above.
         System.exit(1);
         return;
      }
      logger.trace("Check local config for winauth dll...");
      // A null config, or one without winauthDLLDir, skips the explicit WinAuth load.
      if (localConfig != null) {
         String winauthDLLDir = localConfig.getProperty(WINAUTH_DLL_DIR);
         if (winauthDLLDir != null) {
            logger.warn("Explicitly loading WinAuth: " + winauthDLLDir);
            WinAuthUtils.initiateStandaloneWinAuth(winauthDLLDir);
         }
      }

      logger.trace("Creating MBeanServer...");
      MBeanServer server = null;
      try {
         server = MBeanServerFactory.createMBeanServer("IceServer");
      } catch (Exception e) {
         logger.fatal("Could not create the MBeanServer", e);
         System.exit(1);
      }
      // Catches a factory that returned null without throwing; the return stops here even if exit
      // does not end the thread at once.
      if (server == null) {
         logger.fatal("Could not create the MBeanServer");
         System.exit(1);
         return;
      }

      logger.trace("Building object name...");
      ObjectName name = null;
      try {
         // The server was created with default domain "IceServer", so this name is
         // "IceServer:name=service"; the same name is used to create and to invoke the MBean.
         name = new ObjectName(server.getDefaultDomain() + ":name=service");
      } catch (Exception e) {
         logger.fatal("Could not build Ice Server MBean object name", e);
         System.exit(1);
      }

      logger.trace("Instantiating Ice Server MBean...");
      String iceName = "com.vmware.vdi.ice.server.Ice";
      try {
         // Instantiated by class name with no arguments, so Ice needs a public no-argument
         // constructor that the MBeanServer can call.
         server.createMBean(iceName, name);
      } catch (Exception e) {
         logger.fatal("Could not instantiate the Ice Server MBean", e);
         System.exit(1);
      }

      logger.trace("Starting Ice Server...");
      try {
         // Invoked through JMX with one String argument, matching IceMBean.startServer(String);
         // the signature array lists parameter type names in argument order.
         server.invoke(name, "startServer", new Object[] { LOG_DIR }, new String[] { String.class.getName() });
      } catch (Exception e) {
         logger.fatal("Could not start the Ice Server MBean", e);
         System.exit(1);
      }
      logger.trace("Ice Server started.");
   }

}
