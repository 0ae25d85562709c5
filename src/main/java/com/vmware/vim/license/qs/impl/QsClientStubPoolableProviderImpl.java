/*
 * Hands out query service stubs from two separate commons-pool pools, one of plain client stubs
 * and one of provider stubs, each filled by its own poolable factory. A caller borrows a stub,
 * uses it, and returns it through the matching return method so that it goes back into the pool it
 * came from. destroy empties and closes both pools.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.qs.QsProviderClientStub;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Poolable Query Service client stub provider.
 */
public class QsClientStubPoolableProviderImpl 
      implements QsClientStubProvider {
   
   private static Log _log = 
      LogFactory.getLog(QsClientStubPoolableProviderImpl.class.getName());

   private GenericObjectPool _qsClientStubObjectPool;
   
   private GenericObjectPool _qsProviderClientStubObjectPool;
   
   public QsClientStubPoolableProviderImpl(
            QsClientStubPoolableObjectFactoryImpl 
               qsClientStubPoolableObjectFactory,
            QsProviderClientStubPoolableObjectFactoryImpl 
               qsProviderClientStubPoolableObjectFactory) {
      // Defaults: a poolMaxActive of 8 per pool and a wait time of -1.
      this(qsClientStubPoolableObjectFactory, 
            qsProviderClientStubPoolableObjectFactory, 8, -1L);
   }
   
   public QsClientStubPoolableProviderImpl(
         QsClientStubPoolableObjectFactoryImpl 
            qsClientStubPoolableObjectFactory, 
         QsProviderClientStubPoolableObjectFactoryImpl 
            qsProviderClientStubPoolableObjectFactory, 
         int poolMaxActive, long poolMaxWaitInMillis) {
      // The byte 2 is commons-pool's grow action, so a pool that already has poolMaxActive stubs
      // out creates another rather than blocking, and the wait time then has no effect.
      // testOnBorrow is true, so each borrow first runs the factory's validation query, and a stub
      // that fails it is destroyed.
      _qsClientStubObjectPool = 
         new GenericObjectPool(qsClientStubPoolableObjectFactory, 
               poolMaxActive, (byte) 2, poolMaxWaitInMillis, true, false);
      _qsProviderClientStubObjectPool = 
         new GenericObjectPool(qsProviderClientStubPoolableObjectFactory, 
               poolMaxActive, (byte) 2, poolMaxWaitInMillis, true, false);
   }
   
   @Override
   public QsClientStub borrowQsClientStub() throws Exception {
      // The cast holds because this pool's factory makes its objects through connectQs.
      return (QsClientStub) _qsClientStubObjectPool.borrowObject();
   }

   @Override
   public void returnQsClientStub(QsClientStub qsClientStub) throws Exception {
      // testOnReturn is false, so a returned stub is not revalidated until it is next borrowed.
      _qsClientStubObjectPool.returnObject(qsClientStub);
   }

   @Override
   public QsProviderClientStub borrowQsProviderClientStub() 
      throws Exception {
      return (QsProviderClientStub) 
         _qsProviderClientStubObjectPool.borrowObject();
   }

   @Override
   public void returnQsProviderClientStub(
         QsProviderClientStub qsProviderClientStub) throws Exception {
      _qsProviderClientStubObjectPool.returnObject(qsProviderClientStub);
   }
   
   public void destroy() {
      // clear destroys the idle stubs, disconnecting each one, and a failure to close is only
      // logged so that the second pool is still shut down.
      _qsClientStubObjectPool.clear();
      try {
         _qsClientStubObjectPool.close();
      } catch (Exception e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Unable to close qs client stub object pool: ", e);
         }
      }

      _qsProviderClientStubObjectPool.clear();
      try {
         _qsProviderClientStubObjectPool.close();
      } catch (Exception e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Unable to close qs provider client stub object pool: ",
                  e);
         }
      }
   }

}
