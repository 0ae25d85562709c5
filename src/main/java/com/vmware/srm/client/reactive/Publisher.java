/*
 * Source of items that subscribers attach to, getting back a cancellable handle.
 */
package com.vmware.srm.client.reactive;

public interface Publisher<T> {

    Subscription<T> subscribe(Subscriber<? super T> subscriber);

}
