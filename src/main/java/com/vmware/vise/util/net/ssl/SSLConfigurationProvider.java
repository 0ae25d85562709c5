package com.vmware.vise.util.net.ssl;

/**
 * The TLS settings of the host's outgoing HTTPS connections: the protocol versions they may use.
 */
public class SSLConfigurationProvider {
   private final String[] _protocols;

   public SSLConfigurationProvider() {
      this(new String[] { "TLSv1.2", "TLSv1.3" });
   }

   public SSLConfigurationProvider(String[] protocols) {
      _protocols = protocols.clone();
   }

   public String[] getEnabledProtocols() {
      return _protocols.clone();
   }
}
