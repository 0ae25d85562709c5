package com.vmware.vapi.internal.core.abort;

/**
 * Lets a caller abort a request in flight.
 */
public final class AbortHandle {

    private volatile boolean aborted;

    public void abort() {
        aborted = true;
    }

    public boolean isAborted() {
        return aborted;
    }
}
