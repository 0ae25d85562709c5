/*
 * Builds session events: setupEvent prepares an event of the given type, and createSessionEvent
 * adds the user's SID and a display name taken from the PAEContext.
 */
package com.vmware.vdi.broker.events.loggers;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import net.calvero.pae.profile.model.PAEContext;

public class SessionEventLogger extends EventLogger {

    public final Event createSessionEvent(EventType type, PAEContext context) {
        Event event = this.setupEvent(type, null);
        event.put(EventAttribute.PROP_USER_SID, context.getUserSID());
        // For example, domain CORP and user alice produce CORP\alice.
        event.put(EventAttribute.PROP_USER_DISPLAY, context.getDomain() + "\\" + context.getUser());
        return event;
    }
}
