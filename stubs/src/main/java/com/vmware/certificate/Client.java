package com.vmware.certificate;

/**
 * Stand-in (no registry serves the certificate authority's client) for the plain connection to
 * the node's certificate authority: {@link VMCAClient}'s local authority, reached by server name.
 */
public class Client {
   /** The version the local authority reports. */
   public static final String SERVER_VERSION = "1.0";

   private String serverName;

   public Client(String serverName) {
      this.serverName = serverName;
   }

   public void setServerName(String serverName) {
      this.serverName = serverName;
   }

   public String getServerName() {
      return serverName;
   }

   /** Answers when the authority's store can be opened (or made). */
   public String getServerVersion() throws VMCAException {
      if (serverName == null || serverName.isEmpty()) {
         throw new VMCAException(VMCAClient.ERROR_NO_SERVER, "No certificate authority server");
      }
      VMCAClient.authority();
      return SERVER_VERSION;
   }
}
