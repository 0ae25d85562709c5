package com.vmware.openstack.datacollector.manager.collection;

import com.vmware.openstack.datacollector.service.collection.ICollectionInitializerService;

/**
 * Holds the driver the collected data is sent through, given this instance's id.
 */
public class CollectionDriverManager {

   private CollectionDriver driver;

   private ICollectionInitializerService collectionInitializerService;

   public void setDriver(CollectionDriver driver) {
      this.driver = driver;
   }

   public void setCollectionInitializerService(ICollectionInitializerService collectionInitializerService) {
      this.collectionInitializerService = collectionInitializerService;
   }

   /** Gives the driver this instance's id. */
   public void init() {
      driver.setInstanceId(collectionInitializerService.getInstanceId());
   }

   public CollectionDriver getDriver() {
      return driver;
   }
}
