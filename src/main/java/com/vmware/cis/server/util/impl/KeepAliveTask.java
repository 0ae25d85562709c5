/*
 * Refreshes the session of each pooled vpxd client by borrowing clients one at a time, calling
 * keepAlive on each and returning it to the pool.
 */
package com.vmware.cis.server.util.impl;

import com.vmware.cis.server.util.VpxdClient;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class KeepAliveTask implements Runnable {
   private GenericObjectPool<VpxdClient> _pool;

   private static final Log _logger = LogFactory
         .getLog(KeepAliveTask.class);

   public KeepAliveTask(GenericObjectPool<VpxdClient> pool) {
      _pool = pool;
   }

   @Override
   public void run() {
      // The size is read once up front, so the loop makes that many borrow attempts even if the
      // pool changes meanwhile.
      int poolSize = _pool.getNumActive() + _pool.getNumIdle();
      if (_logger.isDebugEnabled()) {
         _logger.debug("Invoking keepAlive for VpxdClient");
      }
      for (int n = 0; n < poolSize; n++) {
         VpxdClient client = null;
         try {
            client = _pool.borrowObject();
            client.keepAlive();
            if (_logger.isDebugEnabled()) {
               _logger.debug("VpxdClient keepAlive succeeded for connection "
                     + n);
            }
         } catch (Exception e) {
            // A failure on one connection is logged and the loop moves on to the next.
            _logger.warn("Encountered error while trying to keepSessionAlive "
                  + " for connection " + n, e);
         } finally {
            // client stays null when borrowing failed, so only a borrowed client is returned, even
            // when keepAlive threw.
            if (client != null) {
               try {
                  _pool.returnObject(client);
               } catch (Exception e) {
                  _logger.warn("Could not return client to pool ", e);
               }
            }
         }
      }
   }
}
