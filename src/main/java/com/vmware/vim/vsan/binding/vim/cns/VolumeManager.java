package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.CnsFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsSnapshotNotFoundFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsVolumeNotFoundFault;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

/**
 * The <code>VolumeManager</code> managed object defines the interface to
 * configure and manage CNS volumes.
 * */
@fullyQualifiedEvdatixName("vim.cns.VolumeManager")
@managed
@versionClass(version11.class)
@wsdlName("CnsVolumeManager")
public interface VolumeManager extends ManagedObject {

   @versionClass(version11.class)
   @wsdlName("CnsQueryAllVolume")
   @privilege("Cns.Searchable")
   @internal
   @faults({"InvalidArgument", "CnsFault"})
   public void queryAll(@name("filter") @versionClass(version11.class) QueryFilter filter,
      @name("selection") @versionClass(version11.class) QuerySelection selection, Future<QueryResult> result);

   /**
    * The method <code>queryAll</code> retrieves all the volumes that are
    * currently present in the database.
    * 
    * @param filter Specifies the filter properties to be used for filtering
    *           records.
    * @param selection Specifies the list of properties to be returned.
    * @return Query result.
    * 
    * @throws InvalidArgument If one or both filter/selection argument contains
    *            invalid data
    * @throws CnsFault Thrown if an internal CNS error occurs while processing
    *            the request.
    * 
    */
   @wsdlName("CnsQueryAllVolume")
   public QueryResult queryAll(QueryFilter filter, QuerySelection selection) throws InvalidArgument,
      CnsFault;

