package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.events.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The processors an event passes through, in the order they were registered. The first failure
 * stops the chain.
 */
public class EventProcessorChain {

    private final List<EventProcessor> processors = new CopyOnWriteArrayList<EventProcessor>();

    public void registerProcessor(EventProcessor processor) {
        processors.add(processor);
    }

    public void processEvent(Event evt) throws EventProcessorException {
        for (EventProcessor processor : processors) {
            processor.process(evt);
        }
    }
}
