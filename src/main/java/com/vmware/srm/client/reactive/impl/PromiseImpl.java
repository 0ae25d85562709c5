/*
 * Implements a single-assignment promise whose callbacks form a lock-free stack of Completion
 * nodes on _headRef, ending in a no-op sentinel. Each chaining method builds a Completion that
 * owns a fresh derived PromiseImpl, pushes it with pushOrSetResult and returns that derived
 * promise. setResult or setError stores the outcome once in _resultRef and hands it to the head
 * node, which passes it down the chain. Each node then dispatches its own callback under the
 * ThreadContext captured when the node was created, and that callback feeds the node's derived
 * promise. pushOrSetResult completes a node registered after completion straight away.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Dispatcher;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;
import com.vmware.dr.ui.tools.utilities.ThreadContext;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PromiseImpl<T> implements Promise<T> {

   /**
    * Holds one outcome, and err alone decides the branch, so a Result built with a null exception
    * completes as a success with a null value.
    */
   private static final class Result<T> {

      final T value;
      final Exception err;

      Result(T value) {
         this.value = value;
         this.err = null;
      }

      Result(Exception err) {
         this.err = err;
         this.value = null;
      }

      void complete(Completion<T, ?> c) {
         if (err == null) {
            c.complete(value);
         } else {
            c.complete(err);
         }
      }
   }

   /**
    * A node in the callback chain, receiving type R and producing a promise of type S. _resultRef
    * makes delivery at-most-once per node, because a node can be reached both by the promise's
    * setResult walk and by pushOrSetResult.
    */
   abstract static class Completion<R, S> {

      private final AtomicReference<Result<R>> _resultRef = new AtomicReference<>(null);
      private final Dispatcher _dispatcher;
      /**
       * Captured on the thread that registers the callback, not on the thread that completes the
       * promise, and restored around the callback when it runs.
       */
      private final ThreadContext _context;
      volatile Completion<R, ?> _next = null;

      protected Completion(Dispatcher dispatcher) {
         _dispatcher = dispatcher;
         _context = ThreadContext.get();
      }

      void setNext(Completion<R, ?> next) {
         _next = next;
      }

      /**
       * Forwards before dispatching, so the recursion reaches the oldest node first: with head C3
       * -> C2 -> C1 -> sentinel, the tasks go to the dispatchers in the order C1, C2, C3. A second
       * call fails the compareAndSet and does nothing, for example one from pushOrSetResult after
       * the promise's own walk.
       */
      void setResult(Result<R> result) {
         if (_resultRef.compareAndSet(null, result)) {
            Completion<R, ?> next = _next;
            _next = null;
            if (next != null) {
               next.setResult(result);
            }
            _dispatcher.dispatch(() -> ThreadContext.setupContext(() -> result.complete(this), _context));
         }
      }

      abstract Promise<S> getResultPromise();

      abstract void complete(R value);

      abstract void complete(Exception err);
   }

   /**
    * Adapts a Subscriber to the chain: a value becomes onNext followed by onComplete(false), and
    * an error becomes onError. Exceptions from the subscriber are only logged, and the derived
    * promise still receives the original outcome.
    */
   private static class SubscriberCompletion<R> extends Completion<R, R> {

      private final Subscriber<? super R> _subscriber;
      private final PromiseImpl<R> _resultPromise = new PromiseImpl<>();

      SubscriberCompletion(Subscriber<? super R> subscriber, Dispatcher dispatcher) {
         super(dispatcher);
         _subscriber = new SubscriberWrapper<>(subscriber);
      }

      @Override
      Promise<R> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         try {
            _subscriber.onNext(value);
            _subscriber.onComplete(false);
         } catch (Throwable t) {
            LOGGER.warn("Subscriber '{}' failed.", _subscriber, t);
         }
         _resultPromise.setResult(value);
      }

      @Override
      void complete(Exception err) {
         try {
            _subscriber.onError(err);
         } catch (Throwable t) {
            LOGGER.warn("Subscriber '{}' failed.", _subscriber, t);
         }
         _resultPromise.setError(err);
      }

      /**
       * Called from Subscription.cancel, and signals onComplete(true) straight to the wrapped
       * subscriber without touching the chain or the derived promise.
       */
      void cancel() {
         _subscriber.onComplete(true);
      }
   }

   /**
    * Runs the consumer only on success; if the consumer throws, the exception is logged and the
    * value still passes to the derived promise, while errors pass through untouched.
    */
   private static class SuccessCompletion<R> extends Completion<R, R> {

      private final Consumer<R> _consumer;
      private final PromiseImpl<R> _resultPromise = new PromiseImpl<>();

      SuccessCompletion(Consumer<R> consumer, Dispatcher dispatcher) {
         super(dispatcher);
         Validate.notNull(consumer, "consumer");
         _consumer = consumer;
      }

      @Override
      Promise<R> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         try {
            _consumer.accept(value);
         } catch (Throwable t) {
            LOGGER.warn("Consumer '{}' failed.", _consumer, t);
         }
         _resultPromise.setResult(value);
      }

      @Override
      void complete(Exception err) {
         _resultPromise.setError(err);
      }
   }

   /**
    * Mirror of SuccessCompletion: the consumer sees only errors, its own failures are logged, and
    * both outcomes pass through unchanged.
    */
   private static class ErrorCompletion<R> extends Completion<R, R> {

      private final Consumer<Exception> _consumer;
      private final PromiseImpl<R> _resultPromise = new PromiseImpl<>();

      ErrorCompletion(Consumer<Exception> consumer, Dispatcher dispatcher) {
         super(dispatcher);
         Validate.notNull(consumer, "consumer");
         _consumer = consumer;
      }

      @Override
      Promise<R> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         _resultPromise.setResult(value);
      }

      @Override
      void complete(Exception err) {
         try {
            _consumer.accept(err);
         } catch (Throwable t) {
            LOGGER.warn("Consumer '{}' failed.", _consumer, t);
         }
         _resultPromise.setError(err);
      }
   }

   private static class ComposeCompletion<R, U> extends Completion<R, U> {

      private final Function<? super R, ? extends Promise<? extends U>> _fn;
      private final PromiseImpl<U> _resultPromise = new PromiseImpl<>();

      ComposeCompletion(Function<? super R, ? extends Promise<? extends U>> fn, Dispatcher dispatcher) {
         super(dispatcher);
         Validate.notNull(fn, "fn");
         _fn = fn;
      }

      @Override
      Promise<U> getResultPromise() {
         return _resultPromise;
      }

      /**
       * The function must return a non-null promise. A null return fails the Validate check and,
       * like a thrown exception, rejects the derived promise with the result of Exceptions.wrap.
       * Otherwise the inner promise's outcome is forwarded through two listeners.
       */
      @Override
      void complete(R value) {
         final Promise<? extends U> then;
         try {
            then = _fn.apply(value);
            Validate.notNull(then, "then");
         } catch (Throwable t) {
            LOGGER.warn("Function '{}' failed.", _fn, t);
            _resultPromise.setError(Exceptions.wrap(t));
            return;
         }
         then.onError(thenExc -> _resultPromise.setError(thenExc));
         then.onSuccess(thenResult -> _resultPromise.setResult(thenResult));
      }

      @Override
      void complete(Exception err) {
         _resultPromise.setError(err);
      }
   }

   private static class ApplyCompletion<R, U> extends Completion<R, U> {

      private Function<? super R, ? extends U> _fn;
      private final PromiseImpl<U> _resultPromise = new PromiseImpl<>();

      ApplyCompletion(Function<? super R, ? extends U> fn, Dispatcher dispatcher) {
         super(dispatcher);
         Validate.notNull(fn, "fn");
         _fn = fn;
      }

      @Override
      Promise<U> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         U result;
         try {
            result = _fn.apply(value);
         } catch (Throwable t) {
            LOGGER.warn("Function '{}' failed.", _fn, t);
            _resultPromise.setError(Exceptions.wrap(t));
            return;
         }
         _resultPromise.setResult(result);
      }

      @Override
      void complete(Exception err) {
         _resultPromise.setError(err);
      }
   }

   /**
    * Joins this promise's outcome with another promise's through a BiFunction. This promise's
    * value arrives through complete as _result1 and the other's through onNext as _result2, and
    * whichever arrives second runs the function.
    */
   private static class CombineCompletion<R, U, V>
         extends Completion<R, V>
         implements Subscriber<U> {

      private final Promise<U> _other;
      private final BiFunction<? super R, ? super U, ? extends V> _fn;
      private final PromiseImpl<V> _resultPromise = new PromiseImpl<>();
      private volatile Subscription<U> _subscription;
      private volatile Result<R> _result1;
      private volatile Result<U> _result2;
      private final AtomicBoolean _complete = new AtomicBoolean(false);

      @SuppressWarnings("unchecked")
      CombineCompletion(Promise<? extends U> other,
                        BiFunction<? super R,? super U,? extends V> fn,
                        Dispatcher dispatcher) {
         super(dispatcher);
         Validate.notNull(other, "other");
         Validate.notNull(fn, "fn");
         _other = (Promise<U>) other;
         _fn = fn;
      }

      /**
       * Must run before the node is pushed, so that _subscription is set by the time
       * complete(Exception) may cancel it.
       */
      void init() {
         _subscription = _other.subscribe(this);
      }

      @Override
      public void onNext(U item) {
         _result2 = new Result<>(item);
         // Each side writes its own volatile field before reading the other's, so at least one
         // side sees both, and _complete lets only one of them call doComplete. For example, if
         // this promise yields 2 and the other later yields 3, the onNext call finds _result1 set
         // and runs fn(2, 3).
         if (_result1 != null && _complete.compareAndSet(false, true)) {
            doComplete(_result1.value, _result2.value);
         }
      }

      @Override
      public void onComplete(boolean cancelled) {
      }

      @Override
      public void onError(Exception err) {
         _resultPromise.setError(err);
      }

      @Override
      Promise<V> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         _result1 = new Result<>(value);
         if (_result2 != null && _complete.compareAndSet(false, true)) {
            doComplete(_result1.value, _result2.value);
         }
      }

      @Override
      void complete(Exception err) {
         // A failure on either side rejects the derived promise, and a failure of this side also
         // cancels the subscription to the other promise.
         _resultPromise.setError(err);
         _subscription.cancel();
      }

      private void doComplete(R result1, U result2) {
         V result;
         try {
            result = _fn.apply(result1, result2);
         } catch (Throwable t) {
            LOGGER.warn("Function '{}' failed.", _fn, t);
            _resultPromise.setError(Exceptions.wrap(t));
            return;
         }
         _resultPromise.setResult(result);
      }
   }

   /**
    * Turns both outcomes into a successful PromiseResult, so downstream code sees errors as data
    * rather than as a rejection.
    */
   private static class MaterializeCompletion<R> extends Completion<R, PromiseResult<R>> {

      private final PromiseImpl<PromiseResult<R>> _resultPromise = new PromiseImpl<>();

      MaterializeCompletion(Dispatcher dispatcher) {
         super(dispatcher);
      }

      @Override
      Promise<PromiseResult<R>> getResultPromise() {
         return _resultPromise;
      }

      @Override
      void complete(R value) {
         _resultPromise.setResult(PromiseResult.fromResult(value));
      }

      @Override
      void complete(Exception err) {
         _resultPromise.setResult(PromiseResult.fromException(err));
      }
   }

   private static final Logger LOGGER = LoggerFactory.getLogger(PromiseImpl.class);
   /**
    * Discards every task; only the sentinel head uses it, so reaching the end of the chain
    * dispatches nothing.
    */
   private static final Dispatcher DUMMY_DISPATCHER = new Dispatcher() {
      @Override
      public void dispatch(Runnable task) {
      }
   };

   private final AtomicReference<Result<T>> _resultRef = new AtomicReference<>(null);
   private final Dispatcher _dispatcher = new AsyncDispatcherImpl();
   /**
    * The sentinel keeps _headRef non-null so every chain walk ends here; the chaining methods
    * never return its promise, only those of pushed nodes.
    */
   private final AtomicReference<Completion<T, ?>> _headRef = new AtomicReference<>(
         new Completion<T, Void>(DUMMY_DISPATCHER) {

            @Override
            Promise<Void> getResultPromise() {
               throw new UnsupportedOperationException();
            }

            @Override
            void complete(T value) {
            }

            @Override
            void complete(Exception err) {
            }
         });

   @Override
   public Subscription<T> subscribe(Subscriber<? super T> subscriber) {
      final SubscriberCompletion<T> sc = new SubscriberCompletion<>(subscriber, _dispatcher);
      pushOrSetResult(sc);
      // The returned Subscription reports the caller's original subscriber, not the
      // SubscriberWrapper held inside the node.
      return new Subscription<T>() {

         @Override
         public void cancel() {
            sc.cancel();
         }

         @Override
         public Publisher<T> getPublisher() {
            return PromiseImpl.this;
         }

         @Override
         public Subscriber<? super T> getSubscriber() {
            return subscriber;
         }
      };
   }

   @Override
   public Promise<T> onSuccess(Consumer<T> resultConsumer) {
      @SuppressWarnings("unchecked")
      Completion<T, T> c = new SuccessCompletion<>(resultConsumer, _dispatcher);
      pushOrSetResult(c);
      return c.getResultPromise();
   }

   @Override
   public Promise<T> onError(Consumer<Exception> errorConsumer) {
      @SuppressWarnings("unchecked")
      Completion<T, T> c = new ErrorCompletion<>(errorConsumer, _dispatcher);
      pushOrSetResult(c);
      return c.getResultPromise();
   }

   @Override
   public <U> Promise<U> thenCompose(Function<? super T, ? extends Promise<? extends U>> fn) {
      Completion<T, U> c = new ComposeCompletion<>(fn, _dispatcher);
      pushOrSetResult(c);
      return c.getResultPromise();
   }

   @Override
   public <U> Promise<U> thenApply(Function<? super T, ? extends U> fn) {
      Completion<T, U> c = new ApplyCompletion<>(fn, _dispatcher);
      pushOrSetResult(c);
      return c.getResultPromise();
   }

   @Override
   public <U, V> Promise<V> thenCombine(final Promise<? extends U> other,
                                        final BiFunction<? super T, ? super U, ? extends V> fn) {
      CombineCompletion<T, U, V> cc = new CombineCompletion<>(other, fn, _dispatcher);
      cc.init();
      pushOrSetResult(cc);
      return cc.getResultPromise();
   }

   @Override
   public <U, V> Promise<V> thenCombineCompose(final Promise<? extends U> other,
                                               final BiFunction<? super T, ? super U, ? extends Promise<? extends V>> fn) {
      CombineCompletion<T, U, Promise<? extends V>> cc = new CombineCompletion<>(other, fn, _dispatcher);
      cc.init();
      pushOrSetResult(cc);
      // The combining function yields a promise, so the derived promise holds a promise, and
      // thenCompose(p -> p) flattens it to that inner promise's outcome.
      return cc.getResultPromise().thenCompose(p -> p);
   }

   @Override
   public Promise<PromiseResult<T>> materialize() {
      Completion<T, PromiseResult<T>> c = new MaterializeCompletion<>(_dispatcher);
      pushOrSetResult(c);
      return c.getResultPromise();
   }

   public boolean setResult(T value) {
      Result<T> result = new Result<>(value);
      // Only the first of setResult and setError wins: after setResult(1), both setError(e) and
      // setResult(2) return false and leave 1 in place. The walk starts at the current head, so
      // nodes pushed later rely on pushOrSetResult checking _resultRef.
      if (_resultRef.compareAndSet(null, result)) {
         _headRef.get().setResult(result);
         return true;
      }
      return false;
   }

   public boolean setError(Exception err) {
      Result<T> result = new Result<>(err);
      if (_resultRef.compareAndSet(null, result)) {
         _headRef.get().setResult(result);
         return true;
      }
      return false;
   }

   /**
    * True as soon as an outcome is stored, which can be before the dispatched callbacks have run.
    */
   public boolean isComplete() {
      return _resultRef.get() != null;
   }

   /**
    * Pushes the node with a compareAndSet retry loop and rereads _resultRef after every attempt.
    * If the promise completed in the meantime, setResult may already have walked the chain without
    * this node. The node is then completed directly and the loop stops, even if its push failed,
    * and the node's own compareAndSet keeps it from running twice.
    */
   void pushOrSetResult(Completion<T, ?> next) {
      boolean loop = true;
      while (loop) {
         Completion<T, ?> head = _headRef.get();
         next.setNext(head);
         loop = !_headRef.compareAndSet(head, next);
         Result<T> result = _resultRef.get();
         if (result != null) {
            next.setResult(result);
            loop = false;
         }
      }
   }
}
