/*
 * Publishes component responses to the cmsBroker topic with JMS type NOTIFICATION2 and a
 * time-to-live read from config. An authentication failure during setup is logged and does not
 * fail setup, but it stops publishing until a later setup succeeds.
 */
package com.vmware.vdi.agent.messageserver;

import com.swiftmq.swiftlet.auth.AuthenticationException;
import com.vmware.vdi.logger.Logger;

import javax.jms.JMSException;
import javax.jms.TextMessage;

public class CmsPublishingManager extends AbstractTopicPublishingManager {
    static private final Logger log = Logger.getLogger(CmsPublishingManager.class);

    private boolean authFailed = false;

    public CmsPublishingManager(JmsConnectionManager manager) {
        super(manager);
    }

    @Override
    public void setup() throws JMSException {
        // If the login fails, don't fail setup; just don't publish.
        try {
            super.setup();
            authFailed = false;
        } catch (AuthenticationException e) {
            log.warn("Unable to publish to topic " + getTopicName() + ": " + e.getMessage());
            authFailed = true;
        }
    }

    @Override
    public String getTopicName() {
        return "cmsBroker";
    }

    @Override
    public long getTimeToLive() throws JMSException {
        // The config value goes back to the base class unchanged; the local name and the log treat
        // it as minutes.
        long minutes = getManager().getConfig().getCmsMessageTtl();
        log.debug("CMS message ttl is set to " + minutes);
        return minutes;
    }

    @Override
    protected final void publishPendingMessages() throws Exception {
        if (!authFailed) {
            super.publishPendingMessages();
        }
    }

    @Override
    protected final TextMessage createMessage(ComponentResponse response) throws JMSException {
        TextMessage tMsg = super.createMessage(response);
        tMsg.setJMSType("NOTIFICATION2");
        return tMsg;
    }
}
