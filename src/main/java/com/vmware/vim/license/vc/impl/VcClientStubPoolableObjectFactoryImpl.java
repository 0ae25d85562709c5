/*
 * Tells the object pool how to create, check and destroy client stubs: each new stub connects as
 * the extension with a fixed id and a null locale, validation asks the server for the current
 * session, and destruction disconnects.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubFactory;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class VcClientStubPoolableObjectFactoryImpl extends BasePoolableObjectFactory {
   protected VcClientStubFactory _vcClientStubFactory;

   public VcClientStubPoolableObjectFactoryImpl(VcClientStubFactory vcClientStubFactory) {
      _vcClientStubFactory = vcClientStubFactory;
   }

   public Object makeObject() throws Exception {
      return _vcClientStubFactory.connectVcAsExtension("com.vmware.vim.ls", null);
   }

   /**
    * Disconnect errors are swallowed so the pool can discard the stub regardless.
    */
   public void destroyObject(Object obj) throws Exception {
      VcClientStub vcClientStub = (VcClientStub)obj;
      try {
         vcClientStub.disconnect();
      } catch (Exception e) {
         //Swallow ..
      }
   }

   /**
    * Valid only while the server still reports a session; any exception counts as invalid.
    */
   public boolean validateObject(Object obj) {
      VcClientStub vcClientStub = (VcClientStub) obj;
      try {
         UserSession session = vcClientStub.getSessionManager().getCurrentSession();
         return (session != null) ? true : false;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Nothing happens on borrow or return, so idle stubs stay connected.
    */
   public void activateObject(Object obj) throws Exception {
   }

   public void passivateObject(Object obj) throws Exception {
   }
}
