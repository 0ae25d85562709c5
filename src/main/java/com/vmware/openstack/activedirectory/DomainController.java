/*
 * Models one LDAP directory server: a host name, the set of ports it is known to listen on, and a
 * flag asking to use the global catalog. fromString builds an instance from either an ldap/ldaps
 * URI or a host[:port] string. It always records the plain LDAP port, translating secure ports
 * back through the inverse map. getPort ignores the exact stored ports and only checks whether a
 * global catalog port is present. It then picks 389 or 3268 and maps that to its secure
 * counterpart when ldaps is requested. getLDAPSocketAddress pairs that port with the host.
 */
package com.vmware.openstack.activedirectory;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;

public class DomainController {
   
   public static final int DEFAULT_LDAP_PORT = 389;
   public static final int DEFAULT_GC_PORT = 3268;
   /**
    * Plain-to-secure port pairs, 389 to 636 and 3268 to 3269; getPort uses it to turn a plain port
    * into its secure counterpart.
    */
   public static final Map<Integer, Integer> LDAPS_PORT_MAPPINGS = 
         Collections.unmodifiableMap(new HashMap<Integer, Integer>() {{
            put(DEFAULT_LDAP_PORT, 636);
            put(DEFAULT_GC_PORT, 3269);
         }});
   /**
    * Inverse of the map above (636 to 389, 3269 to 3268), used by fromString to store the plain
    * port for an ldaps URI; it is a raw Map, hence the cast where it is read.
    */
   private static final Map LDAPS_TO_LDAP_MAPPINGS = 
                                            MapUtils.invertMap(LDAPS_PORT_MAPPINGS);

   private String hostName;
   private Set<Integer> ports;
   private boolean useGlobalCatalog;

   /**
    * Every new instance starts with 389 in its ports, so parsed instances hold 389 plus whatever
    * port was parsed.
    */
   public DomainController() {
      this.ports = new HashSet<>();
      this.useGlobalCatalog = false;
      ports.add(DEFAULT_LDAP_PORT);
   }

   /**
    * Copies the ports into a fresh set so later addPort calls on the copy do not change the
    * source.
    */
   public DomainController(DomainController domainController) {
      this.hostName = domainController.getHostName();
      this.ports = new HashSet<>();
      this.ports.addAll(domainController.ports);
      this.useGlobalCatalog = domainController.isUseGlobalCatalog();
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * Read-only view; callers must go through addPort to change the set.
    */
   public Set<Integer> getPorts() {
      return Collections.unmodifiableSet(ports);
   }
   
   /**
    * Example: ports {389, 3268}, useGlobalCatalog true and ldaps true gives 3268, then 3269; if
    * 3268 and 3269 are both absent, the flag is ignored and the result is 389 or 636.
    */
   public int getPort(boolean ldaps) {
      int port = (isGlobalCatalogEnabled() && isUseGlobalCatalog())
                  ? DEFAULT_GC_PORT : DEFAULT_LDAP_PORT;
      return (ldaps ? LDAPS_PORT_MAPPINGS.get(port) : port);
   }

   public void addPort(int port) {
      this.ports.add(port);
   }
   
   public boolean isGlobalCatalogEnabled() {
      // Either the plain or the secure global catalog port counts as enabled.
      return ports.contains(DEFAULT_GC_PORT)
             || ports.contains(LDAPS_PORT_MAPPINGS.get(DEFAULT_GC_PORT));
   }

   public boolean isUseGlobalCatalog() {
      return useGlobalCatalog;
   }

   public void setUseGlobalCatalog(boolean useGlobalCatalog) {
      this.useGlobalCatalog = useGlobalCatalog;
   }
   
   public InetSocketAddress getLDAPSocketAddress(boolean ldaps) {
      // createUnresolved performs no DNS lookup; resolution happens when the address is used.
      return InetSocketAddress.createUnresolved(getHostName(), getPort(ldaps));
   }

   @Override
   public String toString() {
      return "DomainController{" +
            "hostName='" + hostName + '\'' +
            '}';
   }

   public static DomainController fromString(String dc) {
      // Only the two LDAP schemes take the URI path; anything else, including other schemes, falls
      // to host:port parsing.
      if (dc.startsWith("ldap://") || dc.startsWith("ldaps://")) {
         try {
            URI uri = new URI(dc);
            DomainController domainController = new DomainController();
            domainController.setHostName(uri.getHost());
            int port = uri.getPort();
            if (port != -1) {
               if (uri.getScheme().equals("ldaps")) {
                  if (LDAPS_TO_LDAP_MAPPINGS.containsKey(port)) {
                     port = (int)LDAPS_TO_LDAP_MAPPINGS.get(port);
                  } else {
                     port = LDAPS_PORT_MAPPINGS.get(DEFAULT_LDAP_PORT);
                  }
               }
            } else {
               // No explicit port, for either scheme, stores 389.
               port = DEFAULT_LDAP_PORT;
            }
            domainController.addPort(port);
            return domainController;
         } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(dc + " is not a valid URI.");
         }
      } else {
         // Try host:port format.
         InetSocketAddress address;
         // Splits at the first colon; a non-numeric port makes parseInt throw
         // NumberFormatException, and a port outside 0 to 65535 makes InetSocketAddress throw
         // IllegalArgumentException.
         int i = dc.indexOf(':');
         if (i == -1) {
            address = new InetSocketAddress(dc, DEFAULT_LDAP_PORT);
         } else {
            address = new InetSocketAddress(dc.substring(0, i), Integer.parseInt(dc.substring(i + 1)));
         }
         DomainController domainController = new DomainController();
         domainController.setHostName(address.getHostName());
         domainController.addPort(address.getPort());
         return domainController;
      }
   }
}
