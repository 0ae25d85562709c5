package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;

/**
 * A security server as the console's server list shows it: its name, the connection server it is
 * paired with, its address and version.
 */
public class SecurityServerWrapper {
   private final String id;
   private final String connectionServerName;
   private final String ipAddress;
   private final String version;

   public SecurityServerWrapper(ConnectionBroker server) {
      id = server.getCN();
      connectionServerName = server.getConnectionServerName();
      ipAddress = server.getIPAddress();
      version = server.getConnectionServerVersionNumberString();
   }

   public String getId() {
      return id;
   }

   public String getConnectionServerName() {
      return connectionServerName;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public String getVersion() {
      return version;
   }
}
