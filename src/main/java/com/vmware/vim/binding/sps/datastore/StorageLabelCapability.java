package com.vmware.vim.binding.sps.datastore;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* Represents VMware Defined Storage Capability.
* 
* The VMFS datastore's storage capability type with label as arbitrary
* description.
*/
@managed
@versionClass(version1.class)
@wsdlName("DatastoreStorageLabelCapability")
public interface StorageLabelCapability extends StorageCapability {

   /**
    * A label capability uniquely identifies the capability.
    */
   @readonly
   @name("label")
   @privilege({"StorageProfile.View"})
   @versionClass(version1.class)
   void getLabel(Future<String> __future);

   /**
    * A label capability uniquely identifies the capability.
    * @return Returns only after the task has finished.
    */
   @name("label")
   String getLabel();

   /**
    * The storage ctapability description may be provided by the user when it is
    * created in an SPBM deployment (for RMS capability).
    */
   @readonly
   @name("description")
   @privilege({"StorageProfile.View"})
   @versionClass(version1.class)
   @optional
   void getDescription(@optional Future<String> __future);

   /**
    * The storage ctapability description may be provided by the user when it is
    * created in an SPBM deployment (for RMS capability).
    * @return Returns only after the task has finished.
    */
   @name("description")
   String getDescription();

   /**
    * A label capability uniquely identifies the capability.
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageLabelCapabilityLabel")
   @privilege({"StorageProfile.View"})
   void queryLabel(Future<String> __future);

   /**
    * A label capability uniquely identifies the capability.
    * @return Returns only after the task has finished.
    */
   @wsdlName("QueryStorageLabelCapabilityLabel")
   String queryLabel();

   /**
    * The storage ctapability description may be provided by the user when it is
    * created in an SPBM deployment (for RMS capability).
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageLabelCapabilityDescription")
   @privilege({"StorageProfile.View"})
   void queryDescription(@optional Future<String> __future);

   /**
    * The storage ctapability description may be provided by the user when it is
    * created in an SPBM deployment (for RMS capability).
    * @return Returns only after the task has finished.
    */
   @wsdlName("QueryStorageLabelCapabilityDescription")
   @optional
   String queryDescription();

   /**
    * Retrieves information about the label capability.
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageLabelCapabilityInformation")
   @privilege({"StorageProfile.View"})
   void queryInformation(Future<Information> __future);

   /**
    * Retrieves information about the label capability.
    * @return Returns only after the task has finished.
    */
   @wsdlName("QueryStorageLabelCapabilityInformation")
   Information queryInformation();

   /**
    * The label capability information
    *
    */
   @versionClass(version1.class)
   @wsdlName("DatastoreStorageLabelCapabilityInformation")
   @data
   @propertyOrder({"capability", "label", "description", "datastore"})
   public interface Information extends DynamicData {

      /**
       * The capability that is described by this information data object.
       * @return The capability that is described by this information data
       * object.
       */
      @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageLabelCapability"})
      @versionClass(version1.class)
      ManagedObjectReference getCapability();

      /**
       * The capability that is described by this information data object.
       * @param capability The capability that is described by this information
       * data object.
       */
      @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageLabelCapability"})
      @versionClass(version1.class)
      void setCapability(ManagedObjectReference capability);

      /**
       * A label capability can have multiple SPBM synonyms. This is the unique
       * label associated with a capability.
       */
      @versionClass(version1.class)
      String getLabel();

      /**
       * A label capability can have multiple SPBM synonyms. This is the unique
       * label associated with a capability.
       * @param label A label capability can have multiple SPBM synonyms. This
       * is the unique label associated with a capability.
       */
      @versionClass(version1.class)
      void setLabel(String label);

      /**
       * The storage ctapability description is provided by the user when it is
       * created in SPBM serve.
       */
      @optional
      @versionClass(version1.class)
      String getDescription();

      /**
       * The storage ctapability description is provided by the user when it is
       * created in SPBM serve.
       * @param description The storage ctapability description is provided by
       * the user when it is created in SPBM serve.
       */
      @optional
      @versionClass(version1.class)
      void setDescription(String description);

      /**
       * The datastores that are compatible with the storage capability.
       */
      @managedObjectType({"com.vmware.vim.binding.vim.Datastore"})
      @map
      @optional
      @versionClass(version1.class)
      ManagedObjectReference[] getDatastore();

      /**
       * The datastores that are compatible with the storage capability.
       * @param datastore The datastores that are compatible with the storage
       * capability.
       */
      @managedObjectType({"com.vmware.vim.binding.vim.Datastore"})
      @map
      @optional
      @versionClass(version1.class)
      void setDatastore(ManagedObjectReference datastore[]);
   }
}
