package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.request.RequestContext;
import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Can be used as a Promise&lt;T&gt; and a Future&lt;T&gt;
 *
 * The intended use case is to use this object as a helper for passing
 * result of an operation that is completed on another thread. For example:
 *
 * <pre>
 * void processRequestAsync(Request req, FuturePromise out) {
 *    runOnSomeLowPriorityPool(new Runnable() {
 *       public void run() throws Exception {
 *          try {
 *             Response resp = processRequest(req);
 *             out.set(resp);
 *          } catch (Exception e) {
 *             out.setException(e);
 *          }
 *       }
 *    });
 * }
 * </pre>
 */
public class FuturePromise<T> implements Promise<T>, Future<T> {

   /**
    * Settable side. set, set() and setException write here and never to _bound.
    */
   private final PromiseImpl<T> _impl = new PromiseImpl<>();
   /**
    * This is what callers observe. It is _impl itself when no request context was current at
    * construction. Otherwise it is a view that is rejected with RequestContext.RequestCompleted
    * once that context ends, even if _impl is still pending.
    */
   private final Promise<T> _bound;

   public FuturePromise() {
      // The context is read from the constructing thread, not from the thread that later calls
      // set.
      RequestContext<?> context = RequestContext.getContext();
      if (context == null) {
         // No request context, use the promise directly
         _bound = _impl;
      } else {
         // There is a request context, bind the promise to its lifetime
         _bound = context.bind(_impl);
      }
   }

   //
   // Promise<T>
   //

   public Promise<T> onSuccess(Consumer<T> resultConsumer) {
      return _bound.onSuccess(resultConsumer);
   }

   public Promise<T> onError(Consumer<Exception> errorConsumer) {
      return _bound.onError(errorConsumer);
   }

   public <U> Promise<U> thenCompose(Function<? super T, ? extends Promise<? extends U>> fn) {
      return _bound.thenCompose(fn);
   }

   public <U> Promise<U> thenApply(Function<? super T, ? extends U> fn) {
      return _bound.thenApply(fn);
   }

   public <U, V> Promise<V> thenCombine(Promise<? extends U> other,
         BiFunction<? super T, ? super U, ? extends V> fn) {
      return _bound.thenCombine(other, fn);
   }

   public <U, V> Promise<V> thenCombineCompose(Promise<? extends U> other,
         BiFunction<? super T, ? super U, ? extends Promise<? extends V>> fn) {
      return _bound.thenCombineCompose(other, fn);
   }

   public Promise<PromiseResult<T>> materialize() {
      return _bound.materialize();
   }

   public Subscription<T> subscribe(Subscriber<? super T> subscriber) {
      return _bound.subscribe(subscriber);
   }

   //
   // These are the main reason _impl is needed: Promise<T> does not allow to set results/errors
   //

   public void set(T ret) {
      _impl.setResult(ret);
   }

   public void set() {
      _impl.setResult(null);
   }

   public void setException(Exception e) {
      _impl.setError(e);
   }

   //
   // Future<T>
   //

   public boolean cancel(boolean mayInterruptIfRunning) {
      // => returns true if the cancel was effective
      if (!_impl.setError(new CancellationException()))
         // Already completed
         return false;

      // Wait until the bound promise reports whether it ended with the cancellation
      AtomicReference<Boolean> cancelled = new AtomicReference<>(null);
      // The outcome is observed through _bound. If the context ended first, the outcome is
      // RequestCompleted and cancel returns false, although _impl now holds the cancellation.
      _bound.materialize()
            .onSuccess(pr -> cancelled.set(pr.getError() instanceof CancellationException));
      // Spins with yields until the callback has stored an outcome. The AtomicReference carries
      // that value to this thread.
      while (cancelled.get() == null) {
         Thread.yield();
      }
      return cancelled.get().booleanValue();
   }

   public boolean isCancelled() {
      // Can not be used, because can not tell whether a set exception is a cancellation
      throw new UnsupportedOperationException();
   }

   public boolean isDone() {
      // With a context, completion of _impl says nothing about _bound, which the end of the
      // context may already have rejected.
      if (_impl != _bound)
         throw new UnsupportedOperationException("Running with request context");
      return _impl.isComplete();
   }

   public T get() {
      throw new UnsupportedOperationException();
   }

   public T get(long timeout, TimeUnit unit) {
      throw new UnsupportedOperationException();
   }
}
