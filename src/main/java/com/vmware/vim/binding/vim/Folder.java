package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.DvsNotAuthorized;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidFolder;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.version.MultiwriterDiskVMotion;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.GroupRelocateSpec;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidRequest;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("vim.Folder")
@managed
@versionClass(version1.class)
@wsdlName("Folder")
public interface Folder extends ManagedEntity {

   /**
    * Types for entities that are children of this folder.
    */
   @readonly
   @name("childType")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
      @list
      void getChildType(@optional Future<TypeName[]> ret);

   @name("childType")
   TypeName[] getChildType();

   /**
    * The subfolders and entities contained by this folder.
    */
   @readonly
   @name("childEntity")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      void getChildEntity(@optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference[]> ret);

   /**
    * The entries are typed as ManagedEntity references, so subfolders and other entity kinds are
    * mixed in one array. The getter can return null because the property is optional.
    */
   @name("childEntity")
   ManagedObjectReference[] getChildEntity();

   /**
    * The VCenter Namespace associated with this folder.
    */
   @readonly
   @name("namespace")
   @privilege("System.View")
   @versionClass(v7_0.class)
   @optional
      void getNamespace(@optional Future<String> ret);

   /**
    * Tagged v7_0, newer than the interface's version1. The value is optional and may be null.
    */
   @name("namespace")
   String getNamespace();

   /**
    * Information about an externally managed folder.
    * <p>
    * This property is set only for externally managed folders created using
    * {@link #createExternallyManagedFolder}.
    * External entities should use this property to identify if the folder is
    * managed by them.
    * </p>
    */
   @readonly
   @name("externallyManagedFolderInfo")
   @versionClass(v9_0_0_0.class)
   @optional
      void getExternallyManagedFolderInfo(@optional Future<ExternallyManagedFolderInfo> ret);

   @name("externallyManagedFolderInfo")
   ExternallyManagedFolderInfo getExternallyManagedFolderInfo();

   /**
    * Creates a new folder as a child of this folder.
    * 
    * @param name The new folder name.
    * @return The {@vim.Folder} created.
    * @throws DuplicateName
    *            if a child with the same name has already been created.
    * @throws InvalidName
    *            if the name is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("CreateFolder")
   @privilege("Folder.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createFolder(
      @name("name")
      @versionClass(version1.class) String name,
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> ret);

   /**
    * Returns the new folder reference directly. No Task is involved, so both faults are thrown
    * from this call.
    */
   @wsdlName("CreateFolder")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference createFolder(
      String name) throws DuplicateName, InvalidName;

   /**
    * Creates a new namespace folder as a child of this folder.
    * 
    * @param name The new folder name.
    * @param namespaceId The Namespace Id generated by Vcenter and associated
    *           with this folder.
    * @return The {@vim.Folder} created.
    * @throws DuplicateName
    *            if a child with the same name has already been created.
    * @throws InvalidName
    *            if the name is not valid.
    */
   @versionClass(v7_0.class)
   @wsdlName("CreateNamespaceFolder")
   @privilege("dynamic")
   @internal
   @faults({"DuplicateName", "InvalidName"})
   void createNamespaceFolder(
      @name("name")
      @versionClass(v7_0.class) String name,
      @name("namespaceId")
      @versionClass(v7_0.class) String namespaceId,
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> ret);

   /**
    * This blocking form mirrors createNamespaceFolder above and must keep the same two String
    * parameters in the same order.
    */
   @wsdlName("CreateNamespaceFolder")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference createNamespaceFolder(
      String name, String namespaceId) throws DuplicateName, InvalidName;

   /**
    * Finds optimal placement for a non-homogeneous set of virtual machines on an
    * arbitrary set of clusters and returns a list of possible answers.
    * 
    * @param placementSpec 
    * @return a list of possible placements for the specified set of virtual
    *         machines
    * @throws InvalidArgument
    *            if any of the input arguments are invalid.
    * @throws InvalidState
    *            if placeVmsXCluster call was made while provisioning VMs is
    *            under maintance.
    * @throws InvalidRequest
    *            if unable to find any hosts for placement of one or more VMs
    *            even when the search was done without regard to the resource
    *            availability.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("PlaceVmsXCluster")
   @privilege("System.View")
   @internal
   @faults({"InvalidArgument", "InvalidState", "InvalidRequest"})
   void placeVmsXCluster(
      @name("placementSpec")
      @versionClass(v8_0_0_1.class) PlaceVmsXClusterSpec placementSpec,
      Future<PlaceVmsXClusterResult> ret);

   /**
    * Runs synchronously and returns a result data object instead of a Task reference. No virtual
    * machine is created or moved by this call itself.
    */
   @wsdlName("PlaceVmsXCluster")
   PlaceVmsXClusterResult placeVmsXCluster(
      PlaceVmsXClusterSpec placementSpec) throws InvalidArgument,
         InvalidState, InvalidRequest;

