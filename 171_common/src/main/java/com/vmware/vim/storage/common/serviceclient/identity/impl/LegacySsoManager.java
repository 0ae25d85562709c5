/*
 * Resolves the SSO admin and STS endpoint URLs through the Component Manager singleton for
 * AbstractSsoManager, returning them admin first and STS second.
 */
package com.vmware.vim.storage.common.serviceclient.identity.impl;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.util.ComponentManagerService;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacySsoManager extends AbstractSsoManager implements SsoManager {

   private static final Logger logger = LoggerFactory.getLogger(LegacySsoManager.class);

   public LegacySsoManager(AdminClientFactory ssoAdminClientFactory) {
      super(ssoAdminClientFactory);
   }

   /**
    * Get administration and STS service URIs
    * @return URI array with two elements - [0] is the administration service URI,
    * [1] is the STS service URI
    * @throws SsoException on error
    */
   @Override
   protected URI[] getSsoServiceUriPair() throws SsoException {
      ServiceInfo ssoServiceInfo = null;
      ServiceEndPoint ssoAdminEndPoint = null;
      ServiceEndPoint ssoStsEndPoint = null;
      try {
          //Looking up SSO endpoints from CM
         ComponentManagerService cm = ComponentManagerService.getInstance();
         // Every check below throws inside the try, so each of these SsoExceptions, like any
         // lookup failure, reaches the catch and is passed through fromEx with the broader
         // message.
         ssoServiceInfo = cm.lookupSso(true);
         if (ssoServiceInfo == null) {
            throw SsoException.from("Unable to look up SSO service information from CM");
         }

         // Both endpoints come from the one service info, matched by the endpoint type keys from
         // the base class. A missing one stops the lookup before any URL is read.
         ssoAdminEndPoint =
            ComponentManagerService.getServiceEndpoint(
                        ssoServiceInfo, SSO_ADMIN_END_POINT_TYPE);
         if (ssoAdminEndPoint == null) {
            throw SsoException.from("Unable to retrieve SSO admin endpoint from CM");
         }
         ssoStsEndPoint =
            ComponentManagerService.getServiceEndpoint(
                        ssoServiceInfo, SSO_STS_END_POINT_TYPE);
         if (ssoStsEndPoint == null) {
            throw SsoException.from("Unable to retrieve SSO STS endpoint from CM");
         }
         logger.debug("Admin endpoint {}, Sts End point {}", ssoAdminEndPoint.getUrl(),
                      ssoStsEndPoint.getUrl());
         // Order matters: login reads element 1 as the STS URL, and the certificate fetch reads
         // element 0 as the admin URI.
         return new URI[] {ssoAdminEndPoint.getUrl(), ssoStsEndPoint.getUrl()};
      }
      catch (Exception ex) {
         throw SsoException.fromEx(ex, "Failed to look up SSO service information from CM");
      }
   }
}
