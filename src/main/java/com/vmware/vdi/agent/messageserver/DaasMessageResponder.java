package com.vmware.vdi.agent.messageserver;

/**
 *
 * This class is responsible for acking DaaS cloud to agent topic messages
 *
 */
public class DaasMessageResponder extends TopicMessageResponder {

    public DaasMessageResponder(JmsConnectionManager manager) {
        super(manager);
    }

    /**
     * Acks to the DaaS endpoint are unencrypted, and final keeps them so.
     */
    @Override
    protected final boolean usesEncryption() {
        return false;
    }
}
