package com.vmware.opsmgmt.client.srs.impl;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vise.util.ValidationUtil;

/**
 * Utility class used to retrieve SRS details
 *
 */
public class SrsServiceDescriptor {

   private final String _serviceId;
   private final ServiceEndPoint _endpoint;

   /**
    * Utility method. used to build SrsServiceDescriptor instance.
    *
    * @param vcServiceId VC service id
    * @param endpoint service endpoint
    * @return the SrsServiceDescriptor
    */
   public static SrsServiceDescriptor newInstance(String vcServiceId,
         ServiceEndPoint endpoint) {

      // Both values must be non-null; getLoginUrl dereferences the endpoint without checking.
      ValidationUtil.paramsNotNull(vcServiceId, endpoint);

      return new SrsServiceDescriptor(vcServiceId, endpoint);
   }

   private SrsServiceDescriptor(String vcServiceId, ServiceEndPoint endpoint) {
      _serviceId = vcServiceId;
      _endpoint = endpoint;
   }

   /**
    * Returns VC guid
    *
    * @return the VC guid
    */
   public String getServiceId() {
      return _serviceId;
   }

   /**
    * Returns the SRS login URL, built by replacing the last path segment of
    * the endpoint URL with "login".
    *
    * @return the SRS login URL
    */
   public String getLoginUrl() {

      final String serverEndpoint = _endpoint.getUrl().toString();
      String lastPathContext = serverEndpoint.substring(0,
            serverEndpoint.lastIndexOf('/') + 1);
      lastPathContext += "login";
      return lastPathContext;
   }
}
