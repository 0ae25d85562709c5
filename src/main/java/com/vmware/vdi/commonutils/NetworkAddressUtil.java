package com.vmware.vdi.commonutils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Locale;

/** Host, address and URL helpers that handle IPv4 and IPv6 alike. */
public final class NetworkAddressUtil {

   /** A network lookup failed. */
   public static class VDINetworkException extends Exception {
      private static final long serialVersionUID = 1L;

      public VDINetworkException(String message) {
         super(message);
      }

      public VDINetworkException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   private NetworkAddressUtil() {
   }

   /** host:port, with an IPv6 literal in brackets. */
   public static String buildSocketAddressString(String host, int port) {
      return normalizeHostString(host, true) + ":" + port;
   }

   /** host:port for a log line; "*" for no host, and the host alone when the port is negative. */
   public static String buildDisplayString(String host, int port) {
      String h = host == null ? "*" : normalizeHostString(host, true);
      return port < 0 ? h : h + ":" + port;
   }

   /**
    * Lower-cases the host and strips brackets around an IPv6 literal; with {@code bracketIPv6}
    * an IPv6 literal gets them back, as a URL or host:port needs.
    */
   public static String normalizeHostString(String host, boolean bracketIPv6) {
      if (host == null) {
         return null;
      }
      String h = host.trim().toLowerCase(Locale.ROOT);
      if (h.startsWith("[") && h.endsWith("]")) {
         h = h.substring(1, h.length() - 1);
      }
      if (bracketIPv6 && h.indexOf(':') >= 0) {
         return "[" + h + "]";
      }
      return h;
   }

   /** Re-writes a URL with its host normalized; throws where it cannot be parsed. */
   public static String normalizeURIString(String url) throws URISyntaxException {
      URI uri = new URI(url.trim());
      if (uri.getHost() == null) {
         return uri.toString();
      }
      URI normalized = new URI(uri.getScheme(), uri.getUserInfo(), normalizeHostString(uri.getHost(), false),
            uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment());
      return normalized.toString();
   }

   /** Resolves a host name or address literal (brackets allowed); IllegalArgumentException where it cannot. */
   public static InetAddress addrToInetAddress(String addr) {
      if (addr == null || addr.trim().isEmpty()) {
         throw new IllegalArgumentException("empty address");
      }
      try {
         return InetAddress.getByName(normalizeHostString(addr, false));
      } catch (UnknownHostException e) {
         throw new IllegalArgumentException("Unknown host " + addr + ": " + e.getMessage(), e);
      }
   }

   /** The address as text; an IPv6 address in brackets where asked. */
   public static String getAddressStringFromInetAddress(InetAddress addr, boolean bracketIPv6) {
      String s = addr.getHostAddress();
      int zone = s.indexOf('%');
      if (addr instanceof Inet6Address && zone >= 0) {
         s = s.substring(0, zone);
      }
      return normalizeHostString(s, bracketIPv6);
   }

   public static boolean isLoopback(InetAddress addr) {
      return addr != null && addr.isLoopbackAddress();
   }

   /** True where the address literal (brackets allowed) is a loopback address; false for a name. */
   public static boolean isLoopback(String addr) {
      try {
         return isLoopback(addrToInetAddress(addr));
      } catch (IllegalArgumentException e) {
         return false;
      }
   }

   /** This machine's address, as text. */
   public static String getIPAddress() throws UnknownHostException {
      return getAddressStringFromInetAddress(InetAddress.getLocalHost(), false);
   }

   /** The interface that holds the given address. */
   public static NetworkInterface getNetworkInterface(String ip) throws VDINetworkException {
      try {
         NetworkInterface nic = NetworkInterface.getByInetAddress(addrToInetAddress(ip));
         if (nic == null) {
            throw new VDINetworkException("No network interface holds " + ip);
         }
         return nic;
      } catch (IllegalArgumentException | SocketException e) {
         throw new VDINetworkException("Cannot find the network interface of " + ip + ": " + e, e);
      }
   }

   /** The interface's hardware address as AA-BB-CC-DD-EE-FF. */
   public static String getMacAddressStringFromNetworkInterface(NetworkInterface nic) throws VDINetworkException {
      try {
         byte[] mac = nic == null ? null : nic.getHardwareAddress();
         if (mac == null) {
            throw new VDINetworkException("No hardware address for " + nic);
         }
         StringBuilder sb = new StringBuilder();
         for (int i = 0; i < mac.length; i++) {
            sb.append(i == 0 ? "" : "-").append(String.format("%02X", mac[i] & 0xff));
         }
         return sb.toString();
      } catch (SocketException e) {
         throw new VDINetworkException("Cannot read the hardware address of " + nic + ": " + e, e);
      }
   }

   /** Whether the two host strings name the same host once normalized (case ignored; null only equals null). */
   public static boolean compareHostsByNormalizedString(String host1, String host2) {
      if (host1 == null || host2 == null) {
         return host1 == host2;
      }
      return normalizeHostString(host1).equalsIgnoreCase(normalizeHostString(host2));
   }

   /** The host normalized, without brackets around an IPv6 literal. */
   public static String normalizeHostString(String host) {
      return normalizeHostString(host, false);
   }

