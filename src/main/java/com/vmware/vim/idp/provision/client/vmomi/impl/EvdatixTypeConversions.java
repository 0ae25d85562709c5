package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Converts the identity provider bindings to the client's types.
 */
final class EvdatixTypeConversions {

   static Set<IdpService> fromEvdatix(com.vmware.vim.binding.idp.provision.IdpService[] data) {
      Set<IdpService> result = new LinkedHashSet<IdpService>();
      if (data != null) {
         for (com.vmware.vim.binding.idp.provision.IdpService service : data) {
            Set<IdpService.Endpoint> endpoints = new LinkedHashSet<IdpService.Endpoint>();
            if (service.getEndpoints() != null) {
               for (ServiceEndpoint endpoint : service.getEndpoints()) {
                  endpoints.add(new IdpService.Endpoint(endpoint.getUrl(),
                        endpoint.getSslTrustAnchor() != null
                              ? CertificateUtil.decodeCertificate(endpoint.getSslTrustAnchor())
                              : null));
               }
            }
            result.add(new IdpService(service.getType(), endpoints));
         }
      }
      return result;
   }

   private EvdatixTypeConversions() {
   }
}
