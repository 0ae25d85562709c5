/*
 * Passes on only the items for which the predicate returns true, as a TransformStream step.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;

import java.util.function.Predicate;

class FilterTransformStream<U> extends TransformStream<U,U> {

    protected FilterTransformStream(Publisher<U> publisher, Predicate<? super U> predicate) {
        super(publisher);
        this._predicate = predicate;
    }

    @Override
    protected void processNext(U item, Subscriber<? super U> subscriber) {
        boolean passedPred;
        // A throwing predicate is reported to the subscriber as an error wrapped by
        // Exceptions.wrap, and the item is dropped; this method does not itself end the
        // subscription.
        try {
            passedPred = this._predicate.test(item);
        } catch (Throwable t) {
            subscriber.onError(Exceptions.wrap(t));
            return;
        }
        if (passedPred) {
            subscriber.onNext(item);
        }
    }

    private final Predicate<? super U> _predicate;
}
