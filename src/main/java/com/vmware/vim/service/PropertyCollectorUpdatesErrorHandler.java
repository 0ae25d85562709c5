package com.vmware.vim.service;

/**
 * An error handler which is invoked by the PropertyCollector when it
 * encounters errors while waiting for updates, i.e. while it was running
 * its private update thread.
 */
public interface PropertyCollectorUpdatesErrorHandler {

    /**
     * Called on the update thread with the error that ended it.
     */
    public void onError(Throwable err);
}
