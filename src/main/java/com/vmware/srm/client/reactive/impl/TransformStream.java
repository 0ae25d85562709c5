/*
 * Base for stream stages that sit on an upstream publisher and rewrite its signals for a
 * downstream subscriber. Subscribing wraps the downstream subscriber in a helper that turns
 * onNext, onComplete and onError into calls to processNext, processComplete and processError,
 * which subclasses override, and then subscribes that helper upstream. Operators chain new stages
 * onto this one, while reduce and next subscribe immediately and report through a promise.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang.Validate;

abstract class TransformStream<T, U> implements Stream<U> {
    protected final Publisher<T> _publisher;

    /**
     * Holds the downstream subscriber for one subscription, so a single stage can serve several
     * subscribers, each with its own delegate.
     */
    private final class SubscriberHelper implements Subscriber<T> {
        private final Subscriber<? super U> _delegate;

        SubscriberHelper(Subscriber<? super U> delegate) {
            Validate.notNull(delegate);
            _delegate = delegate;
        }

        @Override
        public void onNext(T item) {
            processNext(item, _delegate);
        }

        @Override
        public void onComplete(boolean cancelled) {
            processComplete(cancelled, _delegate);
        }

        @Override
        public void onError(Exception err) {
            processError(err, _delegate);
        }
    }

    protected TransformStream(Publisher<T> publisher) {
        _publisher = publisher;
    }

    @Override
    public Subscription<U> subscribe(Subscriber<? super U> subscriber) {
        // Subscribing here subscribes upstream right away. The returned subscription reports this
        // stage and the downstream subscriber, but cancelling it cancels the upstream one.
        final Subscription<T> inner = _publisher.subscribe(new SubscriberHelper(subscriber));
        return new Subscription<U>() {
            @Override
            public Publisher<U> getPublisher() {
                return TransformStream.this;
            }

            @Override
            public Subscriber<? super U> getSubscriber() {
                return subscriber;
            }

            @Override
            public void cancel() {
                inner.cancel();
            }
        };
    }

    protected abstract void processNext(final T item, Subscriber<? super U> subscriber);

    /**
     * Errors, and completion below, pass down unchanged unless a subclass overrides these hooks.
     */
    protected void processError(Exception exc, Subscriber<? super U> subscriber) {
        subscriber.onError(exc);
    }

    protected void processComplete(boolean cancelled, Subscriber<? super U> subscriber) {
        subscriber.onComplete(cancelled);
    }

    @Override
    public Stream<U> filter(Predicate<? super U> predicate) {
        return new FilterTransformStream(this, predicate);
    }

    @Override
    public <R> Stream<R> map(Function<? super U, ? extends R> mapper) {
        return new MapTransformStream(this, mapper);
    }

    @Override
    public <R> Stream<R> flatMap(Function<? super U, ? extends Publisher<? extends R>> mapper) {
        return new FlatMapTransformStream(this, mapper);
    }

    @Override
    public <R> Promise<R> reduce(R identity, BiFunction<R, ? super U, R> accumulator) {
        final PromiseImpl<R> result = new PromiseImpl<>();
        // Folding starts from identity. With identity 0 and an adding accumulator, items 1, 2 and
        // 3 take the total through 1, 3 and 6, and completion resolves the promise with 6.
        subscribe(new Subscriber<U>() {
            R _current = identity;

            @Override
            public void onNext(U item) {
                _current = accumulator.apply(_current, item);
            }

            @Override
            public void onComplete(boolean cancelled) {
                // Completion resolves with the current total whether or not it was cancelled, so
                // with no items the result is identity.
                result.setResult(_current);
            }

            @Override
            public void onError(Exception err) {
                result.setError(err);
                _current = null;
            }
        });
        return result;
    }

    @Override
    public Promise<U> next() {
        // Holds the subscription so the promise can cancel it once settled, and getAndSet(null)
        // means only the first settling call cancels it.
        final AtomicReference<Subscription<U>> subRef = new AtomicReference<Subscription<U>>(null);
        final PromiseImpl<U> result = new PromiseImpl<U>() {
            @Override
            public boolean setResult(U value) {
                return unsubscribe(super.setResult(value));
            }

            @Override
            public boolean setError(Exception err) {
                return unsubscribe(super.setError(err));
            }

            boolean unsubscribe(boolean result) {
                final Subscription<U> sub = subRef.getAndSet(null);
                if (sub != null) {
                    sub.cancel();
                }
                return result;
            }
        };
        subRef.set(subscribe(new Subscriber<U>() {
            @Override
            public void onNext(U item) {
                result.setResult(item);
            }

            @Override
            public void onComplete(boolean cancelled) {
                // If the stream ends before any item arrives, the promise is rejected with
                // StreamCompleteException instead of being resolved with null.
                result.setError(new StreamCompleteException());
            }

            @Override
            public void onError(Exception err) {
                result.setError(err);
            }
        }));
        return result;
    }

    @Override
    public Stream<StreamEvent<U>> materialize() {
        return new MaterializeTransformStream(this);
    }
}
