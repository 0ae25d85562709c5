package com.vmware.srm.client.topology.impl.sso;

import com.vmware.srm.client.topology.impl.lspp.Types;
import com.vmware.srm.client.topology.impl.lspp.monitor.model.LsppService;

/**
 * Reads the single sign-on server's registration.
 */
public final class SsoUtils {
   private SsoUtils() {
   }

   /** The token service endpoint of the registration; IllegalArgumentException when it has none. */
   public static LsppService.Endpoint getStsEndpoint(LsppService ssoRegistration) {
      LsppService.Endpoint sts = ssoRegistration.getEndpoint(
            Types.LsppType.Sso.getEndpointType().type);
      if (sts == null) {
         throw new IllegalArgumentException("No token service endpoint in " + ssoRegistration);
      }
      return sts;
   }
}
