package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;

import java.util.Locale;

/**
 * Writes the display protocol of an event in the configuration's form: senders name it as the
 * client asked ("pcoip", "blast") or as the directory stores it ("PCOIP"), and the event keeps the
 * upper-case name.
 */
public class ProtocolCorrectionProcessor implements EventProcessor {

    @Override
    public void process(Event evt) throws EventProcessorException {
        if (evt == null) {
            return;
        }
        Object protocol = evt.get(EventAttribute.PROP_PROTOCOL_ID);
        if (protocol instanceof String) {
            evt.put(EventAttribute.PROP_PROTOCOL_ID, ((String) protocol).trim().toUpperCase(Locale.ROOT));
        }
    }
}
