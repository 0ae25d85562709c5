/*
 * Contract that connection users such as EventPublishingManager use to get sessions,
 * configuration, the executor and peer users without holding JmsManager itself.
 */
package com.vmware.vdi.agent.messageserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TopicSession;

/** 
 * Interface that can be used by JmsConnectionUser instances so as
 * to not expose details on JmsManager.
 */
public interface JmsConnectionManager {

    TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException;

    public Map getDestinationMap();
    public Map getEncryptionMap();

    /**
     * JmsManager ignores this unless connected and no reconnect is running; otherwise it starts a
     * ReconnectTask thread.
     */
    public void needReconnect();
    
    public String getActiveRouter();

    ScheduledExecutorService getExecutorService();

    public AgentJmsConfig getConfig();

    public String getId();

    AgentMessageSecurityHandler getAgentMessageSecurityHandler();

    /**
     * JmsManager matches the exact class and returns null if absent; the list variant below also
     * matches subclasses and returns an empty list.
     */
    Object getJmsConnectionUser(Class<?> userClass);

    List getJmsConnectionUsers(Class<?> userClass);

    void addHeadersToOutgoingMessage(Message message) throws JMSException;
}
