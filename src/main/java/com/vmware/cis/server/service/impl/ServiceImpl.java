/*
 * Implements the Service start/stop lifecycle with both methods empty, so they can be called in
 * any order or repeatedly with no effect.
 */
package com.vmware.cis.server.service.impl;

import com.vmware.cis.server.service.Service;
import com.vmware.cis.server.service.exception.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceImpl implements Service
{
   private static final Log _log = LogFactory.getLog(ServiceImpl.class);

   /**
    * Returns at once and never actually throws the declared ServiceException.
    */
   @Override
   public void start() throws ServiceException {
      // no op
   }

   @Override
   public void stop() throws ServiceException {
      // no op
   }

}
