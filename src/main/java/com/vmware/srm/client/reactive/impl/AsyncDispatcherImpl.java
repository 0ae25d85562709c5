/*
 * Dispatcher that hands each task to an AsyncConsumer whose consuming action simply runs the task
 * on the executor from Executors.getExecutor(). A failure reported to handleError is logged at
 * warn level together with the task and the exception.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Dispatcher;
import com.vmware.srm.client.reactive.impl.utils.Executors;
import com.vmware.srm.client.utilities.AsyncConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncDispatcherImpl extends AsyncConsumer<Runnable> implements Dispatcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(AsyncDispatcherImpl.class);

    public AsyncDispatcherImpl() {
        super(Runnable::run, Executors.getExecutor());
    }

    @Override
    public void dispatch(Runnable toDispatch) {
        accept(toDispatch);
    }

    @Override
    protected void handleError(Throwable e, Runnable operation) {
        LOGGER.warn("Task '{}' failed.", operation, e);
    }

}
