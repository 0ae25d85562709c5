package com.vmware.vim.binding.vim.vslm.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.KeyNotFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.FCD_CLONEVM_SUPPORT;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CatalogHealthInfo;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectChange;
import com.vmware.vim.binding.vim.vslm.VStorageObjectManagerBase;
import com.vmware.vim.binding.vim.vslm.VStorageObjectPathAndCrypto;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Each operation appears twice. The asynchronous form delivers its result through a Future and
 * carries the evdatix metadata: version, privilege, faults and task. The blocking form shares its
 * wsdlName and parameter order, and that name pairs both with one wire operation, so a rename must
 * touch both. A parameter whose versionClass is later than its method's was added afterwards, and
 * every such parameter here is optional.
 */
@fullyQualifiedEvdatixName("vim.vslm.host.VStorageObjectManager")
@managed
@versionClass(version11.class)
@wsdlName("HostVStorageObjectManager")
public interface VStorageObjectManager extends VStorageObjectManagerBase {

   /**
    * Creates a new object directly on the specified datastore.
    * 
    * @param spec The specification of the object to create.
    */
   @versionClass(version11.class)
   @wsdlName("HostCreateDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void createDisk(@name("spec") @versionClass(version11.class) CreateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("HostCreateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDisk(CreateSpec spec) throws FileFault, InvalidDatastore;

   /**
    * Encrypts an existing disk on a specific datastore.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param disksCrypto The disk encryption specification.
    * @param profile The storage profile of the object.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostEncryptDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   public void encryptDisk(@name("id") @versionClass(v7_0.class) ID id,
         @name("datastore") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("disksCrypto") @versionClass(v7_0.class) DiskCryptoSpec disksCrypto,
         @name("profile") @versionClass(v7_0.class) @optional @list ProfileSpec[] profile,
         @name("provisioningType") @versionClass(v8_0_0_1.class) @optional String provisioningType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * encryptDisk, decryptDisk and recryptDisk take identical arguments and declare identical
    * faults, so only the wsdlName selects the operation. Copying one to make another means
    * changing that name in both forms. profile is an optional list. provisioningType belongs to a
    * later version than the other arguments and may be null.
    */
   @wsdlName("HostEncryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference encryptDisk(ID id, ManagedObjectReference datastore, DiskCryptoSpec disksCrypto, ProfileSpec[] profile, String provisioningType)
         throws FileFault, InvalidDatastore, InvalidState, NotFound;

   /**
    * Decrypts an encrypted vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param disksCrypto The disk vcrypt specification.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostDecryptDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   public void decryptDisk(@name("id") @versionClass(v7_0.class) ID id,
         @name("datastore") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("disksCrypto") @versionClass(v7_0.class) DiskCryptoSpec disksCrypto,
         @name("profile") @versionClass(v7_0.class) @optional @list ProfileSpec[] profile,
         @name("provisioningType") @versionClass(v8_0_0_1.class) @optional String provisioningType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * The wire name is the same as the asynchronous form above. The returned Task reference must be
    * followed to learn whether decryption finished or failed.
    */
   @wsdlName("HostDecryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference decryptDisk(ID id, ManagedObjectReference datastore, DiskCryptoSpec disksCrypto, ProfileSpec[] profile, String provisioningType)
         throws FileFault, InvalidDatastore, InvalidState, NotFound;

   /**
    * Recrypts an existing disk on a specific datastore.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param disksCrypto The disk vcrypt specification.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostRecryptDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   public void recryptDisk(@name("id") @versionClass(v7_0.class) ID id,
         @name("datastore") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("disksCrypto") @versionClass(v7_0.class) DiskCryptoSpec disksCrypto,
         @name("profile") @versionClass(v7_0.class) @optional @list ProfileSpec[] profile,
         @name("provisioningType") @versionClass(v8_0_0_1.class) @optional String provisioningType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Arguments, faults and the Task result match encryptDisk and decryptDisk exactly; only the
    * wsdlName differs.
    */
   @wsdlName("HostRecryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference recryptDisk(ID id, ManagedObjectReference datastore, DiskCryptoSpec disksCrypto, ProfileSpec[] profile, String provisioningType)
         throws FileFault, InvalidDatastore, InvalidState, NotFound;

   /**
    * Registers an existing virtual disk as a vStorage object.
    * 
    * @param path The path to a virtual disk file.
    * @param name A human readable name for this vStorage object.
    * @param modifyControlFlags Indicates if control flags need to be changed.
    */
   @versionClass(version11.class)
   @wsdlName("HostRegisterDisk")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "AlreadyExists"})
   public void registerDisk(@name("path") @versionClass(version11.class) String path,
         @name("name") @versionClass(version11.class) @optional String name,
         @name("modifyControlFlags") @versionClass(FCD_CLONEVM_SUPPORT.class) @optional Boolean modifyControlFlags,
         Future<VStorageObject> future);

   /**
    * Registering is not a task, so the VStorageObject comes back directly. name and
    * modifyControlFlags may be null, which is why modifyControlFlags is a Boolean rather than a
    * boolean, and it belongs to a later version than path and name. AlreadyExists is declared
    * here, unlike createDisk.
    */
   @wsdlName("HostRegisterDisk")
   public VStorageObject registerDisk(String path, String name, Boolean modifyControlFlags) throws FileFault, InvalidDatastore, AlreadyExists;

   /**
    * Extends the storage capacity of the virtual disk backing the specified
    * vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param newCapacityInMB New capacity in Megabytes.
    */
   @versionClass(version11.class)
   @wsdlName("HostExtendDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   public void extendDisk(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("newCapacityInMB") @versionClass(version11.class) long newCapacityInMB,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * newCapacityInMB is a primitive long in megabytes and can never be omitted. For example, 2048
    * requests 2048 MB, whereas queryChangedDiskAreas counts startOffset in bytes. TaskInProgress
    * is declared here, as for inflateDisk and both deletes.
    */
   @wsdlName("HostExtendDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendDisk(ID id, ManagedObjectReference datastore, long newCapacityInMB) throws FileFault, NotFound,
         InvalidDatastore, InvalidState, TaskInProgress;

   /**
    * Inflates the virtual disk backing the specified vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(version11.class)
   @wsdlName("HostInflateDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   public void inflateDisk(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * There is no size argument, only the object and its datastore. The declared faults are the
    * same five as extendDisk.
    */
   @wsdlName("HostInflateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference inflateDisk(ID id, ManagedObjectReference datastore) throws FileFault, NotFound, InvalidDatastore,
         InvalidState, TaskInProgress;

   /**
    * Renames the vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param name Updated name of the object in human readable format.
    */
   @versionClass(version11.class)
   @wsdlName("HostRenameVStorageObject")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void renameVStorageObject(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("name") @versionClass(version11.class) String name, Future<Void> future);

   /**
    * Renaming is synchronous and returns nothing, so the asynchronous form completes with
    * Future<Void>. name is required here, unlike in registerDisk.
    */
   @wsdlName("HostRenameVStorageObject")
   public void renameVStorageObject(ID id, ManagedObjectReference datastore, String name) throws FileFault, InvalidDatastore, NotFound;

   /**
    * Updates the storage policy of the <code>VStorageObject</code>.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param profile The storage profile of the object.
    */
   @versionClass(version12.class)
   @wsdlName("HostUpdateVStorageObjectPolicy_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void updateVStorageObjectPolicy(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("profile") @versionClass(version12.class) @optional @list ProfileSpec[] profile,
         @name("provisioningType") @versionClass(v8_0_0_1.class) @optional String provisioningType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * profile is an optional list and provisioningType is an optional later addition, so both may
    * be null. The call returns a Task reference.
    */
   @wsdlName("HostUpdateVStorageObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectPolicy(ID id, ManagedObjectReference datastore, ProfileSpec[] profile, String provisioningType)
         throws FileFault, InvalidDatastore, NotFound;

   /**
    * Updates the storage policy of infrastructure objects.
    * 
    * @param spec the <code>InfrastructureObjectPolicySpec</code> object
    *           containing the details for the update.
    */
   @versionClass(version12.class)
   @wsdlName("HostUpdateVStorageInfrastructureObjectPolicy_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"InvalidDatastore", "NotFound", "InvalidState"})
   public void updateVStorageInfrastructureObjectPolicy(@name("spec") @versionClass(version12.class) InfrastructureObjectPolicySpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * One spec object describes the whole update; no ID or datastore is passed separately.
    */
   @wsdlName("HostUpdateVStorageInfrastructureObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageInfrastructureObjectPolicy(InfrastructureObjectPolicySpec spec)
         throws InvalidDatastore, NotFound, InvalidState;

   /**
    * Retrieves infrastructure object policy details from the datastore.
    * 
    * @param datastore The datastore to retrieve the infrastructure object
    *           policy details.
    */
   @versionClass(version12.class)
   @wsdlName("HostRetrieveVStorageInfrastructureObjectPolicy")
   @privilege("System.View")
   @list
   @faults({"InvalidDatastore", "NotFound", "InvalidState"})
   public void retrieveVStorageInfrastructureObjectPolicy(@name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @optional @list Future<InfrastructureObjectPolicy[]> future);

   /**
    * The result array is declared optional, so callers must allow for it being absent as well as
    * empty.
    */
   @wsdlName("HostRetrieveVStorageInfrastructureObjectPolicy")
   @optional
   public InfrastructureObjectPolicy[] retrieveVStorageInfrastructureObjectPolicy(ManagedObjectReference datastore)
         throws InvalidDatastore, NotFound, InvalidState;

   /**
    * Deletes a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(version11.class)
   @wsdlName("HostDeleteVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   public void deleteVStorageObject(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * deleteVStorageObject and deleteVStorageObjectEx share arguments and faults but are distinct
    * wire operations with different wsdlNames and versions. They are kept as two methods, not one.
    */
   @wsdlName("HostDeleteVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObject(ID id, ManagedObjectReference datastore) throws FileFault, InvalidDatastore,
         InvalidState, NotFound, TaskInProgress;

   /**
    * Deletes a catalog object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("HostDeleteCatalogObject_Task")
   @privilege("System.View")
   @task
   @internal
   @faults("InvalidDatastore")
   public void deleteCatalogObject(@name("id") @versionClass(v8_0_0_1.class) ID id,
         @name("datastore") @versionClass(v8_0_0_1.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Deleting a catalog object declares only InvalidDatastore. Its datastore argument also
    * requires Datastore.FileManagement on top of System.View.
    */
   @wsdlName("HostDeleteCatalogObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteCatalogObject(ID id, ManagedObjectReference datastore) throws InvalidDatastore;

   /**
    * Retrieves the <code>VStorageObject</code>.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param diskInfoFlags The flags indicating what kind of component
    *            accessibility information is requested.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("HostRetrieveVStorageObjectInt")
   @privilege("System.View")
   @internal
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void retrieveVStorageObjectInt(@name("id") @versionClass(v8_0_1_0.class) ID id,
         @name("datastore") @versionClass(v8_0_1_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @name("diskInfoFlags") @versionClass(v8_0_1_0.class) @optional @map String[] diskInfoFlags, Future<VStorageObject> future);

   /**
    * This mirrors retrieveVStorageObject argument for argument, but it is internal, belongs to a
    * later version and demands Datastore.FileManagement on the datastore. The two wire names must
    * not be swapped.
    */
   @wsdlName("HostRetrieveVStorageObjectInt")
   public VStorageObject retrieveVStorageObjectInt(ID id, ManagedObjectReference datastore, String[] diskInfoFlags) throws FileFault,
         InvalidDatastore, NotFound;

   /**
    * Retrieves the <code>VStorageObject</code>.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param diskInfoFlags The flags indicating what kind of component
    *            accessibility information is requested.
    */
   @versionClass(version11.class)
   @wsdlName("HostRetrieveVStorageObject")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void retrieveVStorageObject(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("diskInfoFlags") @versionClass(v8_0_0_1.class) @optional @map String[] diskInfoFlags, Future<VStorageObject> future);

   /**
    * diskInfoFlags joined this operation in a later version than id and datastore and is optional,
    * so null may be passed.
    */
   @wsdlName("HostRetrieveVStorageObject")
   public VStorageObject retrieveVStorageObject(ID id, ManagedObjectReference datastore, String[] diskInfoFlags) throws FileFault,
         InvalidDatastore, NotFound;

   /**
    * Retrieves the state information of the specified vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(version11.class)
   @wsdlName("HostRetrieveVStorageObjectState")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void retrieveVStorageObjectState(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         Future<StateInfo> future);

   /**
    * StateInfo is returned directly; this is not a task.
    */
   @wsdlName("HostRetrieveVStorageObjectState")
   public StateInfo retrieveVStorageObjectState(ID id, ManagedObjectReference datastore) throws FileFault, InvalidDatastore,
         NotFound;

   /**
    * Retrieves the list of vStorage objects on a specified datastore.
    * 
    * @param datastore the datastore to list the vStorage objects from.
    */
   @versionClass(version11.class)
   @wsdlName("HostListVStorageObject")
   @privilege("System.View")
   @list
   @faults("InvalidDatastore")
   public void listVStorageObject(@name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @optional @list Future<ID[]> future);

   /**
    * The returned ID array is declared optional and may be absent. InvalidDatastore is the only
    * declared fault.
    */
   @wsdlName("HostListVStorageObject")
   @optional
   public ID[] listVStorageObject(ManagedObjectReference datastore) throws InvalidDatastore;

   /**
    * Clones an existing virtual disk as a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param spec Contains specification of the object to clone.
    */
   @versionClass(version11.class)
   @wsdlName("HostCloneVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void cloneVStorageObject(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("spec") @versionClass(version11.class) CloneSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * The spec is required, and the clone is reported through the returned Task. Unlike relocate,
    * InvalidState is not declared.
    */
   @wsdlName("HostCloneVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference cloneVStorageObject(ID id, ManagedObjectReference datastore, CloneSpec spec) throws FileFault,
         InvalidDatastore, NotFound;

   /**
    * Relocates a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param spec Contains specification of the relocation.
    */
   @versionClass(version11.class)
   @wsdlName("HostRelocateVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   public void relocateVStorageObject(@name("id") @versionClass(version11.class) ID id,
         @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("spec") @versionClass(version11.class) RelocateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * This returns a Task reference and declares InvalidState in addition to the faults of
    * cloneVStorageObject.
    */
   @wsdlName("HostRelocateVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference relocateVStorageObject(ID id, ManagedObjectReference datastore, RelocateSpec spec) throws FileFault,
         InvalidDatastore, InvalidState, NotFound;

   /**
    * Sets the vStorage object control flags.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param controlFlags Flags to set.
    */
   @versionClass(version12.class)
   @wsdlName("HostSetVStorageObjectControlFlags")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void setVStorageObjectControlFlags(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @name("controlFlags") @versionClass(version12.class) @optional @map String[] controlFlags, Future<Void> future);

   /**
    * Setting and clearing control flags are synchronous and take the same arguments. Both require
    * Datastore.FileManagement on the datastore, and controlFlags is optional.
    */
   @wsdlName("HostSetVStorageObjectControlFlags")
   public void setVStorageObjectControlFlags(ID id, ManagedObjectReference datastore, String[] controlFlags) throws InvalidDatastore,
         InvalidState, NotFound;

   /**
    * Clears the vStorage object control flags.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param controlFlags Flags to clear.
    */
   @versionClass(version12.class)
   @wsdlName("HostClearVStorageObjectControlFlags")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void clearVStorageObjectControlFlags(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @name("controlFlags") @versionClass(version12.class) @optional @map String[] controlFlags, Future<Void> future);

   /**
    * This mirrors setVStorageObjectControlFlags; only the wsdlName tells them apart.
    */
   @wsdlName("HostClearVStorageObjectControlFlags")
   public void clearVStorageObjectControlFlags(ID id, ManagedObjectReference datastore, String[] controlFlags) throws InvalidDatastore,
         InvalidState, NotFound;

   /**
    * Reconciles the vStorage object inventory of a datastore.
    * 
    * @param datastore The datastore to reconcile.
    */
   @versionClass(version11.class)
   @wsdlName("HostReconcileDatastoreInventory_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound"})
   public void reconcileDatastoreInventory(@name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * This returns a Task to follow, whereas scheduleReconcileDatastoreInventory returns nothing.
    */
   @wsdlName("HostReconcileDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconcileDatastoreInventory(ManagedObjectReference datastore) throws InvalidDatastore, NotFound;

   /**
    * Schedules a reconcile of the datastore inventory.
    * 
    * @param datastore The datastore to reconcile.
    */
   @versionClass(version11.class)
   @wsdlName("HostScheduleReconcileDatastoreInventory")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound"})
   public void scheduleReconcileDatastoreInventory(@name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         Future<Void> future);

   /**
    * Scheduling returns nothing, so this call gives no Task to follow.
    */
   @wsdlName("HostScheduleReconcileDatastoreInventory")
   public void scheduleReconcileDatastoreInventory(ManagedObjectReference datastore) throws InvalidDatastore, NotFound;

   /**
    * Takes a snapshot of a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param description Description of the snapshot.
    */
   @versionClass(version12.class)
   @wsdlName("HostVStorageObjectCreateSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void createSnapshot(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("description") @versionClass(version12.class) String description,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * description is required, and the snapshot is produced through the returned Task.
    */
   @wsdlName("HostVStorageObjectCreateSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSnapshot(ID id, ManagedObjectReference datastore, String description) throws InvalidDatastore,
         NotFound, FileFault, InvalidState;

   /**
    * Deletes a snapshot of a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId An identifier of the snapshot.
    */
   @versionClass(version12.class)
   @wsdlName("HostVStorageObjectDeleteSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void deleteSnapshot(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version12.class) ID snapshotId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Both the object ID and the snapshot ID are required. Deleting returns a Task reference.
    */
   @wsdlName("HostVStorageObjectDeleteSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSnapshot(ID id, ManagedObjectReference datastore, ID snapshotId) throws InvalidDatastore, NotFound,
         FileFault, InvalidState;

   /**
    * Retrieves snapshot information.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(version12.class)
   @wsdlName("HostVStorageObjectRetrieveSnapshotInfo")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void retrieveSnapshotInfo(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         Future<VStorageObjectSnapshotInfo> future);

   /**
    * This is synchronous and takes no snapshot ID, since it reports on the object's snapshots as a
    * whole.
    */
   @wsdlName("HostVStorageObjectRetrieveSnapshotInfo")
   public VStorageObjectSnapshotInfo retrieveSnapshotInfo(ID id, ManagedObjectReference datastore) throws InvalidDatastore, NotFound,
         FileFault, InvalidState;

   /**
    * Creates a disk from an existing snapshot.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId An identifier of the snapshot.
    * @param name A human-readable name for the vStorage object.
    * @param profile Storage profile for the vStorage object.
    * @param crypto Encryption scheme.
    * @param path Directory path.
    * @param provisioningType Provisioning type flag.
    */
   @versionClass(version12.class)
   @wsdlName("HostVStorageObjectCreateDiskFromSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void createDiskFromSnapshot(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version12.class) ID snapshotId,
         @name("name") @versionClass(version12.class) String name,
         @name("profile") @versionClass(version12.class) @optional @list ProfileSpec[] profile,
         @name("crypto") @versionClass(version12.class) @optional CryptoSpec crypto,
         @name("path") @versionClass(version12.class) @optional String path,
         @name("provisioningType") @versionClass(v8_0_0_1.class) @optional String provisioningType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * id, datastore, snapshotId and name are required. profile, crypto, path and provisioningType
    * may be null, and provisioningType belongs to a later version than the rest.
    */
   @wsdlName("HostVStorageObjectCreateDiskFromSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDiskFromSnapshot(ID id, ManagedObjectReference datastore, ID snapshotId, String name, ProfileSpec[] profile,
         CryptoSpec crypto, String path, String provisioningType) throws InvalidDatastore, NotFound, FileFault, InvalidState;

   /**
    * Reverts a vStorage object to a snapshot.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId An identifier of the snapshot.
    */
   @versionClass(version12.class)
   @wsdlName("HostVStorageObjectRevert_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void RevertVStorageObject(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version12.class) ID snapshotId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Reverting returns a Task reference, and snapshotId is required.
    */
   @wsdlName("HostVStorageObjectRevert_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference RevertVStorageObject(ID id, ManagedObjectReference datastore, ID snapshotId) throws InvalidDatastore,
         NotFound, FileFault, InvalidState;

   /**
    * Retrieves the details of a snapshot.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId An identifier of the snapshot.
    */
   @versionClass(version12.class)
   @wsdlName("HostRetrieveSnapshotDetails")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void retrieveSnapshotDetails(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version12.class) ID snapshotId, Future<VStorageObjectSnapshotDetails> future);

   /**
    * This is an internal, synchronous lookup of one snapshot's details. Both IDs and the datastore
    * are required.
    */
   @wsdlName("HostRetrieveSnapshotDetails")
   public VStorageObjectSnapshotDetails retrieveSnapshotDetails(ID id, ManagedObjectReference datastore, ID snapshotId)
         throws InvalidDatastore, NotFound, FileFault, InvalidState;

   /**
    * Retrieves the storage areas of the specified vStorage object that have been
    * modified.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId An identifier of the snapshot.
    * @param startOffset Starting point (in bytes) in the virtual disk from
    *            where changed blocks are requested.
    * @param changeId A change ID.
    */
   @versionClass(version12.class)
   @wsdlName("VstorageObjectHostQueryChangedDiskAreas")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState", "InvalidArgument"})
   public void queryChangedDiskAreas(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version12.class) ID snapshotId,
         @name("startOffset") @versionClass(version12.class) long startOffset,
         @name("changeId") @versionClass(version12.class) String changeId, Future<VirtualMachine.DiskChangeInfo> future);

   /**
    * startOffset is a primitive long counted in bytes, so it must always be given; changeId is
    * also required. Apart from updateVStorageObjectCatalog, this is the only operation here that
    * declares InvalidArgument.
    */
   @wsdlName("VstorageObjectHostQueryChangedDiskAreas")
   public VirtualMachine.DiskChangeInfo queryChangedDiskAreas(ID id, ManagedObjectReference datastore, ID snapshotId, long startOffset, String changeId)
         throws InvalidDatastore, NotFound, FileFault, InvalidState, InvalidArgument;

   /**
    * Updates the metadata of the <code>VStorageObject</code>.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param metadata metadata keys and values to update.
    * @param deleteKeys metadata keys to delete.
    */
   @versionClass(version14.class)
   @wsdlName("HostUpdateVStorageObjectMetadata_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void updateVStorageObjectMetadata(@name("id") @versionClass(version14.class) ID id,
         @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("metadata") @versionClass(version14.class) @optional @map KeyValue[] metadata,
         @name("deleteKeys") @versionClass(version14.class) @optional @map String[] deleteKeys,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * metadata and deleteKeys are both optional, so either or both may be null. The change is
    * carried out by the returned Task.
    */
   @wsdlName("HostUpdateVStorageObjectMetadata_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadata(ID id, ManagedObjectReference datastore, KeyValue[] metadata, String[] deleteKeys)
         throws InvalidDatastore, InvalidState, NotFound;

   /**
    * Returns the metadata of a <code>VStorageObject</code> or its snapshot.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId Snapshot ID.
    * @param prefix prefix for the metadata.
    */
   @versionClass(version14.class)
   @wsdlName("HostRetrieveVStorageObjectMetadata")
   @privilege("System.View")
   @map
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void retrieveVStorageObjectMetadata(@name("id") @versionClass(version14.class) ID id,
         @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version14.class) @optional ID snapshotId,
         @name("prefix") @versionClass(version14.class) @optional String prefix, @optional @map Future<KeyValue[]> future);

   /**
    * snapshotId and prefix may be null. Per the method description, metadata comes from the object
    * itself or from one of its snapshots. The result is declared optional and may be absent.
    */
   @wsdlName("HostRetrieveVStorageObjectMetadata")
   @optional
   public KeyValue[] retrieveVStorageObjectMetadata(ID id, ManagedObjectReference datastore, ID snapshotId, String prefix)
         throws InvalidDatastore, InvalidState, NotFound;

   /**
    * Returns the value of VStorageObject metadata for a given key.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param snapshotId Snapshot ID.
    * @param key key of the metadata.
    */
   @versionClass(version14.class)
   @wsdlName("HostRetrieveVStorageObjectMetadataValue")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidState", "NotFound", "KeyNotFound"})
   public void retrieveVStorageObjectMetadataValue(@name("id") @versionClass(version14.class) ID id,
         @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("snapshotId") @versionClass(version14.class) @optional ID snapshotId,
         @name("key") @versionClass(version14.class) String key, Future<String> future);

   /**
    * Unlike retrieving all metadata, asking for a single key declares KeyNotFound. key is
    * required, while snapshotId may be null.
    */
   @wsdlName("HostRetrieveVStorageObjectMetadataValue")
   public String retrieveVStorageObjectMetadataValue(ID id, ManagedObjectReference datastore, ID snapshotId, String key)
         throws InvalidDatastore, InvalidState, NotFound, KeyNotFound;

   /**
    * Retrieves the vStorage object's path and crypto info.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore on which the object resides.
    * @param skipCryptoKey Indicates if the crypto key is not required.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("HostRetrieveVStorageObjectPathAndCrypto")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "NotFound"})
   public void retrieveVStorageObjectPathAndCrypto(@name("id") @versionClass(v8_0_0_1.class) ID id,
         @name("datastore") @versionClass(v8_0_0_1.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @name("skipCryptoKey") @versionClass(v8_0_0_1.class) boolean skipCryptoKey, Future<VStorageObjectPathAndCrypto> future);

   /**
    * skipCryptoKey is a primitive boolean and must always be supplied. The datastore requires
    * Datastore.FileManagement.
    */
   @wsdlName("HostRetrieveVStorageObjectPathAndCrypto")
   public VStorageObjectPathAndCrypto retrieveVStorageObjectPathAndCrypto(ID id, ManagedObjectReference datastore, boolean skipCryptoKey)
         throws InvalidDatastore, NotFound;

   /**
    * Queries runtime information about a set of vStorage objects.
    * 
    * @param querySpec Query Spec of runtime info.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("HostQueryRuntimeInfo_Task")
   @privilege("System.View")
   @task
   @internal
   @faults("InvalidDatastore")
   public void queryRuntimeInfo(@name("querySpec") @versionClass(v7_0_1_0.class) RuntimeInfoQuerySpec querySpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * The query runs as a Task, so the runtime information arrives through it rather than as a
    * return value.
    */
   @wsdlName("HostQueryRuntimeInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryRuntimeInfo(RuntimeInfoQuerySpec querySpec) throws InvalidDatastore;

   /**
    * Deletes a vStorage object.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostDeleteVStorageObjectEx_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   public void deleteVStorageObjectEx(@name("id") @versionClass(v7_0_2_0.class) ID id,
         @name("datastore") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * This has the same arguments and faults as deleteVStorageObject, but it is a separate
    * operation with its own wsdlName and a later version.
    */
   @wsdlName("HostDeleteVStorageObjectEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObjectEx(ID id, ManagedObjectReference datastore) throws FileFault, InvalidDatastore,
         InvalidState, NotFound, TaskInProgress;

   /**
    * Updates the metadata of a <code>VStorageObject</code>.
    * 
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    * @param metadata metadata keys and values to update.
    * @param deleteKeys metadata keys to delete.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostUpdateVStorageObjectMetadataEx_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void updateVStorageObjectMetadataEx(@name("id") @versionClass(v7_0_2_0.class) ID id,
         @name("datastore") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("metadata") @versionClass(v7_0_2_0.class) @optional @map KeyValue[] metadata,
         @name("deleteKeys") @versionClass(v7_0_2_0.class) @optional @map String[] deleteKeys,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * This mirrors updateVStorageObjectMetadata argument for argument under its own wsdlName and
    * version, so the two are not interchangeable.
    */
   @wsdlName("HostUpdateVStorageObjectMetadataEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadataEx(ID id, ManagedObjectReference datastore, KeyValue[] metadata, String[] deleteKeys)
         throws InvalidDatastore, InvalidState, NotFound;

   /**
    * Cleans up the datastore inventory.
    * 
    * @param datastore The datastore to clean up.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("HostTidyDatastoreInventory_Task")
   @privilege("System.View")
   @task
   @internal
   @faults("InvalidDatastore")
   public void tidyDatastoreInventory(@name("datastore") @versionClass(v8_0_0_1.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Tidying declares only InvalidDatastore and needs Datastore.FileManagement on the datastore.
    */
   @wsdlName("HostTidyDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference tidyDatastoreInventory(ManagedObjectReference datastore) throws InvalidDatastore;

   /**
    * Updates the vStorage object catalog.
    * 
    * @param vStorageObjectChanges List of vStorage Object changes.
    * @param vmInstanceUuid Instance UUID of the VM.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("HostUpdateVStorageObjectCatalog_Task")
   @privilege("System.View")
   @task
   @internal
   @list
   @faults({"InvalidArgument", "NotFound"})
   public void updateVStorageObjectCatalog(@name("vStorageObjectChanges") @versionClass(v7_0_3_0.class) @optional @list VStorageObjectChange[] vStorageObjectChanges,
         @name("vmInstanceUuid") @versionClass(v7_0_3_0.class) String vmInstanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * vmInstanceUuid is required, while the change list may be null. No datastore argument is
    * taken.
    */
   @wsdlName("HostUpdateVStorageObjectCatalog_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectCatalog(VStorageObjectChange[] vStorageObjectChanges, String vmInstanceUuid) throws InvalidArgument,
         NotFound;

   /**
    * Retrieves health information of the catalog.
    * 
    * @param datastore The datastore to query.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("HostGetCatalogHealthInfo")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "FileFault"})
   public void getCatalogHealthInfo(@name("datastore") @versionClass(v8_0_0_1.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
         Future<CatalogHealthInfo> future);

   /**
    * This is synchronous and needs Datastore.FileManagement on the datastore.
    */
   @wsdlName("HostGetCatalogHealthInfo")
   public CatalogHealthInfo getCatalogHealthInfo(ManagedObjectReference datastore) throws InvalidDatastore, FileFault;
}
