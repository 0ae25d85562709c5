package com.vmware.vim.health.impl;

import com.vmware.vim.health.exception.HealthServiceException;

/**
 * A HealthSpecPoller is a thread which polls for component specs
 * and updates the health poller with them.
 *
 */
interface HealthSpecPoller {
   /**
    * Start the poller thread.
    * @throws HealthServiceException
    */
   public void start() throws HealthServiceException;

   /**
    * Stop the poller thread.
    * @throws HealthServiceException
    */
   public void stop() throws HealthServiceException;
}
