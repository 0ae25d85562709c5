package com.vmware.openstack.utils;

import com.vmware.openstack.entity.IpBlockEntity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Address helpers of the management server.
 */
public final class IpAddressUtil {
   private static final Logger logger = Logger.getLogger(IpAddressUtil.class);

   private static final int CONNECT_TIMEOUT_MS = 5000;

   private IpAddressUtil() {
   }

   /** Whether a TCP connection to the syslog server's port can be opened (within 5 seconds). */
   public static boolean isSyslogServerReachable(String server, String port) {
      if (!CommonUtil.isValidPort(port)) {
         return false;
      }
      try (Socket socket = new Socket()) {
         socket.connect(new InetSocketAddress(server, Integer.parseInt(port.trim())), CONNECT_TIMEOUT_MS);
         return true;
      } catch (IOException | IllegalArgumentException e) {
         logger.info("Syslog server " + server + ":" + port + " is not reachable: " + e.getMessage());
         return false;
      }
   }

   /** The network address of the IPv4 address under the netmask ("10.1.2.3", "255.255.255.0" gives "10.1.2.0"). */
   public static String getNetwork(String ip, String netmask) {
      return IpBlockEntity.fromLong(IpBlockEntity.toLong(ip) & IpBlockEntity.toLong(netmask));
   }
}
