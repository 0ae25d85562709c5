/*
 * Starts the tunnel server process in a fixed order. It optionally redirects standard streams,
 * configures log4j, logs diagnostics, loads the local configuration and, when the configuration
 * names a WinAuth DLL directory, loads WinAuth from it. It then creates an MBeanServer, registers
 * the Ice class as an MBean and calls its startServer operation with the log directory. Failures
 * in the config load or in any MBean step are logged and end the process with exit status 1.
 * Failures in the diagnostic and trace setup are only logged.
 */
package com.vmware.vdi.ice.server;

import com.sun.jdmk.TraceManager;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ob.tunnelservice.ThrowableFormatter;
import com.vmware.vdi.ob.tunnelservice.ServerVersion;
import com.vmware.vdi.ob.tunnelservice.TunnelBootstrap;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class JMXServer
{
   static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(JMXServer.class);
   public static final String WINAUTH_DLL_DIR_KEY = "winauthDLLDir";
   private static final String SYSTEM_OUT_FILE_NAME = "tunnel-system_out.txt";
   private static final String SYSTEM_ERR_FILE_NAME = "tunnel-system_err.txt";
   private static final String LOG_DIR = System.getenv("VDM_LOG_DIR");
   private static final String SYSTEM_OUT_LOGGING = System.getenv("VDM_SYSTEM_OUT_LOGGING");
   
   /**
    * Acts only when VDM_SYSTEM_OUT_LOGGING is exactly "1". The file paths are the directory value
    * joined directly to the file name with no separator added, so the directory value must end
    * with one for the files to land inside it.
    */
   private static void redirectStandardStreams() {
     if ("1".equals(SYSTEM_OUT_LOGGING)) {
         log.debug("Redirecting standard output to: " + LOG_DIR
                  + SYSTEM_OUT_FILE_NAME);
         log.debug("Redirecting standard error to: " + LOG_DIR
                  + SYSTEM_ERR_FILE_NAME);

         try {
            PrintStream out = new PrintStream(new FileOutputStream(LOG_DIR
                     + SYSTEM_OUT_FILE_NAME));
            PrintStream err = new PrintStream(new FileOutputStream(LOG_DIR
                     + SYSTEM_ERR_FILE_NAME));
            System.setOut(out);
            System.setErr(err);
         } catch (FileNotFoundException e) {
            log.error("Could not create system out/error file: "
                     + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Could not create system out/error file: "
                        + e.getMessage(), e);
            }
            // If either file cannot be opened, neither stream is replaced, because both setOut and
            // setErr come after both streams are created.
            return;
         }
      }
   }

   public static void main( String[] args )
   {
      // This runs before log4j is configured, so the configuration messages printed below already
      // go to the redirected output.
      redirectStandardStreams();
      
      // Initialize the log4j system.
      java.io.File logFile = new java.io.File("log4j.cfg");
      if (logFile.exists()) {
         System.out.println("Using log4j configuration from: " + logFile.getPath());
         // configureAndWatch also re-reads the file periodically, so edits to log4j.cfg take
         // effect without a restart.
         PropertyConfigurator.configureAndWatch(logFile.getPath());
      }
      else {
         System.out.println("Using log4j BasicConfigurator");
         BasicConfigurator.configure();
         Logger.getRootLogger().setLevel(Level.INFO);
      }
      
      log.debug("Secure Tunnel Server version: " + ServerVersion.VERSION);
      log.debug("Java version: '" + System.getProperty("java.version") + "'");
      
      TunnelBootstrap.initialize();
      
      if (log.isDebugEnabled()) { 
         try {
            Properties p = System.getProperties();
            // Each key is cast to String, and a non-String key throws inside this loop. The catch
            // below turns that into a warning instead of stopping startup.
            for (Object k : p.keySet()) {
               String v = p.getProperty((String) k);
               log.debug("System property: " + k + "=" + v);
            }
         } catch (Exception e) {
            log.warn("Failed to render the system properties: " + ThrowableFormatter.format(e), e);
         }
      }

      try {
         TraceManager.parseTraceProperties();
      } catch (IOException e) {
         log.error("Setting trace options", e);
      }
       
      ConfigSource c = null;
      
      log.trace("Loading local config...");
      
      try {
         // The configuration is read before the MBean exists so that WinAuth can be loaded before
         // the server starts.
         c = Ice.loadLocalConfig();
      } catch (IOException e) {
         log.error("Could not preload properties for winauth config: " + e, e);    
         System.exit(1);
         // System.exit does not return, but this return makes it explicit to the compiler that
         // nothing below runs with an unset config.
         return;
      }
      
      log.trace("Check local config for winauth dll...");
              
      if (c != null) {
         String winauthlocation = c.getProperty(WINAUTH_DLL_DIR_KEY);
         if (winauthlocation != null) {
            log.warn("Explicitly loading WinAuth: " + winauthlocation);
            WinAuthUtils.initiateStandaloneWinAuth(winauthlocation);
         }
      }
               
      log.trace("Creating MBeanServer...");
      
      MBeanServer server = null;
      try {
         server = MBeanServerFactory.createMBeanServer("IceServer");
      } catch (Exception e) {
         log.fatal("Could not create the MBeanServer", e);
         System.exit(1);
      }
      
      // This guards the case where the factory returned null without throwing.
      if (server == null) {
         log.fatal("Could not create the MBeanServer");
         System.exit(1);
         return;
      }
      
      log.trace("Building object name...");

      ObjectName name = null;
      try {
         // The name is "<default domain>:name=service". It is used both to register the MBean and
         // to invoke it below.
         name = new ObjectName(server.getDefaultDomain() + ":name=service");
      } catch (Exception e) {
         log.fatal("Could not build Ice Server MBean object name", e);
         System.exit(1);
      }
      
      log.trace("Instantiating Ice Server MBean...");
      
      String iceClass = "com.vmware.vdi.ice.server.Ice";
      
      try {
         // The MBean is created by class name, so a rename of the class must be mirrored in this
         // string.
         server.createMBean(iceClass, name);
      } catch (Exception e) {
         log.fatal("Could not instantiate the Ice Server MBean", e);
         System.exit(1);
      }
      
      log.trace("Starting Ice Server...");
      
      try {
         // The signature array must match startServer's single String parameter exactly, or the
         // invocation fails.
         server.invoke(name, "startServer", new Object[] { LOG_DIR },
                       new String[] { String.class.getName() });
      } catch (Exception e) {
         log.fatal("Could not start the Ice Server MBean", e);
         System.exit(1);
      }
      
      log.trace("Ice Server started.");
   }
}
