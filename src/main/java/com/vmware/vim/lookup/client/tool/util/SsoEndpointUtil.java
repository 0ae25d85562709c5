/*
 * Builds an SsoConnConfig from a lookup-service registration by listing services filtered to the
 * SSO type and taking the first one. It then finds that service's admin and STS endpoints by
 * matching protocol and type. Each endpoint's SSL trust strings are decoded into certificates
 * stored beside its URL. A missing SSO service or endpoint raises SsoNotFoundException.
 */
package com.vmware.vim.lookup.client.tool.util;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.lookup.client.tool.exception.SsoNotFoundException;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.cert.X509Certificate;

class SsoEndpointUtil
{
   static SsoConnConfig createSsoConnConfig(final ServiceRegistration ls)
   throws SsoNotFoundException
   {
      final SsoConnConfig connInfo = new SsoConnConfig();
      final ServiceRegistration.Info sso = findSso(ls);

      // ADMIN is resolved before STS, so a missing admin endpoint aborts before STS is searched.
      connInfo.put(SsoConnConfig.EndpointType.ADMIN,
         createEndpointConnConfig(findSsoEndpoint(sso, EndpointTypes.SSO_ADMIN)));
      connInfo.put(SsoConnConfig.EndpointType.STS,
         createEndpointConnConfig(findSsoEndpoint(sso, EndpointTypes.SSO_STS)));

      return connInfo;
   }

   private static ServiceRegistration.Info findSso(final ServiceRegistration ls)
      throws SsoNotFoundException
   {
      final ServiceRegistration.Info[] infos = ls.list(LookupUtil.typeFilter(ServiceTypes.SSO));

      if ((null == infos) || (infos.length < 1)) {
         throw new SsoNotFoundException("SSO not found in lookup service");
      }

      // When several SSO registrations come back, only the first in list order is used.
      return infos[0];
   }

   private static ServiceRegistration.Endpoint findSsoEndpoint(
      final ServiceRegistration.Info sso,
      final ServiceRegistration.EndpointType type)
   throws SsoNotFoundException
   {
      // The first endpoint whose protocol and type both match wins; later matches are ignored.
      for (ServiceRegistration.Endpoint ep : sso.getServiceEndpoints()) {
         if (endpointTypeEquals(type, ep.getEndpointType())) {
            return ep;
         }
      }

      throw new SsoNotFoundException(String.format("Endpoint (protocol: %s, type: %s) not found in SSO service, node %s",
                                                   type.getProtocol(), type.getType(), sso.getNodeId()));
   }

   private static boolean endpointTypeEquals(
      final ServiceRegistration.EndpointType type1,
      final ServiceRegistration.EndpointType type2)
   {
      return type1.getProtocol().equals(type2.getProtocol()) &&
             type1.getType().equals(type2.getType());
   }

   private static SsoConnConfig.EndpointConnConfig createEndpointConnConfig(final ServiceRegistration.Endpoint endpoint)
   {
      final String[] sslTrusts = endpoint.getSslTrust();
      X509Certificate[] certs = null;

      // A null or empty trust list leaves certs null rather than an empty array, so users of
      // getSslCerts must handle null.
      if ((null != sslTrusts) && (sslTrusts.length > 0)) {
         certs = new X509Certificate[sslTrusts.length];

         for (int i = 0; i < sslTrusts.length; ++i) {
            // One certificate per trust string, kept in the same order.
            certs[i] = CertificateUtil.decodeCertificate(sslTrusts[i]);
         }
      }

      return new SsoConnConfig.EndpointConnConfig(endpoint.getUrl(), certs);
   }

}
