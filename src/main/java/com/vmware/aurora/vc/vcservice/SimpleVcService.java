package com.vmware.aurora.vc.vcservice;

import java.net.URI;

/**
 * A connection to another management server than the settings name: {@code https://<host>:<port>/sdk},
 * whose certificate must have the thumbprint, logged in with the account given.
 */
public class SimpleVcService extends VcService {
   private final String serviceName;

   public SimpleVcService(String serviceName, int sessionTimeoutMs, String host, String port, String user,
         String password, String thumbprint) {
      super(URI.create("https://" + host + ":" + port + "/sdk"), user, password,
            getThumbprintVerifier(new String[] { thumbprint }), sessionTimeoutMs);
      this.serviceName = serviceName;
   }

   public String getServiceName() {
      return serviceName;
   }
}
