/*
 * Queries the lookup service in its own site for the STS, admin and group-check SSO services and
 * keeps the first endpoint of each under the keys "sts", "admin" and "groupcheck". A service that
 * is not found is stored as a null value instead of raising an error, so callers must check each
 * entry. A second method reuses that lookup to decode each endpoint's SSL trust anchor into a
 * certificate.
 */
package com.vmware.vim.install.cli.util;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.install.impl.Constants;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class EndpointFinderUtil {
   private final LookupService _lookupService;

   public EndpointFinderUtil(LookupService lookupService) {
      this._lookupService = lookupService;
   }

   public Map<String, ServiceEndpoint> findSsoEndpoints()
      throws InvalidArgument, SecurityError, ServiceFault
   {
      // HashMap accepts null values, which is how missing services are represented, and the result
      // is returned read-only.
      Map<String, ServiceEndpoint> ssoEndpoints = new HashMap<>(3);

      ssoEndpoints.put("sts", findSingleServiceEndpoint(Constants.SSO_STS_TYPE, ServiceEndpoint.EndpointProtocol.wsTrust));

      ssoEndpoints.put("admin", findSingleServiceEndpoint(Constants.SSO_ADMIN_TYPE, ServiceEndpoint.EndpointProtocol.vmomi));

      ssoEndpoints.put("groupcheck", findSingleServiceEndpoint(Constants.SSO_GC_TYPE, ServiceEndpoint.EndpointProtocol.vmomi));

      return Collections.unmodifiableMap(ssoEndpoints);
   }

   public Map<String, X509Certificate> findSsoEndpointTrustAnchors()
      throws InvalidArgument, SecurityError, ServiceFault
   {
      Map<String, ServiceEndpoint> ssoEndpoints = findSsoEndpoints();
      Map<String, X509Certificate> trustAnchors = new HashMap<>();
      // Each of the three keys is kept in the result. A null endpoint or an empty trust anchor
      // string maps to a null certificate instead of being dropped.
      for (String key : ssoEndpoints.keySet()) {
         X509Certificate trustAnchor = null;
         ServiceEndpoint endpoint = ssoEndpoints.get(key);
         if ((endpoint != null) && (!StringUtils.isEmpty(endpoint.getSslTrustAnchor()))) {
            trustAnchor = CertificateUtil.decodeCertificate(endpoint.getSslTrustAnchor());
         }
         trustAnchors.put(key, trustAnchor);
      }
      return Collections.unmodifiableMap(trustAnchors);
   }

   /**
    * Searches by service type, the lookup service's own site and the protocol name, then takes
    * only the first service and its first endpoint. For example, if two matching services come
    * back, only services[0] is used, and a service with no endpoints yields null.
    */
   private ServiceEndpoint findSingleServiceEndpoint(URI serviceType, ServiceEndpoint.EndpointProtocol protocol)
      throws InvalidArgument, SecurityError, ServiceFault
   {
      Service[] services = this._lookupService.find(new SearchCriteria(serviceType, this._lookupService.getViSite(),
         protocol.name()));
      ServiceEndpoint serviceEndpoint = null;
      if ((services != null) && (services.length > 0)) {
         Service service = services[0];
         if ((service.getEndpoints() != null) && (service.getEndpoints().length > 0)) {
            serviceEndpoint = service.getEndpoints()[0];
         }
      }
      return serviceEndpoint;
   }
}
