package com.vmware.openstack.utils;

import com.vmware.openstack.entity.IpBlockEntity;
import com.vmware.openstack.exception.BddException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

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

   /** The IPv4 address as a number ("10.0.0.1" gives 167772161); no such address: INVALID_PARAMETER. */
   public static long getAddressAsLong(String address) {
      if (address == null || !address.trim().matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
         throw BddException.INVALID_PARAMETER("IP address", address);
      }
      return IpBlockEntity.toLong(address);
   }

   /** The IPv4 address of the number. */
   public static InetAddress getAddressFromLong(long value) {
      try {
         return InetAddress.getByAddress(new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8),
               (byte) value });
      } catch (UnknownHostException e) {
         throw BddException.INVALID_PARAMETER("IP address", value);
      }
   }

   /** Whether the text is an IPv4 address: four dot-separated numbers of 0 to 255. */
   public static boolean isValidIp(String ip) {
      if (ip == null || !ip.trim().matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
         return false;
      }
      for (String part : ip.trim().split("\\.")) {
         if (Integer.parseInt(part) > 255) {
            return false;
         }
      }
      return true;
   }

   /**
    * Each address of the range (both ends in) and whether it is taken: "used" when it answers
    * (within 1 second), else "free".
    */
   public static Map<String, String> checkIPStatus(String startIP, String endIP) {
      Map<String, String> status = new LinkedHashMap<String, String>();
      for (long ip = getAddressAsLong(startIP); ip <= getAddressAsLong(endIP); ip++) {
         InetAddress address = getAddressFromLong(ip);
         boolean used;
         try {
            used = address.isReachable(1000);
         } catch (IOException e) {
            used = false;
         }
         status.put(address.getHostAddress(), used ? "used" : "free");
      }
      return status;
   }

   /** Whether the management server of the settings answers a logged-in call (its current time). */
   public static boolean checkVCConnection() {
      try {
         com.vmware.aurora.vc.vcservice.VcContext.inVcSessionDo(
               new com.vmware.aurora.vc.vcservice.VcSession<java.util.Calendar>() {
                  @Override
                  protected java.util.Calendar body() {
                     com.vmware.aurora.vc.vcservice.VcService service = com.vmware.aurora.vc.vcservice.VcContext.getService();
                     return service.getClient().createStub(com.vmware.vim.binding.vim.ServiceInstance.class,
                           new com.vmware.vim.binding.evdatix.ManagedObjectReference("ServiceInstance", "ServiceInstance"))
                           .currentTime();
                  }
               });
         return true;
      } catch (RuntimeException e) {
         return false;
      }
   }
}
