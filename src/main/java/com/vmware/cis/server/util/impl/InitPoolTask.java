/*
 * Brings a shared pool of vpxd clients up to a target size in the background, within a fixed
 * number of attempts. Each attempt waits the retry interval, then adds however many clients are
 * still missing; a failure ends that attempt, and the next one recounts and carries on.
 */
package com.vmware.cis.server.util.impl;

import com.vmware.cis.server.util.VpxdClient;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

//Fills the connection pool, retrying until all connections are obtained
//or the maximum number of attempts is reached.
public class InitPoolTask implements Runnable {
   private GenericObjectPool<VpxdClient> _pool;
   private int _poolSize;
   private int _maxAttempts;
   private long _retryInterval;

   private static final Log _logger = LogFactory.getLog(InitPoolTask.class);

   public InitPoolTask(GenericObjectPool<VpxdClient> pool,
         int poolSize,
         int maxAttempts,
         long retryInterval) {
      _pool = pool;
      _poolSize = poolSize;
      _maxAttempts = maxAttempts;
      _retryInterval = retryInterval;
   }

   @Override
   public void run() {
      boolean done = false;
      _logger.info("Initializing VC connection pool");
      int numAttempts = 0;
      // Runs nothing if _maxAttempts is zero or negative; otherwise stops at the first attempt
      // that reaches _poolSize.
      while (!done && numAttempts < _maxAttempts) {
         numAttempts++;
         if (_logger.isDebugEnabled()) {
            _logger.debug("Init VC connection pool attempt number " + numAttempts);
         }
         // Recounted on each attempt so clients added before an earlier failure are kept, e.g.
         // pool size 5 with 2 present gives missing 3.
         int created = _pool.getNumActive() + _pool.getNumIdle();
         try {
            // The wait comes before adding, even on the first attempt; an interrupt lands in the
            // catch and counts as a failed attempt.
            Thread.sleep(_retryInterval);
            int missing = _poolSize - created;
            // created grows only after addObject returns, so after an exception it holds the
            // clients really added.
            for (int n = 0; n < missing; n++, created++) {
               _pool.addObject();
            }
            if (created == _poolSize) {
               _logger.info("Vpxd connection pool has been initialized at attempt number " + numAttempts);
               done = true;
            }
         } catch (Exception e) {
            _logger.warn("Init pool encountered exception: " + e.getClass().getName() + " at attempt " + numAttempts);
            if (numAttempts == _maxAttempts) {
               done = true;
               _logger.warn("Vpxd connection pool has not been initialized completely. The number of established "
                     + "connection: " + created);
            }
         }
      }
   }
}
