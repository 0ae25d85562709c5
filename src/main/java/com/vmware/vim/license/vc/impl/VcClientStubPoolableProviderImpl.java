/*
 * Pools extension-connected stubs in the commons-pool generic object pool, with borrowStub and
 * returnStub as typed wrappers.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubProvider;

import org.apache.commons.pool.impl.GenericObjectPool;

public class VcClientStubPoolableProviderImpl extends GenericObjectPool
                                              implements VcClientStubProvider {
   public VcClientStubPoolableProviderImpl(VcClientStubPoolableObjectFactoryImpl vcClientStubPoolableFactory) {
      // Allows 8 active stubs, but when exhausted the pool grows instead of waiting, so the -1
      // wait never applies; each borrow is validated, returns are not.
      super(vcClientStubPoolableFactory, 8, GenericObjectPool.WHEN_EXHAUSTED_GROW, -1, true, false);
   }

   public VcClientStub borrowStub() throws Exception {
      return ((VcClientStub) borrowObject());
   }

   public void returnStub(VcClientStub stub) throws Exception {
      returnObject(stub);
   }

   /**
    * Clears idle stubs, destroying them through the factory, and closes the pool even if clearing
    * throws.
    */
   public void destroy() throws Exception {
      try {
         this.clear();
      } finally {
         this.close();
      }
   }
}
