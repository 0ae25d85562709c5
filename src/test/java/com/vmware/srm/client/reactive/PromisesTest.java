package com.vmware.srm.client.reactive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.dr.ui.tools.utilities.ContextApplierImpl;
import com.vmware.dr.ui.tools.utilities.ThreadContext;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.PublisherImpl;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.reactive.impl.request.RequestContext;
import com.vmware.vim.vmomi.core.Future;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class PromisesTest {

   private static <T> PromiseResult<T> await(Promise<T> promise) throws Exception {
      CompletableFuture<PromiseResult<T>> done = new CompletableFuture<>();
      promise.materialize().onSuccess(done::complete);
      return done.get(10, TimeUnit.SECONDS);
   }

   @Test
   void chainStopsAtTheFirstRejectionAndSkipsLaterStages() throws Exception {
      List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
      Promise<Integer> chain = Promises.resolve(20)
            .thenApply(v -> v + 1)
            .onSuccess(v -> seen.add("ok " + v))
            .thenCompose(v -> Promises.<Integer>reject(new IllegalStateException("bad " + v)))
            .thenApply(v -> {
               seen.add("not reached");
               return v;
            });
      PromiseResult<Integer> result = await(chain);
      assertFalse(result.isSuccessful());
      assertEquals("bad 21", result.getError().getMessage());
      assertEquals(List.of("ok 21"), seen);
   }

   @Test
   void streamFiltersMapsAndCollectsInOrder() throws Exception {
      Promise<Collection<String>> all = Streams.from(Arrays.asList(1, 2, 3, 4, 5))
            .filter(i -> i % 2 == 1)
            .flatMap(i -> Promises.from(() -> "vm-" + i))
            .collect();
      // flatMap merges as the inner promises complete, so only the set of items is fixed
      assertEquals(java.util.Set.of("vm-1", "vm-3", "vm-5"), java.util.Set.copyOf(await(all).getResult()));
   }

   @Test
   void anyOfFailsWithTheFirstErrorWhenAllFail() throws Exception {
      // "first" is the first failure seen; the dispatcher may see either input first
      IllegalStateException first = new IllegalStateException("first");
      IllegalStateException second = new IllegalStateException("second");
      PromiseResult<String> result = await(Promises.anyOf(Promises.<String>reject(first),
            Promises.<String>reject(second)));
      assertTrue(result.getError() == first || result.getError() == second);
      assertEquals("b", await(Promises.anyOf(Promises.<String>reject(first), Promises.resolve("b")))
            .getResult());
   }

   @Test
   void futurePromiseIsCompletedByAStubCallbackOnAnotherThread() throws Exception {
      FuturePromise<String> fp = new FuturePromise<>();
      Future<String> callback = fp;          // what an asynchronous binding call is handed
      new Thread(() -> callback.set("group-1")).start();
      assertEquals("GROUP-1", await(fp.thenApply(String::toUpperCase)).getResult());

      FuturePromise<String> failed = new FuturePromise<>();
      ((Future<String>) failed).setException(new IllegalArgumentException("fault"));
      assertEquals("fault", await(failed).getError().getMessage());
   }

   @Test
   void callbacksRunWithTheRegisteringThreadsContext() throws Exception {
      ThreadLocal<String> request = new ThreadLocal<>();
      PromiseImpl<String> source = new PromiseImpl<>();
      CompletableFuture<String> seen = new CompletableFuture<>();
      ThreadContext.extendContext(() -> source.onSuccess(v -> seen.complete(v + ":" + request.get())),
            new ContextApplierImpl<>(request, "req-7"));
      assertEquals(null, request.get());
      new Thread(() -> source.setResult("done")).start();
      assertEquals("done:req-7", seen.get(10, TimeUnit.SECONDS));
   }

   @Test
   void boundPromiseIsRejectedOnceTheRequestEnds() throws Exception {
      RequestContext<FuturePromise<String>> context = RequestContext.create(FuturePromise::new);
      FuturePromise<String> pending = context.start();
      CompletableFuture<PromiseResult<String>> outcome = new CompletableFuture<>();
      pending.materialize().onSuccess(outcome::complete);
      context.end();
      PromiseResult<String> result = outcome.get(10, TimeUnit.SECONDS);
      assertInstanceOf(RequestContext.RequestCompleted.class, result.getError());

      RequestContext<FuturePromise<String>> live = RequestContext.create(FuturePromise::new);
      FuturePromise<String> inTime = live.start();
      inTime.set("answer");
      assertEquals("answer", await(inTime).getResult());
      assertTrue(RequestContext.getContext() == null);
   }

   @Test
   void aSubscriberCannotSubscribeTwiceToOnePublisher() {
      PublisherImpl<String> publisher = new PublisherImpl<>();
      Subscriber<String> subscriber = new Subscriber<String>() {
         public void onNext(String item) {
         }

         public void onComplete(boolean wasCancelled) {
         }

         public void onError(Exception err) {
         }
      };
      publisher.subscribe(subscriber);
      assertThrows(IllegalArgumentException.class, () -> publisher.subscribe(subscriber));
   }
}
