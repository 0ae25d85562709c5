/*
 * Handle linking one publisher to one subscriber, used to stop delivery.
 */
package com.vmware.srm.client.reactive;

public interface Subscription<T> {

    Publisher<T> getPublisher();

    Subscriber<? super T> getSubscriber();

    void cancel();

}
