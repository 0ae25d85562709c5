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

   /** The management API endpoint of the server with this service GUID, in the node group. */
   public static ServiceEndpointEx buildVcServiceEndpoint(String lduGuid, String vcGuid, String instanceName,
         String url, String certificate) {
      ServiceEndpointEx endpoint = build(lduGuid, vcGuid, vcGuid, url, certificate, com.vmware.vise.vim.commons.ServiceEndpointType.VC);
      endpoint.protocol = ServiceDirectory.ServiceProtocol.vimApi.name();
      endpoint.instanceName = instanceName;
      return endpoint;
   }

   /** The endpoint of the inventory service (its own service GUID) of the server with vcGuid. */
   public static ServiceEndpointEx buildInventoryServiceEndpoint(String lduGuid, String vcGuid,
         String inventoryServiceGuid, String url, String certificate) {
      return build(lduGuid, vcGuid, inventoryServiceGuid, url, certificate, com.vmware.vise.vim.commons.ServiceEndpointType.IS);
   }

   private static ServiceEndpointEx build(String lduGuid, String vcGuid, String instanceUuid, String url,
         String certificate, com.vmware.vise.vim.commons.ServiceEndpointType type) {
      ServiceEndpointEx endpoint = new ServiceEndpointEx(vcGuid);
      endpoint.setLduGuid(lduGuid);
      endpoint.setServiceEndpointType(type);
      endpoint.instanceUuid = instanceUuid;
      endpoint.url = url;
      endpoint.certificate = certificate;
      return endpoint;
   }

   /** The local deployment unit (the node group) the endpoint's service runs in. */
   private String _lduGuid;

   public String getLduGuid() {
      return _lduGuid;
   }

   public void setLduGuid(String lduGuid) {
      _lduGuid = lduGuid;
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
