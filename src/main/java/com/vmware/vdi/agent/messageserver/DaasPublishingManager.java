package com.vmware.vdi.agent.messageserver;

/**
 * Handles publishing from the DaaS Windows agent to the DaaS Cloud
 * endpoint. This class always publishes to the "desktopcontrol" topic.
 */
public class DaasPublishingManager extends DesktopControlPublishingManager {

    public DaasPublishingManager(JmsConnectionManager manager) {
        super(manager);
    }

    /**
     * With signing off, DesktopControlPublishingManager never attaches the public encryption key.
     */
    @Override
    protected final boolean shouldSignMessages() {
        return false;
    }
}
