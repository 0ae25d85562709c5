/*
 * Stripes locking across a fixed array of ReentrantLocks: a hash picks the lock at abs(hash %
 * count), so different keys can share one lock. The list form sorts keys by that index so every
 * thread takes buckets in the same ascending order.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import com.vmware.vim.storage.common.logging.Level;
import org.slf4j.Logger;

public class SharedLock {

   private static Logger _logger = SPSLoggerFactory.getLogger(SharedLock.class);

   /*
    * Internal lock
    */
   private final ReentrantLock[] _lock;

   /**
    * numLocks must be at least one, since every lookup takes a remainder by the array length.
    */
   public SharedLock(int numLocks) {
      _lock = new ReentrantLock[numLocks];
      for (int i = 0; i < numLocks; ++i) {
         _lock[i] = new ReentrantLock();
      }
   }

   private ReentrantLock getReentrantLock(int hash) {
      // The remainder comes before abs, so the index stays in range for any int; for example, with
      // 4 locks a hash of -7 gives -3 and then index 3.
      return _lock[Math.abs(hash % _lock.length)];
   }

   public Object getLock(int hash) {
      return getReentrantLock(hash);
   }

   public void lock(int hash) {
      ReentrantLock reentrantLock = _lock[Math.abs(hash % _lock.length)];
      reentrantLock.lock();
   }

   public void unlock(int hash) {
      ReentrantLock reentrantLock = _lock[Math.abs(hash % _lock.length)];
      // A bucket the current thread does not hold is skipped instead of throwing.
      if (reentrantLock.isHeldByCurrentThread()) {
         reentrantLock.unlock();
      }
   }

   /**
    * Get the lock with lock timer logger
    *
    * @param keys
    *           the keys whose locks are taken
    */
   public void lock(List<String> keys) {
      try (SimpleTimeCounter counter = new SimpleTimeCounter("lock", _logger, Level.DEBUG)) {
         // sort the keys according to their lock buckets so the grab the lock
         // in the same order
         Collections.sort(keys, new LockComparator());

         for (String key : keys) {
            lock(key.hashCode());
         }
      }
   }

   public void unlock(List<String> keys) {
      Collections.sort(keys, new LockComparator());

      // Two keys in the same bucket raise its reentrant hold count to 2, and this loop releases it
      // once per key, which frees it fully.
      for (String key : keys) {
         unlock(key.hashCode());
      }
   }

   class LockComparator implements Comparator<String> {
      @Override
      public int compare(String arg0, String arg1) {
         Assertions.checkNotNull(arg0, "arg0");
         Assertions.checkNotNull(arg1, "arg1");
         int bucket1 = Math.abs(arg0.hashCode() % _lock.length);
         int bucket2 = Math.abs(arg1.hashCode() % _lock.length);
         // Both bucket indexes lie in [0, length), so the subtraction cannot overflow.
         return bucket1 - bucket2;
      }
   }
}
