package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.CnsFault;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The <b>CnsVolumeManager</b> managed object: creates, updates, queries,
 * attaches, detaches, extends and deletes CNS volumes.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeManager")
@managed
public interface VolumeManager
   extends
      ManagedObject
{

   /**
    * Searches labels known to the CNS service.
    *
    * @param searchLabelSpec A {@link SearchLabelSpec} describing the search
    * criteria.
    *
    * @throws CnsFault if an unexpected error happens during the search.
    * @throws InvalidArgument in case {@link SearchLabelSpec} is invalid.
    * @see SearchLabelSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsSearchLabels")
   @faults({
      "InvalidArgument",
      "CnsFault",
   }
)
   @internal
   void searchLabels(
      @name(
         "searchLabelSpec")
      @versionClass(
         version11.class)
      SearchLabelSpec searchLabelSpec, 
      Future<SearchLabelResult> _returnval);

   /**
    * Searches labels known to the CNS service.
    *
    * @param searchLabelSpec A {@link SearchLabelSpec} describing the search
    * criteria.
    *
    * @return A {@link SearchLabelResult}.
    * @throws CnsFault if an unexpected error happens during the search.
    * @throws InvalidArgument in case {@link SearchLabelSpec} is invalid.
    * @see SearchLabelSpec
    *
    */
   @wsdlName(
      "CnsSearchLabels")
   SearchLabelResult searchLabels(
      SearchLabelSpec searchLabelSpec)
      throws InvalidArgument, CnsFault;

   /**
    * Extends volumes to the capacity given in each specification.
    *
    * @param extendSpecs list of {@link VolumeExtendSpec} specifying the extend
    * volume operation.
    *
    * @see VolumeExtendSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsExtendVolume")
   @faults({
      "InvalidArgument",
      "NotFound",
      "CnsFault",
   }
)
   @internal
   void extend(
      @name(
         "extendSpecs")
      @versionClass(
         version11.class)
      @list
      VolumeExtendSpec[] extendSpecs, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Extends volumes to the capacity given in each specification.
    *
    * @param extendSpecs list of {@link VolumeExtendSpec} specifying the extend
    * volume operation.
    *
    * @see VolumeExtendSpec
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault in case the operation fails.
    * @throws InvalidArgument in case {@link VolumeExtendSpec} is invalid.
    * @throws NotFound in case a volume to extend is not found.
    *
    */
   @wsdlName(
      "CnsExtendVolume")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference extend(
      VolumeExtendSpec[] extendSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Creates volumes from volume specifications. The operation runs as a task.
    *
    * @param createSpecs list of {@link VolumeCreateSpec} specifying the create
    * volume operation.
    *
    * @see VolumeCreateSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsCreateVolume")
   @faults({
      "InvalidArgument",
      "NotFound",
      "CnsFault",
   }
)
   void create(
      @name(
         "createSpecs")
      @versionClass(
         version11.class)
      @list
      VolumeCreateSpec[] createSpecs, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Creates volumes from volume specifications. The operation runs as a task.
    *
    * @param createSpecs list of {@link VolumeCreateSpec} specifying the create
    * volume operation.
    *
    * @see VolumeCreateSpec
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault in case the operation fails.
    * @throws NotFound in case a referenced object is not found.
    * @throws InvalidArgument in case one of {@link VolumeCreateSpec}s is
    * invalid.
    *
    */
   @wsdlName(
      "CnsCreateVolume")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference create(
      VolumeCreateSpec[] createSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Gets the time of the last full sync.
    *
    */
   @versionClass(
      version11.class)
   @wsdlName(
      "CnsGetLastFullSyncTime")
   @privilege(
      "dynamic")
   @internal
   void getLastFullSyncTime(
      Future<java.util.Calendar> _returnval);

   /**
    * Gets the time of the last full sync.
    *
    * @return Timestamp of the last full sync
    *
    */
   @wsdlName(
      "CnsGetLastFullSyncTime")
   java.util.Calendar getLastFullSyncTime();

   /**
    * Attach volumes to VMs.
    *
    * @param attachSpecs A list of {@link VolumeAttachDetachSpec} describing
    * attach of volumes to virtual machines.
    *
    * @see VolumeAttachDetachSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsAttachVolume")
   @faults({
      "InvalidArgument",
      "ResourceInUse",
      "NotFound",
      "CnsFault",
   }
)
   void attach(
      @name(
         "attachSpecs")
      @versionClass(
         version11.class)
      @list
      VolumeAttachDetachSpec[] attachSpecs, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Attach volumes to VMs.
    *
    * @param attachSpecs A list of {@link VolumeAttachDetachSpec} describing
    * attach of volumes to virtual machines.
    *
    * @see VolumeAttachDetachSpec
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault when the attach fails
    * @throws InvalidArgument where {@link VolumeAttachDetachSpec} is invalid.
    * @throws NotFound when a referenced object is not found.
    * @throws ResourceInUse when a resource needed for the attach is in use.
    *
    */
   @wsdlName(
      "CnsAttachVolume")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference attach(
      VolumeAttachDetachSpec[] attachSpecs)
      throws InvalidArgument, ResourceInUse, NotFound, CnsFault;

   /**
    * Triggers a full sync.
    *
    */
   @versionClass(
      version11.class)
   @wsdlName(
      "CnsTriggerFullSync")
   @privilege(
      "dynamic")
   @internal
   @faults({
      "CnsFault",
   }
)
   void triggerFullSync(
      Future<java.lang.Void> _returnval);

   /**
    * Triggers a full sync.
    *
    * @throws CnsFault If the sync fails for some reason
    *
    */
   @wsdlName(
      "CnsTriggerFullSync")
   void triggerFullSync()
      throws CnsFault;

   /**
    * Updates volume metadata. The metadata to be updated and volumes to update
    * are specified by {@link VolumeMetadataUpdateSpec}.
    *
    * @param updateSpecs list of {@link VolumeMetadataUpdateSpec}.
    *
    * @see VolumeMetadataUpdateSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsUpdateVolumeMetadata")
   @faults({
      "InvalidArgument",
      "NotFound",
      "CnsFault",
   }
)
   void updateVolumeMetadata(
      @name(
         "updateSpecs")
      @versionClass(
         version11.class)
      @list
      VolumeMetadataUpdateSpec[] updateSpecs, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Updates volume metadata. The metadata to be updated and volumes to update
    * are specified by {@link VolumeMetadataUpdateSpec}.
    *
    * @param updateSpecs list of {@link VolumeMetadataUpdateSpec}.
    *
    * @see VolumeMetadataUpdateSpec
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault when failed to update the metadata for some unspecified
    * reason.
    * @throws InvalidArgument when Volume Metadata is invalid.
    * @throws NotFound when volume to update metadata is not known to CNS.
    *
    */
   @wsdlName(
      "CnsUpdateVolumeMetadata")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference updateVolumeMetadata(
      VolumeMetadataUpdateSpec[] updateSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Queries volumes that match the given filter.
    *
    * @param filter A {@link QueryFilter} that specifies the query criteria.
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsQueryVolume")
   @faults({
      "InvalidArgument",
      "CnsFault",
   }
)
   void query(
      @name(
         "filter")
      @versionClass(
         version11.class)
      QueryFilter filter, 
      Future<QueryResult> _returnval);

   /**
    * Queries volumes that match the given filter.
    *
    * @param filter A {@link QueryFilter} that specifies the query criteria.
    *
    * @return A {@link QueryResult}.
    * @throws CnsFault when failed to query the volumes for some unspecified
    * reason.
    * @throws InvalidArgument in case of invalid {@link QueryFilter}.
    *
    */
   @wsdlName(
      "CnsQueryVolume")
   QueryResult query(
      QueryFilter filter)
      throws InvalidArgument, CnsFault;

   /**
    * Detach volumes from VMs.
    *
    * @param detachSpecs A list of {@link VolumeAttachDetachSpec} describing
    * detach of volumes from virtual machines.
    *
    * @see VolumeAttachDetachSpec
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsDetachVolume")
   @faults({
      "InvalidArgument",
      "NotFound",
      "CnsFault",
   }
)
   void detach(
      @name(
         "detachSpecs")
      @versionClass(
         version11.class)
      @list
      VolumeAttachDetachSpec[] detachSpecs, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Detach volumes from VMs.
    *
    * @param detachSpecs A list of {@link VolumeAttachDetachSpec} describing
    * detach of volumes from virtual machines.
    *
    * @see VolumeAttachDetachSpec
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault when failed to detach for some unspecified reason.
    * @throws InvalidArgument when Volume Specification is invalid.
    * @throws NotFound when volume to detach is not known to CNS.
    *
    */
   @wsdlName(
      "CnsDetachVolume")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference detach(
      VolumeAttachDetachSpec[] detachSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Queries volumes that match the given filter, returning the selected
    * parts.
    *
    * @param filter A {@link QueryFilter} that specifies the query criteria.
    * @param selection a {@link QuerySelection} that specifies what is
    * returned.
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsQueryAllVolume")
   @faults({
      "InvalidArgument",
      "CnsFault",
   }
)
   @internal
   void queryAll(
      @name(
         "filter")
      @versionClass(
         version11.class)
      QueryFilter filter, 
      @name(
         "selection")
      @versionClass(
         version11.class)
      QuerySelection selection, 
      Future<QueryResult> _returnval);

   /**
    * Queries volumes that match the given filter, returning the selected
    * parts.
    *
    * @param filter A {@link QueryFilter} that specifies the query criteria.
    * @param selection a {@link QuerySelection} that specifies what is
    * returned.
    *
    * @return A {@link QueryResult}.
    * @throws CnsFault when failed to query the volumes for some unspecified
    * reason.
    * @throws InvalidArgument when query parameters are invalid.
    *
    */
   @wsdlName(
      "CnsQueryAllVolume")
   QueryResult queryAll(
      QueryFilter filter, 
      QuerySelection selection)
      throws InvalidArgument, CnsFault;

   /**
    * Removes CNS volumes.
    *
    * @param volumeIds list of {@link VolumeId} of the volumes to remove.
    * @param deleteDisk whether the backing disk is deleted as well.
    *
    */
   @versionClass(
      version11.class)
   @privilege(
      "dynamic")
   @wsdlName(
      "CnsDeleteVolume")
   @faults({
      "InvalidArgument",
      "NotFound",
      "CnsFault",
   }
)
   void delete(
      @name(
         "volumeIds")
      @versionClass(
         version11.class)
      @list
      VolumeId[] volumeIds, 
      @name(
         "deleteDisk")
      @versionClass(
         version11.class)
      boolean deleteDisk, 
      @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Removes CNS volumes.
    *
    * @param volumeIds list of {@link VolumeId} of the volumes to remove.
    * @param deleteDisk whether the backing disk is deleted as well.
    *
    * @return A reference to the task performing the operation.
    * @throws CnsFault when failed to delete for some unspecified reason.
    * @throws InvalidArgument when a parameter is invalid
    * @throws NotFound when volume to delete is not known to CNS.
    *
    */
   @wsdlName(
      "CnsDeleteVolume")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task")
   com.vmware.vim.binding.evdatix.ManagedObjectReference delete(
      VolumeId[] volumeIds, 
      boolean deleteDisk)
      throws InvalidArgument, NotFound, CnsFault;

}
