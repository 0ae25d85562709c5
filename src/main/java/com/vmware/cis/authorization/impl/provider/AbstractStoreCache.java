package com.vmware.cis.authorization.impl.provider;

import com.vmware.cis.authorization.impl.InvalidationCallback;
import com.vmware.cis.authorization.impl.StoreCache;
import com.vmware.cis.core.util.SetOnceBoolean;

import java.util.concurrent.Callable;

/**
 * Common functionality for Store Cache implementations.
 */
public abstract class AbstractStoreCache<T> implements StoreCache<T> {

   /**
    * Does nothing by default; subclasses that hold resources override it.
    */
   @Override
   public void shutdown() {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setInvalidationCallback(InvalidationCallback callback) {
      _callback = callback;
   }

   /**
    * {@inheritDoc}
    *
    * @throws Exception
    *            if the initialization callable fails
    */
   @Override
   public synchronized void init() throws Exception {
      // init() is synchronized, so concurrent callers run the init callable at most once, and
      // later calls return here without running it again.
      if (_initialized.get()) {
         return;
      }

      final Callable<Void> initCallable = getInitCallable();
      Callable<Void> initTask = new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            long timeBefore = System.currentTimeMillis();
            Void result = initCallable.call();

            return result;
         }
      };

      initTask.call();

      // Reached only if the callable returned normally. If it throws, the flag stays unset and the
      // next init() runs the callable again.
      _initialized.flip();
   }

   /**
    * Issue a request to invalidate all cached data, if a callback is set.
    */
   protected void invalidateAll() {
      // Requests made before setInvalidationCallback are dropped, not queued.
      if (_callback == null) {
         return;
      }
      _callback.invalidateAll();
   }

   /**
    * Issue a cache invalidation request for a specific cache tag.
    *
    * @param cacheTag
    *           the identifier of the cached entry to invalidate
    */
   protected void invalidate(String cacheTag) {
      // Without a callback, the tag is ignored.
      if (_callback == null) {
         return;
      }
      _callback.invalidate(cacheTag);
   }

   /**
    * Implementation of the cache initialization functionality which will be
    * called once before the retrieving the first version of the cached data.
    * All work which needs to be done to initialize the cache has to be
    * implemented in this method.
    *
    * @return the Callable that should be executed to bring the cache in
    *         initialized state
    */
   protected abstract Callable<Void> getInitCallable();

   /**
    * Check whether the cache is properly initialized.
    *
    * @return true if the initialization has been done and false otherwise
    */
   protected boolean initDone() {
      return _initialized.get();
   }

   private InvalidationCallback _callback;
   private final SetOnceBoolean _initialized = new SetOnceBoolean();
}
