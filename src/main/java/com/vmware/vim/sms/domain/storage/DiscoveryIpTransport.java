package com.vmware.vim.sms.domain.storage;

import java.io.Serializable;

/**
 * Describes the IP transport of an NVMe discovery service.
 */
public class DiscoveryIpTransport implements Serializable {
   private static final long serialVersionUID = 1L;

   private String ipAddress;
   private String portNumber;

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getPortNumber() {
      return portNumber;
   }

   public void setPortNumber(String portNumber) {
      this.portNumber = portNumber;
   }

   @Override
   public String toString() {
      return "DiscoveryIpTransport ["
            + "ipAddress=" + ipAddress
            + ", portNumber=" + portNumber
            + "]";
   }
}
