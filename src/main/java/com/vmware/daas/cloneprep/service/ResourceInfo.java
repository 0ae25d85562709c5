package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Where clones and internal VMs are placed: resource pool, datastores and networks.
 */
@EvdatixDataClass
public class ResourceInfo {

   @EvdatixDataClass
   public static class ComputeSpec {
      public String    resourcePoolMoId;
      @EvdatixOptional
      public boolean   enableCBRC;
   }

   @EvdatixDataClass
   public static class StorageSpec {
      public String[]  cloneDatastoreMoIds;
      @EvdatixOptional(reason = "Optional, when set internal VMs are placed on this datastore.")
      public String    tieringDatastoreMoId;
   }

   @EvdatixDataClass
   public static class NetworkSpec {
      @EvdatixOptional(reason = "Optional, the NIC to connect; all NICs when unset.")
      public String    nic;
      public String    networkMoId;
   }
}
