package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the attribute names in an event's message text ({Name} or ${Name}) by the event's
 * values, so forwarders store and send the full message. Registered last, after the processors
 * that fill in names. A name the event does not hold stays as it is.
 */
public class MessageExpansionProcessor implements EventProcessor {

    private static final Pattern ATTRIBUTE = Pattern.compile("\\$?\\{(\\w+)\\}");

    @Override
    public void process(Event evt) throws EventProcessorException {
        if (evt == null) {
            return;
        }
        Object text = evt.get(EventAttribute.PROP_EVENT_TEXT);
        if (!(text instanceof String)) {
            return;
        }
        Matcher m = ATTRIBUTE.matcher((String) text);
        StringBuffer expanded = new StringBuffer();
        while (m.find()) {
            Object value = evt.get(m.group(1));
            m.appendReplacement(expanded, Matcher.quoteReplacement(value == null ? m.group() : value.toString()));
        }
        m.appendTail(expanded);
        evt.put(EventAttribute.PROP_EVENT_TEXT, expanded.toString());
    }
}
