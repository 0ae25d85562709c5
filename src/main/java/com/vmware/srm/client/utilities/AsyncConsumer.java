package com.vmware.srm.client.utilities;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Hands accepted items to a consumer on an executor, one at a time and in the order accepted.
 * A failing item goes to {@link #handleError} and the next one still runs.
 */
public class AsyncConsumer<T> implements Consumer<T> {
   private final Consumer<T> _consumer;
   private final Executor _executor;
   private final Queue<T> _queue = new ConcurrentLinkedQueue<>();
   private final AtomicBoolean _draining = new AtomicBoolean(false);

   public AsyncConsumer(Consumer<T> consumer, Executor executor) {
      _consumer = consumer;
      _executor = executor;
   }

   @Override
   public void accept(T item) {
      _queue.add(item);
      if (_draining.compareAndSet(false, true)) {
         _executor.execute(this::drain);
      }
   }

   private void drain() {
      do {
         T item;
         while ((item = _queue.poll()) != null) {
            try {
               _consumer.accept(item);
            } catch (Throwable e) {
               handleError(e, item);
            }
         }
         _draining.set(false);
         // An item added after the last poll but before the flag dropped is taken here.
      } while (!_queue.isEmpty() && _draining.compareAndSet(false, true));
   }

   protected void handleError(Throwable e, T item) {
   }
}
