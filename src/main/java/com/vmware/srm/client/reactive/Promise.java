/*
 * Asynchronous value with success and error callbacks, plus combinators that each derive a new
 * promise. thenApply maps the value and thenCompose chains a promise-returning function.
 * thenCombine and thenCombineCompose join this promise with another one. materialize turns either
 * outcome into a PromiseResult value, and toStream exposes the promise as a Stream through
 * Streams.from.
 */
package com.vmware.srm.client.reactive;

import com.vmware.srm.client.reactive.impl.Streams;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public interface Promise<T> extends Publisher<T> {

    Promise<T> onSuccess(Consumer<T> consumer);

    Promise<T> onError(Consumer<Exception>  consumer);

    <U> Promise<U> thenCompose(Function<? super T, ? extends Promise<? extends U>> mapper);

    <U> Promise<U> thenApply(Function<? super T, ? extends U> mapper);

    <U,V> Promise<V> thenCombine(
        Promise<? extends U> other,
        BiFunction<? super T,? super U,? extends V> mapper
    );

    <U,V> Promise<V> thenCombineCompose(
        Promise<? extends U> other,
        BiFunction<? super T,? super U,? extends Promise<? extends V>> mapper
    );

    Promise<PromiseResult<T>> materialize();

    default Stream<T> toStream() {
        return Streams.from(this);
    }

}
