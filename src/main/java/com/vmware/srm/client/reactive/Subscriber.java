/*
 * Callbacks a publisher invokes for items, completion or cancellation, and failure.
 */
package com.vmware.srm.client.reactive;

public interface Subscriber<T> {

    void onNext(T item);

    void onComplete(boolean wasCancelled);

    void onError(Exception err);
}
