/*
 * Multi-item publisher with operators. filter, map and flatMap derive new streams, and reduce
 * folds the items into a promise. next gives a promise for a following item, and materialize turns
 * items, completion and errors into StreamEvent values. collect and consume are built on reduce
 * and subscribe, and merge joins this stream with other publishers through Streams.from.
 */
package com.vmware.srm.client.reactive;

import com.vmware.srm.client.reactive.impl.Streams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public interface Stream<T> extends Publisher<T> {

    class StreamCompleteException extends RuntimeException {
        // empty
    }

    enum StreamEventType {
        item,
        complete,
        error
    }

    final class StreamEvent<T> {

        public StreamEvent(StreamEventType type, T item, Exception error) {
            this.type = type;
            this.item = item;
            this.error = error;
        }

        public final StreamEventType type;
        public final T item;
        public final Exception error;
    }

    Stream<T> filter(Predicate<? super T> predicate);

    <R> Stream<R> map(Function<? super T,? extends R> mapper);

    <R> Stream<R> flatMap(Function<? super T,? extends Publisher<? extends R>> mapper);

    <U> Promise<U> reduce(U identity, BiFunction<U,? super T,U> accumulator);

    /**
     * Each call starts from a fresh ArrayList that the accumulator appends to in place, so the
     * collection keeps items in the order reduce feeds them.
     */
    default Promise<Collection<T>> collect() {
        return reduce(
            new ArrayList<>(),
            (list, next) -> {
                list.add(next);
                return list;
            }
        );
    }

    /**
     * Completion and errors are ignored and the subscription handle is dropped, so the caller
     * cannot tell when consumption ended or failed, nor cancel it.
     */
    default void consume(Consumer<T> consumer) {
        subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T item) {
                consumer.accept(item);
            }
            @Override
            public void onComplete(boolean wasCancelled) {
                // Nothing to do.
            }
            @Override
            public void onError(Exception e) {
                // Nothing to do.
            }
        });
    }

    /**
     * Copies into an array one slot longer and puts this stream last, so merge(a, b) passes [a, b,
     * this]; the caller's array is left as it was.
     */
    default Stream<T> merge(Publisher<T>... pubs) {
        pubs = Arrays.copyOf(pubs, pubs.length+1);
        pubs[pubs.length - 1] = this;
        return Streams.<T>from(pubs);
    }

    Promise<T> next();

    Stream<StreamEvent<T>> materialize();
}
