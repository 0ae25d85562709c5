package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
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
}
