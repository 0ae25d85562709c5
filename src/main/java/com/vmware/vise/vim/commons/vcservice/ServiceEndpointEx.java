package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.ServiceDirectory;

/**
 * An endpoint of a management server's services, with the service GUID of the server it
 * belongs to.
 */
public class ServiceEndpointEx extends ServiceDirectory.ServiceEndpoint {
   private static final long serialVersionUID = 1L;

   private final String _vcGuid;

   public ServiceEndpointEx(String vcGuid) {
      _vcGuid = vcGuid;
   }

   public String getVcGuid() {
      return _vcGuid;
   }

   /** What the endpoint serves: the management server (VC) or its inventory service (IS). */
   private com.vmware.vise.vim.commons.ServiceEndpointType _serviceEndpointType;

   public com.vmware.vise.vim.commons.ServiceEndpointType getServiceEndpointType() {
      return _serviceEndpointType;
   }

   public void setServiceEndpointType(com.vmware.vise.vim.commons.ServiceEndpointType type) {
      _serviceEndpointType = type;
   }
}
