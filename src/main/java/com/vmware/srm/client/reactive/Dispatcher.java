/*
 * Strategy for running a task; each implementation decides which thread runs it.
 */
package com.vmware.srm.client.reactive;

public interface Dispatcher {

    void dispatch(Runnable toDispatch);
}
