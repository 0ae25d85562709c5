/*
 * Traces one request at log4j TRACE level. The constructor records a request number and a start
 * time. onEvent logs the matched HTTP method when the resource method starts and the elapsed time
 * when the request finishes. All other event types are ignored.
 */
package com.vmware.daas.cloneprep.rest.server;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.glassfish.jersey.server.monitoring.RequestEvent;
import org.glassfish.jersey.server.monitoring.RequestEventListener;

public class NgvcRequestEventListener implements RequestEventListener {

    private static final Logger logger = Logger.getLogger(NgvcRequestEventListener.class);
    private static final Level TRACE_LEVEL = Level.TRACE;

    private final int requestNumber;
    private final long startTime;

    /**
     * Callers can test this before creating a listener, since every log call below uses the same
     * TRACE level.
     */
    public static boolean requestTraceEnabled() {
       return logger.isEnabledFor(TRACE_LEVEL);
    }

    public NgvcRequestEventListener(final int requestNumber) {
        this.requestNumber = requestNumber;
        // Timing starts at construction, so the reported time runs from creation of the listener
        // to the FINISHED event.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onEvent(final RequestEvent event) {
        switch (event.getType()) {
            case RESOURCE_METHOD_START:
                logger.log(TRACE_LEVEL, "Resource method "
                        + event.getUriInfo().getMatchedResourceMethod().getHttpMethod()
                        + " started for request " + requestNumber);
                logger.log(TRACE_LEVEL, event.toString());
                break;
            case FINISHED:
                // Example: a listener created at 1000 ms that finishes at 1250 ms logs "Processing
                // time 250 ms."
                logger.log(TRACE_LEVEL, "Request " + requestNumber + " finished. Processing time "
                        + (System.currentTimeMillis() - startTime) + " ms.");
                break;
        }
    }
}
