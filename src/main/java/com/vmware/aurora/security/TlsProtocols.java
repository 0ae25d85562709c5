package com.vmware.aurora.security;

import com.vmware.aurora.global.Configuration;

/**
 * Provides allowed TLS protocols for different client connections.
 */
public class TlsProtocols {

   private final static String[] DEFAULT_TLS_PROTOCOLS =
            new String[] {"TLSv1", "TLSv1.1", "TLSv1.2"};

   /**
    * TLS protocols for VC connection.
    */
   public static String[] getTlsProtocolsForVc() {
      return Configuration.getStringArray("oms.vc.tls_protocols", DEFAULT_TLS_PROTOCOLS);
   }

   /**
    * TLS protocols for OpenStack connection.
    */
   public static String[] getTlsProtocolsForOpenStack() {
      return Configuration.getStringArray("oms.openstack.tls_protocols", DEFAULT_TLS_PROTOCOLS);
   }

   /**
    * TLS protocols for NSX connection.
    */
   public static String[] getTlsProtocolsForNsx() {
      return Configuration.getStringArray("oms.nsx.tls_protocols", DEFAULT_TLS_PROTOCOLS);
   }

   /**
    * TLS protocols for LDAP connection.
    */
   public static String[] getTlsProtocolsForLdap() {
      return Configuration.getStringArray("oms.ldap.tls_protocols", DEFAULT_TLS_PROTOCOLS);
   }
}
