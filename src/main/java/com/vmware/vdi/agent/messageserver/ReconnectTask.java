/*
 * Runs a teardown followed by a fresh connect on its own thread, so the caller of needReconnect is
 * not blocked.
 */
package com.vmware.vdi.agent.messageserver;

/**
 * Single purpose thread subclass for performing reconnects
 * outside of main thread
 */
final class ReconnectTask extends Thread {
    
    private JmsManager manager;
    ReconnectTask(JmsManager jmsManager, String name) { 
        super(name);
        this.manager = jmsManager;
    }
    
    @Override
    public final void run() {
        JmsManager.logger.debug("Reconnect firing");
        try {
            manager.tearDown(false);
            if (manager.main != null && !manager.main.areWeStopping()) {
                manager.connect();
            }
        } finally {
            // Cleared even if connect throws, such as while stopping, so later reconnect requests
            // are not ignored forever.
            manager.reconnectInProgress = false;
        }
    }
    
}
