/*
 * Publishes component responses to the desktopcontrol topic and picks each message's JMS type from
 * the response and its text. When shouldSignMessages allows it, the agent's public encryption key
 * is attached to some messages; DaasPublishingManager turns that off.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import javax.jms.JMSException;
import javax.jms.TextMessage;

public class DesktopControlPublishingManager extends AbstractTopicPublishingManager {
    static private final Logger log = Logger.getLogger(DesktopControlPublishingManager.class);

    public DesktopControlPublishingManager(JmsConnectionManager manager) {
        super(manager);
    }

    @Override
    public String getTopicName() {
        return "desktopcontrol";
    }

    @Override
    protected final TextMessage createMessage(ComponentResponse response) throws JMSException {
        final TextMessage tMsg = super.createMessage(response);
        final String messageName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(tMsg, "MESSAGE_NAME");
        final String text = tMsg.getText();

        // Handle specific response message types
        if (response.isAsync()) {
            // The async flag is tested first, so an async response whose text is STARTUP still
            // gets ASYNCNOTIFICATION, not NOTIFICATION.
            tMsg.setJMSType("ASYNCNOTIFICATION");
        } else if ("LookupAccountInfo".equals(messageName)) {
            tMsg.setJMSType("LOOKUP_ACCOUNT_NOTIFICATION_TYPE");
        } else if ("CONNECTED".equals(text)
                || "DISCONNECTED".equals(text)
                || "ENDED".equals(text)
                || "RECONFIGUREDONE".equals(text)
                || "RECONNECTED".equals(text)
                || "RESUME".equals(text)
                || "STARTUP".equals(text)
                || "SHUTDOWN".equals(text)
                || "SUSPEND".equals(text)) {
            tMsg.setJMSType("NOTIFICATION");
        } else {
            // Any other text, including a null body, falls through to NOTIFICATION2.
            tMsg.setJMSType("NOTIFICATION2");
        }

        // When enabled, attach the public encryption key to startup, resume
        // and async messages.
        if (shouldSignMessages() &&
            ( "STARTUP".equals(text)
                    || "RESUME".equals(text)
                    || response.isAsync())
        ) {
            try {
                // The key store comes from the manager's message security handler; a failure is
                // only logged, and the message is still returned without the key.
                JMSMessageSecurity.addPublicEncryptionKey(tMsg, getManager().getAgentMessageSecurityHandler().getKeyStore());
            } catch (MessageSecurityException e) {
                log.warn("Unable to include public encryption key in message: " + e.getMessage());
            }
        }

        return tMsg;
    }
}
