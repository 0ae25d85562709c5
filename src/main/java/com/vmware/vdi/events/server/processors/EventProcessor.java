package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.events.Event;

/**
 * One step of the event receiver's processor chain: completes or corrects a received event in
 * place before it is forwarded.
 */
public interface EventProcessor {

    void process(Event evt) throws EventProcessorException;
}
