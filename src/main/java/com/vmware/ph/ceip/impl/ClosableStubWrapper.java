/*
 * Pairs a stub with the VMOMI client that created it, so closing the wrapper shuts that client
 * down.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.client.Client;

public class ClosableStubWrapper<T extends ManagedObject> implements AutoCloseable {

   private final Client client;
   private final T stub;

   public ClosableStubWrapper(Client client, T stub) {
      this.client = client;
      this.stub = stub;
   }

   @Override
   public void close() {
      client.shutdown();
   }

   public T getStub() {
      return stub;
   }
}
