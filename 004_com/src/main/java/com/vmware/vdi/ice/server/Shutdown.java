/*
 * A JVM shutdown hook that stops the given Ice server when the JVM exits. Constructing it
 * registers the hook immediately, and deregister removes it again. Its main entry point only
 * configures logging and exits with status 1.
 */
package com.vmware.vdi.ice.server;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Shutdown extends Thread {
   static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(Shutdown.class);
   
   private final Ice iceServer;
   
   public Shutdown(Ice iceServer) {
      this.iceServer = iceServer;
      setName("Ice Shutdown");
      log.debug("Registering shutdown hook");
      // The registration happens inside the constructor. Registering the same thread twice, or
      // after JVM shutdown has begun, makes the Runtime throw.
      Runtime.getRuntime().addShutdownHook(this);
   }
   
   @Override
   public void run() {
      log.debug("JVM shutdown in progress");
      try {
         // Any exception is logged at debug level only, so a failing stop does not disturb the
         // rest of the JVM shutdown.
         iceServer.stopServer();
      } catch (Exception e) {
         log.debug("Exception while stopping server: " + e, e);
      }
   }
   
   public boolean deregister() {
      log.debug("Deregistering shutdown hook");
      // This returns false if the hook was not registered, for example when it was already
      // removed.
      return Runtime.getRuntime().removeShutdownHook(this);
   }
   
   public static void main( String[] args )
   {
      // Initialize the log4j system.
      java.io.File logFile = new java.io.File("log4j.cfg");
      if (logFile.exists()) {
         PropertyConfigurator.configureAndWatch(logFile.getPath());
      }
      else {
         BasicConfigurator.configure();
         Logger.getRootLogger().setLevel(Level.INFO);
      }
      
      log.debug("ICE server control (deprecated)");
      
      // Any run through this entry point exits with a failure status.
      System.exit(1);
   }
}
