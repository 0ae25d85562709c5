/*
 * Unpooled stub provider: each borrow opens a new query service connection through the factory and
 * each return disconnects it, so nothing is reused between calls. Provider stubs are requested
 * with the licensing service's product name, used as both the product and the provider id.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubFactory;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.qs.QsProviderClientStub;

/**
 * Query Service client stub provider.
 */
public class QsClientStubProviderImpl implements QsClientStubProvider {

   private QsClientStubFactory _qsClientStubFactory;
   
   private String _product;
   
   private String _providerUUID;
   
   public QsClientStubProviderImpl(QsClientStubFactory qsClientStubFactory) {
      _qsClientStubFactory = qsClientStubFactory;
      _product = LsQsInfo.QS_PRODUCT_NAME;
      // The same constant fills both fields; VcInventoryQsClientStubFactoryImpl later appends the
      // vCenter instance UUID to the provider id.
      _providerUUID = LsQsInfo.QS_PRODUCT_NAME;
   }
   
   @Override
   public QsClientStub borrowQsClientStub() throws Exception{
      return _qsClientStubFactory.connectQs();
   }

   @Override
   public void returnQsClientStub(QsClientStub qsClientStub) throws Exception {
      qsClientStub.disconnect();
   }

   @Override
   public QsProviderClientStub borrowQsProviderClientStub() 
      throws Exception {
      return _qsClientStubFactory.connectQsAsProvider(_product, _providerUUID);
   }

   @Override
   public void returnQsProviderClientStub(
         QsProviderClientStub qsProviderClientStub) throws Exception {
      qsProviderClientStub.disconnect();
   }

}
