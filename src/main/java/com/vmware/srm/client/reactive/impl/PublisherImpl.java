/*
 * Broadcasts a stream of items to any number of subscribers, followed by one terminal signal:
 * normal completion or an error. Subscribers live in a copy-on-write set keyed by the original
 * subscriber's identity. publishNext, publishComplete and publishError hand their notification
 * loops to the dispatcher, and only the first terminal call, recorded in _resultRef, has any
 * effect. A subscriber that arrives after the terminal signal is notified at once on the
 * subscribing thread.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Dispatcher;
import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.Validate;

public class PublisherImpl<T> implements Publisher<T> {

   /**
    * A null err stands for normal completion; any other value stands for failure.
    */
   private static final class Result {

      final Exception err;

      Result() {
         this.err = null;
      }

      Result(Exception err) {
         this.err = err;
      }

      <T> void complete(Subscriber<T> s) {
         if (err == null) {
            s.onComplete(false);
         } else {
            s.onError(err);
         }
      }
   }

   private abstract class SubscriptionImpl implements Subscription<T> {

      final AtomicBoolean _cancelled = new AtomicBoolean(false);
      final Subscriber<T> _subscriber;

      SubscriptionImpl(Subscriber<T> subscriber) {
         _subscriber = subscriber;
      }

      @Override
      public void cancel() {
         // Cancels at most once; the subscriber gets onComplete(true) and is removed from the set,
         // so it stops receiving items.
         if (!_cancelled.compareAndSet(false, true)) {
            return;
         }
         _subscriber.onComplete(true);
         _toNotify.remove(_subscriber);
      }

      @Override
      public Publisher<T> getPublisher() {
         return PublisherImpl.this;
      }
   }

   private final Set<Subscriber<T>> _toNotify = new CopyOnWriteArraySet<>();
   private final AtomicReference<Result> _resultRef = new AtomicReference<>();
   private final Dispatcher _dispatcher;

   public PublisherImpl() {
      this(new AsyncDispatcherImpl());
   }

   public PublisherImpl(Dispatcher dispatcher) {
      Validate.notNull(dispatcher, "dispatcher");
      _dispatcher = dispatcher;
   }

   @Override
   public Subscription<T> subscribe(Subscriber<? super T> subscriber) {

      // Equality and hash delegate to the caller's subscriber, so subscribing the same object
      // twice is rejected, and removal by the wrapper finds the stored entry.
      final Subscriber<T> wrapped = new SubscriberWrapper<T>(subscriber) {

         // use original object for identity
         @Override
         public boolean equals(Object obj) {
            if (obj instanceof SubscriberWrapper) {
               return _delegate.equals(((SubscriberWrapper<?>) obj)._delegate);
            }
            return _delegate.equals(obj);
         }

         @Override
         public int hashCode() {
            return _delegate.hashCode();
         }
      };

      Result result = _resultRef.get();
      if (result != null) {
         result.complete(wrapped);
      } else {
         if (!_toNotify.add(wrapped)) {
            throw new IllegalArgumentException(subscriber + " already added.");
         }
         // Rechecks after adding, because a terminal call that landed between the first check and
         // the add may already have run its dispatched loop; in that case the subscriber is
         // removed and completed here.
         result = _resultRef.get();
         if (result != null) {
            _toNotify.remove(wrapped);
            result.complete(wrapped);
         }
      }

      return new SubscriptionImpl(wrapped) {

         @Override
         public Subscriber<? super T> getSubscriber() {
            return subscriber;
         }
      };
   }

   public void publishNext(T item) {
      _dispatcher.dispatch(() -> {
         _toNotify.forEach(s -> s.onNext(item));
      });
   }

   public void publishComplete() {
      if (_resultRef.compareAndSet(null, new Result())) {
         _dispatcher.dispatch(() -> {
            _toNotify.forEach(s -> s.onComplete(false));
            // Clearing after the terminal signal drops every subscriber, so later publishNext
            // calls reach no one.
            _toNotify.clear();
         });
      }
   }

   public void publishError(final Exception err) {
      if (_resultRef.compareAndSet(null, new Result(err))) {
         _dispatcher.dispatch(() -> {
            _toNotify.forEach(s -> s.onError(err));
            _toNotify.clear();
         });
      }
   }

   public boolean isComplete() {
      return _resultRef.get() != null;
   }
}
