package com.vmware.srm.client.topology.client.vmomi;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

/**
 * A server's API; C is the content of its service instance.
 */
public interface Service<C> {

   /** The content of the server's service instance. */
   Promise<C> getContent();

   /** The API version the client speaks with the server. */
   Promise<EvdatixVersion> getVersion();

   <T extends ManagedObject> T createStub(ManagedObjectReference ref);
}
