package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.utilities.ExecutorUtils;
import com.vmware.dr.ui.tools.utilities.ThreadContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Promises {

   private static final Logger LOGGER = LoggerFactory.getLogger(Promises.class);

   /**
    * getResult returns null for a promise that was not passed in.
    */
   public static interface ResultAccessor {

      <T> T getResult(Promise<T> promise);
   }

   public static interface PromiseResultAccessor {

      <T> PromiseResult<T> getResult(Promise<T> promise);
   }

   /**
    * @return Promise wrapping all single promises passed as argument.
    *         If there are not null exceptions, the result promise is resolved with
    *         the results of the input promises, otherwise it is rejected with the first
    *         exception arrived.
    */
   public static Promise<ResultAccessor> all(Promise<?>... promises) {
      // An empty argument list throws here rather than returning a rejected promise, unlike anyOf.
      if (promises.length == 0) {
         throw new IllegalArgumentException("At least one promise should be passed as argument");
      }
      return combinePromises(false, promises)
            .thenApply(resultMap -> new ResultAccessor() {

               @Override
               @SuppressWarnings("unchecked")
               public <T> T getResult(Promise<T> promise) {
                  return (T) resultMap.get(promise);
               }
            });
   }

   /**
    * @param promises - one or more Promise objects.
    * @return Promise, which when completed has PromiseResultAccessor that
    *         you can query with each of the promises passed as arguments
    */
   public static Promise<PromiseResultAccessor> allWithException(Promise<?>... promises) {
      if (promises.length == 0) {
         throw new IllegalArgumentException("At least one promise should be passed as argument");
      }
      return combinePromises(true, promises)
            .thenApply(resultMap -> new PromiseResultAccessor() {

               @Override
               @SuppressWarnings("unchecked")
               public <T> PromiseResult<T> getResult(Promise<T> promise) {
                  return (PromiseResult<T>) resultMap.get(promise);
               }
            });
   }

   /**
    * Builds a chain of thenCombine steps, each storing one input's outcome in a shared map. For
    * p1, p2 the chain is initial, +p1, +p2. Any rejected input rejects the end; materialized
    * inputs never reject. Identity keys keep equal but distinct promises apart, while the same
    * instance passed twice is stored once.
    */
   private static Promise<Map<Promise<?>, Object>> combinePromises(boolean materialize, Promise<?>... promises) {
      IdentityHashMap<Promise<?>, Object> promiseMap = new IdentityHashMap<>(promises.length);
      PromiseImpl<Map<Promise<?>, Object>> initial = new PromiseImpl<>();
      Promise<Map<Promise<?>, Object>> resultPromise = initial;
      for (Promise<?> p : promises) {
         promiseMap.put(p, null);
         resultPromise = resultPromise.thenCombine(
               materialize ? p.materialize() : p,
               (r1, r2) -> {
                  r1.put(p, r2);
                  return r1;
               });
      }
      // Resolved last, after every step is attached.
      initial.setResult(promiseMap);
      return resultPromise;
   }

   public static <T> Promise<T> resolve(T result) {
      PromiseImpl<T> promise = new PromiseImpl<>();
      promise.setResult(result);
      return promise;
   }

   public static <T> Promise<T> reject(Exception e) {
      PromiseImpl<T> promise = new PromiseImpl<>();
      LOGGER.debug("Promises.reject() with ", e);
      promise.setError(e);
      return promise;
   }

   /**
    * Promise, which has to be run on-demand, specifically - when the first 
    * listener is registered.
    *
    * The call runs with the ThreadContext captured when the promise was created.
    */
   private static class ExecuteOnDemandPromise<T> extends PromiseImpl<T> {

      private final Callable<T> _call;

      private final AtomicBoolean _ran = new AtomicBoolean(false);

      ExecuteOnDemandPromise(Callable<T> call) {
         Validate.notNull(call, "call");
         final ThreadContext current = ThreadContext.get();
         _call = () -> ThreadContext.setupContext(call, current);
      }

      /**
       * Any registration (subscribe, onSuccess, thenApply and so on) starts the call, and the flag
       * limits it to one run. The callback is pushed before the call starts, so even a fast result
       * reaches it.
       */
      @Override
      void pushOrSetResult(Completion<T, ?> next) {
         super.pushOrSetResult(next);
         if (_ran.compareAndSet(false, true)) {
            ExecutorUtils.getExecutor().execute(() -> {
               try {
                  T result = _call.call();
                  setResult(result);
               } catch (Exception e) {
                  setError(e);
               }
            });
         }
      }
   }

   public static <T> Promise<T> from(Callable<T> call) {
      return new ExecuteOnDemandPromise<>(call);
   }

   /**
    * @return Promise, which wraps any of the promises passed as arguments.
    *         If all of the promises, passed as argument, completed with exception,
    *         then the returned promise is also completed with exception.
    */
   @SafeVarargs
   public static <T> Promise<T> anyOf(Promise<T>... promises) {
      if (promises.length == 0) {
         return reject(new IllegalArgumentException("promises"));
      }

      // Holds the earliest failure seen. It is used only if no input succeeds.
      AtomicReference<Exception> firstError = new AtomicReference<>();
      return Streams.from(Arrays.asList(promises))
            .flatMap(p -> p.materialize())
            .flatMap(pr -> {
               if (pr.isSuccessful()) {
                  return resolve(pr.getResult());
               }
               firstError.compareAndSet(null, pr.getError());
               return Streams.empty();
            })
            .next()
            .materialize()
            .thenCompose(pr -> {
               if (pr.isSuccessful()) {
                  return resolve(pr.getResult());
               }
               Exception cause = pr.getError();
               // The stream ended with no successful item, meaning every input failed.
               if (cause instanceof Stream.StreamCompleteException) {
                  return reject(firstError.get());
               }
               return reject(cause);
            });
   }

   /**
    * Resolves with result on the shared scheduled executor after delayMillis; never rejected.
    */
   public static <T> Promise<T> createDelayedPromise(final long delayMillis, final T result) {
      PromiseImpl<T> mediator = new PromiseImpl<>();
      ExecutorUtils.getScheduledExecutor()
            .schedule(() -> mediator.setResult(result), delayMillis, TimeUnit.MILLISECONDS);
      return mediator;
   }

   /**
    * @return promise, which is resolved to true, if any of the promises
    * passed as argument is resolved to true. If all of the promises
    * are resolved to false, the returned promise is resolved false.
    */
   @SafeVarargs
   public static Promise<Boolean> or(Promise<Boolean>... promises) {
      return or(Arrays.asList(promises));
   }

   /**
    * A null or empty collection gives a rejected promise. The first true item decides the result.
    */
   public static Promise<Boolean> or(Collection<Promise<Boolean>> promises) {
      if (CollectionUtils.isEmpty(promises)) {
         return reject(new RuntimeException("'promises' is empty."));
      }
      return Streams.fromCollection(promises)
            .filter(result -> result)
            .next()
            .materialize()
            .thenCompose(pr -> {
               if (pr.isSuccessful()) {
                  return resolve(true);
               }
               Exception cause = pr.getError();
               // No item was true, so the result is false. Any other failure is passed on.
               if (cause instanceof Stream.StreamCompleteException) {
                  return resolve(false);
               }
               return reject(pr.getError());
            });
   }

   /**
    * @return promise, which is resolved to false if any of the given promises
    * is resolved to false. Otherwise, returned promise is resolved to true when all
    * the given promises are resolved to true.
    */
   @SafeVarargs
   public static Promise<Boolean> and(Promise<Boolean>... promises) {
      return and(Arrays.asList(promises));
   }

   /**
    * A null or empty collection gives a rejected promise. The first false item decides the result.
    */
   public static Promise<Boolean> and(Collection<Promise<Boolean>> promises) {
      if (CollectionUtils.isEmpty(promises)) {
         return reject(new RuntimeException("'promises' is empty."));
      }
      return Streams.fromCollection(promises)
            .filter(result -> !result)
            .next()
            .materialize()
            .thenCompose(pr -> {
               if (pr.isSuccessful()) {
                  return resolve(false);
               }
               Exception cause = pr.getError();
               // No item was false, so the result is true. Any other failure is passed on.
               if (cause instanceof Stream.StreamCompleteException) {
                  return resolve(true);
               }
               return reject(pr.getError());
            });
   }
}
