package com.vmware.vdi.ice.server;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in (stubs/) for the tunnel server's management bean, which stands nowhere in the sources:
 * it only keeps whether the server was started and stopped, and answers the other operations
 * with "not available". Its local settings are the file `ice.properties` in the working
 * directory (none when it is missing).
 */
public class Ice implements IceMBean {

   static final String NOT_AVAILABLE = "not available: no tunnel server in this build";

   static final String LOCAL_CONFIG_FILE = "ice.properties";

   private volatile String state = "stopped";

   public static LocalConfig loadLocalConfig() throws IOException {
      return LocalConfig.load(new File(LOCAL_CONFIG_FILE));
   }

   private volatile Boolean trackResources = Boolean.FALSE;

   @Override
   public void startServer(String logDir) {
      state = "running";
   }

   @Override
   public String statusServer() {
      return state;
   }

   @Override
   public void stopServer() {
      state = "stopped";
   }

   @Override
   public String getStats() {
      return NOT_AVAILABLE;
   }

   @Override
   public String querySessions() {
      return NOT_AVAILABLE;
   }

   @Override
   public void killSession(String sessionId) {
   }

   @Override
   public String broadcastMessage(String message) {
      return NOT_AVAILABLE;
   }

   @Override
   public String forceGC() {
      return NOT_AVAILABLE;
   }

   @Override
   public String displayAllocatedResources() {
      return NOT_AVAILABLE;
   }

   @Override
   public Boolean getTrackResources() {
      return trackResources;
   }

   @Override
   public void setTrackResources(Boolean trackResources) {
      this.trackResources = trackResources;
   }
}
