/*
 * Runs a regeneration loop on whichever thread calls samlKeyGenerationStart: it waits on a monitor
 * for up to a minute, then, when SAML is enabled, asks SamlIdentity to check and regenerate keys.
 * samlKeyGenerationRefresh wakes the wait early, and samlKeyGenerationStop clears running and
 * wakes the loop so it exits.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;

/**
 * Class implementing SAML key generation
 */
public class SamlKeyGeneration {
    private final static Logger LOG = Logger.getLogger(SamlKeyGeneration.class);
    private final static SamlKeyGeneration INSTANCE = new SamlKeyGeneration();

    private final Object lock = new Object();
    /**
     * Starts true, is cleared by stopGeneration, and is set again each time the loop is entered.
     */
    private volatile boolean running = true;

    private SamlKeyGeneration() {
    }

    private void runGenerationLoop() {
        if (running == false) {
            running = true;
        }

        while (running) {
            try {
                try {
                    synchronized (lock) {
                        lock.wait(1000 * 60);
                    }

                    if (running) {
                        generateKeysIfEnabled();
                    }
                } catch (InterruptedException ex) {
                    // interrupted while waiting
                    if (running && LOG.isDebugEnabled()) {
                        LOG.debug("thread interrupted", ex);
                    }
                }
            } catch (Throwable ex) {
                // Any throwable is logged and the loop goes on, so one failed pass does not end
                // the thread.
                LOG.warn("Caught throwable in SAML key generation thread");
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Caught throwable in SAML key generation thread", ex);
                }
            }
        }
    }


    private void generateKeysIfEnabled() throws Exception {
        if (SamlUtil.isSamlEnabled()) {
            SamlIdentity.checkAndGenerateKeys();
        }
    }

    private void stopGeneration() {
        running = false;
        notifyLoop();
    }

    private void notifyLoop() {
        synchronized (lock) {
            lock.notify();
        }
    }


    // allows key regeneration thread to be started/stopped external to this
    // class
    public static void samlKeyGenerationStart() {
        INSTANCE.runGenerationLoop();
    }

    public static void samlKeyGenerationStop() {
        INSTANCE.stopGeneration();
        LOG.debug("stopping SAML key (re)generation thread");
    }

    public static void samlKeyGenerationRefresh() {
        INSTANCE.notifyLoop();
    }
}
