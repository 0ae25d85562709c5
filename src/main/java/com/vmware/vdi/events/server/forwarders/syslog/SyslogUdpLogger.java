/*
 * Sends one syslog string to each configured address as a single UDP datagram, through a socket
 * the caller supplies. Each address is parsed for host and port, and the standard syslog port 514
 * is used when none is given. Any failure is logged at debug level and rethrown as a
 * ForwardingException.
 */
package com.vmware.vdi.events.server.forwarders.syslog;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.logger.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URI;

public class SyslogUdpLogger {

   private final static Logger log = Logger.getLogger(SyslogUdpLogger.class);

   /**
    * Read once when the logger is created, so later changes to the cached setting do not affect
    * this instance.
    */
   final int mtuSize = CommonConfigCache.getInstance().syslogMtuSize();

   private final SyslogConfiguration configuration;

   public SyslogUdpLogger() {
      this.configuration = SyslogConfiguration.getInstance();
   }

   public void logEvent(String event, DatagramSocket sock)
         throws ForwardingException {
      try {
        // With no configured addresses, nothing is sent and no error is raised.
        String [] networkAddresses = this.configuration.getNetworkAddresses();
        if (networkAddresses == null) {
            return;
        }
        // Each packet carries at most mtuSize bytes; longer messages are truncated.
        byte[] data = event.getBytes("UTF-8");
        for (String ipAddr : networkAddresses) {
            // The address is parsed as a URI with an optional scheme, so the host and port can be
            // read whether or not a scheme is written.
            URI uri = NetworkAddressUtil.getURIWithOptionalScheme(ipAddr, "dummy");
            String ip = NetworkAddressUtil.getHostStringFromURI(uri);
            int port = uri.getPort();
            if (port == -1) {
               port = 514;
            }
            InetSocketAddress serverAddress = new InetSocketAddress(ip, port);
            // Truncation example: with an mtuSize of 1024, a 1500-byte message is sent as its
            // first 1024 bytes. The same byte array is reused for every address.
            DatagramPacket packet = new DatagramPacket(data, Math.min(data.length, this.mtuSize),
                    serverAddress);
            sock.send(packet);
        }
      } catch (Exception ex) {
         if (log.isDebugEnabled()) {
            String exceptionMessage = "Failed to send event, String(Not Data) length = "
                                     + Integer.toString(event.length())
                                     + " Exception: ";
            log.debug(exceptionMessage, ex);
         }
         throw new ForwardingException(ex);
      }
   }
}
