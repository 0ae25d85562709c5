/*
 * Plugs the stub factory into a commons-pool object pool. Each new pool entry is a fresh query
 * service connection, each destroyed entry is disconnected, and validation runs QsUtil's
 * validation query against the stub.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubFactory;
import com.vmware.vim.license.qs.util.QsUtil;

import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * Query Service client stub poolable object factory.
 */
public class QsClientStubPoolableObjectFactoryImpl 
      extends BasePoolableObjectFactory {
   
   private QsClientStubFactory _qsClientStubFactory;
   
   public QsClientStubPoolableObjectFactoryImpl(
         QsClientStubFactory qsClientStubFactory) {
      _qsClientStubFactory = qsClientStubFactory;
   }

   @Override
   public Object makeObject() throws Exception {
      return _qsClientStubFactory.connectQs();
   }

   @Override
   public void destroyObject(Object obj) throws Exception {
      ((QsClientStub) obj).disconnect();
   }

   /**
    * Any exception, from the cast or from the query, marks the stub invalid, so the pool discards
    * it rather than handing it out.
    */
   @Override
   public boolean validateObject(Object obj) {
      try {
         QsClientStub qsClientStub = (QsClientStub) obj;
         QsUtil.runValidationQuery(qsClientStub);
      } catch (Exception e) {
         return false;
      }
      
      return true;
   }
   
   /**
    * Activation and passivation do nothing, so a stub keeps its session while it sits idle in the
    * pool.
    */
   @Override
   public void activateObject(Object obj) throws Exception {
   }

   @Override
   public void passivateObject(Object obj) throws Exception {
   }

}
