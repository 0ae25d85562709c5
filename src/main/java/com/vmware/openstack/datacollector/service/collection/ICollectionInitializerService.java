package com.vmware.openstack.datacollector.service.collection;

/**
 * Service to initialize collection data.
 */
public interface ICollectionInitializerService {

   /**
    * Identifier of this instance, as used by the collection drivers.
    */
   String getInstanceId();
}
