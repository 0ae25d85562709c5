/*
 * Implements the forwarder interface without storing anything: events are only written to the
 * debug log, and the lifecycle and handler calls do nothing.
 */
package com.vmware.vdi.events.server.forwarders;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * A Null Event Forwarder.
 * Consumes Events and does nothing with them.
 * Can be used as a template for new Event Forwarders.
 *
 */
public class NullForwarder implements EventForwarder {

	protected static final Logger log = Logger.getLogger(NullForwarder.class);

	/**
	 * The debug check wraps the loop, so no event is converted to a string when debug logging is
	 * off.
	 */
	@Override
	public void forwardEvent(List<Event> events) throws ForwardingException {
		if (log.isDebugEnabled()) {
			for(Event event: events) {
				log.debug(event.toString());
			}
		}
	}

	/**
	 * Unlike the list variant, this single-event method is synchronized on the forwarder.
	 */
	@Override
	public synchronized void forwardEvent(Event event) throws ForwardingException {
		if (log.isDebugEnabled()) {
			log.debug(event.toString());
		}
	}

	@Override
	public void init() {
	}

	@Override
	public String getId() {
		return "ViewNullEventForwarder";
	}

	@Override
	public void close() {
	}

	@Override
	public void attachHandler(AbstractEventForwarderHandler m) {
	}
}
