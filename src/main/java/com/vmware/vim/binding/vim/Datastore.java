package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementResult;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * A datastore provides the underlying storage space for files of virtual
 * machines and hosts. Each datastore exposes its information, summary,
 * capabilities, the hosts that mount it and the virtual machines located on it.
 */
@managed @versionClass(version2.class) @wsdlName("Datastore")
public interface Datastore extends ManagedEntity {

   /**
    * General information about this datastore.
    */
   @readonly @name("info") @versionClass(version2.class)
   void getInfo(Future<Datastore.Info> __completion);
   @name("info") Datastore.Info getInfo();

   /**
    * Summary information about this datastore.
    */
   @readonly @name("summary") @versionClass(version2.class)
   void getSummary(Future<Datastore.Summary> __completion);
   @name("summary") Datastore.Summary getSummary();

   /**
    * List of hosts that have this datastore mounted on them.
    */
   @readonly @name("host") @versionClass(version2.class)
   @optional @map void getHost(
      @optional Future<Datastore.HostMount[]> __completion);
   @name("host") Datastore.HostMount[] getHost();

   /**
    * List of virtual machines located on the datastore.
    */
   @readonly @name("vm") @versionClass(version2.class)
   @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map
   void getVm(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> __completion);
   @name("vm") ManagedObjectReference[] getVm();

