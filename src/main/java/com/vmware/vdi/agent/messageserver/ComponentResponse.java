/*
 * Collects the parts of an outgoing JMS text message (body, string properties, correlation id and
 * an async flag) so a publishing manager can copy them onto a TextMessage through populateMessage.
 * Each instance takes a sequence number from a shared counter, used only in trace logs, and
 * message bodies are logged through Redact with the sensitive field names listed here.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.JMSException;
import javax.jms.TextMessage;

public class ComponentResponse
{
    static final private Logger log = Logger.getLogger(ComponentResponse.class);

    /**
     * Shared by all instances; AtomicLong keeps ids distinct when responses are built on several
     * threads.
     */
    static private final AtomicLong idCounter = new AtomicLong(0);

    static private String [] sensitiveFieldNames = new String [] {
            "FRAMEWORKCHANNELTICKET",
            "RDSLICENSEDATA",
            "TICKET",
            "TOKEN",
    };

    private String messageText;
    private String correlationId;

    String replyToMsgId;

    private boolean async = false;

    private final HashMap stringProperties;

    private final long instanceId;

    public ComponentResponse()
    {
        stringProperties = new HashMap();
        instanceId = idCounter.getAndIncrement();

        if (log.isTraceEnabled()) {
            log.trace("ComponentResponse constructor. id=" + instanceId);
        }
    }

    /**
     * Only traces the call; the queued flag is not stored.
     */
    public void setQueued(boolean queued) {
        if (log.isTraceEnabled()) {
            log.trace("ComponentResponse setQueued(" + queued + "). id=" + instanceId);
        }
    }

    public void setMessageText(String messageText) {
        if (log.isTraceEnabled()) {
            log.trace("ComponentResponse setMessageText. id=" + instanceId);
        }

        // First, avoid any work if the logging isn't going to get done.
        if (log.isDebugEnabled()) {
            log.debug("Message is " + Redact.renderFlatXml(messageText, Arrays.asList(sensitiveFieldNames), false, true));
        }

        this.messageText = messageText;
    }

    /**
     * This version allows logging of the message at the trace level.
     */
    public void setMessageTextInTraceMode(String messageText) {
        // Unlike setMessageText, which logs the redacted body at debug level, this logs it only
        // when trace is enabled.
        if (log.isTraceEnabled()) {
            log.trace("ComponentResponse setMessageText. id=" + instanceId);
            log.trace("Message is " + Redact.renderFlatXml(messageText, Arrays.asList(sensitiveFieldNames), false, true));
        }

        this.messageText = messageText;
    }

    public void setAsync() {
        this.async = true;
    }

    public boolean isAsync() {
        return async;
    }

    public void setJMSCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Set a String Property to be copied onto the outgoing message.
     */
    public void setStringProperty(String name, String value) {
        // A repeated name replaces the earlier value; because only String values are stored, the
        // cast in populateMessage holds.
        stringProperties.put(name, value);
    }

    /**
     * Set the id of the message this response replies to.
     */
    public void setReplyToJMSMsgId(String replyToJMSMsgId) {
        if (replyToJMSMsgId == null) {
            log.error("Attempt to set null replyToJMSMsgId");
        } else {
            log.debug("Reponse directed to:" + replyToJMSMsgId);
        }
        // A null id is still stored after the error is logged.
        this.replyToMsgId = replyToJMSMsgId;
    }

    protected final void populateMessage(TextMessage tMsg) throws JMSException {
        if (log.isTraceEnabled()) {
            log.trace("ComponentResponse populateMessage. id=" + instanceId);
        }

        tMsg.setText(messageText);

        // Properties are copied in HashMap order, which is unspecified.
        for (Map.Entry<String, String> spMap : (Set<Map.Entry<String, String>>)stringProperties.entrySet()) {
            tMsg.setStringProperty(spMap.getKey(), spMap.getValue());
        }

        // A null correlation id leaves whatever the message already carries.
        if (correlationId != null) {
            tMsg.setJMSCorrelationID(correlationId);
        }

    }
}
