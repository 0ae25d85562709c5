/*
 * Factory helpers that build finished streams from fixed inputs. Each item is published and the
 * stream completed before it is returned, and empty inputs all share one stream that is completed
 * once when the class loads.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Stream;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

public class Streams {
    private static final Stream EMPTY = initEmptyStream();

    private static Stream initEmptyStream() {
        final StreamImpl empty = new StreamImpl();
        empty.publishComplete();
        return empty;
    }
    public static <T> Stream<T> empty() {
        return EMPTY;
    }

    @SafeVarargs
    public static <T> Stream<T> from(Publisher<? extends T>... publishers) {
        return fromCollection(Arrays.asList(publishers));
    }

    @SuppressWarnings("unchecked")
    public static <T> Stream<T> fromCollection(Collection<? extends Publisher<? extends T>> publishers) {
        // Returns the shared empty stream without creating anything, so from() with no arguments
        // gives the same result.
        if (publishers.isEmpty()) {
            return empty();
        }
        final StreamImpl<Publisher<? extends T>> result = new CachingStream();
        for (Publisher<? extends T> p : publishers) {
           result.publishNext(p);
        }
        result.publishComplete();
        // Each publisher is an item of the outer stream, and flatMap with identity flattens them,
        // so two publishers of A and B yield the items of both.
        return result.flatMap(Function.identity());
    }

    public static <T> Stream<T> from(Collection<T> items) {
        if (items.isEmpty()) {
            return empty();
        }
        final StreamImpl<T> result = new CachingStream();
        for (T item : items) {
            result.publishNext(item);
        }
        result.publishComplete();
        return result;
    }

    @SafeVarargs
    public static <T> Stream<T> just(T... items) {
        return from(Arrays.asList(items));
    }
}
