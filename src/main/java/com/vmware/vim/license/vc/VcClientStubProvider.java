package com.vmware.vim.license.vc;

/**
 * The interface, which provides methods for obtaining and releasing
 * VcClientStub instances.
 */
public interface VcClientStubProvider {

   /**
    * Borrows a VcClientStub for the caller to use. During this time,
    * the stub is not available to be lent to other clients.
    */
   public VcClientStub borrowStub() throws Exception;


   /**
    * Returns a VcClientStub to the pool.
    */
   public void returnStub(VcClientStub stub) throws Exception;
}
