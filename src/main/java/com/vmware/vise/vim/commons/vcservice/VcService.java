package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;

/**
 * A logged-in connection to one management server.
 */
public interface VcService {
   /** The server's (internal) service content, which names its service manager. */
   InternalServiceInstanceContent getServiceInstanceContent();

   /** A stub of the managed object, on this connection. */
   ManagedObject getManagedObject(ManagedObjectReference moRef);

   Client getVmomiClient();

   /** The server's service instance (issue 29's callers read its capability and time). */
   default ServiceInstance getServiceInstance() {
      return (ServiceInstance) getManagedObject(
            new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
   }

   /** The server's service content, which names its session and diagnostic managers. */
   default ServiceInstanceContent getServiceContent() {
      return ((ServiceInstance) getManagedObject(
            new ManagedObjectReference("ServiceInstance", "ServiceInstance"))).retrieveContent();
   }

   /** The server's instance UUID, which references of its objects carry as server GUID. */
   default String getServiceGuid() {
      return getServiceContent().getAbout().getInstanceUuid();
   }

   /** The server's product version, e.g. "6.5.0". */
   default String getServiceVersion() {
      return getServiceContent().getAbout().getVersion();
   }

   /** The address of the server's SDK endpoint, e.g. "https://vc.example.com/sdk". */
   default String getServiceUrl() {
      return String.valueOf(getVmomiClient().getBinding().getEndpointUri());
   }

   /** The connection's state (its session on the server). */
   default ConnectionInfo getConnectionInfo() {
      return new ConnectionInfo(this);
   }
}
