/*
 * Wraps one address, resolved at construction as the local host or a named host, and reports its
 * textual IP and canonical host name, logging each. Resolution failure is logged and rethrown as
 * an unchecked IllegalStateException, so every constructed instance holds an address.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.logging.CoreLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class VimInetAddress {
   private static CoreLogger logger = CoreLogger.getInstance();
   private InetAddress addr;

   public VimInetAddress() {
      try {
         this.addr = InetAddress.getLocalHost();
      } catch (UnknownHostException e) {
         logger.error("Failed to get Local Host Address" + e.toString());
         throw new IllegalStateException(e);
      }
   }

   public VimInetAddress(String hostName) {
      try {
         this.addr = InetAddress.getByName(hostName);
      } catch (UnknownHostException e) {
         logger.error("Failed to get Host " + hostName + " Address" + e.toString());
         throw new IllegalStateException(e);
      }
   }

   public String getIPAddress() {
      String ipAddress = this.addr.getHostAddress();
      logger.info("IP address of machine is" + ipAddress);
      return ipAddress;
   }

   public String getCanonicalHostName() {
      // This may perform a reverse lookup and returns the textual IP if the name cannot be found.
      String fqdn = this.addr.getCanonicalHostName();
      logger.info("Host Name of machine is " + fqdn);
      return fqdn;
   }
}
