package com.vmware.vdi.ice.server;

/**
 * Stand-in (stubs/) for the tunnel server's management bean, which stands nowhere in the sources:
 * it only keeps whether the server was started and stopped, and answers the other operations
 * with "not available".
 */
public class Ice implements IceMBean {

   static final String NOT_AVAILABLE = "not available: no tunnel server in this build";

   private volatile String state = "stopped";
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