   /** The address as a URL's host part: an IPv6 literal in brackets. */
   public static String prepareAddressStringForInclusionInURI(String address) {
      return normalizeHostString(address, true);
   }

   /** scheme://host:port, with an IPv6 literal in brackets. */
   public static String buildURIString(String scheme, String host, int port) {
      return buildURIString(scheme, host, port, null);
   }

   /** The port the text gives; defaultPort where it is missing or not a port number. */
   public static int getPortFromString(String text, int defaultPort) {
      try {
         int port = Integer.parseInt(text == null ? "" : text.trim());
         return port > 0 && port <= 65535 ? port : defaultPort;
      } catch (NumberFormatException e) {
         return defaultPort;
      }
   }

   /** scheme://host:port/path, with an IPv6 literal in brackets; no port where it is 0 or less. */
   public static String buildURIString(String scheme, String host, int port, String path) {
      StringBuilder sb = new StringBuilder(scheme).append("://").append(normalizeHostString(host, true));
      if (port > 0) {
         sb.append(':').append(port);
      }
      if (path != null && !path.isEmpty()) {
         if (!path.startsWith("/")) {
            sb.append('/');
         }
         sb.append(path);
      }
      return sb.toString();
   }

   /** The URI of the text, with the default scheme put in front where the text has none. */
   public static URI getURIWithOptionalScheme(String text, String defaultScheme) throws URISyntaxException {
      String t = text.trim();
      if (!t.contains("://")) {
         t = defaultScheme + "://" + t;
      }
      return new URI(t);
   }

   /** The URI of the text, with https put in front where the text names no scheme. */
   public static URI getURIWithScheme(String text) throws URISyntaxException {
      return getURIWithOptionalScheme(text, "https");
   }

   /** True where the text is an IPv4 address literal (four decimal octets). */
   public static boolean isIPv4Address(String text) {
      if (text == null) {
         return false;
      }
      String[] parts = text.trim().split("\\.", -1);
      if (parts.length != 4) {
         return false;
      }
      for (String p : parts) {
         if (p.isEmpty() || p.length() > 3 || !p.chars().allMatch(Character::isDigit) || Integer.parseInt(p) > 255) {
            return false;
         }
      }
      return true;
   }

   /** True where the text is an IPv6 address literal, with or without brackets; no name is looked up. */
   public static boolean isIPv6Address(String text) {
      if (text == null) {
         return false;
      }
      String t = text.trim();
      if (t.startsWith("[") && t.endsWith("]")) {
         t = t.substring(1, t.length() - 1);
      }
      if (t.indexOf(':') < 0 || !t.matches("[0-9A-Fa-f:.%\\w]+")) {
         return false;
      }
      try {
         return addrToInetAddress(t) instanceof java.net.Inet6Address;
      } catch (RuntimeException e) {
         return false;
      }
   }

   /** The URL's host, normalized, without brackets. */
   public static String getHostStringFromURL(java.net.URL url) {
      return normalizeHostString(url.getHost(), false);
   }

   /** The URI's host, normalized, without brackets. */
   public static String getHostStringFromURI(URI uri) {
      return normalizeHostString(uri.getHost(), false);
   }

   /** True where the JVM is told to prefer IPv6 addresses (java.net.preferIPv6Addresses). */
   public static boolean isIPv6Preferred() {
      return Boolean.getBoolean("java.net.preferIPv6Addresses");
   }

   /** True where this machine has IPv6 addresses and no IPv4 address outside the loopback. */
   public static boolean isIPv6Only() {
      boolean v6 = false;
      try {
         for (NetworkInterface nic : java.util.Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : java.util.Collections.list(nic.getInetAddresses())) {
               if (a.isLoopbackAddress()) {
                  continue;
               }
               if (a instanceof java.net.Inet4Address) {
                  return false;
               }
               v6 = true;
            }
         }
      } catch (SocketException e) {
         return false;
      }
      return v6;
   }

   /** True where this machine has IPv4 addresses and no IPv6 address outside the loopback and link-local ranges. */
   public static boolean isIPv4Only() {
      boolean v4 = false;
      try {
         for (NetworkInterface nic : java.util.Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : java.util.Collections.list(nic.getInetAddresses())) {
               if (a.isLoopbackAddress() || (!(a instanceof java.net.Inet4Address) && a.isLinkLocalAddress())) {
                  continue;
               }
               if (!(a instanceof java.net.Inet4Address)) {
                  return false;
               }
               v4 = true;
            }
         }
      } catch (SocketException e) {
         return false;
      }
      return v4;
   }

   /** This machine's loopback address as text. */
   public static String getLoopbackAddressString() {
      return InetAddress.getLoopbackAddress().getHostAddress();
   }

   /**
    * The URI of a text that must name no scheme (such as host:port), parsed under the placeholder
    * scheme given; a text with a scheme, or one that is no valid authority, is refused.
    */
   public static URI getURIWithoutScheme(String text, String placeholderScheme) throws URISyntaxException {
      if (text.contains("://")) {
         throw new URISyntaxException(text, "A scheme is not expected");
      }
      URI uri = new URI(placeholderScheme + "://" + text.trim());
      if (uri.getHost() == null) {
         throw new URISyntaxException(text, "No host");
      }
      return uri;
   }
}
