package com.vmware.vdi.events.server;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventForwarderException;

import java.util.List;

/**
 * A destination that the event server hands received events to: the events database, syslog, or
 * nothing.
 */
public interface EventForwarder {

   /** Prepares the forwarder before the first event is forwarded. */
   void init() throws EventForwarderException;

   /** The handler that runs this forwarder's background task. */
   void attachHandler(AbstractEventForwarderHandler handler);

   void forwardEvent(List<Event> events) throws ForwardingException;

   void forwardEvent(Event event) throws ForwardingException;

   /** Names the forwarder in logs. */
   String getId();

   void close();
}
