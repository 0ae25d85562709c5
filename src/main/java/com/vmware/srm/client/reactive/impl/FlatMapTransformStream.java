package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

class FlatMapTransformStream<U,R> extends TransformStream<U, R> {

    /**
     * Shared subscriber for the main stream and every inner publisher; counts open sources and
     * runs the teardowns once everything ends.
     */
    class FlatMapHelper implements Subscriber<R> {

        public FlatMapHelper(Subscriber<? super R> delegate) {
            this._delegate = new SubscriberWrapper<R>(delegate);
        }

        @Override
        public void onNext(R item) {
            this._delegate.onNext(item);
        }

        @Override
        public void onComplete(boolean wasCancelled) {
            // Completes the delegate once the main stream and every inner
            // subscription have completed, or immediately on cancellation.
            if (wasCancelled || this._refCount.decrementAndGet() == 0) {
                this._delegate.onComplete(wasCancelled);
                // Fires the registered teardowns, cancelling the main and inner subscriptions.
                this._onTeardown.setResult(null);
            }
        }

        @Override
        public void onError(Exception err) {
            this._delegate.onError(err);
            // An error from any source ends the whole stream and tears everything down.
            this._onTeardown.setResult(null);
        }

        Subscriber<R> createSubscriber() {
            // One more inner subscription must complete before the delegate does.
            this._refCount.incrementAndGet();
            return this;
        }

        void addTeardown(Runnable toRun) {
            this._onTeardown.onSuccess((v)->toRun.run());
        }

        private final Subscriber<R> _delegate;
        private final PromiseImpl<Void> _onTeardown = new PromiseImpl<>();
        // Starts at one for the main stream's subscription.
        private final AtomicInteger _refCount = new AtomicInteger(1);
    }

    protected FlatMapTransformStream(
        Publisher<U> publisher,
        Function<? super U, ? extends Publisher<? extends R>> mapper
    ) {
        super(publisher);
        this._mapper = mapper;
    }

    @Override
    public Subscription<R> subscribe(Subscriber<? super R> subscriber) {
        // The helper acts as a wrapper around the subscriber
        // with ref counting (so we don't complete prematurely).
        FlatMapHelper helper = new FlatMapHelper(subscriber);
        // And it sets up the main subscription on the super stream.
        Subscription<R> inner = super.subscribe(helper);
        // The main subscription is also cancelled on teardown.
        helper.addTeardown(inner::cancel);
        // And it returns a subscription to the subscriber whose cancel
        // latches first the subscriber, then cancels the inner
        // subscription.
        return new Subscription<R>() {
            @Override
            public Publisher<R> getPublisher() {
                return FlatMapTransformStream.this;
            }
            @Override
            public Subscriber<? super R> getSubscriber() {
                return subscriber;
            }
            @Override
            public void cancel() {
                // Latch the subscriber forcibly before cancelling the
                // inner subscription.
                helper.onComplete(true);
                inner.cancel();
            }
        };
    }

    @Override
    protected void processNext(U item, Subscriber<? super R> subscriber) {
        // Relies on subscribe having passed a FlatMapHelper upstream as the subscriber.
        FlatMapHelper helper = (FlatMapHelper) subscriber;
        Publisher<R> publisher;
        try {
            // A mapper that throws ends the whole stream with its wrapped error.
            publisher = (Publisher<R>) this._mapper.apply(item);
        } catch (Throwable t) {
            helper.onError(Exceptions.wrap(t));
            return;
        }
        // The count is raised before subscribing, so an inner publisher that completes
        // synchronously cannot drop it to zero while the main stream is still open.
        Subscriber<R> intermediate = helper.createSubscriber();
        Subscription<R> inner;
        try {
            inner = publisher.subscribe(intermediate);
        } catch (Throwable t) {
            helper.onError(Exceptions.wrap(t));
            return;
        }
        // The inner subscription is cancelled when the whole stream tears down.
        helper.addTeardown(inner::cancel);
    }

    private final Function<? super U,? extends Publisher<? extends R>> _mapper;

}