   /**
    * 
    * @param spec 
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws InvalidState
    *            If there are conflicting operations in progress on the VM
    * @throws InvalidDatastore
    *            If destination datastore of the relocate operation is not
    *            accessible to the parent folder.
    * @throws MigrationFault
    *            For general errors performing a migration.
    * @throws VmConfigFault
    *            If migration is not compatible with the configuration of the
    *            VM.
    * @throws FileFault
    *            If a file error occurs.
    * @throws Timedout
    *            If the operation times out.
    * @throws InsufficientResourcesFault
    *            If there are not sufficient resources to satisfy the
    *            configuration request
    */
   @versionClass(MultiwriterDiskVMotion.class)
   @wsdlName("RelocateVmGroup_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "InvalidDatastore", "MigrationFault", "VmConfigFault", "FileFault", "Timedout", "InsufficientResourcesFault"})
   void relocateVmGroup(
      @name("spec")
      @versionClass(MultiwriterDiskVMotion.class) GroupRelocateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Returns a Task reference. The listed faults can either be thrown when the request is rejected
    * up front or be reported later inside the Task, so callers must check both. The version class
    * here is MultiwriterDiskVMotion rather than a numbered version.
    */
   @wsdlName("RelocateVmGroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relocateVmGroup(
      GroupRelocateSpec spec) throws InvalidState,
         InvalidDatastore, MigrationFault, VmConfigFault, FileFault,
         Timedout, InsufficientResourcesFault;

   /**
    * Moves a set of managed entities into this folder. The caller must have
    * 'Create' privilege on the target folder for the move to succeed.
    * 
    * @param list The {@vim.ManagedEntity} to be moved into this folder.
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws DuplicateName
    *            if another entity with the same name already exists
    * @throws InvalidFolder
    *            if the folders belong to different hierarchies, if the target
    *            folder is one of the source folders, or if the target folder is
    *            a descendant of any of the target objects
    * @throws InvalidState
    *            when required privilege is not granted on one of the managed
    *            objects to be moved
    */
   @versionClass(version1.class)
   @wsdlName("MoveIntoFolder_Task")
   @privilege("dynamic")
   @task
   @faults({"DuplicateName", "InvalidFolder", "InvalidState"})
   void moveInto(
      @name("list")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map ManagedObjectReference[] list,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * list is required on the async form. The privilege is "dynamic": besides Folder create rights
    * on this folder, rights on each moved entity are checked, and a missing one surfaces as
    * InvalidState.
    */
   @wsdlName("MoveIntoFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference moveInto(
      ManagedObjectReference[] list) throws DuplicateName, InvalidFolder,
         InvalidState;

   /**
    * Creates a new virtual machine in this folder. The virtual machine I/O
    * disks are automatically normalized for the differences in storage system
    * performance.
    * 
    * @param config The virtual machine configuration specification.
    * @param pool The ResourcePool in which to place the new virtual machine. The
    *           ResourcePool cannot be null. If the HostSystem reference is
    *           non-null, the ResourcePool must be a child of the
    *           ComputeResource parent, that this host is a part of.
    * @param host The host on which to run the virtual machine.
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    *         If the virtual machine is successfully created, the vim.Task.info.result
    *         field contains a reference to the {@vim.VirtualMachine}.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws VmConfigFault
    *            if the virtual machine configuration specification is not valid.
    * @throws FileFault
    *            if the host cannot access a specified file, or a virtual disk on
    *            disk.
    * @throws OutOfBounds
    *            if a virtual disk exceeds the maximum disk size for the host's
    *            VMFS.
    * @throws DuplicateName
    *            if the name property of the virtual machine already exists in
    *            the parent folder of the virtual machine.
    * @throws InvalidName
    *            if the name property of the virtual machine is not a valid.
    * @throws InvalidDatastore
    *            if the virtual machine configuration requests an operation that
    *            is incompatible with the datastore.
    * @throws InsufficientResourcesFault
    *            if the host on which the virtual machine should run does not
    *            have sufficient resources to satisfy reservation.
    * @throws AlreadyExists
    *            If the VM already exists on a gateway as an L2VM.
    * @throws InvalidState
    *            If an operation could not be performed because the virtual
    *            machine is in an invalid state
    */
   @versionClass(version1.class)
   @wsdlName("CreateVM_Task")
   @privilege("VirtualMachine.Inventory.Create")
   @task
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "DuplicateName", "InvalidName", "InvalidDatastore", "InsufficientResourcesFault", "AlreadyExists", "InvalidState"})
   void createVm(
      @name("config")
      @versionClass(version1.class) ConfigSpec config,
      @name("pool")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Here ConfigSpec is the imported virtual machine config spec. That is why the cluster spec in
    * createCluster is written with its fully qualified name and the compute resource spec as
    * ComputeResource.ConfigSpec. Changing the import would silently retarget this parameter. pool
    * is required and host is not. pool carries its own Resource.AssignVMToPool privilege on top of
    * the method's VirtualMachine.Inventory.Create.
    */
   @wsdlName("CreateVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(
      ConfigSpec config, ManagedObjectReference pool, ManagedObjectReference host) throws VmConfigFault,
         FileFault, OutOfBounds, DuplicateName, InvalidName,
         InvalidDatastore, InsufficientResourcesFault, AlreadyExists,
         InvalidState;

   /**
    * Registers an existing virtual machine. A virtual machine is uniquely
    * identified by the combination of its location on the datastore (datastore
    * and path) and its Universal Unique ID (UUID). The Universal Unique
    * Identifier (UUID) of a virtual machine is stored in its configuration
    * file. The uuid and instanceUuid properties of the
    * {@vim.VirtualMachineConfigInfo} object reveal the current UUID and instane
    * UUID values. In some cases, for example virtual machine relocation, the
    * same UUID can be used by multiple virtual machines at the same time such
    * UUIDs are filtered when calling this operation.
    * 
    * @param path The datastore path of the virtual machine configuration file.
    * @param name The name of the virtual machine to add.
    * @param asTemplate A flag indicating whether this virtual machined
    *           registered with the inventory service should be marked as a
    *           template.
    * @param pool The ResourcePool in which to register the virtual machine. The
    *           ResourcePool cannot be null. If the host reference is non-null,
    *           the ResourcePool must be a child of the ComputeResource parent,
    *           that this host is a part of.
    * @param host The HostSystem on which the virtual machine should be
    *           registered.
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws OutOfBounds
    *            if a virtual disk specified in the virtual machine
    *            configuration file exceeds the maximum disk size for the host's
    *            VMFS.
    * @throws DuplicateName
    *            if a name is specified for the vim.VirtualMachine and that name
    *            already exists in the parent folder of the virtual machine.
    * @throws AlreadyExists
    *            if virtual machine already registered with the inventory
    *            service.
    * @throws InvalidDatastore
    *            if a virtual disk reference in the virtual machine
    *            configuration file is not accessible to the host.
    * @throws NotFound
    *            if the path to the virtual machine configuration file cannot be
    *            resolved to an active virtual machine.
    * @throws InvalidName
    *            if the name property of the virtual machine is not a valid.
    * @throws VmConfigFault
    *            If the virtual machine configuration is not compatible with the
    *            host.
    * @throws InsufficientResourcesFault
    *            if the host on which the virtual machine should be registered
    *            does not have sufficient resources to satisfy reservation.
    * @throws FileFault
    *            if the host cannot access a specified file, or a virtual disk on
    *            disk.
    * @throws InvalidState
    *            if the virtual machine is in an invalid state.
    */
   @versionClass(version1.class)
   @wsdlName("RegisterVM_Task")
   @privilege("VirtualMachine.Inventory.Register")
   @task
   @faults({"OutOfBounds", "DuplicateName", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName", "VmConfigFault", "InsufficientResourcesFault", "FileFault", "InvalidState"})
   void registerVm(
      @name("path")
      @versionClass(version1.class) String path,
      @name("name")
      @versionClass(version1.class)
      @optional String name,
      @name("asTemplate")
      @versionClass(version1.class) boolean asTemplate,
      @name("pool")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * path and asTemplate are required. name, pool and host are optional on the wire. asTemplate is
    * a primitive boolean, so it is always sent, as false when not set. pool carries
    * Resource.AssignVMToPool in addition to the method privilege.
    */
   @wsdlName("RegisterVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVm(
      String path, String name, boolean asTemplate, ManagedObjectReference pool, ManagedObjectReference host) throws OutOfBounds,
         DuplicateName, AlreadyExists, InvalidDatastore, NotFound,
         InvalidName, VmConfigFault, InsufficientResourcesFault,
         FileFault, InvalidState;

   /**
    * Registers an existing virtual machine being processed for failover. A
    * virtual machine is uniquely identified by the combination of its location
    * on the datastore (datastore and path) and its Universal Unique ID (UUID).
    * The Universal Unique Identifier (UUID) of a virtual machine is stored in
    * its configuration file. The uuid and instanceUuid properties of the
    * {@vim.VirtualMachineConfigInfo} object reveal the current UUID and instane
    * UUID values. In some cases, for example virtual machine relocation, the
    * same UUID can be used by multiple virtual machines at the same time such
    * UUIDs are filtered when calling this operation.
    * 
    * @param path The datastore path of the virtual machine configuration file.
    * @param name The name of the virtual machine to add.
    * @param pool The ResourcePool in which to register the virtual machine. The
    *           ResourcePool cannot be null. If the host reference is non-null,
    *           the ResourcePool must be a child of the ComputeResource parent,
    *           that this host is a part of.
    * @param host The HostSystem on which the virtual machine should be
    *           registered.
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws OutOfBounds
    *            if a virtual disk specified in the virtual machine
    *            configuration file exceeds the maximum disk size for the host's
    *            VMFS.
    * @throws DuplicateName
    *            if a name is specified for the vim.VirtualMachine and that name
    *            already exists in the parent folder of the virtual machine.
    * @throws AlreadyExists
    *            if virtual machine already registered with the inventory
    *            service.
    * @throws InvalidDatastore
    *            if a virtual disk reference in the virtual machine
    *            configuration file is not accessible to the host.
    * @throws NotFound
    *            if the path to the virtual machine configuration file cannot be
    *            resolved to an active virtual machine.
    * @throws InvalidName
    *            if the name property of the virtual machine is not a valid.
    * @throws VmConfigFault
    *            If the virtual machine configuration is not compatible with the
    *            host.
    * @throws InsufficientResourcesFault
    *            if the host on which the virtual machine should be registered
    *            does not have sufficient resources to satisfy reservation.
    * @throws FileFault
    *            if the host cannot access a specified file, or a virtual disk on
    *            disk.
    * @throws InvalidState
    *            if the virtual machine is in an invalid state.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("RegisterVmForFailover_Task")
   @privilege("VirtualMachine.Inventory.Register")
   @task
   @internal
   @faults({"OutOfBounds", "DuplicateName", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName", "VmConfigFault", "InsufficientResourcesFault", "FileFault", "InvalidState"})
   void registerVmForFailover(
      @name("path")
      @versionClass(v7_0_2_0.class) String path,
      @name("name")
      @versionClass(v7_0_2_0.class)
      @optional String name,
      @name("pool")
      @versionClass(v7_0_2_0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
      @name("host")
      @versionClass(v7_0_2_0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Same parameters as registerVm except asTemplate, which this form does not take. Every
    * parameter is tagged v7_0_2_0, and the call is marked internal.
    */
   @wsdlName("RegisterVmForFailover_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVmForFailover(
      String path, String name, ManagedObjectReference pool, ManagedObjectReference host) throws OutOfBounds,
         DuplicateName, AlreadyExists, InvalidDatastore, NotFound,
         InvalidName, VmConfigFault, InsufficientResourcesFault,
         FileFault, InvalidState;

   /**
    * @deprecated 
    * Please use {@link #createClusterEx} operation.
    *
    * Adds a simple cluster to the inventory without any attached hosts.
    * <p>
    * Since a cluster with no hosts attached provides no compute resource
    * capabilities, an empty resource pool is not added to the cluster. However,
    * if a resource pool is needed before adding hosts, it can be created
    * explicitly using {@link ResourcePool#CreateResourcePool}.
    * </p>
    * 
    * @param name The name for the new cluster
    * @param spec The configuration data for the cluster.
    * @return The newly added cluster.
    * @throws DuplicateName
    *            Other inventory items must have names that are distinct from each
    *            other.
    * @throws InvalidName
    *            
    */
   @versionClass(version1.class)
   @wsdlName("CreateCluster")
   @privilege("Host.Inventory.CreateCluster")
   @faults({"DuplicateName", "InvalidName"})
   @Deprecated
      void createCluster(
      @name("name")
      @versionClass(version1.class) String name,
      @name("spec")
      @versionClass(version1.class) com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> ret);

   /**
    * @hide
    * @deprecated
    */
   @wsdlName("CreateCluster")
   @Deprecated
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference createCluster(
      String name, com.vmware.vim.binding.vim.cluster.ConfigSpec spec) throws DuplicateName, InvalidName;

   /**
    * Adds a simple cluster to the inventory without any attached hosts.
    * <p>
    * Since a cluster with no hosts attached provides no compute resource
    * capabilities, an empty resource pool is not added to the cluster. However,
    * if a resource pool is needed before adding hosts, it can be created
    * explicitly using {@link ResourcePool#CreateResourcePool}.
    * </p>
    * 
    * @param name The name for the new cluster
    * @param spec 
    * @return The newly added cluster.
    * @throws DuplicateName
    *            Other inventory items must have names that are distinct from each
    *            other.
    * @throws InvalidName
    *            
    */
   @versionClass(version2.class)
   @wsdlName("CreateClusterEx")
   @privilege("Host.Inventory.CreateCluster")
   @faults({"DuplicateName", "InvalidName"})
   void createClusterEx(
      @name("name")
      @versionClass(version2.class) String name,
      @name("spec")
      @versionClass(version2.class) ConfigSpecEx spec,
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> ret);

   /**
    * Replaces the deprecated createCluster and takes ConfigSpecEx instead of the cluster
    * ConfigSpec. It returns the cluster reference directly rather than a Task.
    */
   @wsdlName("CreateClusterEx")
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference createClusterEx(
      String name, ConfigSpecEx spec) throws DuplicateName, InvalidName;

   /**
    * Adds a standalone host to inventory. This operation may fail if adding the
    * host requires SSL thumbprint verification.
    * <p>
    * It is recommended that clients check {@link HostConnectInfo#sslThumbprintInfo}.
    * As this property is set, and perform the following steps:
    * 
    *    Display the thumbprint information retrieved in the
    *       ConnectSpec.vim.ConnectSpec.SslThumbprintInfo structure to the user
    *       for verification.
    *    Prompt the user to determine whether to accept/reject the certificate.
    * 
    *    If the user accepts the certificate, retrieve the thumbprint and add it
    *       to ConnectSpec.sslThumbprint.
    *    Call {@link Folder#AddStandaloneHost_Task} again with the modified
    *       ConnectSpec.
    * 
    * </p>
    * <p>
    * For obtaining the SSL thumbprint on an ESX Server host that is using the
    * default self-signed certificate generated at installation time, you can use
    * the following command to obtain the MD5 hash: openssl x509 -in
    * /etc/vmware/ssl/rui.crt -fingerprint -noout -md5.
    * </p>
    * 
    * @param spec The specification of the host to connect.
    * @param compResSpec The initial configuration for the
    *           {@vim.ComputeResource} associated with the host. If this is not
    *           specified the system will default consistent with {@link ComputeResource#ReconfigureComputeResource_Task}.
    * @param addConnected If true, the host is added in the connected state.
    *           Otherwise, it is added in the disconnected state.
    * @param license 
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault occurred,
    *         it is returned as part of the {@vim.Task} object. If the host is
    *         successfully added, the vim.Task.info.result field contains a reference
    *         to the {@vim.HostSystem}.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100
    *         percent. This value is a rough indication of the amount of work
    *         completed and may or may not be linear.
    * @throws InvalidLogin
    *            if attempting to establish an IP/host management connection and
    *            the user name or password is invalid.
    * @throws HostConnectFault
    *            if attempting to establish an IP/host management connection and
    *            host agent fails to authenticate the digital signature of the
    *            ssl certificate.
    * @throws DuplicateName
    *            if the label of the connnection is already in use.
    */
   @versionClass(version1.class)
   @wsdlName("AddStandaloneHost_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
   @faults({"InvalidLogin", "HostConnectFault", "DuplicateName"})
   void addStandaloneHost(
      @name("spec")
      @versionClass(version1.class) ConnectSpec spec,
      @name("compResSpec")
      @versionClass(version2.class)
      @optional ComputeResource.ConfigSpec compResSpec,
      @name("addConnected")
      @versionClass(version1.class) boolean addConnected,
      @name("license")
      @versionClass(version5.class)
      @optional String license,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * The parameters carry different version classes. spec and addConnected are version1,
    * compResSpec is version2 and license is version5, so a parameter's tag can be newer than the
    * method's. compResSpec and license are optional and may be null. addConnected is a primitive,
    * so it always has a value.
    */
   @wsdlName("AddStandaloneHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addStandaloneHost(
      ConnectSpec spec, ComputeResource.ConfigSpec compResSpec, boolean addConnected, String license) throws InvalidLogin,
         HostConnectFault, DuplicateName;

   /**
    * Adds a standalone host to inventory and disable administrator login. See
    * the description of {@link Folder#AddStandaloneHost_Task}.
    * 
    * @param spec 
    * @param compResSpec 
    * @param addConnected 
    * @param license 
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault occurred,
    *         it is returned as part of the {@vim.Task} object. If the host is
    *         successfully added, the vim.Task.info.result field contains a reference
    *         to the {@vim.HostSystem}.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100
    *         percent. This value is a rough indication of the amount of work
    *         completed and may or may not be linear.
    * @throws HostConfigFault
    *            if the user local account of the administrator could not be
    *            disabled.
    * @throws InvalidLogin
    *            if attempting to establish a host management connection and the
    *            user name or password is invalid.
    * @throws HostConnectFault
    *            if attempting to establish a host management connection and host
    *            config agent fails to authenticate the digital signature of the
    *            ssl certificate.
    * @throws DuplicateName
    *            if the label of the connnection is already in use.
    */
   @versionClass(version2.class)
   @wsdlName("AddStandaloneHostWithAdminDisabled_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
   @internal
   @faults({"InvalidLogin", "HostConnectFault", "HostConfigFault", "DuplicateName"})
   @Deprecated
      void addStandaloneHostWithAdminDisabled(
      @name("spec")
      @versionClass(version2.class) ConnectSpec spec,
      @name("compResSpec")
      @versionClass(version2.class)
      @optional ComputeResource.ConfigSpec compResSpec,
      @name("addConnected")
      @versionClass(version2.class) boolean addConnected,
      @name("license")
      @versionClass(version5.class)
      @optional String license,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * @hide
    * @deprecated
    */
   @wsdlName("AddStandaloneHostWithAdminDisabled_Task")
   @Deprecated
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      ManagedObjectReference addStandaloneHostWithAdminDisabled(
      ConnectSpec spec, ComputeResource.ConfigSpec compResSpec, boolean addConnected, String license) throws InvalidLogin,
         HostConnectFault, HostConfigFault, DuplicateName;

   /**
    * Creates a new data center as a child of this folder. The new data center
    * contains virtual machine, host, and network folders.
    * 
    * @param name The new data center name.
    * @return The {@vim.Datacenter} created.
    * @throws DuplicateName
    *            if a child with the same name has already been created.
    * @throws InvalidName
    *            if the name is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("CreateDatacenter")
   @privilege("Datacenter.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createDatacenter(
      @name("name")
      @versionClass(version1.class) String name,
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter") Future<ManagedObjectReference> ret);

   /**
    * Runs synchronously and returns the datacenter reference. Only a name is taken; the contained
    * folders come with the datacenter.
    */
   @wsdlName("CreateDatacenter")
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   ManagedObjectReference createDatacenter(
      String name) throws DuplicateName, InvalidName;

   /**
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100 percent.
    *         This value is a rough indication of the amount of work completed
    *         and may or may not be linear.
    * @throws InvalidState
    *            unregisterAndDestroy_Task failed because the state of vm is invalid.
    * @throws ConcurrentAccess
    *            Indicates that more than one thread attempted to delete the
    *            managed object at the same time when there can be only one.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterAndDestroy_Task")
   @privilege("Folder.Delete")
   @task
   @faults({"ConcurrentAccess", "InvalidState"})
   void unregisterAndDestroy(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Takes no arguments and acts on this folder itself. ConcurrentAccess marks a competing delete
    * of the same object.
    */
   @wsdlName("UnregisterAndDestroy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unregisterAndDestroy() throws ConcurrentAccess,
         InvalidState;

   /**
    * Creates a new distributed switch. By default a distributed switch is
    * created with one uplink port group.
    * 
    * @param spec The specification of the distributed switch to create.
    * @return A Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object.
    * 
    *         This operation does not create any hosts associated with the
    *         distributed switch. To create host proxies, use the
    *         distributedVirtualSwitch field in the HostSystem.NetworkInfo
    *         argument specification of {@link #UpdateNetworkConfig}.
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100
    *         percent. This value is a rough indication of the amount of work
    *         completed and may or may not be linear.
    * @throws DvsFault
    *            Generic DVS fault.
    * @throws DuplicateName
    *            Other inventory items must have names that are distinct from
    *            each other.
    * @throws InvalidName
    *            The name is not valid.
    * @throws NotFound
    *            the object specified in the request does not exist anymore or
    *            is not accessible.
    * @throws DvsNotAuthorized
    *            Has exhausted the number of permitted distributed virtual
    *            switches.
    */
   @versionClass(version5.class)
   @wsdlName("CreateDVS_Task")
   @privilege("DVSwitch.Create")
   @task
   @faults({"DvsFault", "DuplicateName", "InvalidName", "NotFound", "DvsNotAuthorized"})
   void createDistributedVirtualSwitch(
      @name("spec")
      @versionClass(version5.class) DistributedVirtualSwitch.CreateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Returns a Task. The spec type is the CreateSpec nested in DistributedVirtualSwitch, not the
    * one nested in TransitGateway.
    */
   @wsdlName("CreateDVS_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createDistributedVirtualSwitch(
      DistributedVirtualSwitch.CreateSpec spec) throws DvsFault, DuplicateName,
         InvalidName, NotFound, DvsNotAuthorized;

   /**
    * Creates a new {@vim.StoragePod} container.
    * 
    * @param name The name for the new Pod
    * @return The newly created {@vim.StoragePod}.
    * @throws DuplicateName
    *            other inventory items must have names that are distinct from
    *            each other
    * @throws InvalidName
    *            
    */
   @versionClass(version7.class)
   @wsdlName("CreateStoragePod")
   @privilege("Folder.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createStoragePod(
      @name("name")
      @versionClass(version7.class) String name,
      @managedObjectType("com.vmware.vim.binding.vim.StoragePod") Future<ManagedObjectReference> ret);

   /**
    * Runs synchronously and needs Folder.Create, the same privilege as createFolder.
    */
   @wsdlName("CreateStoragePod")
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   ManagedObjectReference createStoragePod(
      String name) throws DuplicateName, InvalidName;

   /**
    * @param newHosts 
    * @param compResSpec 
    * @param addConnected 
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object. If the
    *         hosts are successfully added, the vim.Task.info.result field contains
    *         a list of results. Successfully added hosts are encapsulated in a
    *         {@vim.HostSystem} object. All faults encountered during inventory
    *         addition are encapsulated in a {@link BatchAddHostFault}
    *         object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100
    *         percent. This value is a rough indication of the amount of work
    *         completed and may or may not be linear.
    */
   @versionClass(version13.class)
   @wsdlName("BatchAddStandaloneHosts_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
      void batchAddStandaloneHosts(
      @name("newHosts")
      @versionClass(version13.class)
      @optional
      @list NewHostSpec[] newHosts,
      @name("compResSpec")
      @versionClass(version13.class)
      @optional ComputeResource.ConfigSpec compResSpec,
      @name("addConnected")
      @versionClass(version13.class) boolean addConnected,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * Neither overload declares a fault, so the blocking form throws no checked exception. Per-host
    * failures are reported through the task result rather than thrown. The nested result classes
    * below hold added hosts and FailedHostResult entries. newHosts is optional and may be null.
    * addConnected is a primitive, so it is always sent.
    */
   @wsdlName("BatchAddStandaloneHosts_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference batchAddStandaloneHosts(
      NewHostSpec[] newHosts, ComputeResource.ConfigSpec compResSpec, boolean addConnected);

   /**
    * @param cluster 
    * @param newHosts 
    * @param existingHosts 
    * @param compResSpec 
    * @param desiredState 
    * @return a Task object.
    * 
    *         The Task may complete successfully or fail. The task results
    *         describe the state of the operation in both cases. If a fault
    *         occurred, it is returned as part of the {@vim.Task} object. If the
    *         hosts are successfully added, the vim.Task.info.result field contains
    *         a list of results. Successfully added hosts are encapsulated in a
    *         {@vim.HostSystem} object. All faults encountered during inventory
    *         addition are encapsulated in a {@link BatchAddHostFault}
    *         object.
    * 
    *         During the execution of the task, the task info field is updated
    *         with a vim.TaskInfo.progress value, ranging from 0 to 100
    *         percent. This value is a rough indication of the amount of work
    *         completed and may or may not be linear.
    */
   @versionClass(version13.class)
   @wsdlName("BatchAddHostsToCluster_Task")
   @privilege("dynamic")
   @task
      void batchAddHostsToCluster(
      @name("cluster")
      @versionClass(version13.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("newHosts")
      @versionClass(version13.class)
      @optional
      @list NewHostSpec[] newHosts,
      @name("existingHosts")
      @versionClass(version13.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map ManagedObjectReference[] existingHosts,
      @name("compResSpec")
      @versionClass(version13.class)
      @optional ComputeResource.ConfigSpec compResSpec,
      @name("desiredState")
      @versionClass(version13.class)
      @optional String desiredState,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> ret);

   /**
    * desiredState is a plain String, although the DesiredHostState enum with maintenance and
    * non_maintenance is declared in this interface. Nothing in the type limits the value, so a
    * misspelt value compiles without complaint. The parameter is optional, so null may be passed.
    * existingHosts takes references to hosts already in the inventory, while newHosts takes
    * connection specs. Either array may be null.
    */
   @wsdlName("BatchAddHostsToCluster_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference batchAddHostsToCluster(
      ManagedObjectReference cluster, NewHostSpec[] newHosts, ManagedObjectReference[] existingHosts,
      ComputeResource.ConfigSpec compResSpec, String desiredState);

   /**
    * @hide
    * @param computeResource A compute resource managed object reference.
    * @param inventoryHosts The list of managed object references of the
    *           in-inventory hosts to be compared.
    * @param nonInventoryHosts The non-inventory hosts to be compared.
    * @return Returns the result of the verify operation.
    */
   @versionClass(v7_0.class)
   @wsdlName("VerifyLifecycleCompatibility")
   @privilege("System.View")
   @internal
      void verifyLifecycleCompatibility(
      @name("computeResource")
      @versionClass(v7_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference computeResource,
      @name("inventoryHosts")
      @versionClass(v7_0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map ManagedObjectReference[] inventoryHosts,
      @name("nonInventoryHosts")
      @versionClass(v7_0.class)
      @optional
      @list ConnectSpec[] nonInventoryHosts,
      @optional Future<LifecycleOperationResult> ret);

   @wsdlName("VerifyLifecycleCompatibility")
   @optional
      LifecycleOperationResult verifyLifecycleCompatibility(
      ManagedObjectReference computeResource, ManagedObjectReference[] inventoryHosts, ConnectSpec[] nonInventoryHosts);

   /**
    * Creates a new externally managed folder as a child of this folder.
    * <p>
    * External entities like Project, VPC, Subnet, Supervisor, vSphere Pod, etc.
    * can use this folder to organize their VMs.
    * </p><p>
    * Note: Namespaces V1 uses
    * {@link #createNamespaceFolder(String,String)} to create folders for
    * namespaces.
    * </p>
    * 
    * @param name Name of the folder being created.
    * @param info Information about the externally managed folder.
    *         See {@link ExternallyManagedFolderInfo}.
    * @return ManagedObjectReference to the newly created folder.
    * @throws DuplicateName
    *            if an entity or folder with the same name already exists.
    * @throws InvalidName
    *            if the entity name is not valid.
    * @throws InvalidArgument
    *            if {@link ExternallyManagedFolderInfo#id} is an empty string.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("CreateExternallyManagedFolder")
   @privilege("dynamic")
   @internal
   @faults({"DuplicateName", "InvalidName", "InvalidArgument"})
   void createExternallyManagedFolder(
      @name("name")
      @versionClass(v9_0_0_0.class) String name,
      @name("info")
      @versionClass(v9_0_0_0.class) ExternallyManagedFolderInfo info,
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> ret);

   /**
    * Runs synchronously and returns the new folder reference, not a Task. Both name and info are
    * required. The folder's externallyManagedFolderInfo property is then populated from info.
    */
   @wsdlName("CreateExternallyManagedFolder")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference createExternallyManagedFolder(
      String name, ExternallyManagedFolderInfo info) throws DuplicateName,
         InvalidName, InvalidArgument;

   /**
    * Initializes information associated with an externally managed folder.
    * <p>
    * Backend services like VC or namespace service can use this method to
    * set folder information after the folder is created.
    * </p>
    * 
    * @param info Information about the externally managed folder.
    * @throws InvalidState if folder information is already set.
    * @throws InvalidArgument if {@link ExternallyManagedFolderInfo#id} is an
    *         empty string.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("InitExternallyManagedFolderInfo")
   @privilege("dynamic")
   @internal
   @faults({"InvalidState", "InvalidArgument"})
   void initExternallyManagedFolderInfo(
      @name("info")
      @versionClass(v9_0_0_0.class) ExternallyManagedFolderInfo info,
         Future<Void> ret);

   /**
    * Returns nothing, and the async form completes a Future<Void>. The call is one-shot per
    * folder: InvalidState is raised if the information is already set. A second call cannot be
    * used to correct an earlier value.
    */
   @wsdlName("InitExternallyManagedFolderInfo")
   void initExternallyManagedFolderInfo(
      ExternallyManagedFolderInfo info) throws InvalidState, InvalidArgument;

   /**
    * Creates a new Transit Gateway as a child of this folder.
    * 
    * @param spec Spec for the Transit Gateway to be created.
    * @return The newly created {@vim.TransitGateway}.
    * @throws DuplicateName
    *            other inventory items must have names that are distinct from
    *            each other
    * @throws InvalidName
    *            specified name is invalid
    * @throws NotSupported
    *            DMS Client is not supported
    * @throws AlreadyExists
    *            Service Instance already exists!
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("CreateTransitGateway")
   @privilege("TransitGateway.Manage")
   @internal
   @faults({"DuplicateName", "InvalidName", "NotSupported", "AlreadyExists"})
   void createTransitGateway(
      @name("spec")
      @versionClass(v9_1_0_0.class) TransitGateway.CreateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.TransitGateway") Future<ManagedObjectReference> ret);

   /**
    * Runs synchronously, returns the TransitGateway reference and is tagged v9_1_0_0. The spec is
    * TransitGateway.CreateSpec.
    */
   @wsdlName("CreateTransitGateway")
   @managedObjectType("com.vmware.vim.binding.vim.TransitGateway")
   ManagedObjectReference createTransitGateway(
      TransitGateway.CreateSpec spec) throws DuplicateName, InvalidName,
         NotSupported, AlreadyExists;

   /**
    * Desired host state of the host entity while being added to a cluster.
    */
   @versionClass(version13.class)
   @wsdlName("FolderDesiredHostState")
   public static enum DesiredHostState {
   /**
    * The host will be put into maintenance mode prior to being added to the
    * cluster.
    */
   maintenance, 
    /**
     * The host will be put out of maintenance mode prior to being added to the
     * cluster.
     */
   non_maintenance, 
   }

   /**
    * NewHostSpec captures the host specification to be used during add.
    */
   @versionClass(version13.class)
   @wsdlName("FolderNewHostSpec")
   @data
   @propertyOrder({"hostCnxSpec", "esxLicense"})
   public static class NewHostSpec extends DynamicDataImpl {
      // Fixed serial version. If it changes, instances serialized with the old value fail to
      // deserialize with InvalidClassException. Adding or removing fields without changing it
      // keeps old streams readable.
      private static final long serialVersionUID = 1L;
      // Leaves every field null. Fields must be filled through setters or the public fields before
      // the object is sent.
      public NewHostSpec() {
      }
      // Argument order follows @propertyOrder: hostCnxSpec, then esxLicense. Nothing is validated,
      // and null is accepted for both.
      public NewHostSpec(
         ConnectSpec hostCnxSpec, String esxLicense) {
         this.hostCnxSpec = hostCnxSpec;
         this.esxLicense = esxLicense;
      }

      /**
       * The host connection spec to use during add.
       */
      public ConnectSpec hostCnxSpec;
      // hostCnxSpec is not marked @optional, unlike esxLicense. The field is also public, so a
      // direct assignment bypasses this setter, which itself only stores the value.
      @versionClass(version13.class)
      public ConnectSpec getHostCnxSpec() {
         return this.hostCnxSpec ;
      }
      @versionClass(version13.class)
      public void setHostCnxSpec(ConnectSpec hostCnxSpec) {
         this.hostCnxSpec = hostCnxSpec;
      }

      /**
       * The esx license key to apply to the added host.
       */
      public String esxLicense;
      @optional
      @versionClass(version13.class)
      public String getEsxLicense() {
         return this.esxLicense;
      }
      @optional
      @versionClass(version13.class)
      public void setEsxLicense(String esxLicense) {
         this.esxLicense = esxLicense;
      }/**
        * String representation of this instance.
        */
      @Override
      public String toString() {
         // 160 is only the starting capacity. Longer output grows the buffer and is never
         // truncated.
         StringBuilder objString = new StringBuilder(160);
         // The type label is literal text. It does not follow a rename of the class or a change of
         // the wsdlName.
         objString.append("(vim.NewHostSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // The null check prints the bare word null instead of an empty bracket list.
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           // Every element except the last is followed by a comma. With three dynamic properties,
           // commas follow indexes 0 and 1 but not 2, because the test is i < length - 1.
           for (int i = 0; i < getDynamicProperty().length; i++) {
             // The element is turned into text with "" + element, so a null entry in the array
             // prints as the word null instead of throwing. The same pattern is used in every list
             // loop of these toString methods.
             objString.append("      ").append(StringUtil.indent(
                 "" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
               objString.append(",");
             objString.append("\n");
           }
           objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostCnxSpec = ");
         if (getHostCnxSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                 "" + getHostCnxSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("esxLicense = ");
         // StringBuilder.append with a null String writes the word null, so no null check is
         // needed for plain string fields.
         objString.append(getEsxLicense());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * FailedHostResult captures the result of processing a host that failed.
    */
   @versionClass(version13.class)
   @wsdlName("FolderFailedHostResult")
   @data
   @propertyOrder({"hostName", "host", "context", "fault"})
   public static class FailedHostResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FailedHostResult() {
      }
      // Parameter order follows @propertyOrder: hostName, host, context, fault. No argument is
      // checked, so any of them may be null. Per the field comments, hostName identifies the host
      // for a standalone add and host identifies it for an add to a cluster, so usually only one
      // of the two is set.
      public FailedHostResult(
         String hostName, ManagedObjectReference host, LocalizableMessage context, Exception fault) {
         this.hostName = hostName;
         this.host = host;
         this.context = context;
         this.fault = fault;
      }

      /**
       * The name of the host for an AddStandaloneHost operation.
       */
      public String hostName;
      @optional
      @versionClass(version13.class)
      public String getHostName() {
         return this.hostName;
      }
      @optional
      @versionClass(version13.class)
      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      /**
       * The MOR of the host for an AddHostsToCluster operation.
       */
      public ManagedObjectReference host;
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version13.class)
      public ManagedObjectReference getHost() {
         return this.host ;
      }
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version13.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * The error context for the failure.
       */
      public LocalizableMessage context;
      @versionClass(version13.class)
      public LocalizableMessage getContext() {
         return this.context ;
      }
      @versionClass(version13.class)
      public void setContext(LocalizableMessage context) {
         this.context = context;
      }

      /**
       * The fault that encountered during this operation.
       */
      public Exception fault;
      // fault is typed as java.lang.Exception, so any fault object can be stored here. Unlike
      // hostName and host, it and context are not marked @optional.
      @versionClass(version13.class)
      public Exception getFault() {
         return this.fault ;
      }
      @versionClass(version13.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }/**
        * String representation of this instance.
        */
      @Override
      public String toString() {
         // 240 is a capacity hint sized for four fields. Output longer than that still fits
         // because the buffer grows.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.FailedHostResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent(
                 "" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
               objString.append(",");
             objString.append("\n");
           }
           objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostName = ");
         // hostName is appended directly, and a null value prints as null.
         objString.append(getHostName());
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                 "" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("context = ");
         if (getContext() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                 "" + getContext(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                 "" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * BatchAddStandaloneHostsResult captures information about the results of a
    * hosts batch add. vim.Folder.BatchAddStandaloneHosts
    */
   @versionClass(version13.class)
   @wsdlName("FolderBatchAddStandaloneHostsResult")
   @data
   @propertyOrder({"addedHosts", "hostsFailedInventoryAdd"})
   public static class BatchAddStandaloneHostsResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BatchAddStandaloneHostsResult() {
      }
      // Order follows @propertyOrder: addedHosts, then hostsFailedInventoryAdd. The arrays are
      // stored as given, so later changes to them show through this object.
      public BatchAddStandaloneHostsResult(
         ManagedObjectReference[] addedHosts, FailedHostResult[] hostsFailedInventoryAdd) {
         this.addedHosts = addedHosts;
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }

      /**
       * List of hosts that were successfully added.
       */
      public ManagedObjectReference[] addedHosts;
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      public ManagedObjectReference[] getAddedHosts() {
         return this.addedHosts ;
      }
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      public void setAddedHosts(ManagedObjectReference[] addedHosts) {
         // The array reference is kept as passed. Modifying the caller's array afterwards changes
         // what this object holds.
         this.addedHosts = addedHosts;
      }

      /**
       * List of hosts that failed to be added.
       */
      public FailedHostResult[] hostsFailedInventoryAdd;
      @list
      @optional
      @versionClass(version13.class)
      public FailedHostResult[] getHostsFailedInventoryAdd() {
         return this.hostsFailedInventoryAdd ;
      }
      @list
      @optional
      @versionClass(version13.class)
      public void setHostsFailedInventoryAdd(
         FailedHostResult[] hostsFailedInventoryAdd) {
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }/**
        * String representation of this instance.
        */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.BatchAddStandaloneHostsResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent(
                 "" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
               objString.append(",");
             objString.append("\n");
           }
           objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("addedHosts = ");
         // A null array and an empty array print differently. Null gives the bare word null. An
         // empty array gives the "(vim.HostSystem) [" header, a newline and "   ]" with nothing
         // between, so the two cases stay distinguishable in logs.
         if (getAddedHosts() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            // With two added hosts, only the first line ends in a comma.
            for (int i = 0; i < getAddedHosts().length; i++) {
              objString.append("      ").append(StringUtil.indent(
                  "" + getAddedHosts()[i], true));
              if (i < getAddedHosts().length - 1)
                objString.append(",");
              objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostsFailedInventoryAdd = ");
         if (getHostsFailedInventoryAdd() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            for (int i = 0; i < getHostsFailedInventoryAdd().length; i++) {
              objString.append("      ").append(StringUtil.indent(
                  "" + getHostsFailedInventoryAdd()[i], true));
              if (i < getHostsFailedInventoryAdd().length - 1)
                objString.append(",");
              objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * BatchAddHostsToClusterResult captures information about the results of a
    * hosts batch add.
    */
   @versionClass(version13.class)
   @wsdlName("FolderBatchAddHostsToClusterResult")
   @data
   @propertyOrder({"hostsAddedToCluster", "hostsFailedInventoryAdd", "hostsFailedMoveToCluster"})
   public static class BatchAddHostsToClusterResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BatchAddHostsToClusterResult() {
      }
      // Order follows @propertyOrder: hostsAddedToCluster, hostsFailedInventoryAdd,
      // hostsFailedMoveToCluster. The two failure lists are separate arrays of the same
      // FailedHostResult type, so each failure is reported under the step where it happened.
      public BatchAddHostsToClusterResult(
         ManagedObjectReference[] hostsAddedToCluster, FailedHostResult[] hostsFailedInventoryAdd, FailedHostResult[] hostsFailedMoveToCluster) {
         this.hostsAddedToCluster = hostsAddedToCluster;
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
         this.hostsFailedMoveToCluster = hostsFailedMoveToCluster;
      }

      /**
       * List of hosts that were successfully added to the cluster.
       */
      public ManagedObjectReference[] hostsAddedToCluster;
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      public ManagedObjectReference[] getHostsAddedToCluster() {
         return this.hostsAddedToCluster ;
      }
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      public void setHostsAddedToCluster(
         ManagedObjectReference[] hostsAddedToCluster) {
         this.hostsAddedToCluster = hostsAddedToCluster;
      }

      /**
       * List of hosts that failed to be added to the inventory.
       */
      public FailedHostResult[] hostsFailedInventoryAdd;
      @list
      @optional
      @versionClass(version13.class)
      public FailedHostResult[] getHostsFailedInventoryAdd() {
         return this.hostsFailedInventoryAdd ;
      }
      @list
      @optional
      @versionClass(version13.class)
      public void setHostsFailedInventoryAdd(
         FailedHostResult[] hostsFailedInventoryAdd) {
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }

      /**
       * List of hosts that failed to be moved into the cluster.
       */
      public FailedHostResult[] hostsFailedMoveToCluster;
      @list
      @optional
      @versionClass(version13.class)
      public FailedHostResult[] getHostsFailedMoveToCluster() {
         return this.hostsFailedMoveToCluster ;
      }
      @list
      @optional
      @versionClass(version13.class)
      public void setHostsFailedMoveToCluster(
         FailedHostResult[] hostsFailedMoveToCluster) {
         this.hostsFailedMoveToCluster = hostsFailedMoveToCluster;
      }/**
        * String representation of this instance.
        */
      @Override
      public String toString() {
         // 200 is a capacity hint for the three list fields. It is not a size limit.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.BatchAddHostsToClusterResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent(
                 "" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
               objString.append(",");
             objString.append("\n");
           }
           objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostsAddedToCluster = ");
         // As in the other result classes, a null list prints as null and an empty list prints as
         // an empty bracket pair.
         if (getHostsAddedToCluster() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHostsAddedToCluster().length; i++) {
              objString.append("      ").append(StringUtil.indent(
                  "" + getHostsAddedToCluster()[i], true));
              if (i < getHostsAddedToCluster().length - 1)
                objString.append(",");
              objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostsFailedInventoryAdd = ");
         if (getHostsFailedInventoryAdd() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            for (int i = 0; i < getHostsFailedInventoryAdd().length; i++) {
              objString.append("      ").append(StringUtil.indent(
                  "" + getHostsFailedInventoryAdd()[i], true));
              if (i < getHostsFailedInventoryAdd().length - 1)
                objString.append(",");
              objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostsFailedMoveToCluster = ");
         if (getHostsFailedMoveToCluster() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            for (int i = 0; i < getHostsFailedMoveToCluster().length; i++) {
              objString.append("      ").append(StringUtil.indent(
                  "" + getHostsFailedMoveToCluster()[i], true));
              if (i < getHostsFailedMoveToCluster().length - 1)
                objString.append(",");
              objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /****
    * Type of the externally managed folder.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("FolderExternallyManagedFolderType")
   public static enum ExternallyManagedFolderType {
   /**
    * Type for project roots
    */
   PROJECT_ROOT, 
    /**
     * Type for projects
     */
   PROJECT, 
    /**
     * Type for VPC roots
     */
   VPC_ROOT, 
    /**
     * Type for VPCs
     */
   VPC, 
    /**
     * Type for subnets
     */
   SUBNET, 
    /**
     * Type for NSX segments
     */
   SEGMENT, 
    /**
     * Type for supervisors
     */
   SUPERVISOR, 
    /**
     * Type for vSphere Pods
     */
   VSPHERE_POD, 
   }

   /**
    * Data object type containing information about the externally managed
    * folder.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("FolderExternallyManagedFolderInfo")
   @data
   @propertyOrder({"id", "type"})
   public static class ExternallyManagedFolderInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ExternallyManagedFolderInfo() {
      }
      // Order follows @propertyOrder: id, then type. Neither value is checked here, so an empty id
      // is only caught by the server.
      public ExternallyManagedFolderInfo(
         String id, String type) {
         this.id = id;
         this.type = type;
      }

      /**
       * An external unique identifier for the folder.
       */
      public String id;
      // This class accepts any id, including null and the empty string.
      // createExternallyManagedFolder and initExternallyManagedFolderInfo both reject an empty id
      // with InvalidArgument, so an empty value only fails once it reaches the server.
      @versionClass(v9_0_0_0.class)
      public String getId() {
         return this.id ;
      }
      @versionClass(v9_0_0_0.class)
      public void setId(String id) {
         this.id = id;
      }

      /**
       * Type of the externally managed folder.
       */
      public String type;
      // type is a plain String, although the ExternallyManagedFolderType enum is declared above.
      // The class itself never checks the value against that enum, so any string, including null,
      // can be stored and sent.
      @versionClass(v9_0_0_0.class)
      public String getType() {
         return this.type ;
      }
      @versionClass(v9_0_0_0.class)
      public void setType(String type) {
         this.type = type;
      }/**
        * String representation of this instance.
        */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ExternallyManagedFolderInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent(
                 "" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
               objString.append(",");
             objString.append("\n");
           }
           objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ");
         // A null id prints as the word null, so it is indistinguishable from an id whose text is
         // literally null.
         objString.append(getId());
         objString.append(",\n");
         objString.append("   ").append("type = ");
         objString.append(getType());
         objString.append("\n}");
         return objString.toString();
      }

   }

}
