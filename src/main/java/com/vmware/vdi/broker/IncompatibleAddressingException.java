package com.vmware.vdi.broker;

/**
 * A launch found no address of the agent that the client, or the gateway in between, can reach
 * with the addressing features it has. Names the agent's server for the launch-failure event.
 */
public class IncompatibleAddressingException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String serverId;
   private final String serverName;

   public IncompatibleAddressingException(String message, String serverId, String serverName) {
      super(message);
      this.serverId = serverId;
      this.serverName = serverName;
   }

   public String getServerId() {
      return serverId;
   }

   public String getServerName() {
      return serverName;
   }
}
