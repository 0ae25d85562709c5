/*
 * Turns a stream's items, error and completion into StreamEvent items, so downstream sees failures
 * and endings as ordinary data followed by a normal completion.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Publisher;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.Subscriber;

class MaterializeTransformStream<U> extends TransformStream<U, Stream.StreamEvent<U>> {

    protected MaterializeTransformStream(Publisher<U> publisher) {
        super(publisher);
    }

    @Override
    protected void processNext(
        U item,
        Subscriber<? super Stream.StreamEvent<U>> subscriber
    ) {
        subscriber.onNext(new Stream.StreamEvent<U>(Stream.StreamEventType.item, item, null));
    }

    @Override
    protected void processError(
        Exception exc,
        Subscriber<? super Stream.StreamEvent<U>> subscriber
    ) {
        // An error becomes an error event followed by onComplete(false), so the failure reaches
        // downstream as data rather than through onError.
        subscriber.onNext(new Stream.StreamEvent<U>(Stream.StreamEventType.error, null, exc));
        subscriber.onComplete(false);
    }

    @Override
    protected void processComplete(
        boolean wasCancelled,
        Subscriber<? super Stream.StreamEvent<U>> subscriber
    ) {
        // A cancelled upstream and a normal completion both become a complete event and
        // onComplete(false); the wasCancelled flag is not carried over.
        subscriber.onNext(new Stream.StreamEvent<U>(Stream.StreamEventType.complete, null, null));
        subscriber.onComplete(false);
    }
}
