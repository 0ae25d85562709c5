/*
 * Applies the mapper to each item arriving through TransformStream and forwards the mapped value.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;

import java.util.function.Function;

public class MapTransformStream<U,R> extends TransformStream<U,R> {

    protected MapTransformStream(Publisher<U> publisher, Function<? super U,? extends R> mapper) {
        super(publisher);
        this._mapper = mapper;
    }

    @Override
    protected void processNext(U item, Subscriber<? super R> subscriber) {
        R mapped;
        // A throwing mapper produces onError on the subscriber instead of onNext; a null result is
        // forwarded as is.
        try {
            mapped = this._mapper.apply(item);
        } catch (Throwable t) {
            subscriber.onError(Exceptions.wrap(t));
            return;
        }
        subscriber.onNext(mapped);
    }

    private final Function<? super U,? extends R> _mapper;

}
