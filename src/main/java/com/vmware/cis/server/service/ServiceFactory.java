package com.vmware.cis.server.service;

/**
 * ServiceFactoryImpl answers every call with a new, unshared instance.
 */
public interface ServiceFactory
{

   /**
    * Get the service object.
    *
    * @return service object
    */
   Service getService();

}
