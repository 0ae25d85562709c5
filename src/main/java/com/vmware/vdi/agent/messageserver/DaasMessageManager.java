package com.vmware.vdi.agent.messageserver;

/**
 * This class is responsible for managing the JMS message exchange with the
 * DaaS cloud endpoint.
 */
public class DaasMessageManager extends TopicMessageManager {

    public DaasMessageManager(JmsConnectionManager manager) {
        super(manager);
    }

    public DaasMessageManager(JmsConnectionManager manager, TopicMessageHandler handler) {
        super(manager, handler);
    }

    /**
     * WTS, security and admin messaging are all fixed off for the DaaS endpoint. Each hook is
     * final, so subclasses cannot re-enable them.
     */
    @Override
    protected final boolean isWtsEnabled() {
        return false;
    }

    @Override
    protected final boolean isSecurityEnabled() {
        return false;
    }

    @Override
    protected final boolean isAdminMessagingEnabled() {
        return false;
    }
}
