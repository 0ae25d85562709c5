/*
 * Spreads a fixed pool of reentrant locks over integer hashes, so keys that fall into the same
 * slot share one lock. The multi-key lock and unlock methods sort keys by slot first, so threads
 * taking overlapping key sets acquire slots in the same ascending order.
 */
package com.vmware.vim.storage.common.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SharedLock {

   private static Log _log = LogFactory.getLog(SharedLock.class);

   private final ReentrantLock[] _lock;

   public SharedLock(int numLocks) {
      _lock = new ReentrantLock[ numLocks ];

      for (int i = 0; i < numLocks; ++i) {
         _lock[ i ] = new ReentrantLock();
      }
   }

   private ReentrantLock getReentrantLock(int hash) {
      // The remainder keeps the sign of hash but is smaller than the length, so abs always gives a
      // valid index: with 8 locks, hash -13 gives -5, which becomes slot 5.
      return _lock[ Math.abs(hash % _lock.length) ];
   }

   public Object getLock(int hash) {
      return getReentrantLock(hash);
   }

   public void lock(int hash) {
      _lock[ Math.abs(hash % _lock.length) ].lock();
   }

   public void unlock(int hash) {
      _lock[ Math.abs(hash % _lock.length) ].unlock();
   }

   /**
    * Sorts the caller's list in place. Two keys in one slot lock the same reentrant lock twice,
    * and unlock(keys) then releases it twice.
    */
   public void lock(List<String> keys) {
     Collections.sort(keys, new LockComparator());
     for (String key : keys) {
        lock(key.hashCode());
     }
   }

   public void unlock(List<String> keys) {
      Collections.sort(keys, new LockComparator());
      for (String key : keys) {
         try {
            unlock(key.hashCode());
         } catch (IllegalMonitorStateException ex) {
            _log.warn("Ignoring IllegalMonitorStateException: " + ex);
         }
      }
   }

   class LockComparator implements Comparator<String> {
      @Override
      public int compare(String first, String second) {
         if (first == null) {
            throw new NullPointerException(first);
         }
         if (second == null) {
            throw new NullPointerException(second);
         }
         int bucket1 = Math.abs(first.hashCode() % _lock.length);
         int bucket2 = Math.abs(second.hashCode() % _lock.length);
         return bucket1 - bucket2;
      }
   }
}
