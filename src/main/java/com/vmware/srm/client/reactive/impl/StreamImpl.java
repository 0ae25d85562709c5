/*
 * Makes a publisher usable as a stream by sending each operator through a pass-through transform
 * whose upstream is this object. Each operator call returns a new derived stream or promise that
 * subscribes back to this publisher, so items published here reach it unchanged.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Dispatcher;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.Subscriber;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

public class StreamImpl<T> extends PublisherImpl<T> implements Stream<T> {
    /**
     * Forwards each item as is, and its inherited operators supply the filter, map, flatMap,
     * reduce, next and materialize behaviour, so this class does not repeat it.
     */
    private final TransformStream<T, T> _identity = new TransformStream<T, T>(this) {
        @Override
        protected void processNext(T item, Subscriber<? super T> subscriber) {
            subscriber.onNext(item);
        }
    };

    public StreamImpl() {
    }

    protected StreamImpl(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public Stream<T> filter(Predicate<? super T> predicate) {
        return _identity.filter(predicate);
    }

    @Override
    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        return _identity.map(mapper);
    }

    @Override
    public <R> Stream<R> flatMap(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return _identity.flatMap(mapper);
    }

    @Override
    public <U> Promise<U> reduce(U identity, BiFunction<U, ? super T, U> accumulator) {
        return _identity.reduce(identity, accumulator);
    }

    @Override
    public Promise<T> next() {
        return _identity.next();
    }

    @Override
    public Stream<StreamEvent<T>> materialize() {
        return _identity.materialize();
    }
}
