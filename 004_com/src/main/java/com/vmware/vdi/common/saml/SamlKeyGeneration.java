/*
 * Runs a key renewal loop on the thread that calls samlKeyGenerationStart. Roughly once a minute,
 * or sooner when woken, the loop asks SamlIdentity to renew missing or expired keys if SAML is
 * enabled. One shared instance is driven through the static start, stop and refresh methods.
 */
package com.vmware.vdi.common.saml;

import org.apache.log4j.Logger;

/**
 * Manages thread for periodic regeneration of SAML keys
 *
 */
public class SamlKeyGeneration {
    private static final Logger logger = Logger.getLogger(SamlKeyGeneration.class);

    private static final SamlKeyGeneration instance = new SamlKeyGeneration();

    /**
     * Monitor that the loop waits on and that stopThread and wakeThread notify.
     */
    private final Object waitLock = new Object();

    // volatile, since it can be used to shut down the thread
    private volatile boolean running = true;

    private SamlKeyGeneration() {
    }

    private void keyGenerationLoop() {
        // running is volatile, so setting it to false in stopThread is seen here and the loop
        // exits after its current pass.
        while (running) {
            try {
                try {
                    synchronized (waitLock) {
                        // The 60000 ms timeout bounds each wait; a notify ends it early, and any
                        // extra wakeup only causes an extra check.
                        waitLock.wait(60000L);
                    }

                    // Rechecked after waking so a stop request does not trigger one last
                    // generation.
                    if (running) {
                        generateKeysIfEnabled();
                    }
                } catch (InterruptedException e) {
                    if (running && logger.isDebugEnabled()) {
                        logger.debug("thread interrupted", e);
                    }
                }
            } catch (Throwable t) {
                logger.warn("Caught throwable in SAML key generation thread");
                if (logger.isDebugEnabled()) {
                    logger.debug("Caught throwable in SAML key generation thread", t);
                }
            }
        }
    }

    private void generateKeysIfEnabled() throws Exception {
        if (SamlUtil.isSamlEnabled()) {
            SamlIdentity.checkAndGenerateKeys();
        }
    }

    private void stopThread() {
        running = false;
        wakeThread();
    }

    private void wakeThread() {
        synchronized (waitLock) {
            waitLock.notify();
        }
    }

    public static void samlKeyGenerationStart() {
        // Does not return until samlKeyGenerationStop ends the loop.
        instance.keyGenerationLoop();
    }

    public static void samlKeyGenerationStop() {
        instance.stopThread();
        logger.debug("stopping SAML key (re)generation thread");
    }

    public static void samlKeyGenerationRefresh() {
        instance.wakeThread();
    }
}
