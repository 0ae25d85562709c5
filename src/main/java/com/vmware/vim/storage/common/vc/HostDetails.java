/*
 * Plain mutable holder that pairs a host name with its connection state. Both values are set in
 * the constructor and can be replaced through the setters.
 */
package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.vim.HostSystem.ConnectionState;

public class HostDetails {

   private String                    hostName;
   /**
    * Stored exactly as given, with no null check, so null is accepted and returned unchanged.
    */
   private ConnectionState           connectionState;

   public HostDetails(String hostName, ConnectionState connectionState) {
      this.hostName = hostName;
      this.connectionState = connectionState;
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public ConnectionState getConnectionState() {
      return connectionState;
   }

   public void setConnectionState(ConnectionState connectionState) {
      this.connectionState = connectionState;
   }
}
