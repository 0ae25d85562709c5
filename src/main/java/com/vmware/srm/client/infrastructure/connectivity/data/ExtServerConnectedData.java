package com.vmware.srm.client.infrastructure.connectivity.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Whether this client has a session with a paired server.
 */
public class ExtServerConnectedData implements DrData {
   private static final long serialVersionUID = 1L;
   private final String _serverGuid;
   private final boolean _authenticated;

   public ExtServerConnectedData(String serverGuid, boolean authenticated) {
      _serverGuid = serverGuid;
      _authenticated = authenticated;
   }

   public String getServerGuid() {
      return _serverGuid;
   }

   public boolean isAuthenticated() {
      return _authenticated;
   }
}
