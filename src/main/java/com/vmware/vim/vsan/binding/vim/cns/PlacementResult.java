package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The placement result.
 * 安置结果。
 */
@versionClass(version16.class)
@wsdlName("CnsPlacementResult")
@data
@propertyOrder({"datastore", "placementFaults"})
public interface PlacementResult extends DynamicData {
   /**
    * The datastore.
    * 数据存储。
    * @return vim.Datastore The morf type is "Datastore"
    */
   @versionClass(version16.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference getDatastore();

   /**
    * set datastore
    * @param datastore datastore
    */
   @versionClass(version16.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setDatastore(ManagedObjectReference datastore);

   /**
    * The placement faults.
    * 放置故障。
    * @return fault list
    */
   @optional
   @list
   @versionClass(version16.class)
   Exception[] getPlacementFaults();

   /**
    * set placementFaults
    * @param placementFaults  placementFaults
    */
   @optional
   @list
   @versionClass(version16.class)
   void setPlacementFaults(Exception[] placementFaults);

}
