package com.vmware.vdi.events.server.processors;

/** A processor could not complete an event; the receiver drops the event. */
public class EventProcessorException extends Exception {

    private static final long serialVersionUID = 1L;

    public EventProcessorException(String message) {
        super(message);
    }

    public EventProcessorException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