   /**
    * A reference to the browser that should be used to examine the contents of
    * this datastore.
    */
   @readonly @name("browser") @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") void getBrowser(
      @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> __completion);
   @name("browser") ManagedObjectReference getBrowser();

   /**
    * Capabilities of this datastore.
    */
   @readonly @name("capability") @versionClass(version2.class) void getCapability(
      Future<Datastore.Capability> __completion);
   @name("capability") Datastore.Capability getCapability();

   /**
    * Storage I/O Resource Management configuration for this datastore.
    */
   @readonly @name("iormConfiguration") @versionClass(version6.class)
   @optional void getIormConfiguration(
      @optional Future<StorageResourceManager.IORMConfigInfo> __completion);
   @name("iormConfiguration") StorageResourceManager.IORMConfigInfo getIormConfiguration();

   /**
    * Refresh and update the datastore information.
    *
    * @throws NotFound
    * @throws HostConfigFault
    */
   @versionClass(version2.class) @wsdlName("RefreshDatastore")
   @privilege("System.Read") @faults({"NotFound","HostConfigFault"}) void refresh(
      Future<Void> __completion);
   @wsdlName("RefreshDatastore") void refresh() throws NotFound, HostConfigFault;

   /**
    * Refresh and update the free space and capacity of the datastore.
    */
   @versionClass(version5.class) @wsdlName("RefreshDatastoreStorageInfo")
   @privilege("System.Read") void refreshStorageInfo(Future<Void> __completion);
   @wsdlName("RefreshDatastoreStorageInfo") void refreshStorageInfo();

   /**
    * Takes the list of virtual machine per-datastore mount path to datastore
    * mappings and updates the virtual machine to datastore associations.
    *
    * @param mountPathDatastoreMapping - List of virtual machine per-datastore mount
    * path to datastore mapping. It contains the mount path of the virtual machine
    * and the corresponding datastore entity.
    * @throws ResourceInUse
    * @throws PlatformConfigFault
    * @throws TaskInProgress
    * @throws InvalidDatastore
    */
   @versionClass(version6.class) @wsdlName("UpdateVirtualMachineFiles_Task")
   @privilege({"Datastore.UpdateVirtualMachineFiles"}) @task
   @faults({"ResourceInUse","PlatformConfigFault","TaskInProgress","InvalidDatastore"})
   void updateVirtualMachineFiles(
      @name("mountPathDatastoreMapping") @versionClass(version6.class) @list Datastore.MountPathDatastorePair[] mountPathDatastoreMapping,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __completion);
   /**
    * The return value is a Task reference, not the outcome of the update; the update is finished
    * only when that task is.
    */
   @wsdlName("UpdateVirtualMachineFiles_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference updateVirtualMachineFiles(
      Datastore.MountPathDatastorePair[] mountPathDatastoreMapping) 
      throws ResourceInUse, PlatformConfigFault, TaskInProgress, 
      InvalidDatastore;

   /**
    * Change the name of the datastore.
    *
    * @param newName - The new name for the datastore entity.
    * @throws DuplicateName
    * @throws InvalidName
    */
   @versionClass(version2.class) @wsdlName("RenameDatastore")
   @privilege({"Datastore.Rename"}) @faults({"DuplicateName","InvalidName"})
   @Deprecated void renameDatastore(
      @name("newName") @versionClass(version2.class) String newName, 
      Future<Void> __completion);
   @wsdlName("RenameDatastore") void renameDatastore(String newName) 
      throws DuplicateName, InvalidName;

   /**
    * Removes this datastore.
    *
    * @throws ResourceInUse
    */
   @versionClass(version2.class) @wsdlName("DestroyDatastore")
   @privilege({"Datastore.Delete"}) @faults("ResourceInUse") @Deprecated void destroyDatastore(
      Future<Void> __completion);
   @wsdlName("DestroyDatastore") void destroyDatastore() throws ResourceInUse;

   /**
    * **For internal use only** Replace embedded filesystem paths in virtual
    * machines registered to this datastore with new paths.
    *
    * @param mountPathMapping - Key value pairs where the source directory path is
    * the key and its new replacement path is the value.
    * @throws ResourceInUse
    * @throws PlatformConfigFault
    * @throws TaskInProgress
    * @throws InvalidDatastore
    */
   @versionClass(version6.class) @wsdlName("ReplaceEmbeddedFilePaths_Task")
   @privilege({"Datastore.UpdateVirtualMachineFiles"}) @task
   @internal
   @faults({"ResourceInUse","PlatformConfigFault","TaskInProgress","InvalidDatastore"})
   void replaceEmbeddedFilePaths(
      @name("mountPathMapping") @versionClass(version6.class) @map KeyValue[] mountPathMapping,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __completion);
   /**
    * Sent as a map: each key is a source directory path and its value is the path that replaces
    * it.
    */
   @wsdlName("ReplaceEmbeddedFilePaths_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference replaceEmbeddedFilePaths(
      KeyValue[] mountPathMapping) 
      throws ResourceInUse, PlatformConfigFault, TaskInProgress, 
      InvalidDatastore;

   /**
    * Puts the datastore into maintenance mode and returns the storage placement
    * result for its virtual machines.
    *
    * @throws InvalidState
    */
   @versionClass(version7.class) @wsdlName("DatastoreEnterMaintenanceMode")
   @privilege({"Datastore.Config"}) @faults("InvalidState") void enterMaintenanceMode(
      Future<StoragePlacementResult> __completion);
   /**
    * Unlike exitMaintenanceMode, which returns a Task, this call returns the
    * StoragePlacementResult directly, so there is no task to wait on.
    */
   @wsdlName("DatastoreEnterMaintenanceMode") StoragePlacementResult enterMaintenanceMode() 
      throws InvalidState;

   /**
    * Takes the datastore out of maintenance mode.
    *
    * @throws InvalidState
    */
   @versionClass(version7.class) @wsdlName("DatastoreExitMaintenanceMode_Task")
   @privilege({"Datastore.Config"}) @task @faults("InvalidState") void exitMaintenanceMode(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __completion);
   @wsdlName("DatastoreExitMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference exitMaintenanceMode() 
      throws InvalidState;

   /**
    * **For internal use only** Checks whether the datastore is capable of native
    * cloning.
    *
    * @throws InvalidDatastore
    */
   @versionClass(version7.class) @wsdlName("IsDatastoreNativeCloneCapable")
   @privilege({"System.Read"}) @internal @faults("InvalidDatastore") void isNativeCloneCapable(
      Future<Boolean> __completion);
   /**
    * Returns a primitive boolean, while the Future overload completes with a Boolean.
    */
   @wsdlName("IsDatastoreNativeCloneCapable") boolean isNativeCloneCapable() 
      throws InvalidDatastore;

   /**
    * **For internal use only** Cleanup dead VMFS locks on all files that exist in
    * the specified directory.
    *
    * @param subDir - Optional path to the sub directory, relative to the root of
    * the datastore, from where the cleanup operation should be started.
    * @throws InaccessibleDatastore
    * @throws FileFault
    * @throws ResourceInUse
    */
   @versionClass(dev.class) @wsdlName("DatastoreCleanupLocks_Task")
   @privilege({"Datastore.FileManagement"}) @task @internal
   @faults({"InaccessibleDatastore","FileFault","ResourceInUse"})
   void cleanupLocks(
      @name("subDir") @versionClass(dev.class) @optional String subDir, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __completion);
   @wsdlName("DatastoreCleanupLocks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference cleanupLocks(String subDir) 
      throws InaccessibleDatastore, FileFault, ResourceInUse;

   /**
    * Accessibility state of a datastore.
    */
   @versionClass(version5.class) @wsdlName("DatastoreAccessible") enum Accessible {
      /**
       * The constants are spelled True and False, not true and false; Enum.valueOf is
       * case-sensitive, so Accessible.valueOf("true") throws IllegalArgumentException.
       */
      True,
      False;

   }

   /**
    * The DatastoreSummary data object type contains basic information about a
    * datastore.
    */
   @versionClass(version2.class) @wsdlName("DatastoreSummary") @data
   @propertyOrder(value={"datastore","name","url","capacity","freeSpace","uncommitted","accessible","multipleHostAccess","type","maintenanceMode"}) 
   class Summary extends DynamicDataImpl {

      // Changing this value makes previously serialized instances fail to deserialize with
      // InvalidClassException.
      private static final long serialVersionUID = 1L;

      // Field order matches @propertyOrder and the full constructor's parameter order. A new field
      // must be added to all three.
      public ManagedObjectReference datastore;
      public String name;
      public String url;
      // capacity and freeSpace are primitives, so an instance built with the no-argument
      // constructor reports 0 for both, which cannot be told apart from a real zero. Values are in
      // bytes: a 2 TiB datastore has capacity 2199023255552.
      public long capacity;
      public long freeSpace;
      // Boxed fields are the optional ones, and null means the value was not set. Every field here
      // introduced after version2 is boxed or a String, so it stays null when the sender does not
      // supply it; a newly added optional field should follow the same pattern.
      public Long uncommitted;
      public boolean accessible;
      public Boolean multipleHostAccess;
      public String type;
      // Holds the name of a MaintenanceModeState constant as a plain String. Compare it with a
      // constant's name() or parse it with MaintenanceModeState.valueOf, which throws
      // IllegalArgumentException on an unknown name and NullPointerException on null.
      public String maintenanceMode;

      // Leaves every field at its Java default: references and boxed values null, longs 0,
      // accessible false.
      public Summary() {
      }

      public Summary(
         ManagedObjectReference datastore, 
         String name, 
         String url,
         long capacity,
         long freeSpace,
         Long uncommitted,
         boolean accessible,
         Boolean multipleHostAccess,
         String type,
         String maintenanceMode
      ) {
         this.datastore = datastore;
         this.name = name;
         this.url = url;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         this.uncommitted = uncommitted;
         this.accessible = accessible;
         this.multipleHostAccess = multipleHostAccess;
         this.type = type;
         this.maintenanceMode = maintenanceMode;
      }

      /**
       * Maintenance mode states of a datastore.
       */
      @versionClass(version7.class) @wsdlName("DatastoreSummaryMaintenanceModeState")
      public enum MaintenanceModeState {
         /**
          * These constant names are the strings carried in Summary.maintenanceMode, so renaming
          * one changes which stored values valueOf accepts.
          */
         normal,
         enteringMaintenance,
         inMaintenance;

      }

      /**
       * Reference to the datastore.
       *
       * @return value of datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore") @optional
      @versionClass(version2.class) public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      /**
       * Reference to the datastore.
       *
       * @param datastore the new value for datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore") @optional
      @versionClass(version2.class) public void setDatastore(
         ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      /**
       * Provides a meaningful name to identify the datastore.
       *
       * @return value of name
       */
      @versionClass(version2.class) public String getName() {
         return this.name;
      }

      /**
       * Provides a meaningful name to identify the datastore.
       *
       * @param name the new value for name
       */
      @versionClass(version2.class) public void setName(String name) {
         this.name = name;
      }

      /**
       * A URL corresponding to the datastore location.
       *
       * @return value of url
       */
      @versionClass(version2.class) public String getUrl() {
         return this.url;
      }

      /**
       * A URL corresponding to the datastore location.
       *
       * @param url the new value for url
       */
      @versionClass(version2.class) public void setUrl(String url) {
         this.url = url;
      }

      /**
       * The size of the datastore in bytes.
       *
       * @return value of capacity
       */
      @versionClass(version2.class) public long getCapacity() {
         return this.capacity;
      }

      /**
       * The size of the datastore in bytes.
       *
       * @param capacity the new value for capacity
       */
      @versionClass(version2.class) public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      /**
       * The free space of the datastore in bytes.
       *
       * @return value of freeSpace
       */
      @versionClass(version2.class) public long getFreeSpace() {
         return this.freeSpace;
      }

      /**
       * The free space of the datastore in bytes.
       *
       * @param freeSpace the new value for freeSpace
       */
      @versionClass(version2.class) public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      /**
       * The projected, uncommitted space of the datastore in bytes.
       *
       * @return value of uncommitted
       */
      @optional @versionClass(version5.class) public Long getUncommitted() {
         return this.uncommitted;
      }

      /**
       * The projected, uncommitted space of the datastore in bytes.
       *
       * @param uncommitted the new value for uncommitted
       */
      @optional @versionClass(version5.class) public void setUncommitted(
         Long uncommitted) {
         this.uncommitted = uncommitted;
      }

      /**
       * Whether or not the datastore is currently accessible.
       *
       * @return value of accessible
       */
      @versionClass(version2.class) public boolean isAccessible() {
         return this.accessible;
      }

      /**
       * Whether or not the datastore is currently accessible.
       *
       * @param accessible the new value for accessible
       */
      @versionClass(version2.class) public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }

      /**
       * Whether or not the datastore is accessible from more than one host.
       *
       * @return value of multipleHostAccess
       */
      @optional @versionClass(version2.class) @Deprecated public Boolean isMultipleHostAccess(
         ) {
         // Deprecated twin of getMultipleHostAccess that reads the same field. The result is a
         // Boolean that may be null, so unboxing it into a boolean throws NullPointerException.
         return this.multipleHostAccess;
      }

      /**
       * Whether or not the datastore is accessible from more than one host.
       *
       * @return value of multipleHostAccess
       */
      @optional @versionClass(version2.class) public Boolean getMultipleHostAccess() {
         return this.multipleHostAccess;
      }

      /**
       * Whether or not the datastore is accessible from more than one host.
       *
       * @param multipleHostAccess the new value for multipleHostAccess
       */
      @optional @versionClass(version2.class) public void setMultipleHostAccess(
         Boolean multipleHostAccess) {
         this.multipleHostAccess = multipleHostAccess;
      }

      /**
       * File system type, for example, VMFS or NFS.
       *
       * @return value of type
       */
      @versionClass(version2.class) public String getType() {
         return this.type;
      }

      /**
       * File system type, for example, VMFS or NFS.
       *
       * @param type the new value for type
       */
      @versionClass(version2.class) public void setType(String type) {
         this.type = type;
      }

      /**
       * The datastore maintenance status, one of the MaintenanceModeState values.
       *
       * @return value of maintenanceMode
       */
      @optional @versionClass(version7.class) public String getMaintenanceMode() {
         return this.maintenanceMode;
      }

      /**
       * The datastore maintenance status, one of the MaintenanceModeState values.
       *
       * @param maintenanceMode the new value for maintenanceMode
       */
      @optional @versionClass(version7.class) public void setMaintenanceMode(
         String maintenanceMode) {
         this.maintenanceMode = maintenanceMode;
      }

      /**
       * @return Human readable dump of this Summary
       */
      public String toString() {
         // 400 is only the initial capacity; the builder grows if the dump is longer.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.vim.Datastore.Summary");
         objString.append(":\n");
         objString.append("datastore = ");
         if (datastore == null) {
            objString.append("null");
         } else {
            // A reference is printed as its class name and hex hash code, not its fields, so the
            // dump does not show which datastore it points to.
            objString.append(datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(datastore.hashCode()));
         }
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("url = ");
         objString.append(url);
         objString.append(",\n");
         objString.append("capacity = ");
         objString.append(capacity);
         objString.append(",\n");
         objString.append("freeSpace = ");
         objString.append(freeSpace);
         objString.append(",\n");
         objString.append("uncommitted = ");
         // append(Object) writes "null" for a null boxed value, so no null check is needed here,
         // unlike the reference fields above.
         objString.append(uncommitted);
         objString.append(",\n");
         objString.append("accessible = ");
         objString.append(accessible);
         objString.append(",\n");
         objString.append("multipleHostAccess = ");
         objString.append(multipleHostAccess);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(type);
         objString.append(",\n");
         objString.append("maintenanceMode = ");
         objString.append(maintenanceMode);
         objString.append("\ninherited from ");
         // The inherited part always comes last and is whatever DynamicDataImpl.toString produces.
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * General information about this datastore.
    */
   @versionClass(version2.class) @wsdlName("DatastoreInfo") @data
   @propertyOrder(value={"name","url","freeSpace","maxFileSize","maxVirtualDiskCapacity","maxMemoryFileSize","timestamp","containerId","aliasOf","datastoreFormat","logicalSectorSize","physicalSectorSize"}) 
   class Info extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Field order matches @propertyOrder and the full constructor's parameter order. A new field
      // must be added to all three.
      public String name;
      public String url;
      public long freeSpace;
      // freeSpace and maxFileSize are primitive byte counts and read 0 when unset. The later Long
      // limits are null when not supplied.
      public long maxFileSize;
      public Long maxVirtualDiskCapacity;
      public Long maxMemoryFileSize;
      public Calendar timestamp;
      public String containerId;

      // Leaves freeSpace and maxFileSize at 0 and every other field null.
      public Info() {
      }

      public Info(
         String name, 
         String url,
         long freeSpace,
         long maxFileSize,
         Long maxVirtualDiskCapacity,
         Long maxMemoryFileSize,
         Calendar timestamp,
         String containerId
      ) {
         this.name = name;
         this.url = url;
         this.freeSpace = freeSpace;
         this.maxFileSize = maxFileSize;
         this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
         this.maxMemoryFileSize = maxMemoryFileSize;
         this.timestamp = timestamp;
         this.containerId = containerId;
      }

      public String aliasOf;
      public String datastoreFormat;
      public Integer logicalSectorSize;
      public Integer physicalSectorSize;

      // The form in which the datastore info subclasses call this constructor.
      public Info(String name, String url, long freeSpace, long maxFileSize, Long maxVirtualDiskCapacity,
            Long maxMemoryFileSize, Calendar timestamp, String containerId, String aliasOf,
            String datastoreFormat, Integer logicalSectorSize, Integer physicalSectorSize) {
         this(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId);
         this.aliasOf = aliasOf;
         this.datastoreFormat = datastoreFormat;
         this.logicalSectorSize = logicalSectorSize;
         this.physicalSectorSize = physicalSectorSize;
      }

      @optional @versionClass(version2.class) public String getAliasOf() {
         return this.aliasOf;
      }

      @optional @versionClass(version2.class) public void setAliasOf(String aliasOf) {
         this.aliasOf = aliasOf;
      }

      @optional @versionClass(version2.class) public String getDatastoreFormat() {
         return this.datastoreFormat;
      }

      @optional @versionClass(version2.class) public void setDatastoreFormat(String datastoreFormat) {
         this.datastoreFormat = datastoreFormat;
      }

      @optional @versionClass(version2.class) public Integer getLogicalSectorSize() {
         return this.logicalSectorSize;
      }

      @optional @versionClass(version2.class) public void setLogicalSectorSize(Integer logicalSectorSize) {
         this.logicalSectorSize = logicalSectorSize;
      }

      @optional @versionClass(version2.class) public Integer getPhysicalSectorSize() {
         return this.physicalSectorSize;
      }

      @optional @versionClass(version2.class) public void setPhysicalSectorSize(Integer physicalSectorSize) {
         this.physicalSectorSize = physicalSectorSize;
      }

      /**
       * The name of this datastore.
       *
       * @return value of name
       */
      @versionClass(version2.class) public String getName() {
         return this.name;
      }

      /**
       * The name of this datastore.
       *
       * @param name the new value for name
       */
      @versionClass(version2.class) public void setName(String name) {
         this.name = name;
      }

      /**
       * The URL of this datastore.
       *
       * @return value of url
       */
      @versionClass(version2.class) public String getUrl() {
         return this.url;
      }

      /**
       * The URL of this datastore.
       *
       * @param url the new value for url
       */
      @versionClass(version2.class) public void setUrl(String url) {
         this.url = url;
      }

      /**
       * The free space of this datastore in bytes.
       *
       * @return value of freeSpace
       */
      @versionClass(version2.class) public long getFreeSpace() {
         return this.freeSpace;
      }

      /**
       * The free space of this datastore in bytes.
       *
       * @param freeSpace the new value for freeSpace
       */
      @versionClass(version2.class) public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      /**
       * Maximum capacity of a file on this datastore in bytes.
       *
       * @return value of maxFileSize
       */
      @versionClass(version2.class) public long getMaxFileSize() {
         return this.maxFileSize;
      }

      /**
       * Maximum capacity of a file on this datastore in bytes.
       *
       * @param maxFileSize the new value for maxFileSize
       */
      @versionClass(version2.class) public void setMaxFileSize(long maxFileSize) {
         this.maxFileSize = maxFileSize;
      }

      /**
       * Maximum capacity of a virtual disk on this datastore in bytes.
       *
       * @return value of maxVirtualDiskCapacity
       */
      @optional @versionClass(version9.class) public Long getMaxVirtualDiskCapacity(
         ) {
         return this.maxVirtualDiskCapacity;
      }

      /**
       * Maximum capacity of a virtual disk on this datastore in bytes.
       *
       * @param maxVirtualDiskCapacity the new value for maxVirtualDiskCapacity
       */
      @optional @versionClass(version9.class) public void setMaxVirtualDiskCapacity(
         Long maxVirtualDiskCapacity) {
         this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      }

      /**
       * Maximum capacity of a virtual machine memory file on this datastore in
       * bytes.
       *
       * @return value of maxMemoryFileSize
       */
      @optional @versionClass(dev.class) public Long getMaxMemoryFileSize() {
         return this.maxMemoryFileSize;
      }

      /**
       * Maximum capacity of a virtual machine memory file on this datastore in
       * bytes.
       *
       * @param maxMemoryFileSize the new value for maxMemoryFileSize
       */
      @optional @versionClass(dev.class) public void setMaxMemoryFileSize(
         Long maxMemoryFileSize) {
         this.maxMemoryFileSize = maxMemoryFileSize;
      }

      /**
       * The time the storage info of the datastore was last refreshed.
       *
       * @return value of timestamp
       */
      @optional @versionClass(version5.class) public Calendar getTimestamp() {
         return this.timestamp;
      }

      /**
       * The time the storage info of the datastore was last refreshed.
       *
       * @param timestamp the new value for timestamp
       */
      @optional @versionClass(version5.class) public void setTimestamp(
         Calendar timestamp) {
         this.timestamp = timestamp;
      }

      /**
       * Container identifier of the datastore.
       *
       * @return value of containerId
       */
      @optional @versionClass(version9.class) public String getContainerId() {
         return this.containerId;
      }

      /**
       * Container identifier of the datastore.
       *
       * @param containerId the new value for containerId
       */
      @optional @versionClass(version9.class) public void setContainerId(
         String containerId) {
         this.containerId = containerId;
      }

      /**
       * @return Human readable dump of this Info
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.Datastore.Info");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("url = ");
         objString.append(url);
         objString.append(",\n");
         objString.append("freeSpace = ");
         objString.append(freeSpace);
         objString.append(",\n");
         objString.append("maxFileSize = ");
         objString.append(maxFileSize);
         objString.append(",\n");
         objString.append("maxVirtualDiskCapacity = ");
         objString.append(maxVirtualDiskCapacity);
         objString.append(",\n");
         objString.append("maxMemoryFileSize = ");
         objString.append(maxMemoryFileSize);
         objString.append(",\n");
         objString.append("timestamp = ");
         // Appending the Calendar uses Calendar.toString, which lists its internal fields rather
         // than a formatted date; a null timestamp prints "null".
         objString.append(timestamp);
         objString.append(",\n");
         objString.append("containerId = ");
         objString.append(containerId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The Datastore.Capability data object type contains information about the
    * datastore's capabilities.
    */
   @versionClass(version2.class) @wsdlName("DatastoreCapability") @data
   @propertyOrder(value={"directoryHierarchySupported","rawDiskMappingsSupported","perFileThinProvisioningSupported","storageIORMSupported","nativeSnapshotSupported","nativeSnapshotCopySupported","topLevelDirectoryCreateSupported","seSparseSupported"}) 
   class Capability extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The three version2 capabilities are primitives and default to false when unset. The later
      // ones are Boolean, and there null (not reported) differs from FALSE (not supported).
      public boolean directoryHierarchySupported;
      public boolean rawDiskMappingsSupported;
      public boolean perFileThinProvisioningSupported;
      public Boolean storageIORMSupported;
      public Boolean nativeSnapshotSupported;
      public Boolean nativeSnapshotCopySupported;
      public Boolean topLevelDirectoryCreateSupported;
      public Boolean seSparseSupported;

      // Leaves the primitive capabilities false and the boxed ones null.
      public Capability() {
      }

      public Capability(
         boolean directoryHierarchySupported, 
         boolean rawDiskMappingsSupported,
         boolean perFileThinProvisioningSupported,
         Boolean storageIORMSupported,
         Boolean nativeSnapshotSupported,
         Boolean nativeSnapshotCopySupported,
         Boolean topLevelDirectoryCreateSupported,
         Boolean seSparseSupported
      ) {
         this.directoryHierarchySupported = directoryHierarchySupported;
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
         this.storageIORMSupported = storageIORMSupported;
         this.nativeSnapshotSupported = nativeSnapshotSupported;
         this.nativeSnapshotCopySupported = nativeSnapshotCopySupported;
         this.topLevelDirectoryCreateSupported = topLevelDirectoryCreateSupported;
         this.seSparseSupported = seSparseSupported;
      }

      /**
       * Whether or not the datastore supports directory hierarchy.
       *
       * @return value of directoryHierarchySupported
       */
      @versionClass(version2.class) public boolean isDirectoryHierarchySupported() {
         return this.directoryHierarchySupported;
      }

      /**
       * Whether or not the datastore supports directory hierarchy.
       *
       * @param directoryHierarchySupported the new value for directoryHierarchySupported
       */
      @versionClass(version2.class) public void setDirectoryHierarchySupported(
         boolean directoryHierarchySupported) {
         this.directoryHierarchySupported = directoryHierarchySupported;
      }

      /**
       * Whether or not the datastore supports raw disk mappings.
       *
       * @return value of rawDiskMappingsSupported
       */
      @versionClass(version2.class) public boolean isRawDiskMappingsSupported() {
         return this.rawDiskMappingsSupported;
      }

      /**
       * Whether or not the datastore supports raw disk mappings.
       *
       * @param rawDiskMappingsSupported the new value for rawDiskMappingsSupported
       */
      @versionClass(version2.class) public void setRawDiskMappingsSupported(
         boolean rawDiskMappingsSupported) {
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
      }

      /**
       * Whether or not the datastore supports per file thin provisioning.
       *
       * @return value of perFileThinProvisioningSupported
       */
      @versionClass(version2.class) public boolean isPerFileThinProvisioningSupported(
         ) {
         return this.perFileThinProvisioningSupported;
      }

      /**
       * Whether or not the datastore supports per file thin provisioning.
       *
       * @param perFileThinProvisioningSupported the new value for perFileThinProvisioningSupported
       */
      @versionClass(version2.class) public void setPerFileThinProvisioningSupported(
         boolean perFileThinProvisioningSupported) {
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
      }

      /**
       * Specifies whether or not Storage I/O Resource Management is supported on
       * this datastore.
       *
       * @return value of storageIORMSupported
       */
      @optional @versionClass(version6.class) @Deprecated public Boolean isStorageIORMSupported(
         ) {
         // Each boxed capability has a deprecated is- accessor and a get- accessor that return the
         // same field. Both may return null, so avoid unboxing them directly.
         return this.storageIORMSupported;
      }

      /**
       * Specifies whether or not Storage I/O Resource Management is supported on
       * this datastore.
       *
       * @return value of storageIORMSupported
       */
      @optional @versionClass(version6.class) public Boolean getStorageIORMSupported(
         ) {
         return this.storageIORMSupported;
      }

      /**
       * Specifies whether or not Storage I/O Resource Management is supported on
       * this datastore.
       *
       * @param storageIORMSupported the new value for storageIORMSupported
       */
      @optional @versionClass(version6.class) public void setStorageIORMSupported(
         Boolean storageIORMSupported) {
         this.storageIORMSupported = storageIORMSupported;
      }

      /**
       * Whether or not the datastore supports native snapshots.
       *
       * @return value of nativeSnapshotSupported
       */
      @optional @versionClass(version8.class) @Deprecated public Boolean isNativeSnapshotSupported(
         ) {
         return this.nativeSnapshotSupported;
      }

      /**
       * Whether or not the datastore supports native snapshots.
       *
       * @return value of nativeSnapshotSupported
       */
      @optional @versionClass(version8.class) public Boolean getNativeSnapshotSupported(
         ) {
         return this.nativeSnapshotSupported;
      }

      /**
       * Whether or not the datastore supports native snapshots.
       *
       * @param nativeSnapshotSupported the new value for nativeSnapshotSupported
       */
      @optional @versionClass(version8.class) public void setNativeSnapshotSupported(
         Boolean nativeSnapshotSupported) {
         this.nativeSnapshotSupported = nativeSnapshotSupported;
      }

      /**
       * Whether or not the datastore supports native snapshot copy.
       *
       * @return value of nativeSnapshotCopySupported
       */
      @optional @versionClass(dev.class) @Deprecated public Boolean isNativeSnapshotCopySupported(
         ) {
         return this.nativeSnapshotCopySupported;
      }

      /**
       * Whether or not the datastore supports native snapshot copy.
       *
       * @return value of nativeSnapshotCopySupported
       */
      @optional @versionClass(dev.class) public Boolean getNativeSnapshotCopySupported(
         ) {
         return this.nativeSnapshotCopySupported;
      }

      /**
       * Whether or not the datastore supports native snapshot copy.
       *
       * @param nativeSnapshotCopySupported the new value for nativeSnapshotCopySupported
       */
      @optional @versionClass(dev.class) public void setNativeSnapshotCopySupported(
         Boolean nativeSnapshotCopySupported) {
         this.nativeSnapshotCopySupported = nativeSnapshotCopySupported;
      }

      /**
       * Whether or not the datastore supports specifying a top level folder name.
       *
       * @return value of topLevelDirectoryCreateSupported
       */
      @optional @versionClass(version9.class) @Deprecated public Boolean isTopLevelDirectoryCreateSupported(
         ) {
         return this.topLevelDirectoryCreateSupported;
      }

      /**
       * Whether or not the datastore supports specifying a top level folder name.
       *
       * @return value of topLevelDirectoryCreateSupported
       */
      @optional @versionClass(version9.class) public Boolean getTopLevelDirectoryCreateSupported(
         ) {
         return this.topLevelDirectoryCreateSupported;
      }

      /**
       * Whether or not the datastore supports specifying a top level folder name.
       *
       * @param topLevelDirectoryCreateSupported the new value for topLevelDirectoryCreateSupported
       */
      @optional @versionClass(version9.class) public void setTopLevelDirectoryCreateSupported(
         Boolean topLevelDirectoryCreateSupported) {
         this.topLevelDirectoryCreateSupported = topLevelDirectoryCreateSupported;
      }

      /**
       * Whether or not the datastore supports SESparse VM disks.
       *
       * @return value of seSparseSupported
       */
      @optional @versionClass(version9.class) @Deprecated public Boolean isSeSparseSupported(
         ) {
         return this.seSparseSupported;
      }

      /**
       * Whether or not the datastore supports SESparse VM disks.
       *
       * @return value of seSparseSupported
       */
      @optional @versionClass(version9.class) public Boolean getSeSparseSupported(
         ) {
         return this.seSparseSupported;
      }

      /**
       * Whether or not the datastore supports SESparse VM disks.
       *
       * @param seSparseSupported the new value for seSparseSupported
       */
      @optional @versionClass(version9.class) public void setSeSparseSupported(
         Boolean seSparseSupported) {
         this.seSparseSupported = seSparseSupported;
      }

      /**
       * @return Human readable dump of this Capability
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.Datastore.Capability");
         objString.append(":\n");
         objString.append("directoryHierarchySupported = ");
         objString.append(directoryHierarchySupported);
         objString.append(",\n");
         objString.append("rawDiskMappingsSupported = ");
         objString.append(rawDiskMappingsSupported);
         objString.append(",\n");
         objString.append("perFileThinProvisioningSupported = ");
         objString.append(perFileThinProvisioningSupported);
         objString.append(",\n");
         objString.append("storageIORMSupported = ");
         objString.append(storageIORMSupported);
         objString.append(",\n");
         objString.append("nativeSnapshotSupported = ");
         objString.append(nativeSnapshotSupported);
         objString.append(",\n");
         objString.append("nativeSnapshotCopySupported = ");
         objString.append(nativeSnapshotCopySupported);
         objString.append(",\n");
         objString.append("topLevelDirectoryCreateSupported = ");
         objString.append(topLevelDirectoryCreateSupported);
         objString.append(",\n");
         objString.append("seSparseSupported = ");
         objString.append(seSparseSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Mount information of this datastore on a host.
    */
   @versionClass(version2.class) @wsdlName("DatastoreHostMount") @data
   @propertyOrder(value={"key","mountInfo"}) class HostMount extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // key is the HostSystem reference for the mounting host, and it is the key of the map
      // returned by Datastore.getHost.
      public ManagedObjectReference key;
      public MountInfo mountInfo;

      // Both fields stay null until set.
      public HostMount() {
      }

      public HostMount(
         ManagedObjectReference key, 
         MountInfo mountInfo
      ) {
         this.key = key;
         this.mountInfo = mountInfo;
      }

      /**
       * The host that mounts the datastore.
       *
       * @return value of key
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version2.class) public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * The host that mounts the datastore.
       *
       * @param key the new value for key
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version2.class) public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Mount information of the datastore on that host.
       *
       * @return value of mountInfo
       */
      @versionClass(version2.class) public MountInfo getMountInfo() {
         return this.mountInfo;
      }

      /**
       * Mount information of the datastore on that host.
       *
       * @param mountInfo the new value for mountInfo
       */
      @versionClass(version2.class) public void setMountInfo(MountInfo mountInfo) {
         this.mountInfo = mountInfo;
      }

      /**
       * @return Human readable dump of this HostMount
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.Datastore.HostMount");
         objString.append(":\n");
         objString.append("key = ");
         if (key == null) {
            objString.append("null");
         } else {
            // The host reference is printed as its class name and hash only, not its contents.
            objString.append(key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(key.hashCode()));
         }
         objString.append(",\n");
         objString.append("mountInfo = ");
         if (mountInfo == null) {
            objString.append("null");
         } else {
            // mountInfo is printed as its class name and hash only, so the dump omits the mount
            // details.
            objString.append(mountInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(mountInfo.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The Datastore.MountPathDatastorePair data object type specifies a virtual
    * machine's mount path and its containing datastore.
    */
   @versionClass(version6.class) @wsdlName("DatastoreMountPathDatastorePair") @data
   @propertyOrder(value={"oldMountPath","datastore"}) class MountPathDatastorePair
      extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Pairs a virtual machine's old mount path with the datastore that contains it.
      // updateVirtualMachineFiles takes a list of these.
      public String oldMountPath;
      public ManagedObjectReference datastore;

      // Both fields stay null until set.
      public MountPathDatastorePair() {
      }

      public MountPathDatastorePair(
         String oldMountPath, 
         ManagedObjectReference datastore
      ) {
         this.oldMountPath = oldMountPath;
         this.datastore = datastore;
      }

      /**
       * The old mount path.
       *
       * @return value of oldMountPath
       */
      @versionClass(version6.class) public String getOldMountPath() {
         return this.oldMountPath;
      }

      /**
       * The old mount path.
       *
       * @param oldMountPath the new value for oldMountPath
       */
      @versionClass(version6.class) public void setOldMountPath(String oldMountPath) {
         this.oldMountPath = oldMountPath;
      }

      /**
       * The datastore entity.
       *
       * @return value of datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version6.class) public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      /**
       * The datastore entity.
       *
       * @param datastore the new value for datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version6.class) public void setDatastore(
         ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      /**
       * @return Human readable dump of this MountPathDatastorePair
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.Datastore.MountPathDatastorePair");
         objString.append(":\n");
         objString.append("oldMountPath = ");
         objString.append(oldMountPath);
         objString.append(",\n");
         objString.append("datastore = ");
         if (datastore == null) {
            objString.append("null");
         } else {
            // Printed as class name and hash only, like the other references in these dumps.
            objString.append(datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(datastore.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

}
