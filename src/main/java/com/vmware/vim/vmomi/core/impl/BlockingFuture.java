/*
 * Future that one producer completes and any number of threads wait on. set and setException store
 * the outcome and raise the completed flag under a single lock, then wake all waiters. Both get
 * methods block on that lock's condition until the flag is up. Cancellation is not supported. The
 * static call helper turns a callback-style operation into a blocking one.
 */
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingFuture<T> implements Future<T> {
   private Lock _lock = new ReentrantLock();
   private Condition _set = _lock.newCondition();

   boolean _completed = false;
   private T _result;
   private Exception _fault;


   public BlockingFuture() {}

   /**
    * cancel always refuses, and isCancelled always reports false.
    */
   public boolean cancel(boolean mayInterruptIfRunning) {
      return false;
   }

   public void set(T ret) {

      _lock.lock();
      try {
         _result = ret;
         _completed = true;

         _set.signalAll();

      } finally {
         _lock.unlock();
      }
   }

   public void set() {
      set(null);
   }

   public void setException(Exception fault) {
      _lock.lock();

      try {
         _fault = fault;
         _completed = true;
         _set.signalAll();

      } finally {
         _lock.unlock();
      }
   }

   public T get() throws ExecutionException, InterruptedException {
      _lock.lock();

      try {
         while (_completed == false) {
            _set.await();
         }

         // A non-null result is returned before any stored fault is checked, so set(null) and
         // set() both make get return null.
         if (_result != null) {
            return _result;
         }

         if (_fault != null) {
            throw new ExecutionException(_fault);
         }

         return null;

      } finally {
         _lock.unlock();
      }
   }

   public T get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException
   {
      _lock.lock();

      try {
         while (this._completed == false) {
            // await returns false once the timeout elapses without a signal.
            boolean signalled = _set.await(timeout, unit);

            if (signalled == false) {
               throw new TimeoutException();
            } else {
               assert(_completed);
            }
         }

         if (_result != null) {
            return _result;
         }
         if (_fault != null) {
            throw new ExecutionException(_fault);
         }

         return null;

      } finally {
         _lock.unlock();
      }
   }

   public boolean isCancelled() {
      return false;
   }

   public boolean isDone() {
      _lock.lock();
      try {
         return _completed;
      } finally {
         _lock.unlock();
      }
   }

   /**
    * The blocking form of an asynchronous call: runs it with a new future and waits for the
    * result. A fault set on the future is thrown as it is.
    */
   public static <T> T call(java.util.function.Consumer<Future<T>> call) {
      BlockingFuture<T> future = new BlockingFuture<T>();
      // The callback must complete the future, possibly from another thread; otherwise the get
      // below blocks forever.
      call.accept(future);
      try {
         return future.get();
      } catch (ExecutionException e) {
         // The caller receives the original cause, not the ExecutionException wrapper.
         throw BlockingFuture.<RuntimeException>rethrow(e.getCause());
      } catch (InterruptedException e) {
         // Restores the interrupt flag, which is cleared when the exception is thrown, before
         // reporting the failure.
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      }
   }

   /**
    * Because the cast to E is erased at runtime, any Throwable passes through unchanged, and
    * checked ones need no throws clause.
    */
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> E rethrow(Throwable t) throws E {
      throw (E) t;
   }
}
