/*
 * Resolves the SSO admin and STS endpoint URIs through the external service registry for
 * AbstractSsoManager; newInstance picks this path when the lookupService feature is enabled.
 */
package com.vmware.vim.storage.common.serviceclient.identity.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SsoManagerImpl extends AbstractSsoManager implements SsoManager {

   private static final Logger logger = LoggerFactory.getLogger(SsoManagerImpl.class);

   private final ExternalServiceRegistry externalServiceRegistry;

   public SsoManagerImpl(ExternalServiceRegistry externalServiceRegistry,
                         AdminClientFactory ssoAdminClientFactory) {
      super(ssoAdminClientFactory);
      // A null registry is rejected here, so getSsoServiceUriPair can call it without a check.
      this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry,
                                                                "externalServiceRegistry");
   }

   /**
    * Get administration and STS service URIs
    * @return URI array with two elements - [0] is the administration service URI,
    * [1] is the STS service URI
    * @throws SsoException on error
    */
   @Override
   protected URI[] getSsoServiceUriPair() throws SsoException {
      final ExternalServiceInfo ssoServiceInfo;
      // Only the registry call is inside the try. Its failures are wrapped through fromEx, while
      // the null checks below throw their own SsoExceptions directly, unlike the legacy lookup,
      // which routes them through its catch.
      try {
         // Look up SSO endpoints from Lookup Service
         ssoServiceInfo = this.externalServiceRegistry.findSso();
      }
      catch (Exception ex) {
         throw SsoException.fromEx(ex, "Error in looking up SSO Service Information");
      }
      if (ssoServiceInfo == null) {
         throw SsoException.from("Unable to look up SSO Service Information");
      }

      // Each endpoint is picked from the same service info by the base class's type key, and a
      // missing admin or STS endpoint fails the lookup.
      final ExternalServiceInfo.ExternalServiceEndpoint ssoAdminEndPoint =
                  ssoServiceInfo.getEndpoint(SSO_ADMIN_END_POINT_TYPE);
      if (ssoAdminEndPoint == null) {
         throw SsoException.from("Unable to retrieve SSO Admin Endpoint");
      }
      final ExternalServiceInfo.ExternalServiceEndpoint ssoStsEndPoint =
                  ssoServiceInfo.getEndpoint(SSO_STS_END_POINT_TYPE);
      if (ssoStsEndPoint == null) {
         throw SsoException.from("Unable to retrieve SSO STS endpoint");
      }
      logger.debug("Admin endpoint {}, STS endpoint {}",
                   ssoAdminEndPoint.getUri(), ssoStsEndPoint.getUri());

      // Admin URI first and STS URI second, the order by which the base class's login methods
      // index the pair.
      return new URI[] {ssoAdminEndPoint.getUri(), ssoStsEndPoint.getUri()};
   }
}
