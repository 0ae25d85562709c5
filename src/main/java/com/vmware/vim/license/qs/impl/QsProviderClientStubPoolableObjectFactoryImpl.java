/*
 * Pool factory for provider stubs. Each new entry connects as a provider, with the licensing
 * service's product name used as both the product and the provider id. Destroyed entries are
 * disconnected, and validation runs QsUtil's validation query against the stub.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.license.qs.QsClientStubFactory;
import com.vmware.vim.license.qs.QsProviderClientStub;
import com.vmware.vim.license.qs.util.QsUtil;

import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * Query Service provider client stub poolable object factory.
 */
public class QsProviderClientStubPoolableObjectFactoryImpl 
      extends BasePoolableObjectFactory {
   
   private QsClientStubFactory _qsClientStubFactory;
   
   private String _product;
   
   private String _providerUUID;
   
   public QsProviderClientStubPoolableObjectFactoryImpl(
         QsClientStubFactory qsClientStubFactory) {
      _qsClientStubFactory = qsClientStubFactory;
      _product = LsQsInfo.QS_PRODUCT_NAME;
      _providerUUID = LsQsInfo.QS_PRODUCT_NAME;
   }

   @Override
   public Object makeObject() throws Exception {
      // With VcInventoryQsClientStubFactoryImpl every pooled stub gets the same provider id, and
      // the later ones reuse the registration that already exists instead of failing.
      return _qsClientStubFactory.connectQsAsProvider(_product, _providerUUID);
   }

   @Override
   public void destroyObject(Object obj) throws Exception {
      ((QsProviderClientStub) obj).disconnect();
   }

   @Override
   public boolean validateObject(Object obj) {
      // Returning false on any exception lets the pool destroy this stub instead of handing it
      // out.
      try {
         QsProviderClientStub qsProviderClientStub = (QsProviderClientStub) obj;
         QsUtil.runValidationQuery(qsProviderClientStub);
      } catch (Exception e) {
         return false;
      }
      
      return true;
   }
   
   /**
    * Activation and passivation do nothing; pooled provider stubs stay logged in and registered
    * while idle.
    */
   @Override
   public void activateObject(Object obj) throws Exception {
   }

   @Override
   public void passivateObject(Object obj) throws Exception {
   }
   
}
