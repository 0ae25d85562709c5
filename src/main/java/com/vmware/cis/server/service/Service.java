package com.vmware.cis.server.service;

import com.vmware.cis.server.service.exception.ServiceException;

/**
 * Lifecycle contract where both start and stop may fail with ServiceException.
 */
public interface Service
{

   /**
    * Start the service.
    *
    * @throws ServiceException
    */
   void start() throws ServiceException;

   /**
    * Stop the service.
    *
    * @throws ServiceException
    */
   void stop() throws ServiceException;

}
