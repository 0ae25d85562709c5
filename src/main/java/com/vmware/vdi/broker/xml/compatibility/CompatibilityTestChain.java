package com.vmware.vdi.broker.xml.compatibility;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Wrapper method to run the next test on the queue.
 */
public interface CompatibilityTestChain {
    /**
     * Runs the next pending test, or returns when none remain.
     */
    void next(HttpServletRequest request);
}
