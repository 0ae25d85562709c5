/*
 * Runs each dispatched task at once on the calling thread, and anything the task throws is logged
 * as a warning instead of reaching the caller.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Dispatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncDispatcherImpl implements Dispatcher {
    private static final Logger LOGGER = LoggerFactory.getLogger(SyncDispatcherImpl.class);

    @Override
    public void dispatch(Runnable task) {
        try {
            task.run();
        }
        catch(Throwable t) {
            LOGGER.warn("Task '{}' failed.", task, t);
        }
    }
}
