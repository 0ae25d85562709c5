package com.vmware.vim.health.impl;

import com.vmware.vim.health.exception.HealthServiceException;

import java.util.HashMap;

/**
 * A HealthPoller is essentially a thread that periodically polls specified
 * URLs which return health information.
 *
 */
interface HealthPoller {

    /**
     * Modify the set of components to poll.
     * @param specs map of component id to component spec
     */
    public void updateComponents(HashMap<String,ComponentSpec> specs);

    /**
     * Return the aggregate health document.
     * @return aggregate health document
     */
    public HealthDocument getHealthDocument();


    /**
     * Start the health poller thread.
     * @throws HealthServiceException
     */
    public void start() throws HealthServiceException;

    /**
     * Stop the health poller thread.
     * @throws HealthServiceException
     */
    public void stop() throws HealthServiceException;
}