   @versionClass(version18.class)
   @wsdlName("CnsRelocateVolume")
   @privilege("dynamic")
   @internal
   @faults({"AlreadyExists", "InvalidArgument", "NotFound", "CnsFault"})
   public void relocate(@name("relocateSpecs") @versionClass(version18.class) @list VolumeRelocateSpec[] relocateSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>relocate</code> facilitates VMDK disks(s) being backed by a CnsContainerCluster
    * to relocate to a specific vsan storage profile through a vCenter-level API
    * 
    * @param relocateSpecs A list of specified volume's VMDKs which need to be moved to a specified
    *            datastore and profile.
    * @throws AlreadyExists Thrown for each supplied specified VMDK that already has the profile.
    * @throws NotFound Thrown If a supplied VolumeId does not exist in the database,
    *            NotFound will be thrown.
    * @throws InvalidArgument If one or more of the supplied relocate parameters are invalid
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsRelocateVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference relocate(VolumeRelocateSpec[] relocateSpecs)
      throws AlreadyExists, InvalidArgument, NotFound, CnsFault;

   @versionClass(version11.class)
   @wsdlName("CnsQueryVolume")
   @privilege("Cns.Searchable")
   @faults({"InvalidArgument", "CnsFault"})
   public void query(@name("filter") @versionClass(version11.class) QueryFilter filter,
      @name("selection") @versionClass(version17.class) @optional QuerySelection selection, Future<QueryResult> result);

   /**
    * The method <code>query</code> facilitates one to query various properties for a given volume,
    * given volume ids.
    *
    *
    * @param filter Optional volume id, this will be used to fetch few properties of that volume
    *           id.
    * @param selection Specifies the list of properties to be returned.
    * @return Query result based on the query filter and query selection.
    *
    * @throws InvalidArgument If the supplied filter and/or selection arguments contain invalid
    *            data.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    *
    */
   @wsdlName("CnsQueryVolume")
   public QueryResult query(QueryFilter filter, QuerySelection selection)
      throws InvalidArgument, CnsFault;

   @versionClass(version12.class)
   @wsdlName("CnsCreateSnapshots")
   @privilege("dynamic")
   @internal
   @faults({"InvalidArgument", "NotFound", "CnsFault"})
   public void createSnapshots(@name("snapshotSpecs") @versionClass(version12.class) @list SnapshotCreateSpec[] snapshotSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>createSnapshots</code> to create one or more snapshots of a single or list of
    * volumes.
    *
    *
    * @param snapshotSpecs Specifies the list of new snapshots which are to be created.
    *
    * @throws InvalidArgument If the supplied snapshot spec arguments
    *            contain invalid data.
    * @throws NotFound If any object referred to the VC Managed Object
    *            Reference of the snapshot is not found.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    */
   @wsdlName("CnsCreateSnapshots")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSnapshots(SnapshotCreateSpec[] snapshotSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Asynchronous deleteSnapshots. Unlike createSnapshots it declares no InvalidArgument, only
    * NotFound and CnsFault, matching the throws clause of the blocking form.
    */
   @versionClass(version12.class)
   @wsdlName("CnsDeleteSnapshots")
   @privilege("dynamic")
   @internal
   @faults({"NotFound", "CnsFault"})
   public void deleteSnapshots(@name("snapshotDeleteSpecs") @versionClass(version12.class) @list SnapshotDeleteSpec[] snapshotDeleteSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>deleteSnapshots</code> to delete one or more
    * snapshots of a single or list of volumes.
    * 
    * @param snapshotDeleteSpecs specifies the list of snapshots which
    *            should be deleted.
    * 
    * @throws NotFound If any object referred to the VC Managed Object
    *            Reference of the snapshot is not found.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    */
   @wsdlName("CnsDeleteSnapshots")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSnapshots(SnapshotDeleteSpec[] snapshotDeleteSpecs)
      throws NotFound, CnsFault;

   /**
    * Although it only reads, querySnapshots runs as a Task: the Future yields a Task reference,
    * and snapshot data must be taken from that task. It is the only method here declaring
    * CnsVolumeNotFoundFault and CnsSnapshotNotFoundFault.
    */
   @versionClass(version18.class)
   @wsdlName("CnsQuerySnapshots")
   @privilege("Cns.Searchable")
   @internal
   @faults({"InvalidArgument", "CnsFault", "CnsVolumeNotFoundFault", "CnsSnapshotNotFoundFault"})
   public void querySnapshots(@name("snapshotQueryFilter") @versionClass(version18.class) SnapshotQueryFilter snapshotQueryFilter,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>querySnapshots</code> to retrieve snapshot properties of the snapshots
    * matching the filter.
    * 
    * @param snapshotQueryFilter Specify the list of filter criteria which
    *            needs to be applied while querying the snapshots.
    * 
    * @throws InvalidArgument If the supplied snapshot query filter arguments
    *            contain invalid data.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    * @throws CnsVolumeNotFoundFault If a queried volume is not found.
    * @throws CnsSnapshotNotFoundFault If a queried snapshot is not found.
    * 
    */
   @wsdlName("CnsQuerySnapshots")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference querySnapshots(SnapshotQueryFilter snapshotQueryFilter)
      throws InvalidArgument, CnsFault, CnsVolumeNotFoundFault, CnsSnapshotNotFoundFault;

   /**
    * Asynchronous queryVolumeInfo, from version14. It is task based, so volume details are read
    * from the returned Task, not from this call.
    */
   @versionClass(version14.class)
   @wsdlName("CnsQueryVolumeInfo")
   @privilege("dynamic")
   @internal
   @faults({"NotFound", "CnsFault"})
   public void queryVolumeInfo(@name("volumes") @versionClass(version14.class) @list VolumeId[] volumes,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Get VolumeInfo for the given VolumeIds which contains various details about the volumes.
    * 
    * @param volumes List of volumes for which details need to be fetched.
    * @throws NotFound Thrown If any object referred to the VC Managed
    *            Object Reference is not found or no such volume.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    */
   @wsdlName("CnsQueryVolumeInfo")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryVolumeInfo(VolumeId[] volumes) throws NotFound, CnsFault;

   /**
    * Asynchronous attach. ManagedObjectNotFound covers the VM reference in a spec, and
    * ResourceInUse a VMDK already attached. The same VolumeAttachDetachSpec type serves detach.
    */
   @versionClass(version11.class)
   @wsdlName("CnsAttachVolume")
   @privilege("dynamic")
   @faults({"InvalidArgument", "ManagedObjectNotFound", "ResourceInUse", "NotFound", "CnsFault"})
   public void attach(@name("attachSpecs") @versionClass(version11.class) @list VolumeAttachDetachSpec[] attachSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>attach</code> facilitates one-or-more VMDK disks to be
    * backed by the same CnsContainerCluster to attach to a VM via a
    * vCenter-level API
    * 
    * @param attachSpecs A list of VolumeAttachDetachSpec which contain the specified volumes
    *           attached to the VM specified in
    *           VolumeAttachDetachSpec.
    * 
    * @throws InvalidArgument If one or more of the supplied attach parameters are invalid
    * @throws ManagedObjectNotFound Thrown if the volume attach method cannot find the managed
    *            object reference of the supplied VM.
    * @throws ResourceInUse {@code ResourceInUse} Thrown if a supplied VMDK is already attached to
    *            a VM, as specified by the supplied attach parameters.
    * @throws NotFound Thrown If a supplied VolumeId does not exist in the database, NotFound will
    *            be thrown.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsAttachVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference attach(VolumeAttachDetachSpec[] attachSpecs)
      throws InvalidArgument, ManagedObjectNotFound, ResourceInUse, NotFound, CnsFault;

   /**
    * Asynchronous delete. deleteDisk is a primitive boolean, so it is always sent and cannot be
    * left unset. Per its doc, false leaves the backing VMDK in place.
    */
   @versionClass(version11.class)
   @wsdlName("CnsDeleteVolume")
   @privilege("dynamic")
   @faults({"InvalidArgument", "NotFound", "CnsFault", "ResourceInUse"})
   public void delete(@name("volumeIds") @versionClass(version11.class) @list VolumeId[] volumeIds,
      @name("deleteDisk") @versionClass(version11.class) boolean deleteDisk,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>delete</code> deletes a volume.
    * 
    * @param volumeIds The volume identifiers to be deleted.
    * @param deleteDisk flag representing whether the VMDK disk backing the volume should be
    *           deleted as well.
    * 
    * @throws InvalidArgument If the supplied delete parameters are invalid
    * @throws NotFound If the supplied volume id cannot be found to be associated with an existing
    *            CnsContainerCluster.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    * @throws ResourceInUse If any of the given volumes are currently in use.
    */
   @wsdlName("CnsDeleteVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference delete(VolumeId[] volumeIds, boolean deleteDisk)
      throws InvalidArgument, NotFound, CnsFault, ResourceInUse;

   /**
    * Asynchronous searchLabels. The SearchLabelResult comes back directly through the Future, with
    * no Task in between.
    */
   @versionClass(version11.class)
   @wsdlName("CnsSearchLabels")
   @privilege("Cns.Searchable")
   @internal
   @faults({"InvalidArgument", "CnsFault"})
   public void searchLabels(@name("searchLabelSpec") @versionClass(version11.class) SearchLabelSpec searchLabelSpec,
      Future<SearchLabelResult> result);

   /**
    * The method <code>searchLabels</code> is used to search a valid
    * list of label strings, for a given list of key strings.
    * 
    * @param searchLabelSpec Query parameters on which the search operation will be performed.
    * @return A list of label strings for the key specified in the searchLabelSpec argument, which
    *         contain the prefix supplied in the searchLabelSpec argument.
    * @throws InvalidArgument If the specified searchLabelSpec contains invalid data
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsSearchLabels")
   public SearchLabelResult searchLabels(SearchLabelSpec searchLabelSpec)
      throws InvalidArgument, CnsFault;

   /**
    * Asynchronous create. The Future yields a Task reference, and any created volume ids have to
    * be read from that task.
    */
   @versionClass(version11.class)
   @wsdlName("CnsCreateVolume")
   @privilege("dynamic")
   @faults({"InvalidArgument", "NotFound", "CnsFault"})
   public void create(@name("createSpecs") @versionClass(version11.class) @list VolumeCreateSpec[] createSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>create</code> facilitates creating volumes for a given
    * CnsContainerCluster.
    * 
    * @param createSpecs A list of create volume specs.
    * 
    * @throws InvalidArgument If one or more of the supplied create spec
    *            parameters are invalid
    * @throws NotFound If one or more of the supplied objects cannot be found.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    */
   @wsdlName("CnsCreateVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference create(VolumeCreateSpec[] createSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   @versionClass(version18.class)
   @wsdlName("CnsQueryAsync")
   @privilege("Cns.Searchable")
   @faults({"InvalidArgument", "CnsFault"})
   public void queryAsync(@name("filter") @versionClass(version18.class) QueryFilter filter,
      @name("selection") @versionClass(version18.class) @optional QuerySelection selection,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>queryAsync</code> queries volumes as a task.
    *
    * @param filter Specify the list of filter criteria which needs to be applied while querying.
    * @param selection Specifies the list of properties to be returned.
    * @throws InvalidArgument If the specified filter/selection contains invalid data.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    *
    */
   @wsdlName("CnsQueryAsync")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryAsync(QueryFilter filter,
                QuerySelection selection)
      throws InvalidArgument, CnsFault;

   /**
    * Asynchronous detach. There is no ResourceInUse here; NotFound covers a VMDK that is not
    * attached to the given VM.
    */
   @versionClass(version11.class)
   @wsdlName("CnsDetachVolume")
   @privilege("dynamic")
   @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "CnsFault"})
   public void detach(@name("detachSpecs") @versionClass(version11.class) @list VolumeAttachDetachSpec[] detachSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>detach</code> will detach the supplied volumes from the
    * VM
    * 
    * @param detachSpecs A list of VolumeAttachDetachSpec which contain the specified volumes
    *           to be detached from the VM specified in
    *           VolumeAttachDetachSpec.
    * 
    * @throws InvalidArgument If one or more of the supplied detach parameters are invalid
    * @throws ManagedObjectNotFound Thrown if the volume detach method cannot find the managed
    *            object reference of the supplied VM.
    * @throws NotFound {@code NotFound} Thrown if a supplied VMDK is not attached to the specified
    *            VM, as specified by the supplied detach parameters.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsDetachVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference detach(VolumeAttachDetachSpec[] detachSpecs)
      throws InvalidArgument, ManagedObjectNotFound, NotFound, CnsFault;

   /**
    * Asynchronous updateVolumeMetadata, task based. Each spec names one volume and the metadata to
    * update or remove.
    */
   @versionClass(version11.class)
   @wsdlName("CnsUpdateVolumeMetadata")
   @privilege("dynamic")
   @faults({"InvalidArgument", "NotFound", "CnsFault"})
   public void updateVolumeMetadata(@name("updateSpecs") @versionClass(version11.class) @list VolumeMetadataUpdateSpec[] updateSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>updateVolumeMetadata</code> will either update or remove metadata entities
    * for a single volume or list of volumes.
    * 
    * @param updateSpecs Specify the list of volumes and their metadata which needs to be either
    *           deleted
    *           or updated
    * @throws InvalidArgument If the specified update metadata spec contain invalid data.
    * @throws NotFound If the supplied volume ID cannot be found to be associated with an existing
    *            volume.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsUpdateVolumeMetadata")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVolumeMetadata(VolumeMetadataUpdateSpec[] updateSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Asynchronous extend, task based. Each VolumeExtendSpec carries a volume and a size.
    */
   @versionClass(version11.class)
   @wsdlName("CnsExtendVolume")
   @privilege("dynamic")
   @faults({"InvalidArgument", "NotFound", "CnsFault"})
   public void extend(@name("extendSpecs") @versionClass(version11.class) @list VolumeExtendSpec[] extendSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>extend</code> will extend volume of a given size.
    * 
    * @param extendSpecs Specify the list of volumes and size by which it needs to be extended.
    * @throws InvalidArgument If the extend volume spec contains invalid data.
    * @throws NotFound If the supplied volume ID cannot be found to be associated with an existing
    *            volume.
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsExtendVolume")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extend(VolumeExtendSpec[] extendSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   @versionClass(version16.class)
   @wsdlName("CnsConfigureVolumeACLs")
   @privilege("dynamic")
   @faults({"InvalidArgument", "NotFound", "CnsFault"})
   public void configureVolumeACLs(@name("ACLConfigSpecs") @versionClass(version16.class) @list VolumeACLConfigureSpec[] aclConfigSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * The method <code>configureVolumeACLs</code> will either grant/deny permissions
    * to volumes in a Container Cluster.
    * 
    * @param aclConfigSpecs Parameters required to perform a change in the volume ACLs of a
    *           container cluster.
    * 
    * @throws InvalidArgument If the input params contain invalid data.
    * @throws CnsFault Thrown if an internal CNS error occurs while
    *            processing the request.
    * @throws NotFound If the any of the supplied volumeIds cannot be
    *            found to be associated with an existing volume.
    * 
    */
   @wsdlName("CnsConfigureVolumeACLs")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference configureVolumeACLs(VolumeACLConfigureSpec[] aclConfigSpecs)
      throws InvalidArgument, NotFound, CnsFault;

   /**
    * Asynchronous triggerFullSync. Future<Void> signals only completion or a CnsFault, with no
    * value and no Task to follow.
    */
   @versionClass(version11.class)
   @wsdlName("CnsTriggerFullSync")
   @privilege("Cns.Searchable")
   @internal
   @faults("CnsFault")
   public void triggerFullSync(Future<Void> result);

   /**
    * Triggers a full sync of the CNS database.
    * 
    * @throws CnsFault Thrown if an internal CNS error occurs while processing the request.
    */
   @wsdlName("CnsTriggerFullSync")
   public void triggerFullSync() throws CnsFault;

   @versionClass(version11.class)
   @wsdlName("CnsGetLastFullSyncTime")
   @privilege("Cns.Searchable")
   @internal
   public void getLastFullSyncTime(Future<Calendar> result);

   /**
    * The method <code>getLastFullSyncTime</code> returns the time of the last full sync.
    * 
    * @return last full sync time stamp.
    */
   @wsdlName("CnsGetLastFullSyncTime")
   public Calendar getLastFullSyncTime();

   @versionClass(version15.class)
   @wsdlName("CnsQueryMetrics")
   @privilege("System.Read")
   @internal
   @faults({"InvalidArgument", "CnsFault"})
   public void queryMetrics(@name("filter") @versionClass(version15.class) QueryMetricFilter filter,
      @name("format") @versionClass(version15.class) @optional String format, Future<String> result);

   /**
    * Queries CNS metrics.
    * 
    * @param filter Specify the list of metric filter criteria which needs to be applied while querying
    *               metrics.
    * @param format Specify the expected format for the metric data.
    * 
    */
   @wsdlName("CnsQueryMetrics")
   public String queryMetrics(QueryMetricFilter filter, String format)
           throws InvalidArgument, CnsFault;

}
