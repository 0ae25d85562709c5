package com.vmware.srm.client.topology.client.vmomi;

import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;

/**
 * A server's API over a vmomi client: stubs for the references it hands out. The client keeps
 * the session cookie, so stubs share the session once one of them logged in.
 */
public abstract class VmomiService<C> implements Service<C> {
   private final Client _client;
   private final String _guid;

   protected VmomiService(Client client, String guid) {
      _client = client;
      _guid = guid;
   }

   /** A stub of the reference's binding type. */
   @Override
   public <T extends ManagedObject> T createStub(ManagedObjectReference ref) {
      return ClientUtils.createStub(_client, ref);
   }

   @Override
   public Promise<EvdatixVersion> getVersion() {
      return Promises.resolve(_client.getVersion());
   }

   public String getGuid() {
      return _guid;
   }

   public Client getClient() {
      return _client;
   }

   public void shutdown() {
      _client.shutdown();
   }
}
