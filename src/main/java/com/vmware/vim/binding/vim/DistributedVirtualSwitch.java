package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.EntityBackup;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.HostProductSpec;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.ConflictingConfiguration;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.DvsNotAuthorized;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.fault.RollbackFailure;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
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
 * The managed object backing a DVS (distributed virtual switch) on which
 * virtualization clients define distributed virtual port groups to provide
 * connectivity to hosts and virtual machines.
 */
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitch")
public interface DistributedVirtualSwitch extends ManagedEntity {
   @readonly
   @name("uuid")
   @versionClass(version5.class)
   void getUuid(Future<String> callback);

   @name("uuid")
   String getUuid();

   /**
    * The current DVS capability. The capability of a DVS defines feature
    * availability.
    */
   @readonly
   @name("capability")
   @versionClass(version5.class)
   void getCapability(Future<DistributedVirtualSwitch.Capability> callback);

   /**
    * The current DVS capability. The capability of a DVS defines feature
    * availability.
    */
   @name("capability")
   DistributedVirtualSwitch.Capability getCapability();

   /**
    * Basic information about a DVS.
    */
   @readonly
   @name("summary")
   @versionClass(version5.class)
   void getSummary(Future<DistributedVirtualSwitch.Summary> callback);

   /**
    * Basic information about a DVS.
    */
   @name("summary")
   DistributedVirtualSwitch.Summary getSummary();

   /**
    * The persistent/configuration information of a DVS.
    */
   @readonly
   @name("config")
   @versionClass(version5.class)
   void getConfig(Future<DistributedVirtualSwitch.ConfigInfo> callback);

   /**
    * The persistent/configuration information of a DVS.
    */
   @name("config")
   DistributedVirtualSwitch.ConfigInfo getConfig();

   /**
    * List of NetworkResourcePool on a DVS.
    * This property can be null if network resource management feature is not supported.
    */
   @readonly
   @name("networkResourcePool")
   @versionClass(version6.class)
   @map
   @optional
   void getNetworkResourcePool(@optional Future<NetworkResourcePool[]> callback);

   /**
    * List of NetworkResourcePool on a DVS.
    * This property can be null if network resource management feature is not supported.
    */
   @name("networkResourcePool")
   NetworkResourcePool[] getNetworkResourcePool();

   /**
    * Array of DistributedVirtualPortgroups defined on the DVS.
    */
   @readonly
   @name("portgroup")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   @map
   @optional
   void getPortgroup(@optional @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") Future<ManagedObjectReference[]> callback);

   /**
    * Array of DistributedVirtualPortgroups defined on the DVS.
    */
   @name("portgroup")
   ManagedObjectReference[] getPortgroup();

   /**
    * Dynamic properties of a DVS.
    */
   @readonly
   @name("runtime")
   @versionClass(version8.class)
   @optional
   void getRuntime(@optional Future<DistributedVirtualSwitch.RuntimeInfo> callback);

   /**
    * Dynamic properties of a DVS.
    */
   @name("runtime")
   DistributedVirtualSwitch.RuntimeInfo getRuntime();

   /**
    * Retrieves the port keys of the ports in a DVS.
    * See DistributedVirtualSwitch.FetchPorts.
    *
    * @param criteria
    *    Search criteria for the ports to be returned. If criteria is not set,
    *    all ports in the DVS are returned.
    * @return 
    *    An array of port keys matching the criteria.
    */
   @versionClass(version5.class)
   @wsdlName("FetchDVPortKeys")
   @privilege("System.Read")
   @map
   void fetchPortKeys(@name("criteria") @versionClass(version5.class) @optional
               PortCriteria criteria, @optional @map Future<String[]> callback);

   /**
    * Retrieves the port keys of the ports in a DVS.
    * See DistributedVirtualSwitch.FetchPorts.
    *
    * @param criteria
    *    Search criteria for the ports to be returned. If criteria is not set,
    *    all ports in the DVS are returned.
    * @return 
    *    An array of port keys matching the criteria.
    */
   @wsdlName("FetchDVPortKeys")
   @optional
   String[] fetchPortKeys(
            PortCriteria criteria);

   /**
    * Retrieves the specified ports.
    *
    * @param criteria
    *    The search criteria for the ports to be returned. If criteria is not set,
    *    all ports in the DVS are returned.
    * @return 
    *    An array of ports matching the criteria.
    */
   @versionClass(version5.class)
   @wsdlName("FetchDVPorts")
   @privilege("System.Read")
   @map
   void fetchPorts(@name("criteria") @versionClass(version5.class) @optional
                PortCriteria criteria, @optional @map Future<DistributedVirtualPort[]> callback);

   /**
    * Retrieves the specified ports.
    *
    * @param criteria
    *    The search criteria for the ports to be returned. If criteria is not set,
    *    all ports in the DVS are returned.
    * @return 
    *    An array of ports matching the criteria.
    */
   @wsdlName("FetchDVPorts")
   @optional
   DistributedVirtualPort[] fetchPorts(
            PortCriteria criteria);

   /**
    * Returns the VLAN IDs used in this DVS.
    *
    * @return 
    *    The used VLAN IDs.
    */
   @versionClass(version5.class)
   @wsdlName("QueryUsedVlanIdInDvs")
   @privilege("System.Read")
   @map
   void queryUsedVlanId(@optional
               @map Future<int[]> callback);

   /**
    * Returns the VLAN IDs used in this DVS.
    *
    * @return 
    *    The used VLAN IDs.
    */
   @wsdlName("QueryUsedVlanIdInDvs")
   @optional
   int[] queryUsedVlanId();

   /**
    * Updates the DVS configuration.
    *
    * <p>
    * <b>Required Privilege:</b> dynamic
    * <p>
    * @param spec
    *    The configuration specification to be used.
    * @return 
    *    Reference to the reconfiguration task.
    * @throws DvsFault
    * @throws ConcurrentAccess
    * @throws DuplicateName
    * @throws InvalidState
    * @throws InvalidName
    * @throws NotFound
    * @throws AlreadyExists
    * @throws LimitExceeded
    * @throws ResourceInUse
    * @throws ResourceNotAvailable
    * @throws DvsNotAuthorized
    */
   @versionClass(version5.class)
   @wsdlName("ReconfigureDvs_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault",
         "ConcurrentAccess",
         "DuplicateName",
         "InvalidState",
         "InvalidName",
         "NotFound",
         "AlreadyExists",
         "LimitExceeded",
         "ResourceInUse",
         "ResourceNotAvailable",
         "DvsNotAuthorized"
         })
   void reconfigure(@name("spec") @versionClass(version5.class)
                    ConfigSpec spec, 
                    @managedObjectType("com.vmware.vim.binding.vim.Task")
		    Future<ManagedObjectReference> callback);

   /**
    * Updates the DVS configuration.
    *
    * <p>
    * <b>Required Privilege:</b> dynamic
    * <p>
    * @param spec
    *    The configuration specification to be used.
    * @return 
    *    Reference to the reconfiguration task.
    * @throws DvsFault
    * @throws ConcurrentAccess
    * @throws DuplicateName
    * @throws InvalidState
    * @throws InvalidName
    * @throws NotFound
    * @throws AlreadyExists
    * @throws LimitExceeded
    * @throws ResourceInUse
    * @throws ResourceNotAvailable
    * @throws DvsNotAuthorized
    */
   @wsdlName("ReconfigureDvs_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigure(
            ConfigSpec spec) throws
            DvsFault, ConcurrentAccess, DuplicateName,
            InvalidState, InvalidName, NotFound,
            AlreadyExists, LimitExceeded, ResourceInUse,
            ResourceNotAvailable, DvsNotAuthorized;

   /**
    * Performs a product specification operation on the given DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param operation
    *    Operation options are listed in DistributedVirtualSwitch.ProductSpecOperationType.
    * @param productSpec
    *    The product specification for the operation.
    * @return 
    *    Reference to the operation task.
    * @throws TaskInProgress
    * @throws InvalidState
    * @throws DvsFault
    */
   @versionClass(version5.class)
   @wsdlName("PerformDvsProductSpecOperation_Task")
   @privilege("DVSwitch.Modify")
   @task
   @faults({"TaskInProgress", "InvalidState", "DvsFault"})
   void performProductSpecOperation(@name("operation") @versionClass(version5.class) String operation, 
                                    @name("productSpec") @versionClass(version5.class)
                                    @optional ProductSpec productSpec, 
                                    @managedObjectType("com.vmware.vim.binding.vim.Task")
		                    Future<ManagedObjectReference> callback);

   /**
    * Performs a product specification operation on the given DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param operation
    *    Operation options are listed in DistributedVirtualSwitch.ProductSpecOperationType.
    * @param productSpec
    *    The product specification for the operation.
    * @return 
    *    Reference to the operation task.
    * @throws TaskInProgress
    * @throws InvalidState
    * @throws DvsFault
    */
   @wsdlName("PerformDvsProductSpecOperation_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performProductSpecOperation(
            String operation,
            ProductSpec productSpec) throws
            TaskInProgress, InvalidState,
            DvsFault;

   /**
   * @deprecated
   * Merges two DVS objects into one DVS and destroys the former one.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify, and DVSwitch.Delete on the merged DVS
    * <p>
    * @param dvs
    *    ManagedObjectReference to the distributed switch which will be merged
    *    in the target DVS.
    * @return 
    *    Reference to the merge task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ResourceInUse
    * @throws InvalidHostState
    */
   @versionClass(version5.class)
   @wsdlName("MergeDvs_Task")
   @privilege("DVSwitch.Modify")
   @task
   @faults({"DvsFault", "NotFound", "ResourceInUse", "InvalidHostState"})
   @Deprecated
   void merge(@name("dvs") @versionClass(version5.class) 	       
      		@managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      		@privilege("DVSwitch.Delete")
                ManagedObjectReference dvs, 
                @managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> callback);

   /**
   * Merges two DVS objects into one DVS and destroys the former one.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify, and DVSwitch.Delete on the merged DVS
    * <p>
    * @param dvs
    *    ManagedObjectReference to the distributed switch which will be merged
    *    in the target DVS.
    * @return 
    *    Reference to the merge task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ResourceInUse
    * @throws InvalidHostState
    */
   @wsdlName("MergeDvs_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference merge(
            ManagedObjectReference dvs) throws
            DvsFault, NotFound, ResourceInUse,
            InvalidHostState;

   /**
    * Adds a list of DistributedVirtualPortgroups to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVPortgroup.Create
    * <p>
    * @param spec
    *    A list of configuration parameters for the new DVPortGroups.
    * @return 
    *    Reference to the task that adds the DVPortGroups.
    * @throws DvsFault
    * @throws DuplicateName
    * @throws InvalidName
    */
   @versionClass(version5.class)
   @wsdlName("AddDVPortgroup_Task")
   @privilege("DVPortgroup.Create")
   @task
   @faults({"DvsFault", "DuplicateName", "InvalidName"})
   void addPortgroups(@name("spec") @versionClass(version5.class)
   				@list DistributedVirtualPortgroup.ConfigSpec[] spec, 
      			@managedObjectType("com.vmware.vim.binding.vim.Task")
      			Future<ManagedObjectReference> callback);

   /**
    * Adds a list of DistributedVirtualPortgroups to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVPortgroup.Create
    * <p>
    * @param spec
    *    A list of configuration parameters for the new DVPortGroups.
    * @return 
    *    Reference to the task that adds the DVPortGroups.
    * @throws DvsFault
    * @throws DuplicateName
    * @throws InvalidName
    */
   @wsdlName("AddDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addPortgroups(
            DistributedVirtualPortgroup.ConfigSpec[] spec) throws
            DvsFault, DuplicateName, InvalidName;

   /**
    * Moves a list of DistributedVirtualPort objects to another DistributedVirtualPortgroup.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param portKey
    *    An array of DistributedVirtualPort keys for the ports which must be moved
    *    to another portgroup.
    * @param destinationPortgroupKey
    *    The key of the portgroup to which the ports will be moved.
    * @return 
    *    Reference to the move task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ConcurrentAccess
    */
   @versionClass(version5.class)
   @wsdlName("MoveDVPort_Task")
   @privilege("DVSwitch.Modify")
   @task
   @faults({"DvsFault", "NotFound", "ConcurrentAccess"})
   void movePort(@name("portKey") @versionClass(version5.class)
                @map String[] portKey, 
                @name("destinationPortgroupKey") @versionClass(version5.class)
                @optional String destinationPortgroupKey, 
                @managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> callback);

   /**
    * Moves a list of DistributedVirtualPort objects to another DistributedVirtualPortgroup.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param portKey
    *    An array of DistributedVirtualPort keys for the ports which must be moved
    *    to another portgroup.
    * @param destinationPortgroupKey
    *    The key of the portgroup to which the ports will be moved.
    * @return 
    *    Reference to the move task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ConcurrentAccess
    */
   @wsdlName("MoveDVPort_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference movePort(String[] portKey,
                                   String destinationPortgroupKey) throws
            DvsFault, NotFound, ConcurrentAccess;

   /**
    * @param capability
    *    This is the new capability setting for the DVS.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateDvsCapability")
   @privilege("DVSwitch.Modify")
   @faults({"DvsFault"})
   void updateCapability(@name("capability") @versionClass(version5.class)
                            Capability capability, 
                         Future<Void> callback);

   /**
    * @param capability
    *    This is the new capability setting for the DVS.
    */
   @wsdlName("UpdateDvsCapability")
   void updateCapability(
            Capability capability) throws
            DvsFault;

   /**
    * Reconfigures the properties of existing ports belonging to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.PortConfig
    * <p>
    * @param port
    *    An array of configuration specifications for the existing DVPorts to
    *    be updated.
    * @return 
    *    Reference to the reconfiguration task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ResourceInUse
    * @throws ConcurrentAccess
    */
   @versionClass(version5.class)
   @wsdlName("ReconfigureDVPort_Task")
   @privilege("DVSwitch.PortConfig")
   @task
   @faults({"DvsFault", "NotFound", "ResourceInUse", "ConcurrentAccess"})
   void reconfigurePort(@name("port") @versionClass(version5.class)
                       @map DistributedVirtualPort.ConfigSpec[] port, 
                        @managedObjectType("com.vmware.vim.binding.vim.Task")
			Future<ManagedObjectReference> callback);

   /**
    * Reconfigures the properties of existing ports belonging to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.PortConfig
    * <p>
    * @param port
    *    An array of configuration specifications for the existing DVPorts to
    *    be updated.
    * @return 
    *    Reference to the reconfiguration task.
    * @throws DvsFault
    * @throws NotFound
    * @throws ResourceInUse
    * @throws ConcurrentAccess
    */
   @wsdlName("ReconfigureDVPort_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigurePort(
            DistributedVirtualPort.ConfigSpec[] port) throws
            DvsFault, NotFound, ResourceInUse,
            ConcurrentAccess;

   /**
    * API for performing operations on overlay instance configuration.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param configSpec
    * @return task
    * @throws DvsFault
    * @throws ResourceInUse
    * @throws NotFound
    */
   @versionClass(dev.class)
   @wsdlName("DVSReconfigureOverlayInstance_Task")
   @privilege("DVSwitch.Modify")
   @task
   @faults({"DvsFault", "ResourceInUse", "NotFound"})
   void reconfigureOverlayInstance(@name("configSpec") @versionClass(dev.class)
                                    @map OverlayInstanceConfigSpec[] configSpec, 
                                   @managedObjectType("com.vmware.vim.binding.vim.Task")
				   Future<ManagedObjectReference> callback);

   /**
    * API for performing operations on overlay instance configuration.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param configSpec
    * @return task
    * @throws DvsFault
    * @throws ResourceInUse
    * @throws NotFound
    */
   @wsdlName("DVSReconfigureOverlayInstance_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureOverlayInstance(
            OverlayInstanceConfigSpec[] configSpec) throws
            DvsFault, ResourceInUse, NotFound;

   /**
    * Refreshes the state of the given ports.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portKeys
    *    An array of DistributedVirtualPort keys for the ports whose operational
    *    state must be refreshed.
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("RefreshDVPortState")
   @privilege("System.Read")
   @faults({"DvsFault", "NotFound"})
   void refreshPortState(@name("portKeys") @versionClass(version5.class) @optional
                        @map String[] portKeys, 
                                          Future<Void> callback);

   /**
    * Refreshes the state of the given ports.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portKeys
    *    An array of DistributedVirtualPort keys for the ports whose operational
    *    state must be refreshed.
    * @throws DvsFault
    * @throws NotFound
    */
   @wsdlName("RefreshDVPortState")
   void refreshPortState(String[] portKeys) throws
            DvsFault, NotFound;

   /**
    * Rectifies the given hosts of the DVS.
    *
    * @param hosts
    *    An array of ManagedObject references to the HostSystem objects to be
    *    rectified.
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("RectifyDvsHost_Task")
   @privilege("System.Read")
   @task
   @faults({"DvsFault", "NotFound"})
   @Deprecated
   void rectifyHost(@name("hosts") @versionClass(version5.class)
                   @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
		   @map ManagedObjectReference[] hosts, 
                    @managedObjectType("com.vmware.vim.binding.vim.Task")
		   Future<ManagedObjectReference> callback);

   /**
    * Rectifies the given hosts of the DVS.
    *
    * @param hosts
    *    An array of ManagedObject references to the HostSystem objects to be
    *    rectified.
    * @throws DvsFault
    * @throws NotFound
    */
   @wsdlName("RectifyDvsHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rectifyHost(
            ManagedObjectReference[] hosts) throws
            DvsFault, NotFound;

   /**
    * Updates one or more network resource pools of the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the network resource pool.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ConcurrentAccess
    */
   @versionClass(version6.class)
   @wsdlName("UpdateNetworkResourcePool")
   @privilege("DVSwitch.ResourceManagement")
   @faults({"DvsFault", "NotFound", "InvalidName", "ConcurrentAccess"})
   void updateNetworkResourcePool(@name("configSpec") @versionClass(version6.class)
               @map NetworkResourcePool.ConfigSpec[] configSpec, Future<Void> callback);

   /**
    * Updates one or more network resource pools of the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the network resource pool.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ConcurrentAccess
    */
   @wsdlName("UpdateNetworkResourcePool")
   void updateNetworkResourcePool(
            NetworkResourcePool.ConfigSpec[] configSpec) throws
            DvsFault, NotFound, InvalidName,
            ConcurrentAccess;

   /**
    * Adds one or more user defined network resource pools to the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the network resource pool.
    * @throws DvsFault
    * @throws InvalidName
    */
   @versionClass(version7.class)
   @wsdlName("AddNetworkResourcePool")
   @privilege("DVSwitch.ResourceManagement")
   @faults({"DvsFault", "InvalidName"})
   void addNetworkResourcePool(@name("configSpec") @versionClass(version7.class)
               @map NetworkResourcePool.ConfigSpec[] configSpec, Future<Void> callback);

   /**
    * Adds one or more user defined network resource pools to the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the network resource pool.
    * @throws DvsFault
    * @throws InvalidName
    */
   @wsdlName("AddNetworkResourcePool")
   void addNetworkResourcePool(
            NetworkResourcePool.ConfigSpec[] configSpec) throws
            DvsFault, InvalidName;

   /**
    * Removes one or more user defined network resource pools from the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param key Keys of the network resource pools.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ResourceInUse
    */
   @versionClass(version7.class)
   @wsdlName("RemoveNetworkResourcePool")
   @privilege("DVSwitch.ResourceManagement")
   @faults({"DvsFault", "NotFound", "InvalidName", "ResourceInUse"})
   void removeNetworkResourcePool(@name("key") @versionClass(version7.class)
               @map String[] key, Future<Void> callback);

   /**
    * Removes one or more user defined network resource pools from the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param key Keys of the network resource pools.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ResourceInUse
    */
   @wsdlName("RemoveNetworkResourcePool")
   void removeNetworkResourcePool(
            String[] key) throws
            DvsFault, NotFound, InvalidName,
            ResourceInUse;

   /**
    * Updates VM Vnic network resource pools on the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the VM Vnic network resource pool.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ConcurrentAccess
    * @throws ConflictingConfiguration
    * @throws ResourceInUse
    */
   @versionClass(dev.class)
   @wsdlName("DvsReconfigureVmVnicNetworkResourcePool_Task")
   @privilege("DVSwitch.ResourceManagement")
   @task
   @faults({"DvsFault", "NotFound", "InvalidName", "ConcurrentAccess", "ConflictingConfiguration", "ResourceInUse"})
   void reconfigureVmVnicNetworkResourcePool(@name("configSpec") @versionClass(dev.class)
               @map VmVnicNetworkResourcePool.ConfigSpec[] configSpec, 
                                             @managedObjectType("com.vmware.vim.binding.vim.Task")
					     Future<ManagedObjectReference> callback);

   /**
    * Updates VM Vnic network resource pools on the DVS.
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param configSpec Configuration specification for the VM Vnic network resource pool.
    * @throws DvsFault
    * @throws NotFound
    * @throws InvalidName
    * @throws ConcurrentAccess
    * @throws ConflictingConfiguration
    * @throws ResourceInUse
    */
   @wsdlName("DvsReconfigureVmVnicNetworkResourcePool_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureVmVnicNetworkResourcePool(
            VmVnicNetworkResourcePool.ConfigSpec[] configSpec) throws
            DvsFault, NotFound, InvalidName,
            ConcurrentAccess, ConflictingConfiguration,
            ResourceInUse;

   /**
    * Enables or disables the network resource management.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param enable if the parameter is true the management is enabled,
    *                    otherwise not.
    * @throws DvsFault
    */
   @versionClass(version6.class)
   @wsdlName("EnableNetworkResourceManagement")
   @privilege("DVSwitch.ResourceManagement")
   @faults({"DvsFault"})
   void enableNetworkResourceManagement(@name("enable") @versionClass(version6.class) boolean enable, 
                                                     Future<Void> callback);

   /**
    * Enables or disables the network resource management.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.ResourceManagement<br/>
    * </p>
    *
    * @param enable if the parameter is true the management is enabled,
    *                    otherwise not.
    * @throws DvsFault
    */
   @wsdlName("EnableNetworkResourceManagement")
   void enableNetworkResourceManagement(
            boolean enable) throws
            DvsFault;

   /**
    * Queries the available overlay classes.
    * <p>
    * <b>Required Privilege:</b> System.View
    * <p>
    */
   @versionClass(dev.class)
   @wsdlName("DVSQueryAvailableOverlayClass")
   @privilege("System.View")
   @list
   void queryAvailableOverlayClass(@optional
                                 @list Future<OverlayClassConfigInfo[]> callback);

   /**
    * Queries the available overlay classes.
    * <p>
    * <b>Required Privilege:</b> System.View
    * <p>
    */
   @wsdlName("DVSQueryAvailableOverlayClass")
   @optional
   OverlayClassConfigInfo[] queryAvailableOverlayClass();

   /**
    * Rollback.
    * <p>
    * <b>Required Privilege:</b> dynamic
    * <p>
    * @throws DvsFault
    * @throws RollbackFailure
    */
   @versionClass(version8.class)
   @wsdlName("DVSRollback_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault",
         "RollbackFailure"
         })
   void rollback(@name("entityBackup") @versionClass(version8.class)
                @optional EntityBackup.Config entityBackup, 
                 @managedObjectType("com.vmware.vim.binding.vim.Task")
		 Future<ManagedObjectReference> callback);

   /**
    * Rollback.
    * <p>
    * <b>Required Privilege:</b> dynamic
    * <p>
    * @throws DvsFault
    * @throws RollbackFailure
    */
   @wsdlName("DVSRollback_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rollback(
            EntityBackup.Config entityBackup) throws
            DvsFault, RollbackFailure;

   /**
    * Adds a new DistributedVirtualPortgroup to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVPortgroup.Create
    * <p>
    * @param spec
    *    The configuration parameters for the new DVPortgroup.
    * @return task
    * @throws DvsFault
    * @throws DuplicateName
    * @throws InvalidName
    */
   @versionClass(version8.class)
   @wsdlName("CreateDVPortgroup_Task")
   @privilege("DVPortgroup.Create")
   @task
   @faults({"DvsFault",
         "DuplicateName",
         "InvalidName"
         })
   void addPortgroup(@name("spec") @versionClass(version8.class)
                  DistributedVirtualPortgroup.ConfigSpec spec, 
                     @managedObjectType("com.vmware.vim.binding.vim.Task")
		     Future<ManagedObjectReference> callback);

   /**
    * Adds a new DistributedVirtualPortgroup to the DVS.
    *
    * <p>
    * <b>Required Privilege:</b> DVPortgroup.Create
    * <p>
    * @param spec
    *    The configuration parameters for the new DVPortgroup.
    * @return task
    * @throws DvsFault
    * @throws DuplicateName
    * @throws InvalidName
    */
   @wsdlName("CreateDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addPortgroup(
            DistributedVirtualPortgroup.ConfigSpec spec) throws
            DvsFault, DuplicateName, InvalidName;

   /**
    * Reconfigures health check
    * <p>
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param healthCheckConfig
    * @throws DvsFault
    */
   @versionClass(version8.class)
   @wsdlName("UpdateDVSHealthCheckConfig_Task")
   @privilege("DVSwitch.Modify")
   @task
   @faults({"DvsFault"})
   void updateHealthCheckConfig(@name("healthCheckConfig") @versionClass(version8.class)
                        @list HealthCheckConfig[] healthCheckConfig, 
                                @managedObjectType("com.vmware.vim.binding.vim.Task")
				Future<ManagedObjectReference> callback);

   /**
    * Reconfigures health check
    * <p>
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.Modify
    * <p>
    * @param healthCheckConfig
    * @throws DvsFault
    */
   @wsdlName("UpdateDVSHealthCheckConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateHealthCheckConfig(
            HealthCheckConfig[] healthCheckConfig) throws
            DvsFault;

   /**
    * Looks up the portgroup corresponding to the portgroup key on the
    * distributed virtual switch.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portgroupKey
    *    The portgroup key.
    * @return 
    *    ManagedObjectReference to the DistributedVirtualPortgroup.
    * @throws NotFound
    */
   @versionClass(version8.class)
   @wsdlName("LookupDvPortGroup")
   @privilege("System.Read")
   @faults({"NotFound"})
   void lookupPortgroup(@name("portgroupKey") @versionClass(version8.class)
                        String portgroupKey, 
                        @optional
			@managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
			Future<ManagedObjectReference> callback);

   /**
    * Looks up the portgroup corresponding to the portgroup key on the
    * distributed virtual switch.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portgroupKey
    *    The portgroup key.
    * @return 
    *    ManagedObjectReference to the DistributedVirtualPortgroup.
    * @throws NotFound
    */
   @wsdlName("LookupDvPortGroup")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   ManagedObjectReference lookupPortgroup(
            String portgroupKey) throws
            NotFound;

   /**
    * Fetches the Port DB entries of the specified port.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portKey
    *    Key of the port whose entries are returned.
    * @return 
    *    The Port DB query results.
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(dev.class)
   @wsdlName("DVSFetchPortDb")
   @privilege("System.Read")
   @faults({"DvsFault", "NotFound"})
   void fetchPortDb(@name("portKey") @versionClass(dev.class)
                   String portKey, 
                                 Future<DistributedVirtualPort.PortDbQueryResults> callback);

   /**
    * Fetches the Port DB entries of the specified port.
    *
    * <p>
    * <b>Required Privilege:</b> System.Read
    * <p>
    * @param portKey
    *    Key of the port whose entries are returned.
    * @return 
    *    The Port DB query results.
    * @throws DvsFault
    * @throws NotFound
    */
   @wsdlName("DVSFetchPortDb")
   DistributedVirtualPort.PortDbQueryResults fetchPortDb(
            String portKey) throws
            DvsFault, NotFound;

   /**
    * Removes the Port DB entry matching the specified criteria.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.PortConfig
    * <p>
    * @param portKey
    *    Key of the port whose entry is removed.
    * @param dbClearSpec
    *    Criteria for the portDb entry to be removed.
    * @return task
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(dev.class)
   @wsdlName("DVSClearPortDbEntry_Task")
   @privilege("DVSwitch.PortConfig")
   @task
   @faults({"DvsFault", "NotFound"})
   void clearPortDbEntry(@name("portKey") @versionClass(dev.class)
                        String portKey, 
                        @name("dbClearSpec") @versionClass(dev.class)
			DistributedVirtualPort.PortDbClearSpec dbClearSpec, 
                                  @managedObjectType("com.vmware.vim.binding.vim.Task")
				  Future<ManagedObjectReference> callback);

   /**
    * Removes the Port DB entry matching the specified criteria.
    *
    * <p>
    * <b>Required Privilege:</b> DVSwitch.PortConfig
    * <p>
    * @param portKey
    *    Key of the port whose entry is removed.
    * @param dbClearSpec
    *    Criteria for the portDb entry to be removed.
    * @return task
    * @throws DvsFault
    * @throws NotFound
    */
   @wsdlName("DVSClearPortDbEntry_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference clearPortDbEntry(
            String portKey,
            DistributedVirtualPort.PortDbClearSpec dbClearSpec) throws
            DvsFault, NotFound;


    /**
    * Operation types for software bundle management.
    * <ul>
    * <li>
    * <b>preInstall: </b>Pre-install optional modules for the switch.
    * </li>
    * <li>
    * <b>upgrade: </b>Apply upgrade or patch to the switch.
    * </li>
    * <li>
    * <b>notifyAvailableUpgrade: </b>Notify that an upgrade or patch is available.
    * </li>
    * <li>
    * <b>proceedWithUpgrade: </b>Proceed with the notified upgrade or patch.
    * </li>
    * <li>
    * <b>updateBundleInfo: </b>Only update the bundle information for the switch.
    * </li>
    * </ul>
    */
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualSwitchProductSpecOperationType")
   public enum ProductSpecOperationType {preInstall, upgrade, notifyAvailableUpgrade, proceedWithUpgrade, updateBundleInfo}

   /**
    * Defines the contact information about a DistributedVirtualSwitch.
    *
    * @param name
    *    Identifies the administrator of the DistributedVirtualSwitch.
    * @param contact
    *    Free format information on contacting the administrator of the DistributedVirtualSwitch.
    */
   @versionClass(version5.class)
   @wsdlName("DVSContactInfo")
   @data
   @propertyOrder({"name", "contact"})
   public static class ContactInfo extends DynamicDataImpl {
      // Every class in this file fixes serialVersionUID at 1. Java serialization refuses to read a
      // stream whose UID differs, so changing this breaks reading instances written earlier.
      private static final long serialVersionUID = 1L;

      // Public fields with plain getters and setters: either route reads and writes the same
      // value, and no setter validates anything. The fields are declared in the @propertyOrder
      // order, "name" then "contact".
      public String name;
      public String contact;

      // The no-arg constructor leaves name and contact null. Both getters then return null, which
      // their @optional markers allow.
      public ContactInfo() {
      }

         // The all-args constructor takes its parameters in @propertyOrder order and assigns them
         // as given: no null check, trimming or copy.
         public ContactInfo(
         String name,
         String contact) {
         this.name = name;
         this.contact = contact;
      }

      /**
       * @return name
       */
      @optional
      @versionClass(version5.class)
      public String getName() { return name; }

      /**
       * Identifies the administrator of the DistributedVirtualSwitch.
       * @param name
       */
      @optional
      @versionClass(version5.class)
      public void setName(String name) { this.name = name; }

      /**
       * @return contact
       */
      @optional
      @versionClass(version5.class)
      public String getContact() { return contact; }

      /**
       * Free format information on contacting the administrator of the DistributedVirtualSwitch.
       * @param contact
       */
      @optional
      @versionClass(version5.class)
      public void setContact(String contact) { this.contact = contact; }


      public String toString() {
          // The initial capacity works out to 40 characters per property: two properties give 80.
          // It is only a starting size, and the builder grows when a longer dump needs it.
          StringBuilder objString = new StringBuilder(80);
          // With name "ops" and contact "x", this builds
          // "com.vmware.vim.binding.vim.DistributedVirtualSwitch.ContactInfo:\nname =
          // ops,\ncontact = x\ninherited from " and then the parent's text.
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.ContactInfo"+":\n");
          objString.append("name = ");
          objString.append(this.name);
          // Each entry but the last ends in ",\n". The last is followed directly by "\ninherited
          // from ", so a new property must move that comma.
          objString.append(","+"\n");
          objString.append("contact = ");
          objString.append(this.contact);
          // The parent's toString() output is appended after this label. Whatever DynamicDataImpl
          // prints ends the string.
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the overlay feature capability associated with DVS.
    *
    * @param minimumDepth
    *    Minimum overlay depth.
    * @param maximumDepth
    *    Maximum overlay depth.
    * @param maximumInstance
    *    Maximum number of overlay instances.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability
    */
   @versionClass(dev.class)
   @wsdlName("DistributedVirtualSwitchOverlayFeatureSpec")
   @data
   @propertyOrder({"minimumDepth", "maximumDepth", "maximumInstance"})
   public static class OverlayFeatureSpec extends DynamicDataImpl {
      // The UID stays fixed at 1, as in every class here. Changing it makes streams serialized
      // earlier unreadable.
      private static final long serialVersionUID = 1L;

      // These are plain ints that default to 0. Nothing here checks that minimumDepth is at most
      // maximumDepth or that the values are positive. new OverlayFeatureSpec(5, 2, -1) is stored
      // as given.
      public int minimumDepth;
      public int maximumDepth;
      public int maximumInstance;

      // The no-arg constructor leaves all three depths and the instance count at 0, since they are
      // primitive ints.
      public OverlayFeatureSpec() {
      }

         // Arguments map in @propertyOrder order: minimumDepth, maximumDepth, maximumInstance.
         // Swapping the first two compiles without complaint because all three are int.
         public OverlayFeatureSpec(
         int minimumDepth,
         int maximumDepth,
         int maximumInstance) {
         this.minimumDepth = minimumDepth;
         this.maximumDepth = maximumDepth;
         this.maximumInstance = maximumInstance;
      }

      /**
       * @return minimumDepth
       */
      @versionClass(dev.class)
      public int getMinimumDepth() { return minimumDepth; }

      /**
       * Minimum overlay depth.
       * @param minimumDepth
       */
      @versionClass(dev.class)
      public void setMinimumDepth(int minimumDepth) { this.minimumDepth = minimumDepth; }

      /**
       * @return maximumDepth
       */
      @versionClass(dev.class)
      public int getMaximumDepth() { return maximumDepth; }

      /**
       * Maximum overlay depth.
       * @param maximumDepth
       */
      @versionClass(dev.class)
      public void setMaximumDepth(int maximumDepth) { this.maximumDepth = maximumDepth; }

      /**
       * @return maximumInstance
       */
      @versionClass(dev.class)
      public int getMaximumInstance() { return maximumInstance; }

      /**
       * Maximum number of overlay instances.
       * @param maximumInstance
       */
      @versionClass(dev.class)
      public void setMaximumInstance(int maximumInstance) { this.maximumInstance = maximumInstance; }


      public String toString() {
          // 3 properties × 40 = 120, the starting capacity.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayFeatureSpec"+":\n");
          objString.append("minimumDepth = ");
          // ints are appended as decimal text, for example "minimumDepth = 2". Unlike the Boolean
          // wrappers elsewhere, an unset value prints 0, not "null".
          objString.append(this.minimumDepth);
          objString.append(","+"\n");
          objString.append("maximumDepth = ");
          objString.append(this.maximumDepth);
          objString.append(","+"\n");
          objString.append("maximumInstance = ");
          objString.append(this.maximumInstance);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * NIC teaming policy modes.
    *
    * <ul>
    * <li>
    * <b>loadbalance_ip: </b>Physical adapter selection based on hash of
    * IP address.
    * </li>
    * <li>
    * <b>loadbalance_srcmac: </b>Physical adapter selection based on hash of
    * source MAC address.
    * </li>
    * <li>
    * <b>loadbalance_srcid: </b>Physical adapter selection based on source
    * port ID.
    * </li>
    * <li>
    * <b>failover_explicit: </b>Uses the highest order uplink from the list of
    * active adapters.
    * </li>
    * <li>
    * <b>loadbalance_loadbased: </b>Load-based teaming
    * </li>
    * </ul>
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability
    */
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchNicTeamingPolicyMode")
   public enum NicTeamingPolicyMode {loadbalance_ip, loadbalance_srcmac, loadbalance_srcid, failover_explicit, loadbalance_loadbased}

   /**
    * Defines the network resource management capability on the DVS.
    *
    * @param networkResourceManagementSupported
    *    This indicates whether network resource management capability is supported.
    * @param networkResourcePoolHighShareValue
    *    Describes the highest value for the network resource pool share value
    *    option.
    * @param qosSupported
    *    This indicates whether QoS is supported.
    * @param userDefinedNetworkResourcePoolsSupported
    *    This indicates whether user defined network resource pool support
    *    is available.
    * @param networkResourceControlVersion3Supported
    *    This indicates whether network resource control version 3 capability
    *    is supported.
    */
   @versionClass(version7.class)
   @wsdlName("DVSNetworkResourceManagementCapability")
   @data
   @propertyOrder({"networkResourceManagementSupported", "networkResourcePoolHighShareValue", "qosSupported", "userDefinedNetworkResourcePoolsSupported", "networkResourceControlVersion3Supported"})
   public static class NetworkResourceManagementCapability extends DynamicDataImpl {
      // The UID stays fixed at 1; changing it breaks reading earlier serialized instances.
      private static final long serialVersionUID = 1L;

      public boolean networkResourceManagementSupported;
      // networkResourcePoolHighShareValue is a plain int here, so 0 is both the unset value and a
      // possible real value. No range check is applied.
      public int networkResourcePoolHighShareValue;
      public boolean qosSupported;
      public boolean userDefinedNetworkResourcePoolsSupported;
      // This is the only wrapper flag in the class. A null here means not reported, which differs
      // from false. The three primitive booleans above default to false and cannot say "unknown".
      // Both isNetworkResourceControlVersion3Supported() and
      // getNetworkResourceControlVersion3Supported() return this one field.
      public Boolean networkResourceControlVersion3Supported;

      // The no-arg constructor leaves the four primitives at false or 0 and the Boolean at null.
      public NetworkResourceManagementCapability() {
      }

         // Four primitive parameters and one Boolean, in @propertyOrder order. The last may be
         // passed as null, and it is stored as null.
         public NetworkResourceManagementCapability(
         boolean networkResourceManagementSupported,
         int networkResourcePoolHighShareValue,
         boolean qosSupported,
         boolean userDefinedNetworkResourcePoolsSupported,
         Boolean networkResourceControlVersion3Supported) {
         this.networkResourceManagementSupported = networkResourceManagementSupported;
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
         this.qosSupported = qosSupported;
         this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported;
         this.networkResourceControlVersion3Supported = networkResourceControlVersion3Supported;
      }

      /**
       * @return networkResourceManagementSupported
       */
      @versionClass(version7.class)
      public boolean isNetworkResourceManagementSupported() { return networkResourceManagementSupported; }

      /**
       * This indicates whether network resource management capability is supported.
       * @param networkResourceManagementSupported
       */
      @versionClass(version7.class)
      public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported) { this.networkResourceManagementSupported = networkResourceManagementSupported; }

      /**
       * @return networkResourcePoolHighShareValue
       */
      @versionClass(version7.class)
      public int getNetworkResourcePoolHighShareValue() { return networkResourcePoolHighShareValue; }

      /**
       * Describes the highest value for the network resource pool share value
       * option.
       * @param networkResourcePoolHighShareValue
       */
      @versionClass(version7.class)
      public void setNetworkResourcePoolHighShareValue(int networkResourcePoolHighShareValue) { this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue; }

      /**
       * @return qosSupported
       */
      @versionClass(version7.class)
      public boolean isQosSupported() { return qosSupported; }

      /**
       * This indicates whether QoS is supported.
       * @param qosSupported
       */
      @versionClass(version7.class)
      public void setQosSupported(boolean qosSupported) { this.qosSupported = qosSupported; }

      /**
       * @return userDefinedNetworkResourcePoolsSupported
       */
      @versionClass(version7.class)
      public boolean isUserDefinedNetworkResourcePoolsSupported() { return userDefinedNetworkResourcePoolsSupported; }

      /**
       * This indicates whether user defined network resource pool support
       * is available.
       * @param userDefinedNetworkResourcePoolsSupported
       */
      @versionClass(version7.class)
      public void setUserDefinedNetworkResourcePoolsSupported(boolean userDefinedNetworkResourcePoolsSupported) { this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported; }

      /**
       * @deprecated use <code>getNetworkResourceControlVersion3Supported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isNetworkResourceControlVersion3Supported() { return networkResourceControlVersion3Supported; }

      /**
       * @return networkResourceControlVersion3Supported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getNetworkResourceControlVersion3Supported() { return networkResourceControlVersion3Supported; }

      /**
       * This indicates whether network resource control version 3 capability
       * is supported.
       * @param networkResourceControlVersion3Supported
       */
      @optional
      @versionClass(dev.class)
      public void setNetworkResourceControlVersion3Supported(Boolean networkResourceControlVersion3Supported) { this.networkResourceControlVersion3Supported = networkResourceControlVersion3Supported; }


      public String toString() {
          // 5 properties × 40 = 200.
          StringBuilder objString = new StringBuilder(200);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.NetworkResourceManagementCapability"+":\n");
          objString.append("networkResourceManagementSupported = ");
          objString.append(this.networkResourceManagementSupported);
          objString.append(","+"\n");
          objString.append("networkResourcePoolHighShareValue = ");
          objString.append(this.networkResourcePoolHighShareValue);
          objString.append(","+"\n");
          objString.append("qosSupported = ");
          objString.append(this.qosSupported);
          objString.append(","+"\n");
          objString.append("userDefinedNetworkResourcePoolsSupported = ");
          objString.append(this.userDefinedNetworkResourcePoolsSupported);
          objString.append(","+"\n");
          objString.append("networkResourceControlVersion3Supported = ");
          // A null Boolean prints "null", so the dump shows whether version 3 support was reported
          // at all.
          objString.append(this.networkResourceControlVersion3Supported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the rollback capability.
    *
    * @param rollbackSupported
    *    Indicates whether the rollback feature is supported.
    */
   @versionClass(version8.class)
   @wsdlName("DVSRollbackCapability")
   @data
   @propertyOrder("rollbackSupported")
   public static class RollbackCapability extends DynamicDataImpl {
      /**
       * The UID stays fixed at 1.
       */
      private static final long serialVersionUID = 1L;

      /**
       * rollbackSupported is a primitive boolean, so the no-arg constructor leaves it false. "Not
       * reported" and "not supported" look the same.
       */
      public boolean rollbackSupported;

      public RollbackCapability() {
      }

         public RollbackCapability(
         boolean rollbackSupported) {
         this.rollbackSupported = rollbackSupported;
      }

      /**
       * @return rollbackSupported
       */
      @versionClass(version8.class)
      public boolean isRollbackSupported() { return rollbackSupported; }

      /**
       * Indicates whether the rollback feature is supported.
       * @param rollbackSupported
       */
      @versionClass(version8.class)
      public void setRollbackSupported(boolean rollbackSupported) { this.rollbackSupported = rollbackSupported; }


      public String toString() {
          // 1 property × 40 = 40.
          StringBuilder objString = new StringBuilder(40);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.RollbackCapability"+":\n");
          objString.append("rollbackSupported = ");
          objString.append(this.rollbackSupported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the backup restore capability.
    *
    * @param backupRestoreSupported
    *    Indicates whether the backup restore feature is supported.
    */
   @versionClass(version8.class)
   @wsdlName("DVSBackupRestoreCapability")
   @data
   @propertyOrder("backupRestoreSupported")
   public static class BackupRestoreCapability extends DynamicDataImpl {
      /**
       * The UID stays fixed at 1.
       */
      private static final long serialVersionUID = 1L;

      /**
       * backupRestoreSupported is a primitive that defaults to false, so an unfilled capability
       * reads as unsupported.
       */
      public boolean backupRestoreSupported;

      public BackupRestoreCapability() {
      }

         public BackupRestoreCapability(
         boolean backupRestoreSupported) {
         this.backupRestoreSupported = backupRestoreSupported;
      }

      /**
       * @return backupRestoreSupported
       */
      @versionClass(version8.class)
      public boolean isBackupRestoreSupported() { return backupRestoreSupported; }

      /**
       * Indicates whether the backup restore feature is supported.
       * @param backupRestoreSupported
       */
      @versionClass(version8.class)
      public void setBackupRestoreSupported(boolean backupRestoreSupported) { this.backupRestoreSupported = backupRestoreSupported; }


      public String toString() {
          // 1 property × 40 = 40.
          StringBuilder objString = new StringBuilder(40);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.BackupRestoreCapability"+":\n");
          objString.append("backupRestoreSupported = ");
          objString.append(this.backupRestoreSupported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * This data object type defines the additional feature capabilities which
    * are associated with a DVS.
    *
    * @param overlaySupported
    *    This capability indicates the DVS supports overlay or not.
    * @param networkResourceManagementSupported
    *    This capability indicates whether network resource management APIs
    *    are supported.
    * @param vmDirectPathGen2Supported
    *    This capability indicates whether vmDirectPathGen2 is supported.
    * @param overlayFeatureCapability
    *    This property describes overlay features capability.
    * @param nicTeamingPolicy
    *    Specifies valid values for the NIC teaming policy.
    * @param networkResourcePoolHighShareValue
    *    Describes the highest value for network resource share value option.
    * @param networkResourceManagementCapability
    *    Describes the network resource management capability.
    * @param healthCheckCapability
    *    Used for health check capabilities.
    * @param rollbackCapability
    *    Used for rollback capabilities.
    * @param backupRestoreCapability
    *    Used for backup restore capabilities.
    * @param switchSecurityCapability
    *    Used for switch security capabilities.
    * @param statefulFirewallCapability
    *    Used for stateful firewall capabilities.
    * @param networkFilterSupported
    *    Used for network filter support status.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability
    */
   @versionClass(version6.class)
   @wsdlName("DVSFeatureCapability")
   @data
   @propertyOrder({"overlaySupported", "networkResourceManagementSupported", "vmDirectPathGen2Supported", "overlayFeatureCapability", "nicTeamingPolicy", "networkResourcePoolHighShareValue", "networkResourceManagementCapability", "healthCheckCapability", "rollbackCapability", "backupRestoreCapability", "switchSecurityCapability", "statefulFirewallCapability", "networkFilterSupported"})
   public static class FeatureCapability extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // overlaySupported and networkFilterSupported are Boolean and may be null.
      // vmDirectPathGen2Supported and the deprecated networkResourceManagementSupported are
      // primitive and default to false.
      public Boolean overlaySupported;
      // Deprecated flag, kept apart from
      // networkResourceManagementCapability.networkResourceManagementSupported. Nothing in this
      // class keeps the two in step: setting one leaves the other as it was. A reader may see true
      // in one and false in the other.
      public boolean networkResourceManagementSupported;
      public boolean vmDirectPathGen2Supported;
      // The nested capability objects are held by reference, and each may be null because every
      // one is @optional. Check for null before calling into them.
      public OverlayFeatureSpec overlayFeatureCapability;
      // These entries are meant to be NicTeamingPolicyMode constant names, such as
      // "loadbalance_srcid" or "failover_explicit". The type is String[], so nothing checks them.
      // Using NicTeamingPolicyMode.loadbalance_ip.name() gives exactly "loadbalance_ip".
      public String[] nicTeamingPolicy;
      // Integer here, so null means not reported. The same-named property in
      // NetworkResourceManagementCapability is a plain int that reads 0 when unset. The two fields
      // are independent, and no code copies between them.
      public Integer networkResourcePoolHighShareValue;
      public NetworkResourceManagementCapability networkResourceManagementCapability;
      // HealthCheckFeatureCapability declares no properties of its own, so only its presence
      // (non-null) says anything in this class.
      public HealthCheckFeatureCapability healthCheckCapability;
      public RollbackCapability rollbackCapability;
      public BackupRestoreCapability backupRestoreCapability;
      public SwitchSecurityFeatureCapability switchSecurityCapability;
      public StatefulFirewallFeatureCapability statefulFirewallCapability;
      public Boolean networkFilterSupported;

      // The no-arg constructor leaves every reference null and the two primitive flags false.
      public FeatureCapability() {
      }

         // Thirteen parameters in @propertyOrder order, several sharing a type: three
         // capability-object slots and two Boolean slots sit near each other. Positional mistakes
         // compile, so a named setter call is easier to check.
         public FeatureCapability(
         Boolean overlaySupported,
         boolean networkResourceManagementSupported,
         boolean vmDirectPathGen2Supported,
         OverlayFeatureSpec overlayFeatureCapability,
         String[] nicTeamingPolicy,
         Integer networkResourcePoolHighShareValue,
         NetworkResourceManagementCapability networkResourceManagementCapability,
         HealthCheckFeatureCapability healthCheckCapability,
         RollbackCapability rollbackCapability,
         BackupRestoreCapability backupRestoreCapability,
         SwitchSecurityFeatureCapability switchSecurityCapability,
         StatefulFirewallFeatureCapability statefulFirewallCapability,
         Boolean networkFilterSupported) {
         this.overlaySupported = overlaySupported;
         this.networkResourceManagementSupported = networkResourceManagementSupported;
         this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
         this.overlayFeatureCapability = overlayFeatureCapability;
         // The caller's array is stored, not copied. Later changes to the caller's
         // nicTeamingPolicy array show through this object.
         this.nicTeamingPolicy = nicTeamingPolicy;
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
         this.networkResourceManagementCapability = networkResourceManagementCapability;
         this.healthCheckCapability = healthCheckCapability;
         this.rollbackCapability = rollbackCapability;
         this.backupRestoreCapability = backupRestoreCapability;
         this.switchSecurityCapability = switchSecurityCapability;
         this.statefulFirewallCapability = statefulFirewallCapability;
         this.networkFilterSupported = networkFilterSupported;
      }

      /**
       * @deprecated use <code>getOverlaySupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isOverlaySupported() { return overlaySupported; }

      /**
       * @return overlaySupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getOverlaySupported() { return overlaySupported; }

      /**
       * This capability indicates the DVS supports overlay or not.
       * @param overlaySupported
       */
      @optional
      @versionClass(dev.class)
      public void setOverlaySupported(Boolean overlaySupported) { this.overlaySupported = overlaySupported; }

      /**
       * @deprecated use networkResourceManagementCapability.networkResourceManagementSupported.
       */
      @versionClass(version6.class)
      @Deprecated
      public boolean isNetworkResourceManagementSupported() { return networkResourceManagementSupported; }

      /**
       * @deprecated use networkResourceManagementCapability.
       *     networkResourceManagementSupported.
       */
      @versionClass(version6.class)
      @Deprecated
      public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported) { this.networkResourceManagementSupported = networkResourceManagementSupported; }

      /**
       * @return vmDirectPathGen2Supported
       */
      @versionClass(version6.class)
      public boolean isVmDirectPathGen2Supported() { return vmDirectPathGen2Supported; }

      /**
       * This capability indicates whether vmDirectPathGen2 is supported.
       * @param vmDirectPathGen2Supported
       */
      @versionClass(version6.class)
      public void setVmDirectPathGen2Supported(boolean vmDirectPathGen2Supported) { this.vmDirectPathGen2Supported = vmDirectPathGen2Supported; }

      /**
       * @return overlayFeatureCapability
       */
      @optional
      @versionClass(dev.class)
      public OverlayFeatureSpec getOverlayFeatureCapability() { return overlayFeatureCapability; }

      /**
       * This property describes overlay features capability.
       * @param overlayFeatureCapability
       */
      @optional
      @versionClass(dev.class)
      public void setOverlayFeatureCapability(OverlayFeatureSpec overlayFeatureCapability) { this.overlayFeatureCapability = overlayFeatureCapability; }

      /**
       * @return nicTeamingPolicy
       */
      @map
      @optional
      @versionClass(version6.class)
      public String[] getNicTeamingPolicy() { return nicTeamingPolicy; }

      /**
       * Specifies valid values for the NIC teaming policy.
       * @see DistributedVirtualSwitch.NicTeamingPolicyMode
       * @param nicTeamingPolicy
       */
      @map
      @optional
      @versionClass(version6.class)
      public void setNicTeamingPolicy(String[] nicTeamingPolicy) { this.nicTeamingPolicy = nicTeamingPolicy; }

      /**
       * @deprecated use networkResourceManagementCapability.networkResourcePoolHighShareValue.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Integer getNetworkResourcePoolHighShareValue() { return networkResourcePoolHighShareValue; }

      /**
       * @deprecated use networkResourceManagementCapability.networkResourcePoolHighShareValue.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public void setNetworkResourcePoolHighShareValue(Integer networkResourcePoolHighShareValue) { this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue; }

      /**
       * @return networkResourceManagementCapability
       */
      @optional
      @versionClass(version7.class)
      public NetworkResourceManagementCapability getNetworkResourceManagementCapability() { return networkResourceManagementCapability; }

      /**
       * Describes the network resource management capability.
       * @param networkResourceManagementCapability
       */
      @optional
      @versionClass(version7.class)
      public void setNetworkResourceManagementCapability(NetworkResourceManagementCapability networkResourceManagementCapability) { this.networkResourceManagementCapability = networkResourceManagementCapability; }

      /**
       * @return healthCheckCapability
       */
      @optional
      @versionClass(version8.class)
      public HealthCheckFeatureCapability getHealthCheckCapability() { return healthCheckCapability; }

      /**
       * Used for health check capabilities.
       * @param healthCheckCapability
       */
      @optional
      @versionClass(version8.class)
      public void setHealthCheckCapability(HealthCheckFeatureCapability healthCheckCapability) { this.healthCheckCapability = healthCheckCapability; }

      /**
       * @return rollbackCapability
       */
      @optional
      @versionClass(version8.class)
      public RollbackCapability getRollbackCapability() { return rollbackCapability; }

      /**
       * Used for rollback capabilities.
       * @param rollbackCapability
       */
      @optional
      @versionClass(version8.class)
      public void setRollbackCapability(RollbackCapability rollbackCapability) { this.rollbackCapability = rollbackCapability; }

      /**
       * @return backupRestoreCapability
       */
      @optional
      @versionClass(version8.class)
      public BackupRestoreCapability getBackupRestoreCapability() { return backupRestoreCapability; }

      /**
       * Used for backup restore capabilities.
       * @param backupRestoreCapability
       */
      @optional
      @versionClass(version8.class)
      public void setBackupRestoreCapability(BackupRestoreCapability backupRestoreCapability) { this.backupRestoreCapability = backupRestoreCapability; }

      /**
       * @return switchSecurityCapability
       */
      @optional
      @versionClass(dev.class)
      public SwitchSecurityFeatureCapability getSwitchSecurityCapability() { return switchSecurityCapability; }

      /**
       * Used for switch security capabilities.
       * @param switchSecurityCapability
       */
      @optional
      @versionClass(dev.class)
      public void setSwitchSecurityCapability(SwitchSecurityFeatureCapability switchSecurityCapability) { this.switchSecurityCapability = switchSecurityCapability; }

      /**
       * @return statefulFirewallCapability
       */
      @optional
      @versionClass(dev.class)
      public StatefulFirewallFeatureCapability getStatefulFirewallCapability() { return statefulFirewallCapability; }

      /**
       * Used for stateful firewall capabilities.
       * @param statefulFirewallCapability
       */
      @optional
      @versionClass(dev.class)
      public void setStatefulFirewallCapability(StatefulFirewallFeatureCapability statefulFirewallCapability) { this.statefulFirewallCapability = statefulFirewallCapability; }

      /**
       * @deprecated use <code>getNetworkFilterSupported()</code>.
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      public Boolean isNetworkFilterSupported() { return networkFilterSupported; }

      /**
       * @return networkFilterSupported
       */
      @optional
      @versionClass(version9.class)
      public Boolean getNetworkFilterSupported() { return networkFilterSupported; }

      /**
       * Used for network filter support status.
       * @param networkFilterSupported
       */
      @optional
      @versionClass(version9.class)
      public void setNetworkFilterSupported(Boolean networkFilterSupported) { this.networkFilterSupported = networkFilterSupported; }


      public String toString() {
          // 13 properties × 40 = 520.
          StringBuilder objString = new StringBuilder(520);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability"+":\n");
          objString.append("overlaySupported = ");
          objString.append(this.overlaySupported);
          objString.append(","+"\n");
          objString.append("networkResourceManagementSupported = ");
          objString.append(this.networkResourceManagementSupported);
          objString.append(","+"\n");
          objString.append("vmDirectPathGen2Supported = ");
          objString.append(this.vmDirectPathGen2Supported);
          objString.append(","+"\n");
          objString.append("overlayFeatureCapability = ");
          // Nested data objects are not expanded. Only the runtime class name and the hashCode in
          // hex appear, so this dump stays one level deep and cannot recurse. A hashCode of 255
          // prints "ff", and -1 prints "ffffffff" because toHexString treats the int as unsigned.
          if (this.overlayFeatureCapability == null) { objString.append("null"); } else { objString.append(this.overlayFeatureCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.overlayFeatureCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("nicTeamingPolicy = ");
          // Like every array in these dumps, nicTeamingPolicy prints as "[Ljava.lang.String;@"
          // plus hex, or "null". The policy names themselves are not shown.
          objString.append(this.nicTeamingPolicy);
          objString.append(","+"\n");
          objString.append("networkResourcePoolHighShareValue = ");
          // An Integer is appended through String.valueOf, so an unset value prints "null" rather
          // than 0.
          objString.append(this.networkResourcePoolHighShareValue);
          objString.append(","+"\n");
          objString.append("networkResourceManagementCapability = ");
          // The network resource capability prints only as name@hex. Its five values need a
          // separate toString() on that object.
          if (this.networkResourceManagementCapability == null) { objString.append("null"); } else { objString.append(this.networkResourceManagementCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.networkResourceManagementCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("healthCheckCapability = ");
          if (this.healthCheckCapability == null) { objString.append("null"); } else { objString.append(this.healthCheckCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.healthCheckCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("rollbackCapability = ");
          if (this.rollbackCapability == null) { objString.append("null"); } else { objString.append(this.rollbackCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.rollbackCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("backupRestoreCapability = ");
          if (this.backupRestoreCapability == null) { objString.append("null"); } else { objString.append(this.backupRestoreCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.backupRestoreCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("switchSecurityCapability = ");
          if (this.switchSecurityCapability == null) { objString.append("null"); } else { objString.append(this.switchSecurityCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.switchSecurityCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("statefulFirewallCapability = ");
          if (this.statefulFirewallCapability == null) { objString.append("null"); } else { objString.append(this.statefulFirewallCapability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.statefulFirewallCapability.hashCode())); }
          objString.append(","+"\n");
          objString.append("networkFilterSupported = ");
          // networkFilterSupported is the last entry, so no ",\n" follows. Adding a property after
          // it means adding the separator here.
          objString.append(this.networkFilterSupported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the switch security feature capability associated with DVS.
    *
    * @param bpduFilterSupported
    * @param dhcpServerBlockSupported
    * @param ipDiscoverySupported
    * @param dynamicArpInspectionSupported
    * @param ipSrcGuardSupported
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability
    */
   @versionClass(dev.class)
   @wsdlName("DVSSwitchSecurityFeatureCapability")
   @data
   @propertyOrder({"bpduFilterSupported", "dhcpServerBlockSupported", "ipDiscoverySupported", "dynamicArpInspectionSupported", "ipSrcGuardSupported"})
   public static class SwitchSecurityFeatureCapability extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // All five flags are Boolean wrappers. Unboxing a null one, as in if
      // (cap.getIpSrcGuardSupported()), throws NullPointerException, so test for null first.
      public Boolean bpduFilterSupported;
      public Boolean dhcpServerBlockSupported;
      public Boolean ipDiscoverySupported;
      public Boolean dynamicArpInspectionSupported;
      public Boolean ipSrcGuardSupported;

      // The no-arg constructor leaves all five flags null, meaning none was reported.
      public SwitchSecurityFeatureCapability() {
      }

         // Five Boolean parameters of one type in @propertyOrder order. A swap compiles and
         // silently sets the wrong feature.
         public SwitchSecurityFeatureCapability(
         Boolean bpduFilterSupported,
         Boolean dhcpServerBlockSupported,
         Boolean ipDiscoverySupported,
         Boolean dynamicArpInspectionSupported,
         Boolean ipSrcGuardSupported) {
         this.bpduFilterSupported = bpduFilterSupported;
         this.dhcpServerBlockSupported = dhcpServerBlockSupported;
         this.ipDiscoverySupported = ipDiscoverySupported;
         this.dynamicArpInspectionSupported = dynamicArpInspectionSupported;
         this.ipSrcGuardSupported = ipSrcGuardSupported;
      }

      /**
       * @deprecated use <code>getBpduFilterSupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isBpduFilterSupported() { return bpduFilterSupported; }

      /**
       * @return bpduFilterSupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getBpduFilterSupported() { return bpduFilterSupported; }

      /**
       * @param bpduFilterSupported
       */
      @optional
      @versionClass(dev.class)
      public void setBpduFilterSupported(Boolean bpduFilterSupported) { this.bpduFilterSupported = bpduFilterSupported; }

      /**
       * @deprecated use <code>getDhcpServerBlockSupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isDhcpServerBlockSupported() { return dhcpServerBlockSupported; }

      /**
       * @return dhcpServerBlockSupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getDhcpServerBlockSupported() { return dhcpServerBlockSupported; }

      /**
       * @param dhcpServerBlockSupported
       */
      @optional
      @versionClass(dev.class)
      public void setDhcpServerBlockSupported(Boolean dhcpServerBlockSupported) { this.dhcpServerBlockSupported = dhcpServerBlockSupported; }

      /**
       * @deprecated use <code>getIpDiscoverySupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isIpDiscoverySupported() { return ipDiscoverySupported; }

      /**
       * @return ipDiscoverySupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getIpDiscoverySupported() { return ipDiscoverySupported; }

      /**
       * @param ipDiscoverySupported
       */
      @optional
      @versionClass(dev.class)
      public void setIpDiscoverySupported(Boolean ipDiscoverySupported) { this.ipDiscoverySupported = ipDiscoverySupported; }

      /**
       * @deprecated use <code>getDynamicArpInspectionSupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isDynamicArpInspectionSupported() { return dynamicArpInspectionSupported; }

      /**
       * @return dynamicArpInspectionSupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getDynamicArpInspectionSupported() { return dynamicArpInspectionSupported; }

      /**
       * @param dynamicArpInspectionSupported
       */
      @optional
      @versionClass(dev.class)
      public void setDynamicArpInspectionSupported(Boolean dynamicArpInspectionSupported) { this.dynamicArpInspectionSupported = dynamicArpInspectionSupported; }

      /**
       * @deprecated use <code>getIpSrcGuardSupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isIpSrcGuardSupported() { return ipSrcGuardSupported; }

      /**
       * @return ipSrcGuardSupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getIpSrcGuardSupported() { return ipSrcGuardSupported; }

      /**
       * @param ipSrcGuardSupported
       */
      @optional
      @versionClass(dev.class)
      public void setIpSrcGuardSupported(Boolean ipSrcGuardSupported) { this.ipSrcGuardSupported = ipSrcGuardSupported; }


      public String toString() {
          // 5 properties × 40 = 200.
          StringBuilder objString = new StringBuilder(200);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.SwitchSecurityFeatureCapability"+":\n");
          objString.append("bpduFilterSupported = ");
          objString.append(this.bpduFilterSupported);
          objString.append(","+"\n");
          objString.append("dhcpServerBlockSupported = ");
          objString.append(this.dhcpServerBlockSupported);
          objString.append(","+"\n");
          objString.append("ipDiscoverySupported = ");
          objString.append(this.ipDiscoverySupported);
          objString.append(","+"\n");
          objString.append("dynamicArpInspectionSupported = ");
          objString.append(this.dynamicArpInspectionSupported);
          objString.append(","+"\n");
          objString.append("ipSrcGuardSupported = ");
          objString.append(this.ipSrcGuardSupported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the stateful firewall feature capability associated with DVS.
    *
    * @param rulesetSupported
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability
    */
   @versionClass(dev.class)
   @wsdlName("DvsStatefulFirewallFeatureCapability")
   @data
   @propertyOrder("rulesetSupported")
   public static class StatefulFirewallFeatureCapability extends DynamicDataImpl {
      /**
       * The UID stays fixed at 1.
       */
      private static final long serialVersionUID = 1L;

      /**
       * rulesetSupported is a Boolean wrapper that is null until set. Unboxing it while null
       * throws NullPointerException.
       */
      public Boolean rulesetSupported;

      public StatefulFirewallFeatureCapability() {
      }

         public StatefulFirewallFeatureCapability(
         Boolean rulesetSupported) {
         this.rulesetSupported = rulesetSupported;
      }

      /**
       * @deprecated use <code>getRulesetSupported()</code>.
       */
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isRulesetSupported() { return rulesetSupported; }

      /**
       * @return rulesetSupported
       */
      @optional
      @versionClass(dev.class)
      public Boolean getRulesetSupported() { return rulesetSupported; }

      /**
       * @param rulesetSupported
       */
      @optional
      @versionClass(dev.class)
      public void setRulesetSupported(Boolean rulesetSupported) { this.rulesetSupported = rulesetSupported; }


      public String toString() {
          // 1 property × 40 = 40.
          StringBuilder objString = new StringBuilder(40);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.StatefulFirewallFeatureCapability"+":\n");
          objString.append("rulesetSupported = ");
          objString.append(this.rulesetSupported);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Health check capability definition.
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability
    */
   @versionClass(version8.class)
   @wsdlName("DVSHealthCheckCapability")
   @data
   public static class HealthCheckFeatureCapability extends DynamicDataImpl {
      /**
       * The UID stays fixed at 1 even though the class declares no fields.
       */
      private static final long serialVersionUID = 1L;

      /**
       * There are no properties to set, so this constructor only builds the empty marker object
       * used in FeatureCapability.healthCheckCapability.
       */
      public HealthCheckFeatureCapability() {
      }


      public String toString() {
          // Zero properties give a starting capacity of 0. That is a legal size, and the builder
          // grows on the first append.
          StringBuilder objString = new StringBuilder(0);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.HealthCheckFeatureCapability"+":\n");
          // The label sits right after the header's own "\n", so the dump shows an empty line
          // before "inherited from".
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * The capability data object type defines which operations are supported
    * on the distributed virtual switch and which host components are compatible
    * with it.
    *
    * @param dvsOperationSupported
    * @param dvPortGroupOperationSupported
    * @param dvPortOperationSupported
    * @param compatibleHostComponentProductInfo
    *    Lists compatible product information for the host components
    *    that must be installed on the hosts in order to work on the DVS.
    * @param featuresSupported
    *    This capability indicates the DVS supports the additional features
    *    or not.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch
    */
   @versionClass(version5.class)
   @wsdlName("DVSCapability")
   @data
   @propertyOrder({"dvsOperationSupported", "dvPortGroupOperationSupported", "dvPortOperationSupported", "compatibleHostComponentProductInfo", "featuresSupported"})
   public static class Capability extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // These three flags are Boolean wrappers, @optional, and each has a deprecated isX() alias.
      // Test for null before unboxing, or the unboxing throws NullPointerException.
      public Boolean dvsOperationSupported;
      public Boolean dvPortGroupOperationSupported;
      public Boolean dvPortOperationSupported;
      // compatibleHostComponentProductInfo is marked @list. The array is kept as passed, and its
      // element order is whatever the caller used.
      public HostProductSpec[] compatibleHostComponentProductInfo;
      // featuresSupported is marked version6 and @optional, so it is null when a peer does not
      // send it. The three flags above are version5.
      public FeatureCapability featuresSupported;

      // The no-arg constructor leaves all five properties null.
      public Capability() {
      }

         // Arguments follow @propertyOrder. The three Boolean slots come first and are easy to
         // swap by position.
         public Capability(
         Boolean dvsOperationSupported,
         Boolean dvPortGroupOperationSupported,
         Boolean dvPortOperationSupported,
         HostProductSpec[] compatibleHostComponentProductInfo,
         FeatureCapability featuresSupported) {
         this.dvsOperationSupported = dvsOperationSupported;
         this.dvPortGroupOperationSupported = dvPortGroupOperationSupported;
         this.dvPortOperationSupported = dvPortOperationSupported;
         this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo;
         this.featuresSupported = featuresSupported;
      }

      /**
       * @deprecated use <code>getDvsOperationSupported()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isDvsOperationSupported() { return dvsOperationSupported; }

      /**
       * @return dvsOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public Boolean getDvsOperationSupported() { return dvsOperationSupported; }

      /**
       * @param dvsOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public void setDvsOperationSupported(Boolean dvsOperationSupported) { this.dvsOperationSupported = dvsOperationSupported; }

      /**
       * @deprecated use <code>getDvPortGroupOperationSupported()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isDvPortGroupOperationSupported() { return dvPortGroupOperationSupported; }

      /**
       * @return dvPortGroupOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public Boolean getDvPortGroupOperationSupported() { return dvPortGroupOperationSupported; }

      /**
       * @param dvPortGroupOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public void setDvPortGroupOperationSupported(Boolean dvPortGroupOperationSupported) { this.dvPortGroupOperationSupported = dvPortGroupOperationSupported; }

      /**
       * @deprecated use <code>getDvPortOperationSupported()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isDvPortOperationSupported() { return dvPortOperationSupported; }

      /**
       * @return dvPortOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public Boolean getDvPortOperationSupported() { return dvPortOperationSupported; }

      /**
       * @param dvPortOperationSupported
       */
      @optional
      @versionClass(version5.class)
      public void setDvPortOperationSupported(Boolean dvPortOperationSupported) { this.dvPortOperationSupported = dvPortOperationSupported; }

      /**
       * @return compatibleHostComponentProductInfo
       */
      @list
      @optional
      @versionClass(version5.class)
      public HostProductSpec[] getCompatibleHostComponentProductInfo() { return compatibleHostComponentProductInfo; }

      /**
       * Lists compatible product information for the host components
       * that must be installed on the hosts in order to work on the DVS.
       * @param compatibleHostComponentProductInfo
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setCompatibleHostComponentProductInfo(HostProductSpec[] compatibleHostComponentProductInfo) { this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo; }

      /**
       * @return featuresSupported
       */
      @optional
      @versionClass(version6.class)
      public FeatureCapability getFeaturesSupported() { return featuresSupported; }

      /**
       * This capability indicates the DVS supports the additional features
       * or not.
       * @param featuresSupported
       */
      @optional
      @versionClass(version6.class)
      public void setFeaturesSupported(FeatureCapability featuresSupported) { this.featuresSupported = featuresSupported; }


      public String toString() {
          // 5 properties × 40 = 200.
          StringBuilder objString = new StringBuilder(200);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability"+":\n");
          objString.append("dvsOperationSupported = ");
          objString.append(this.dvsOperationSupported);
          objString.append(","+"\n");
          objString.append("dvPortGroupOperationSupported = ");
          objString.append(this.dvPortGroupOperationSupported);
          objString.append(","+"\n");
          objString.append("dvPortOperationSupported = ");
          objString.append(this.dvPortOperationSupported);
          objString.append(","+"\n");
          objString.append("compatibleHostComponentProductInfo = ");
          // The array is printed as its type and hash, not the host component list.
          objString.append(this.compatibleHostComponentProductInfo);
          objString.append(","+"\n");
          objString.append("featuresSupported = ");
          // featuresSupported gets the same name@hex treatment, so none of the feature flags show
          // up here. Call getFeaturesSupported().toString() to see them; that in turn prints its
          // own nested capabilities only as name@hex.
          if (this.featuresSupported == null) { objString.append("null"); } else { objString.append(this.featuresSupported.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.featuresSupported.hashCode())); }
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * This data object type contains a summary of the configuration of the distributed
    * virtual switch.
    *
    * @param name
    *    The name of the DistributedVirtualSwitch.
    * @param uuid
    *    Unique identifier of the DistributedVirtualSwitch instance.
    * @param numPorts
    *    The number of ports on this DVS.
    * @param productInfo
    *    The vendor and version information for the DVS.
    * @param hostMember
    *    The managed object IDs of the member hosts of this DVS.
    * @param vm
    *    The managed object IDs of the VirtualMachine objects connected to this
    *    DVS.
    * @param host
    *    The managed object IDs of the hosts of this DVS.
    * @param portgroupName
    *    The list of names of the DVPortgroups.
    * @param description
    *    Freeform description of the DistributedVirtualSwitch.
    * @param contact
    *    Contact information for the DistributedVirtualSwitch administrator.
    * @param numHosts
    *    The number of hosts belonging to the DVS.
    * @see DistributedVirtualSwitch.Summary
    */
   @versionClass(version5.class)
   @wsdlName("DVSSummary")
   @data
   @propertyOrder({"name", "uuid", "numPorts", "productInfo", "hostMember", "vm", "host", "portgroupName", "description", "contact", "numHosts"})
   public static class Summary extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // name and uuid have no @optional marker, but as Strings they start null after the no-arg
      // constructor.
      public String name;
      public String uuid;
      // numPorts is a required int and reads 0 after the no-arg constructor. numHosts further down
      // is an Integer marked version9 and @optional, so it is null whenever it was not sent.
      public int numPorts;
      public ProductSpec productInfo;
      // hostMember and host are two separate HostSystem reference arrays. Nothing in this class
      // relates them or keeps one a subset of the other.
      public ManagedObjectReference[] hostMember;
      public ManagedObjectReference[] vm;
      public ManagedObjectReference[] host;
      public String[] portgroupName;
      public String description;
      public ContactInfo contact;
      // numHosts is independent of the hostMember and host arrays. Nothing here checks that it
      // matches either array's length.
      public Integer numHosts;

      // The no-arg constructor leaves numPorts at 0 and every reference null.
      public Summary() {
      }

         // Eleven parameters in @propertyOrder order. Three ManagedObjectReference[] slots sit
         // next to each other (hostMember, vm, host) and are easy to swap.
         public Summary(
         String name,
         String uuid,
         int numPorts,
         ProductSpec productInfo,
         ManagedObjectReference[] hostMember,
         ManagedObjectReference[] vm,
         ManagedObjectReference[] host,
         String[] portgroupName,
         String description,
         ContactInfo contact,
         Integer numHosts) {
         this.name = name;
         this.uuid = uuid;
         this.numPorts = numPorts;
         this.productInfo = productInfo;
         // Arrays are kept by reference. A caller that later edits its hostMember array changes
         // this summary too.
         this.hostMember = hostMember;
         this.vm = vm;
         this.host = host;
         this.portgroupName = portgroupName;
         this.description = description;
         this.contact = contact;
         this.numHosts = numHosts;
      }

      /**
       * @return name
       */
      @versionClass(version5.class)
      public String getName() { return name; }

      /**
       * The name of the DistributedVirtualSwitch.
       * @param name
       */
      @versionClass(version5.class)
      public void setName(String name) { this.name = name; }

      /**
       * @return uuid
       */
      @versionClass(version5.class)
      public String getUuid() { return uuid; }

      /**
       * Unique identifier of the DistributedVirtualSwitch instance.
       * @param uuid
       */
      @versionClass(version5.class)
      public void setUuid(String uuid) { this.uuid = uuid; }

      /**
       * @return numPorts
       */
      @versionClass(version5.class)
      public int getNumPorts() { return numPorts; }

      /**
       * The number of ports on this DVS.
       * @param numPorts
       */
      @versionClass(version5.class)
      public void setNumPorts(int numPorts) { this.numPorts = numPorts; }

      /**
       * @return productInfo
       */
      @optional
      @versionClass(version5.class)
      public ProductSpec getProductInfo() { return productInfo; }

      /**
       * The vendor and version information for the DVS.
       * @param productInfo
       */
      @optional
      @versionClass(version5.class)
      public void setProductInfo(ProductSpec productInfo) { this.productInfo = productInfo; }

      /**
       * @return hostMember
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getHostMember() { return hostMember; }

      /**
       * The managed object IDs of the member hosts of this DVS.
       * @param hostMember
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version5.class)
      public void setHostMember(ManagedObjectReference[] hostMember) { this.hostMember = hostMember; }

      /**
       * @return vm
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getVm() { return vm; }

      /**
       * The managed object IDs of the VirtualMachine objects connected to this
       * DVS.
       * @param vm
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(version5.class)
      public void setVm(ManagedObjectReference[] vm) { this.vm = vm; }

      /**
       * @return host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getHost() { return host; }

      /**
       * The managed object IDs of the hosts of this DVS.
       * @param host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version5.class)
      public void setHost(ManagedObjectReference[] host) { this.host = host; }

      /**
       * @return portgroupName
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getPortgroupName() { return portgroupName; }

      /**
       * The list of names of the DVPortgroups.
       * @param portgroupName
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setPortgroupName(String[] portgroupName) { this.portgroupName = portgroupName; }

      /**
       * @return description
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() { return description; }

      /**
       * Freeform description of the DistributedVirtualSwitch.
       * @param description
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(String description) { this.description = description; }

      /**
       * @return contact
       */
      @optional
      @versionClass(version5.class)
      public ContactInfo getContact() { return contact; }

      /**
       * Contact information for the DistributedVirtualSwitch administrator.
       * @param contact
       */
      @optional
      @versionClass(version5.class)
      public void setContact(ContactInfo contact) { this.contact = contact; }

      /**
       * @return numHosts
       */
      @optional
      @versionClass(version9.class)
      public Integer getNumHosts() { return numHosts; }

      /**
       * The number of hosts belonging to the DVS.
       * @param numHosts
       */
      @optional
      @versionClass(version9.class)
      public void setNumHosts(Integer numHosts) { this.numHosts = numHosts; }


      public String toString() {
          // 11 properties × 40 = 440.
          StringBuilder objString = new StringBuilder(440);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.Summary"+":\n");
          objString.append("name = ");
          objString.append(this.name);
          objString.append(","+"\n");
          objString.append("uuid = ");
          objString.append(this.uuid);
          objString.append(","+"\n");
          objString.append("numPorts = ");
          objString.append(this.numPorts);
          objString.append(","+"\n");
          objString.append("productInfo = ");
          // productInfo appears only as name@hex, so vendor and version details are not in this
          // dump.
          if (this.productInfo == null) { objString.append("null"); } else { objString.append(this.productInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.productInfo.hashCode())); }
          objString.append(","+"\n");
          objString.append("hostMember = ");
          objString.append(this.hostMember);
          objString.append(","+"\n");
          objString.append("vm = ");
          objString.append(this.vm);
          objString.append(","+"\n");
          objString.append("host = ");
          objString.append(this.host);
          objString.append(","+"\n");
          objString.append("portgroupName = ");
          objString.append(this.portgroupName);
          objString.append(","+"\n");
          objString.append("description = ");
          objString.append(this.description);
          objString.append(","+"\n");
          objString.append("contact = ");
          // contact prints as name@hex, not as its name and contact text. Call contact.toString()
          // for those.
          if (this.contact == null) { objString.append("null"); } else { objString.append(this.contact.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.contact.hashCode())); }
          objString.append(","+"\n");
          objString.append("numHosts = ");
          // numHosts is an Integer, so a summary without it prints "numHosts = null".
          objString.append(this.numHosts);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Provides policy settings for updating the DVS.
    *
    * @param autoPreInstallAllowed
    *    True means to automatically install remote agents.
    * @param autoUpgradeAllowed
    *    True means to automatically upgrade the remote agents.
    * @param partialUpgradeAllowed
    *    True means to allow partial upgrades.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch
    */
   @versionClass(version5.class)
   @wsdlName("DVSPolicy")
   @data
   @propertyOrder({"autoPreInstallAllowed", "autoUpgradeAllowed", "partialUpgradeAllowed"})
   public static class SwitchPolicy extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // All three policy flags are Boolean wrappers. Null means not set and prints as "null",
      // which is distinct from false. Each is readable through both isX() and getX().
      public Boolean autoPreInstallAllowed;
      public Boolean autoUpgradeAllowed;
      public Boolean partialUpgradeAllowed;

      // The no-arg constructor leaves all three flags null.
      public SwitchPolicy() {
      }

         // Three Boolean parameters of one type. Order follows @propertyOrder:
         // autoPreInstallAllowed, autoUpgradeAllowed, partialUpgradeAllowed.
         public SwitchPolicy(
         Boolean autoPreInstallAllowed,
         Boolean autoUpgradeAllowed,
         Boolean partialUpgradeAllowed) {
         this.autoPreInstallAllowed = autoPreInstallAllowed;
         this.autoUpgradeAllowed = autoUpgradeAllowed;
         this.partialUpgradeAllowed = partialUpgradeAllowed;
      }

      /**
       * @deprecated use <code>getAutoPreInstallAllowed()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isAutoPreInstallAllowed() { return autoPreInstallAllowed; }

      /**
       * @return autoPreInstallAllowed
       */
      @optional
      @versionClass(version5.class)
      public Boolean getAutoPreInstallAllowed() { return autoPreInstallAllowed; }

      /**
       * True means to automatically install remote agents.
       * @param autoPreInstallAllowed
       */
      @optional
      @versionClass(version5.class)
      public void setAutoPreInstallAllowed(Boolean autoPreInstallAllowed) { this.autoPreInstallAllowed = autoPreInstallAllowed; }

      /**
       * @deprecated use <code>getAutoUpgradeAllowed()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isAutoUpgradeAllowed() { return autoUpgradeAllowed; }

      /**
       * @return autoUpgradeAllowed
       */
      @optional
      @versionClass(version5.class)
      public Boolean getAutoUpgradeAllowed() { return autoUpgradeAllowed; }

      /**
       * True means to automatically upgrade the remote agents.
       * @param autoUpgradeAllowed
       */
      @optional
      @versionClass(version5.class)
      public void setAutoUpgradeAllowed(Boolean autoUpgradeAllowed) { this.autoUpgradeAllowed = autoUpgradeAllowed; }

      /**
       * @deprecated use <code>getPartialUpgradeAllowed()</code>.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isPartialUpgradeAllowed() { return partialUpgradeAllowed; }

      /**
       * @return partialUpgradeAllowed
       */
      @optional
      @versionClass(version5.class)
      public Boolean getPartialUpgradeAllowed() { return partialUpgradeAllowed; }

      /**
       * True means to allow partial upgrades.
       * @param partialUpgradeAllowed
       */
      @optional
      @versionClass(version5.class)
      public void setPartialUpgradeAllowed(Boolean partialUpgradeAllowed) { this.partialUpgradeAllowed = partialUpgradeAllowed; }


      public String toString() {
          // 3 properties × 40 = 120.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.SwitchPolicy"+":\n");
          objString.append("autoPreInstallAllowed = ");
          objString.append(this.autoPreInstallAllowed);
          objString.append(","+"\n");
          objString.append("autoUpgradeAllowed = ");
          objString.append(this.autoUpgradeAllowed);
          objString.append(","+"\n");
          objString.append("partialUpgradeAllowed = ");
          objString.append(this.partialUpgradeAllowed);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the policy on how uplink ports are used by member hosts.
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec
    */
   @versionClass(version5.class)
   @wsdlName("DVSUplinkPortPolicy")
   @data
   public static class UplinkPortPolicy extends DynamicDataImpl {
      /**
       * The UID stays fixed at 1. This class has no fields, and NameArrayUplinkPortPolicy extends
       * it with the uplink names.
       */
      private static final long serialVersionUID = 1L;

      /**
       * This constructor builds the bare base policy with nothing to configure. ConfigSpec and
       * ConfigInfo accept any subclass in its place.
       */
      public UplinkPortPolicy() {
      }


      public String toString() {
          // Zero properties give a starting capacity of 0, which grows on the first append.
          StringBuilder objString = new StringBuilder(0);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.UplinkPortPolicy"+":\n");
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines a list of names associated with the set of uplink ports.
    *
    * @param uplinkPortName
    *    The list of names of the uplinks in a DistributedVirtualSwitch.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo
    * @see DistributedVirtualSwitch.UplinkPortPolicy
    */
   @versionClass(version5.class)
   @wsdlName("DVSNameArrayUplinkPortPolicy")
   @data
   @propertyOrder("uplinkPortName")
   public static class NameArrayUplinkPortPolicy extends UplinkPortPolicy {
      /**
       * The subclass keeps its own UID of 1. It does not inherit the base class's, because
       * serialVersionUID is per class.
       */
      private static final long serialVersionUID = 1L;

      public String[] uplinkPortName;

      public NameArrayUplinkPortPolicy() {
      }

         /**
          * The caller's array is stored as given, not copied.
          */
         public NameArrayUplinkPortPolicy(
         String[] uplinkPortName) {
         this.uplinkPortName = uplinkPortName;
      }

      /**
       * @return uplinkPortName
       */
      @map
      @versionClass(version5.class)
      public String[] getUplinkPortName() { return uplinkPortName; }

      /**
       * The list of names of the uplinks in a DistributedVirtualSwitch.
       * @param uplinkPortName
       */
      @map
      @versionClass(version5.class)
      public void setUplinkPortName(String[] uplinkPortName) { this.uplinkPortName = uplinkPortName; }


      public String toString() {
          // 1 property × 40 = 40. The nested header from super.toString() can push past this, and
          // the builder then grows.
          StringBuilder objString = new StringBuilder(40);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.NameArrayUplinkPortPolicy"+":\n");
          objString.append("uplinkPortName = ");
          // Arrays are appended through String.valueOf, so this prints the array's type and hash,
          // such as "[Ljava.lang.String;@1b6d3586", not the uplink names. A null array prints
          // "null". To log the names, use java.util.Arrays.toString(uplinkPortName).
          objString.append(this.uplinkPortName);
          objString.append("\ninherited from ");
          // super.toString() here runs UplinkPortPolicy.toString(), not DynamicDataImpl's
          // directly. The output therefore holds two headers: this class's, then
          // "com.vmware.vim.binding.vim.DistributedVirtualSwitch.UplinkPortPolicy:" with an empty
          // body, and only then DynamicDataImpl's text.
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Configuration specification of the DistributedVirtualSwitch. See DistributedVirtualSwitch.ConfigInfo
    * for definition of these fields.
    *
    * @param configVersion
    *    The version identifier which is compared during updates.
    * @param name
    *    Name of the DistributedVirtualSwitch object.
    * @param numStandalonePorts
    *    The number of DistributedVirtualPorts configured for ports which are
    *    not part of DistributedVirtualPortgroups in the DistributedVirtualSwitch.
    * @param maxPorts
    *    Deprecated maximum number of ports.
    * @param uplinkPortPolicy
    *    The property stores the policy on how uplink ports are used by member
    *    hosts.
    * @param uplinkPortgroup
    *    Managed object IDs of the uplink DVPortgroups of the DVS.
    * @param defaultPortConfig
    *    The default settings for ports in this DistributedVirtualSwitch.
    * @param host
    *    The membership of the DVS.
    * @param extensionKey
    *    The identifier of the manager of this DistributedVirtualSwitch.
    * @param description
    *    Description of the DistributedVirtualSwitch and its uses.
    * @param policy
    *    The policy setting updates the DVS.
    * @param vendorSpecificConfig
    *    This field represents the vendor specific configuration information
    *    for the distributed virtual switch.
    * @param contact
    *    The contact information for the administrator of the distributed virtual
    *    switch.
    * @param switchIpAddress
    *    Switch IP Address.
    * @param defaultProxySwitchMaxNumPorts
    *    The default number of ports a newly added host will have in the
    *    proxy switch.
    * @param infrastructureTrafficResourceConfig
    *    The configuration which provides the bandwidth allocation
    *    for a system traffic type.
    * @param networkResourceControlVersion
    *    The network resource control version.
    * @see DistributedVirtualSwitch.ConfigInfo
    */
   @versionClass(version5.class)
   @wsdlName("DVSConfigSpec")
   @data
   @propertyOrder({"configVersion", "name", "numStandalonePorts", "maxPorts", "uplinkPortPolicy", "uplinkPortgroup", "defaultPortConfig", "host", "extensionKey", "description", "policy", "vendorSpecificConfig", "contact", "switchIpAddress", "defaultProxySwitchMaxNumPorts", "infrastructureTrafficResourceConfig", "networkResourceControlVersion"})
   public static class ConfigSpec extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // configVersion is @optional in the spec and may be null. In ConfigInfo the same property
      // has no @optional marker.
      public String configVersion;
      public String name;
      // Every ConfigSpec property is a wrapper, array or object, so each can be null and left out
      // of the spec. In ConfigInfo the port counts are plain ints that always carry a number.
      public Integer numStandalonePorts;
      // maxPorts is deprecated on the spec side and held as a nullable Integer. ConfigInfo still
      // carries maxPorts as a non-deprecated plain int.
      public Integer maxPorts;
      // uplinkPortPolicy is typed as the base class, so it may hold a NameArrayUplinkPortPolicy.
      // Read it with an instanceof check before casting.
      public UplinkPortPolicy uplinkPortPolicy;
      public ManagedObjectReference[] uplinkPortgroup;
      public DistributedVirtualPort.Setting defaultPortConfig;
      // The spec holds HostMember.ConfigSpec entries, while ConfigInfo.host holds HostMember
      // objects. The two arrays have different element types, so one cannot be assigned to the
      // other.
      public HostMember.ConfigSpec[] host;
      public String extensionKey;
      public String description;
      public SwitchPolicy policy;
      // vendorSpecificConfig is marked @map, and the array is kept as passed.
      public KeyedOpaqueBlob[] vendorSpecificConfig;
      public ContactInfo contact;
      public String switchIpAddress;
      public Integer defaultProxySwitchMaxNumPorts;
      // infrastructureTrafficResourceConfig is an array of entries whose key is a String naming a
      // HostInfrastructureTrafficClass. Nothing here rejects two entries with the same key.
      public HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;
      public String networkResourceControlVersion;

      // The no-arg constructor leaves every property null, so a new spec carries no settings until
      // fields are set.
      public ConfigSpec() {
      }

         // Seventeen parameters in @propertyOrder order, with neighbours of the same type (Integer
         // numStandalonePorts then maxPorts; String extensionKey then description). A positional
         // slip still compiles.
         public ConfigSpec(
         String configVersion,
         String name,
         Integer numStandalonePorts,
         Integer maxPorts,
         UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember.ConfigSpec[] host,
         String extensionKey,
         String description,
         SwitchPolicy policy,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         ContactInfo contact,
         String switchIpAddress,
         Integer defaultProxySwitchMaxNumPorts,
         HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion) {
         // Every reference, including the arrays, is stored without a copy.
         this.configVersion = configVersion;
         this.name = name;
         this.numStandalonePorts = numStandalonePorts;
         this.maxPorts = maxPorts;
         this.uplinkPortPolicy = uplinkPortPolicy;
         this.uplinkPortgroup = uplinkPortgroup;
         this.defaultPortConfig = defaultPortConfig;
         this.host = host;
         this.extensionKey = extensionKey;
         this.description = description;
         this.policy = policy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.contact = contact;
         this.switchIpAddress = switchIpAddress;
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      /**
       * @return configVersion
       */
      @optional
      @versionClass(version5.class)
      public String getConfigVersion() { return configVersion; }

      /**
       * The version identifier which is compared during updates.
       * @param configVersion
       */
      @optional
      @versionClass(version5.class)
      public void setConfigVersion(String configVersion) { this.configVersion = configVersion; }

      /**
       * @return name
       */
      @optional
      @versionClass(version5.class)
      public String getName() { return name; }

      /**
       * Name of the DistributedVirtualSwitch object.
       * @param name
       */
      @optional
      @versionClass(version5.class)
      public void setName(String name) { this.name = name; }

      /**
       * @return numStandalonePorts
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumStandalonePorts() { return numStandalonePorts; }

      /**
       * The number of DistributedVirtualPorts configured for ports which are
       * not part of DistributedVirtualPortgroups in the DistributedVirtualSwitch.
       * @param numStandalonePorts
       */
      @optional
      @versionClass(version5.class)
      public void setNumStandalonePorts(Integer numStandalonePorts) { this.numStandalonePorts = numStandalonePorts; }

      /**
       * @deprecated
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Integer getMaxPorts() { return maxPorts; }

      /**
       * @deprecated
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setMaxPorts(Integer maxPorts) { this.maxPorts = maxPorts; }

      /**
       * @return uplinkPortPolicy
       */
      @optional
      @versionClass(version5.class)
      public UplinkPortPolicy getUplinkPortPolicy() { return uplinkPortPolicy; }

      /**
       * The property stores the policy on how uplink ports are used by member
       * hosts.
       * @param uplinkPortPolicy
       */
      @optional
      @versionClass(version5.class)
      public void setUplinkPortPolicy(UplinkPortPolicy uplinkPortPolicy) { this.uplinkPortPolicy = uplinkPortPolicy; }

      /**
       * @return uplinkPortgroup
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getUplinkPortgroup() { return uplinkPortgroup; }

      /**
       * Managed object IDs of the uplink DVPortgroups of the DVS.
       * @param uplinkPortgroup
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version5.class)
      public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup) { this.uplinkPortgroup = uplinkPortgroup; }

      /**
       * @return defaultPortConfig
       */
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig() { return defaultPortConfig; }

      /**
       * The default settings for ports in this DistributedVirtualSwitch.
       * @param defaultPortConfig
       */
      @optional
      @versionClass(version5.class)
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) { this.defaultPortConfig = defaultPortConfig; }

      /**
       * @return host
       */
      @list
      @optional
      @versionClass(version5.class)
      public HostMember.ConfigSpec[] getHost() { return host; }

      /**
       * The membership of the DVS.
       * @param host
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setHost(HostMember.ConfigSpec[] host) { this.host = host; }

      /**
       * @return extensionKey
       */
      @optional
      @versionClass(version5.class)
      public String getExtensionKey() { return extensionKey; }

      /**
       * The identifier of the manager of this DistributedVirtualSwitch.
       * @param extensionKey
       */
      @optional
      @versionClass(version5.class)
      public void setExtensionKey(String extensionKey) { this.extensionKey = extensionKey; }

      /**
       * @return description
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() { return description; }

      /**
       * Description of the DistributedVirtualSwitch and its uses.
       * @param description
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(String description) { this.description = description; }

      /**
       * @return policy
       */
      @optional
      @versionClass(version5.class)
      public SwitchPolicy getPolicy() { return policy; }

      /**
       * The policy setting updates the DVS.
       * @param policy
       */
      @optional
      @versionClass(version5.class)
      public void setPolicy(SwitchPolicy policy) { this.policy = policy; }

      /**
       * @return vendorSpecificConfig
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificConfig() { return vendorSpecificConfig; }

      /**
       * This field represents the vendor specific configuration information
       * for the distributed virtual switch.
       * @param vendorSpecificConfig
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) { this.vendorSpecificConfig = vendorSpecificConfig; }

      /**
       * @return contact
       */
      @optional
      @versionClass(version5.class)
      public ContactInfo getContact() { return contact; }

      /**
       * The contact information for the administrator of the distributed virtual
       * switch.
       * @param contact
       */
      @optional
      @versionClass(version5.class)
      public void setContact(ContactInfo contact) { this.contact = contact; }

      /**
       * @return switchIpAddress
       */
      @optional
      @versionClass(version7.class)
      public String getSwitchIpAddress() { return switchIpAddress; }

      /**
       * Switch IP Address.
       * @param switchIpAddress
       */
      @optional
      @versionClass(version7.class)
      public void setSwitchIpAddress(String switchIpAddress) { this.switchIpAddress = switchIpAddress; }

      /**
       * @return defaultProxySwitchMaxNumPorts
       */
      @optional
      @versionClass(version8.class)
      public Integer getDefaultProxySwitchMaxNumPorts() { return defaultProxySwitchMaxNumPorts; }

      /**
       * The default number of ports a newly added host will have in the
       * proxy switch.
       *
       * @param defaultProxySwitchMaxNumPorts
       */
      @optional
      @versionClass(version8.class)
      public void setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts) { this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts; }

      /**
       * @return infrastructureTrafficResourceConfig
       */
      @map
      @optional
      @versionClass(dev.class)
      public HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() { return infrastructureTrafficResourceConfig; }

      /**
       * The configuration which provides the bandwidth allocation
       * for a system traffic type.
       * @param infrastructureTrafficResourceConfig
       */
      @map
      @optional
      @versionClass(dev.class)
      public void setInfrastructureTrafficResourceConfig(HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) { this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig; }

      /**
       * @return networkResourceControlVersion
       */
      @optional
      @versionClass(dev.class)
      public String getNetworkResourceControlVersion() { return networkResourceControlVersion; }

      /**
       * The network resource control version.
       * @param networkResourceControlVersion
       */
      @optional
      @versionClass(dev.class)
      public void setNetworkResourceControlVersion(String networkResourceControlVersion) { this.networkResourceControlVersion = networkResourceControlVersion; }


      public String toString() {
          // 17 properties × 40 = 680.
          StringBuilder objString = new StringBuilder(680);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec"+":\n");
          objString.append("configVersion = ");
          objString.append(this.configVersion);
          objString.append(","+"\n");
          objString.append("name = ");
          objString.append(this.name);
          objString.append(","+"\n");
          objString.append("numStandalonePorts = ");
          objString.append(this.numStandalonePorts);
          objString.append(","+"\n");
          objString.append("maxPorts = ");
          objString.append(this.maxPorts);
          objString.append(","+"\n");
          objString.append("uplinkPortPolicy = ");
          // getClass() reports the runtime subclass. A NameArrayUplinkPortPolicy held in this
          // base-typed field prints as
          // "com.vmware.vim.binding.vim.DistributedVirtualSwitch$NameArrayUplinkPortPolicy@" plus
          // hex. Note the "$" of a nested class's binary name, unlike the dotted header literals
          // this file writes.
          if (this.uplinkPortPolicy == null) { objString.append("null"); } else { objString.append(this.uplinkPortPolicy.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.uplinkPortPolicy.hashCode())); }
          objString.append(","+"\n");
          objString.append("uplinkPortgroup = ");
          // uplinkPortgroup is a ManagedObjectReference[] and prints as an array reference. The
          // portgroup IDs are not shown.
          objString.append(this.uplinkPortgroup);
          objString.append(","+"\n");
          objString.append("defaultPortConfig = ");
          // defaultPortConfig appears as name@hex only. Port settings need a separate toString()
          // on that object.
          if (this.defaultPortConfig == null) { objString.append("null"); } else { objString.append(this.defaultPortConfig.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.defaultPortConfig.hashCode())); }
          objString.append(","+"\n");
          objString.append("host = ");
          // host prints as an array reference, not the member specs.
          objString.append(this.host);
          objString.append(","+"\n");
          objString.append("extensionKey = ");
          objString.append(this.extensionKey);
          objString.append(","+"\n");
          objString.append("description = ");
          objString.append(this.description);
          objString.append(","+"\n");
          objString.append("policy = ");
          // policy prints as name@hex. SwitchPolicy's own toString() shows its three flags.
          if (this.policy == null) { objString.append("null"); } else { objString.append(this.policy.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.policy.hashCode())); }
          objString.append(","+"\n");
          objString.append("vendorSpecificConfig = ");
          // vendorSpecificConfig prints as an array reference, so none of the blob contents appear
          // in this dump.
          objString.append(this.vendorSpecificConfig);
          objString.append(","+"\n");
          objString.append("contact = ");
          // contact appears as name@hex, not as its text.
          if (this.contact == null) { objString.append("null"); } else { objString.append(this.contact.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.contact.hashCode())); }
          objString.append(","+"\n");
          objString.append("switchIpAddress = ");
          objString.append(this.switchIpAddress);
          objString.append(","+"\n");
          objString.append("defaultProxySwitchMaxNumPorts = ");
          objString.append(this.defaultProxySwitchMaxNumPorts);
          objString.append(","+"\n");
          objString.append("infrastructureTrafficResourceConfig = ");
          // infrastructureTrafficResourceConfig prints as an array reference. The traffic keys are
          // not shown.
          objString.append(this.infrastructureTrafficResourceConfig);
          objString.append(","+"\n");
          objString.append("networkResourceControlVersion = ");
          objString.append(this.networkResourceControlVersion);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * The specification to create a distributed virtual switch.
    *
    * @param configSpec
    *    The configuration of the distributed virtual switch being created.
    * @param productInfo
    *    The product information of the distributed virtual switch created.
    * @param capability
    *    The capability of the distributed virtual switch created.
    * @see DistributedVirtualSwitch.ConfigSpec
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability
    */
   @versionClass(version5.class)
   @wsdlName("DVSCreateSpec")
   @data
   @propertyOrder({"configSpec", "productInfo", "capability"})
   public static class CreateSpec extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // configSpec is the only property of CreateSpec without @optional. productInfo and
      // capability may be null, and toString prints "null" for them.
      public ConfigSpec configSpec;
      public ProductSpec productInfo;
      public Capability capability;

      // The no-arg constructor leaves configSpec null too, even though it is the one required
      // property.
      public CreateSpec() {
      }

         // Arguments follow @propertyOrder: configSpec, productInfo, capability.
         public CreateSpec(
         ConfigSpec configSpec,
         ProductSpec productInfo,
         Capability capability) {
         this.configSpec = configSpec;
         this.productInfo = productInfo;
         this.capability = capability;
      }

      /**
       * @return configSpec
       */
      @versionClass(version5.class)
      public ConfigSpec getConfigSpec() { return configSpec; }

      /**
       * The configuration of the distributed virtual switch being created.
       * @param configSpec
       */
      @versionClass(version5.class)
      public void setConfigSpec(ConfigSpec configSpec) { this.configSpec = configSpec; }

      /**
       * @return productInfo
       */
      @optional
      @versionClass(version5.class)
      public ProductSpec getProductInfo() { return productInfo; }

      /**
       * The product information of the distributed virtual switch created.
       * @param productInfo
       */
      @optional
      @versionClass(version5.class)
      public void setProductInfo(ProductSpec productInfo) { this.productInfo = productInfo; }

      /**
       * @return capability
       */
      @optional
      @versionClass(version5.class)
      public Capability getCapability() { return capability; }

      /**
       * The capability of the distributed virtual switch created.
       * @param capability
       */
      @optional
      @versionClass(version5.class)
      public void setCapability(Capability capability) { this.capability = capability; }


      public String toString() {
          // 3 properties × 40 = 120.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec"+":\n");
          objString.append("configSpec = ");
          // Only the reference form of configSpec is shown, for example
          // "com.vmware.vim.binding.vim.DistributedVirtualSwitch$ConfigSpec@" plus hex. A readable
          // dump of the switch settings needs configSpec.toString() called on its own.
          if (this.configSpec == null) { objString.append("null"); } else { objString.append(this.configSpec.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.configSpec.hashCode())); }
          objString.append(","+"\n");
          objString.append("productInfo = ");
          if (this.productInfo == null) { objString.append("null"); } else { objString.append(this.productInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.productInfo.hashCode())); }
          objString.append(","+"\n");
          objString.append("capability = ");
          // capability prints as name@hex. Capability.toString() in turn shows featuresSupported
          // only as name@hex.
          if (this.capability == null) { objString.append("null"); } else { objString.append(this.capability.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.capability.hashCode())); }
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Provides the data object type for the configuration information of the
    * distributed virtual switch.
    *
    * @param uuid
    *    The uuid of the DistributedVirtualSwitch.
    * @param name
    *    The name of the DistributedVirtualSwitch.
    * @param numStandalonePorts
    *    The number of DistributedVirtualPorts configured for standalone use
    *    on the DistributedVirtualSwitch, i.e. ports that are not part of DistributedVirtualPortgroups.
    * @param numPorts
    *    The number of DistributedVirtualPorts on the DVS.
    * @param maxPorts
    *    The maximum number of DistributedVirtualPorts.
    * @param uplinkPortPolicy
    *    The policy setting on how uplink ports are used by member hosts.
    * @param uplinkPortgroup
    *    List of uplink port groups.
    * @param defaultPortConfig
    *    The default settings of the DistributedVirtualPort of a DVS.
    * @param host
    *    The member hosts of the DVS.
    * @param productInfo
    *    The vendor and version information for the DVS.
    * @param targetInfo
    *    The target product information.
    * @param extensionKey
    *    The identifier of the application managing this DistributedVirtualSwitch.
    * @param vendorSpecificConfig
    *    This field represents the vendor specific configuration info for this
    *    distributed virtual switch.
    * @param policy
    *    The policy setting updates the DVS.
    * @param description
    *    Description of the DVS and its uses described in a free-form text.
    * @param configVersion
    *    The version identifier of the DistributedVirtualSwitch.ConfigInfo.
    * @param contact
    *    The contact information for the administrator of the distributed virtual
    *    switch.
    * @param switchIpAddress
    *    Switch IP Address.
    * @param overlayInstance
    *    This property describes overlay configuration specification.
    * @param createTime
    *    The time when DVS was created.
    * @param networkResourceManagementEnabled
    *    This indicates whether the network resource management capability is
    *    enabled.
    * @param defaultProxySwitchMaxNumPorts
    *    The default number of ports a newly added host will have in the
    *    proxy switch.
    * @param healthCheckConfig
    * @param infrastructureTrafficResourceConfig
    *    The configuration which provides the bandwidth allocation
    *    for a system traffic type.
    * @param networkResourceControlVersion
    *    The network resource control version.
    * @param vmVnicNetworkResourcePool
    *    The list of VM vnic resource pool configurations that apply to the
    *    given switch
    * @param pnicCapacityRatioForReservation
    *    Capacity ratio of pNic reserved for VM reservations.
    * @see DistributedVirtualSwitch.ConfigSpec
    */
   @versionClass(version5.class)
   @wsdlName("DVSConfigInfo")
   @data
   @propertyOrder({"uuid", "name", "numStandalonePorts", "numPorts", "maxPorts", "uplinkPortPolicy", "uplinkPortgroup", "defaultPortConfig", "host", "productInfo", "targetInfo", "extensionKey", "vendorSpecificConfig", "policy", "description", "configVersion", "contact", "switchIpAddress", "overlayInstance", "createTime", "networkResourceManagementEnabled", "defaultProxySwitchMaxNumPorts", "healthCheckConfig", "infrastructureTrafficResourceConfig", "networkResourceControlVersion", "vmVnicNetworkResourcePool", "pnicCapacityRatioForReservation"})
   public static class ConfigInfo extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      public String uuid;
      public String name;
      // numStandalonePorts, numPorts and maxPorts are primitives, so a ConfigInfo built with the
      // no-arg constructor reports 0 for each. A count of 0 and a count never filled in look the
      // same.
      public int numStandalonePorts;
      public int numPorts;
      // maxPorts is a plain int here while ConfigSpec.maxPorts is a deprecated Integer. Nothing
      // here checks that numPorts stays within maxPorts.
      public int maxPorts;
      public UplinkPortPolicy uplinkPortPolicy;
      public ManagedObjectReference[] uplinkPortgroup;
      public DistributedVirtualPort.Setting defaultPortConfig;
      // host is a list of HostMember, not HostMember.ConfigSpec. To change membership, build
      // ConfigSpec.host entries rather than editing this array.
      public HostMember[] host;
      // productInfo has no @optional marker, while targetInfo below does.
      public ProductSpec productInfo;
      public ProductSpec targetInfo;
      public String extensionKey;
      public KeyedOpaqueBlob[] vendorSpecificConfig;
      public SwitchPolicy policy;
      public String description;
      // configVersion has no @optional marker here, unlike in ConfigSpec. It is still a String
      // reference, and the no-arg constructor leaves it null.
      public String configVersion;
      // contact carries no @optional marker in ConfigInfo, while ConfigSpec and Summary mark it
      // optional. The field is still a reference that starts as null.
      public ContactInfo contact;
      public String switchIpAddress;
      // overlayInstance is marked dev and @optional, so it is null for peers that do not send it.
      public OverlayInstanceConfigInfo[] overlayInstance;
      // Calendar is mutable, and the constructor and setter keep the caller's instance. Changing
      // that Calendar afterwards changes this createTime too. Pass a clone() when the caller keeps
      // using its own.
      public Calendar createTime;
      // networkResourceManagementEnabled is a Boolean: null means not reported, which differs from
      // false. It has both isX() and getX() accessors.
      public Boolean networkResourceManagementEnabled;
      public Integer defaultProxySwitchMaxNumPorts;
      // healthCheckConfig is marked @list, and the array is kept as passed.
      public HealthCheckConfig[] healthCheckConfig;
      public HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;
      public String networkResourceControlVersion;
      public VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool;
      // pnicCapacityRatioForReservation is a nullable Integer with no range check. Any int,
      // including a negative one, is stored as given.
      public Integer pnicCapacityRatioForReservation;

      // The no-arg constructor leaves the three port counts at 0 and all other properties null.
      public ConfigInfo() {
      }

         // Twenty-seven parameters in @propertyOrder order, with runs of the same type: three ints
         // for the counts, and two ProductSpec slots for productInfo and targetInfo. Positional
         // errors compile silently.
         public ConfigInfo(
         String uuid,
         String name,
         int numStandalonePorts,
         int numPorts,
         int maxPorts,
         UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember[] host,
         ProductSpec productInfo,
         ProductSpec targetInfo,
         String extensionKey,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         SwitchPolicy policy,
         String description,
         String configVersion,
         ContactInfo contact,
         String switchIpAddress,
         OverlayInstanceConfigInfo[] overlayInstance,
         Calendar createTime,
         Boolean networkResourceManagementEnabled,
         Integer defaultProxySwitchMaxNumPorts,
         HealthCheckConfig[] healthCheckConfig,
         HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion,
         VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool,
         Integer pnicCapacityRatioForReservation) {
         // Every reference, including the Calendar and the arrays, is stored without a copy.
         this.uuid = uuid;
         this.name = name;
         this.numStandalonePorts = numStandalonePorts;
         this.numPorts = numPorts;
         this.maxPorts = maxPorts;
         this.uplinkPortPolicy = uplinkPortPolicy;
         this.uplinkPortgroup = uplinkPortgroup;
         this.defaultPortConfig = defaultPortConfig;
         this.host = host;
         this.productInfo = productInfo;
         this.targetInfo = targetInfo;
         this.extensionKey = extensionKey;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.policy = policy;
         this.description = description;
         this.configVersion = configVersion;
         this.contact = contact;
         this.switchIpAddress = switchIpAddress;
         this.overlayInstance = overlayInstance;
         this.createTime = createTime;
         this.networkResourceManagementEnabled = networkResourceManagementEnabled;
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
         this.healthCheckConfig = healthCheckConfig;
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.vmVnicNetworkResourcePool = vmVnicNetworkResourcePool;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      /**
       * @return uuid
       */
      @versionClass(version5.class)
      public String getUuid() { return uuid; }

      /**
       * The uuid of the DistributedVirtualSwitch.
       * @param uuid
       */
      @versionClass(version5.class)
      public void setUuid(String uuid) { this.uuid = uuid; }

      /**
       * @return name
       */
      @versionClass(version5.class)
      public String getName() { return name; }

      /**
       * The name of the DistributedVirtualSwitch.
       * @param name
       */
      @versionClass(version5.class)
      public void setName(String name) { this.name = name; }

      /**
       * @return numStandalonePorts
       */
      @versionClass(version5.class)
      public int getNumStandalonePorts() { return numStandalonePorts; }

      /**
       * The number of DistributedVirtualPorts configured for standalone use
       * on the DistributedVirtualSwitch, i.e. ports that are not part of DistributedVirtualPortgroups.
       * @param numStandalonePorts
       */
      @versionClass(version5.class)
      public void setNumStandalonePorts(int numStandalonePorts) { this.numStandalonePorts = numStandalonePorts; }

      /**
       * @return numPorts
       */
      @versionClass(version5.class)
      public int getNumPorts() { return numPorts; }

      /**
       * The number of DistributedVirtualPorts on the DVS.
       * @param numPorts
       */
      @versionClass(version5.class)
      public void setNumPorts(int numPorts) { this.numPorts = numPorts; }

      /**
       * @return maxPorts
       */
      @versionClass(version5.class)
      public int getMaxPorts() { return maxPorts; }

      /**
       * The maximum number of DistributedVirtualPorts.
       * @param maxPorts
       */
      @versionClass(version5.class)
      public void setMaxPorts(int maxPorts) { this.maxPorts = maxPorts; }

      /**
       * @return uplinkPortPolicy
       */
      @versionClass(version5.class)
      public UplinkPortPolicy getUplinkPortPolicy() { return uplinkPortPolicy; }

      /**
       * The policy setting on how uplink ports are used by member hosts.
       * @param uplinkPortPolicy
       */
      @versionClass(version5.class)
      public void setUplinkPortPolicy(UplinkPortPolicy uplinkPortPolicy) { this.uplinkPortPolicy = uplinkPortPolicy; }

      /**
       * @return uplinkPortgroup
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getUplinkPortgroup() { return uplinkPortgroup; }

      /**
       * List of uplink port groups.
       * @param uplinkPortgroup
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version5.class)
      public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup) { this.uplinkPortgroup = uplinkPortgroup; }

      /**
       * @return defaultPortConfig
       */
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig() { return defaultPortConfig; }

      /**
       * The default settings of the DistributedVirtualPort of a DVS.
       * @param defaultPortConfig
       */
      @versionClass(version5.class)
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) { this.defaultPortConfig = defaultPortConfig; }

      /**
       * @return host
       */
      @list
      @optional
      @versionClass(version5.class)
      public HostMember[] getHost() { return host; }

      /**
       * The member hosts of the DVS.
       * @param host
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setHost(HostMember[] host) { this.host = host; }

      /**
       * @return productInfo
       */
      @versionClass(version5.class)
      public ProductSpec getProductInfo() { return productInfo; }

      /**
       * The vendor and version information for the DVS.
       * @param productInfo
       */
      @versionClass(version5.class)
      public void setProductInfo(ProductSpec productInfo) { this.productInfo = productInfo; }

      /**
       * @return targetInfo
       */
      @optional
      @versionClass(version5.class)
      public ProductSpec getTargetInfo() { return targetInfo; }

      /**
       * The target product information.
       * @param targetInfo
       */
      @optional
      @versionClass(version5.class)
      public void setTargetInfo(ProductSpec targetInfo) { this.targetInfo = targetInfo; }

      /**
       * @return extensionKey
       */
      @optional
      @versionClass(version5.class)
      public String getExtensionKey() { return extensionKey; }

      /**
       * The identifier of the application managing this DistributedVirtualSwitch.
       * @param extensionKey
       */
      @optional
      @versionClass(version5.class)
      public void setExtensionKey(String extensionKey) { this.extensionKey = extensionKey; }

      /**
       * @return vendorSpecificConfig
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificConfig() { return vendorSpecificConfig; }

      /**
       * This field represents the vendor specific configuration info for this
       * distributed virtual switch.
       * @param vendorSpecificConfig
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) { this.vendorSpecificConfig = vendorSpecificConfig; }

      /**
       * @return policy
       */
      @optional
      @versionClass(version5.class)
      public SwitchPolicy getPolicy() { return policy; }

      /**
       * The policy setting updates the DVS.
       * @param policy
       */
      @optional
      @versionClass(version5.class)
      public void setPolicy(SwitchPolicy policy) { this.policy = policy; }

      /**
       * @return description
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() { return description; }

      /**
       * Description of the DVS and its uses described in a free-form text.
       * @param description
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(String description) { this.description = description; }

      /**
       * @return configVersion
       */
      @versionClass(version5.class)
      public String getConfigVersion() { return configVersion; }

      /**
       * The version identifier of the DistributedVirtualSwitch.ConfigInfo.
       * @param configVersion
       */
      @versionClass(version5.class)
      public void setConfigVersion(String configVersion) { this.configVersion = configVersion; }

      /**
       * @return contact
       */
      @versionClass(version5.class)
      public ContactInfo getContact() { return contact; }

      /**
       * The contact information for the administrator of the distributed virtual
       * switch.
       * @param contact
       */
      @versionClass(version5.class)
      public void setContact(ContactInfo contact) { this.contact = contact; }

      /**
       * @return switchIpAddress
       */
      @optional
      @versionClass(version7.class)
      public String getSwitchIpAddress() { return switchIpAddress; }

      /**
       * Switch IP Address.
       * @param switchIpAddress
       */
      @optional
      @versionClass(version7.class)
      public void setSwitchIpAddress(String switchIpAddress) { this.switchIpAddress = switchIpAddress; }

      /**
       * @return overlayInstance
       */
      @map
      @optional
      @versionClass(dev.class)
      public OverlayInstanceConfigInfo[] getOverlayInstance() { return overlayInstance; }

      /**
       * This property describes overlay configuration specification.
       * @param overlayInstance
       */
      @map
      @optional
      @versionClass(dev.class)
      public void setOverlayInstance(OverlayInstanceConfigInfo[] overlayInstance) { this.overlayInstance = overlayInstance; }

      /**
       * @return createTime
       */
      @versionClass(version5.class)
      public Calendar getCreateTime() { return createTime; }

      /**
       * The time when DVS was created.
       * @param createTime
       */
      @versionClass(version5.class)
      public void setCreateTime(Calendar createTime) { this.createTime = createTime; }

      /**
       * @deprecated use <code>getNetworkResourceManagementEnabled()</code>.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isNetworkResourceManagementEnabled() { return networkResourceManagementEnabled; }

      /**
       * @return networkResourceManagementEnabled
       */
      @optional
      @versionClass(version6.class)
      public Boolean getNetworkResourceManagementEnabled() { return networkResourceManagementEnabled; }

      /**
       * This indicates whether the network resource management capability is
       * enabled.
       * @param networkResourceManagementEnabled
       */
      @optional
      @versionClass(version6.class)
      public void setNetworkResourceManagementEnabled(Boolean networkResourceManagementEnabled) { this.networkResourceManagementEnabled = networkResourceManagementEnabled; }

      /**
       * @return defaultProxySwitchMaxNumPorts
       */
      @optional
      @versionClass(version8.class)
      public Integer getDefaultProxySwitchMaxNumPorts() { return defaultProxySwitchMaxNumPorts; }

      /**
       * The default number of ports a newly added host will have in the
       * proxy switch.
       *
       * @param defaultProxySwitchMaxNumPorts
       */
      @optional
      @versionClass(version8.class)
      public void setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts) { this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts; }

      /**
       * @return healthCheckConfig
       */
      @list
      @optional
      @versionClass(version8.class)
      public HealthCheckConfig[] getHealthCheckConfig() { return healthCheckConfig; }

      /**
       * @param healthCheckConfig
       */
      @list
      @optional
      @versionClass(version8.class)
      public void setHealthCheckConfig(HealthCheckConfig[] healthCheckConfig) { this.healthCheckConfig = healthCheckConfig; }

      /**
       * @return infrastructureTrafficResourceConfig
       */
      @map
      @optional
      @versionClass(dev.class)
      public HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() { return infrastructureTrafficResourceConfig; }

      /**
       * The configuration which provides the bandwidth allocation
       * for a system traffic type.
       * @param infrastructureTrafficResourceConfig
       */
      @map
      @optional
      @versionClass(dev.class)
      public void setInfrastructureTrafficResourceConfig(HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) { this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig; }

      /**
       * @return networkResourceControlVersion
       */
      @optional
      @versionClass(dev.class)
      public String getNetworkResourceControlVersion() { return networkResourceControlVersion; }

      /**
       * The network resource control version.
       * @param networkResourceControlVersion
       */
      @optional
      @versionClass(dev.class)
      public void setNetworkResourceControlVersion(String networkResourceControlVersion) { this.networkResourceControlVersion = networkResourceControlVersion; }

      /**
       * @return vmVnicNetworkResourcePool
       */
      @map
      @optional
      @versionClass(dev.class)
      public VmVnicNetworkResourcePool[] getVmVnicNetworkResourcePool() { return vmVnicNetworkResourcePool; }

      /**
       * The list of VM vnic resource pool configurations that apply to the
       * given switch
       * @param vmVnicNetworkResourcePool
       */
      @map
      @optional
      @versionClass(dev.class)
      public void setVmVnicNetworkResourcePool(VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool) { this.vmVnicNetworkResourcePool = vmVnicNetworkResourcePool; }

      /**
       * @return pnicCapacityRatioForReservation
       */
      @optional
      @versionClass(dev.class)
      public Integer getPnicCapacityRatioForReservation() { return pnicCapacityRatioForReservation; }

      /**
       * Capacity ratio of pNic reserved for VM reservations.
       * @param pnicCapacityRatioForReservation
       */
      @optional
      @versionClass(dev.class)
      public void setPnicCapacityRatioForReservation(Integer pnicCapacityRatioForReservation) { this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation; }


      public String toString() {
          // 27 properties × 40 = 1080.
          StringBuilder objString = new StringBuilder(1080);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo"+":\n");
          objString.append("uuid = ");
          objString.append(this.uuid);
          objString.append(","+"\n");
          objString.append("name = ");
          objString.append(this.name);
          objString.append(","+"\n");
          objString.append("numStandalonePorts = ");
          objString.append(this.numStandalonePorts);
          objString.append(","+"\n");
          objString.append("numPorts = ");
          objString.append(this.numPorts);
          objString.append(","+"\n");
          objString.append("maxPorts = ");
          objString.append(this.maxPorts);
          objString.append(","+"\n");
          objString.append("uplinkPortPolicy = ");
          if (this.uplinkPortPolicy == null) { objString.append("null"); } else { objString.append(this.uplinkPortPolicy.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.uplinkPortPolicy.hashCode())); }
          objString.append(","+"\n");
          objString.append("uplinkPortgroup = ");
          // uplinkPortgroup prints as an array reference, so the uplink portgroup IDs are not
          // listed.
          objString.append(this.uplinkPortgroup);
          objString.append(","+"\n");
          objString.append("defaultPortConfig = ");
          if (this.defaultPortConfig == null) { objString.append("null"); } else { objString.append(this.defaultPortConfig.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.defaultPortConfig.hashCode())); }
          objString.append(","+"\n");
          objString.append("host = ");
          // host prints as an array reference. The HostMember entries are not expanded.
          objString.append(this.host);
          objString.append(","+"\n");
          objString.append("productInfo = ");
          if (this.productInfo == null) { objString.append("null"); } else { objString.append(this.productInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.productInfo.hashCode())); }
          objString.append(","+"\n");
          objString.append("targetInfo = ");
          // targetInfo may be null and then prints "null". Otherwise it prints as name@hex, like
          // productInfo above.
          if (this.targetInfo == null) { objString.append("null"); } else { objString.append(this.targetInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.targetInfo.hashCode())); }
          objString.append(","+"\n");
          objString.append("extensionKey = ");
          objString.append(this.extensionKey);
          objString.append(","+"\n");
          objString.append("vendorSpecificConfig = ");
          objString.append(this.vendorSpecificConfig);
          objString.append(","+"\n");
          objString.append("policy = ");
          if (this.policy == null) { objString.append("null"); } else { objString.append(this.policy.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.policy.hashCode())); }
          objString.append(","+"\n");
          objString.append("description = ");
          objString.append(this.description);
          objString.append(","+"\n");
          objString.append("configVersion = ");
          objString.append(this.configVersion);
          objString.append(","+"\n");
          objString.append("contact = ");
          if (this.contact == null) { objString.append("null"); } else { objString.append(this.contact.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.contact.hashCode())); }
          objString.append(","+"\n");
          objString.append("switchIpAddress = ");
          objString.append(this.switchIpAddress);
          objString.append(","+"\n");
          objString.append("overlayInstance = ");
          // overlayInstance prints as an array reference.
          objString.append(this.overlayInstance);
          objString.append(","+"\n");
          objString.append("createTime = ");
          // A Calendar is appended through its own toString(). That is a long dump of every
          // calendar field, not a formatted date. A null createTime prints "null".
          objString.append(this.createTime);
          objString.append(","+"\n");
          objString.append("networkResourceManagementEnabled = ");
          objString.append(this.networkResourceManagementEnabled);
          objString.append(","+"\n");
          objString.append("defaultProxySwitchMaxNumPorts = ");
          objString.append(this.defaultProxySwitchMaxNumPorts);
          objString.append(","+"\n");
          objString.append("healthCheckConfig = ");
          // healthCheckConfig prints as an array reference. Each entry's enable and interval are
          // only visible through its own toString().
          objString.append(this.healthCheckConfig);
          objString.append(","+"\n");
          objString.append("infrastructureTrafficResourceConfig = ");
          objString.append(this.infrastructureTrafficResourceConfig);
          objString.append(","+"\n");
          objString.append("networkResourceControlVersion = ");
          objString.append(this.networkResourceControlVersion);
          objString.append(","+"\n");
          objString.append("vmVnicNetworkResourcePool = ");
          // vmVnicNetworkResourcePool prints as an array reference.
          objString.append(this.vmVnicNetworkResourcePool);
          objString.append(","+"\n");
          objString.append("pnicCapacityRatioForReservation = ");
          // pnicCapacityRatioForReservation is the last entry, so no ",\n" follows it.
          objString.append(this.pnicCapacityRatioForReservation);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Network resource control versions.
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo
    */
   @versionClass(dev.class)
   @wsdlName("DistributedVirtualSwitchNetworkResourceControlVersion")
   public enum NetworkResourceControlVersion {
      /**
       * ConfigSpec and ConfigInfo hold networkResourceControlVersion as a String. These constant
       * names are the values that field is meant to carry, so
       * NetworkResourceControlVersion.version3.name() gives "version3". Renaming a constant
       * changes that string.
       */
      version2,
      version3
   }

   /**
    * Defines the host infrastructure traffic classes.
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource#getKey()
    */
   @versionClass(version9.class)
   @wsdlName("DistributedVirtualSwitchHostInfrastructureTrafficClass")
   public enum HostInfrastructureTrafficClass {management, faultTolerance, vmotion, virtualMachine, iSCSI, nfs, hbr, vsan}

   /**
    * System traffic bandwidth allocation.
    *
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo
    */
   @versionClass(dev.class)
   @wsdlName("DvsHostInfrastructureTrafficResource")
   @data
   @propertyOrder({"key", "description", "allocationInfo"})
   public static class HostInfrastructureTrafficResource extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // key is a String, though the @see on getKey points at HostInfrastructureTrafficClass.
      // Nothing converts or checks it. HostInfrastructureTrafficClass.vmotion.name() yields
      // "vmotion", and a misspelled key is stored as given.
      public String key;
      public String description;
      // allocationInfo has no @optional marker, but it is still a reference that starts null.
      public ResourceAllocation allocationInfo;

      // The no-arg constructor leaves key, description and allocationInfo null.
      public HostInfrastructureTrafficResource() {
      }

         // Arguments follow @propertyOrder: key, description, allocationInfo. key and description
         // are both String, so a swap compiles.
         public HostInfrastructureTrafficResource(
         String key,
         String description,
         ResourceAllocation allocationInfo) {
         this.key = key;
         this.description = description;
         this.allocationInfo = allocationInfo;
      }

      /**
       * Defines the resource allocation of host infrastructure traffic.
       *
       * @param limit
       *    The bandwidth limit for the traffic type.
       * @param shares
       *    The allocation level.
       * @param reservation
       *    The bandwidth reservation for the traffic type.
       */
      @versionClass(dev.class)
      @wsdlName("DvsHostInfrastructureTrafficResourceAllocation")
      @data
      @propertyOrder({"limit", "shares", "reservation"})
      public static class ResourceAllocation extends DynamicDataImpl {
         // The nested class keeps its own UID of 1.
         private static final long serialVersionUID = 1L;

         // limit and reservation are Long wrappers: null means not set, which differs from 0.
         // Nothing here checks that reservation stays at or under limit.
         public Long limit;
         public SharesInfo shares;
         public Long reservation;

         // The no-arg constructor leaves limit, shares and reservation null.
         public ResourceAllocation() {
         }

            // Arguments follow @propertyOrder: limit, shares, reservation. Both Long slots accept
            // boxed values, so a swapped pair compiles.
            public ResourceAllocation(
            Long limit,
            SharesInfo shares,
            Long reservation) {
            this.limit = limit;
            this.shares = shares;
            this.reservation = reservation;
         }

         /**
          * @return limit
          */
         @optional
         @versionClass(dev.class)
         public Long getLimit() { return limit; }

         /**
          * The bandwidth limit for the traffic type.
          * @param limit
          */
         @optional
         @versionClass(dev.class)
         public void setLimit(Long limit) { this.limit = limit; }

         /**
          * @return shares
          */
         @optional
         @versionClass(dev.class)
         public SharesInfo getShares() { return shares; }

         /**
          * The allocation level.
          * @param shares
          */
         @optional
         @versionClass(dev.class)
         public void setShares(SharesInfo shares) { this.shares = shares; }

         /**
          * @return reservation
          */
         @optional
         @versionClass(dev.class)
         public Long getReservation() { return reservation; }

         /**
          * The bandwidth reservation for the traffic type.
          * @param reservation
          */
         @optional
         @versionClass(dev.class)
         public void setReservation(Long reservation) { this.reservation = reservation; }


         public String toString() {
             // 3 properties × 40 = 120.
             StringBuilder objString = new StringBuilder(120);
             // This header uses the dotted nested path. getClass().getName() for the same object
             // would instead give
             // "com.vmware.vim.binding.vim.DistributedVirtualSwitch$HostInfrastructureTrafficResource$ResourceAllocation",
             // so searching logs for one form will not match the other.
             objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation"+":\n");
             objString.append("limit = ");
             objString.append(this.limit);
             objString.append(","+"\n");
             objString.append("shares = ");
             // shares is printed as name@hex, so a shares level or count never appears in this
             // string. limit and reservation are Long wrappers: an unset value prints "null", not
             // 0.
             if (this.shares == null) { objString.append("null"); } else { objString.append(this.shares.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.shares.hashCode())); }
             objString.append(","+"\n");
             objString.append("reservation = ");
             objString.append(this.reservation);
             objString.append("\ninherited from ");
             objString.append(super.toString());
             return objString.toString();
         }
      }

      /**
       * @return key
       */
      @versionClass(dev.class)
      @localizable
      public String getKey() { return key; }

      /**
       * @param key
       * @see DistributedVirtualSwitch.HostInfrastructureTrafficClass
       */
      @versionClass(dev.class)
      @localizable
      public void setKey(String key) { this.key = key; }

      /**
       * @return description
       */
      @optional
      @versionClass(dev.class)
      public String getDescription() { return description; }

      /**
       * @param description
       */
      @optional
      @versionClass(dev.class)
      public void setDescription(String description) { this.description = description; }

      /**
       * @return allocationInfo
       */
      @versionClass(dev.class)
      public ResourceAllocation getAllocationInfo() { return allocationInfo; }

      /**
       * @param allocationInfo
       */
      @versionClass(dev.class)
      public void setAllocationInfo(ResourceAllocation allocationInfo) { this.allocationInfo = allocationInfo; }


      public String toString() {
          // 3 properties × 40 = 120.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource"+":\n");
          objString.append("key = ");
          objString.append(this.key);
          objString.append(","+"\n");
          objString.append("description = ");
          objString.append(this.description);
          objString.append(","+"\n");
          objString.append("allocationInfo = ");
          // allocationInfo prints as name@hex, so the limit and reservation values need
          // ResourceAllocation.toString().
          if (this.allocationInfo == null) { objString.append("null"); } else { objString.append(this.allocationInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.allocationInfo.hashCode())); }
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Health check configuration
    *
    * @param enable
    *    Enable/Disable health check.
    * @param interval
    *    Interval of health check.
    */
   @versionClass(version8.class)
   @wsdlName("DVSHealthCheckConfig")
   @data
   @propertyOrder({"enable", "interval"})
   public static class HealthCheckConfig extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // enable is a Boolean: null means not set, which differs from false. isEnable() and
      // getEnable() both return this field, and the setter accepts null.
      public Boolean enable;
      // interval is an Integer with no range check. Null means it was not set, and a negative
      // value is stored as given.
      public Integer interval;

      // The no-arg constructor leaves enable and interval null.
      public HealthCheckConfig() {
      }

         // Arguments follow @propertyOrder: enable, interval.
         public HealthCheckConfig(
         Boolean enable,
         Integer interval) {
         this.enable = enable;
         this.interval = interval;
      }

      /**
       * @deprecated use <code>getEnable()</code>.
       */
      @optional
      @versionClass(version8.class)
      @Deprecated
      public Boolean isEnable() { return enable; }

      /**
       * @return enable
       */
      @optional
      @versionClass(version8.class)
      public Boolean getEnable() { return enable; }

      /**
       * @param enable
       */
      @optional
      @versionClass(version8.class)
      public void setEnable(Boolean enable) { this.enable = enable; }

      /**
       * @return interval
       */
      @optional
      @versionClass(version8.class)
      public Integer getInterval() { return interval; }

      /**
       * @param interval
       */
      @optional
      @versionClass(version8.class)
      public void setInterval(Integer interval) { this.interval = interval; }


      public String toString() {
          // 2 properties × 40 = 80.
          StringBuilder objString = new StringBuilder(80);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.HealthCheckConfig"+":\n");
          objString.append("enable = ");
          objString.append(this.enable);
          objString.append(","+"\n");
          objString.append("interval = ");
          objString.append(this.interval);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the dynamic runtime information about network resource allocation
    * on DVS.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.RuntimeInfo
    */
   @versionClass(dev.class)
   @wsdlName("DvsResourceRuntimeInfo")
   @data
   @propertyOrder({"capacity", "usage", "available", "allocatedResource", "vmVnicNetworkResourcePoolRuntime"})
   public static class ResourceRuntimeInfo extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // capacity, usage and available are independent Integers. Nothing here derives one from the
      // others or checks that they add up. Each may be null, and null prints as "null".
      public Integer capacity;
      public Integer usage;
      public Integer available;
      // allocatedResource is marked @list and vmVnicNetworkResourcePoolRuntime is marked @map,
      // though both are arrays. toString prints only their array type and hash.
      public VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource;
      public VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime;

      // The no-arg constructor leaves all five properties null.
      public ResourceRuntimeInfo() {
      }

         // Arguments follow @propertyOrder. The three Integer slots (capacity, usage, available)
         // are easy to swap by position.
         public ResourceRuntimeInfo(
         Integer capacity,
         Integer usage,
         Integer available,
         VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource,
         VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime) {
         this.capacity = capacity;
         this.usage = usage;
         this.available = available;
         this.allocatedResource = allocatedResource;
         this.vmVnicNetworkResourcePoolRuntime = vmVnicNetworkResourcePoolRuntime;
      }

      /**
       * @return capacity
       */
      @optional
      @versionClass(dev.class)
      public Integer getCapacity() { return capacity; }

      /**
       * @param capacity
       */
      @optional
      @versionClass(dev.class)
      public void setCapacity(Integer capacity) { this.capacity = capacity; }

      /**
       * @return usage
       */
      @optional
      @versionClass(dev.class)
      public Integer getUsage() { return usage; }

      /**
       * @param usage
       */
      @optional
      @versionClass(dev.class)
      public void setUsage(Integer usage) { this.usage = usage; }

      /**
       * @return available
       */
      @optional
      @versionClass(dev.class)
      public Integer getAvailable() { return available; }

      /**
       * @param available
       */
      @optional
      @versionClass(dev.class)
      public void setAvailable(Integer available) { this.available = available; }

      /**
       * @return allocatedResource
       */
      @list
      @optional
      @versionClass(dev.class)
      public VmVnicNetworkResourcePool.VnicAllocatedResource[] getAllocatedResource() { return allocatedResource; }

      /**
       * @param allocatedResource
       */
      @list
      @optional
      @versionClass(dev.class)
      public void setAllocatedResource(VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource) { this.allocatedResource = allocatedResource; }

      /**
       * @return vmVnicNetworkResourcePoolRuntime
       */
      @map
      @optional
      @versionClass(dev.class)
      public VmVnicNetworkResourcePool.RuntimeInfo[] getVmVnicNetworkResourcePoolRuntime() { return vmVnicNetworkResourcePoolRuntime; }

      /**
       * @param vmVnicNetworkResourcePoolRuntime
       */
      @map
      @optional
      @versionClass(dev.class)
      public void setVmVnicNetworkResourcePoolRuntime(VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime) { this.vmVnicNetworkResourcePoolRuntime = vmVnicNetworkResourcePoolRuntime; }


      public String toString() {
          // 5 properties × 40 = 200.
          StringBuilder objString = new StringBuilder(200);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.ResourceRuntimeInfo"+":\n");
          objString.append("capacity = ");
          objString.append(this.capacity);
          objString.append(","+"\n");
          objString.append("usage = ");
          objString.append(this.usage);
          objString.append(","+"\n");
          objString.append("available = ");
          objString.append(this.available);
          objString.append(","+"\n");
          objString.append("allocatedResource = ");
          objString.append(this.allocatedResource);
          objString.append(","+"\n");
          objString.append("vmVnicNetworkResourcePoolRuntime = ");
          objString.append(this.vmVnicNetworkResourcePoolRuntime);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the live state information for the distributed virtual switch.
    *
    * @param hostMemberRuntime
    *    Runtime information of the host members of this DVS.
    * @param resourceRuntimeInfo
    *    Runtime information related to network resource allocation
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch
    */
   @versionClass(version8.class)
   @wsdlName("DVSRuntimeInfo")
   @data
   @propertyOrder({"hostMemberRuntime", "resourceRuntimeInfo"})
   public static class RuntimeInfo extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      public HostMember.RuntimeInfo[] hostMemberRuntime;
      // resourceRuntimeInfo is marked dev while hostMemberRuntime is version8. Either may be null
      // because both are @optional.
      public ResourceRuntimeInfo resourceRuntimeInfo;

      // The no-arg constructor leaves both properties null.
      public RuntimeInfo() {
      }

         // Both arguments are stored as given, and the array is not copied.
         public RuntimeInfo(
         HostMember.RuntimeInfo[] hostMemberRuntime,
         ResourceRuntimeInfo resourceRuntimeInfo) {
         this.hostMemberRuntime = hostMemberRuntime;
         this.resourceRuntimeInfo = resourceRuntimeInfo;
      }

      /**
       * @return hostMemberRuntime
       */
      @list
      @optional
      @versionClass(version8.class)
      public HostMember.RuntimeInfo[] getHostMemberRuntime() { return hostMemberRuntime; }

      /**
       * @param hostMemberRuntime
       */
      @list
      @optional
      @versionClass(version8.class)
      public void setHostMemberRuntime(HostMember.RuntimeInfo[] hostMemberRuntime) { this.hostMemberRuntime = hostMemberRuntime; }

      /**
       * @return resourceRuntimeInfo
       */
      @optional
      @versionClass(dev.class)
      public ResourceRuntimeInfo getResourceRuntimeInfo() { return resourceRuntimeInfo; }

      /**
       * Runtime information related to network resource allocation
       * @param resourceRuntimeInfo
       */
      @optional
      @versionClass(dev.class)
      public void setResourceRuntimeInfo(ResourceRuntimeInfo resourceRuntimeInfo) { this.resourceRuntimeInfo = resourceRuntimeInfo; }


      public String toString() {
          // 2 properties × 40 = 80.
          StringBuilder objString = new StringBuilder(80);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.RuntimeInfo"+":\n");
          objString.append("hostMemberRuntime = ");
          objString.append(this.hostMemberRuntime);
          objString.append(","+"\n");
          objString.append("resourceRuntimeInfo = ");
          // resourceRuntimeInfo appears as name@hex, so its capacity and usage values are not in
          // this dump.
          if (this.resourceRuntimeInfo == null) { objString.append("null"); } else { objString.append(this.resourceRuntimeInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.resourceRuntimeInfo.hashCode())); }
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * This enum names the values for OverlayClassConfigInfo.type, which is declared as String.
    * Renaming a constant changes the expected string, because name() returns the constant's
    * identifier exactly.
    */
   @versionClass(dev.class)
   @wsdlName("DistributedVirtualSwitchOverlayClassType")
   public enum OverlayClassType {singleton, stackable}

   /**
    * Defines the properties of an overlay class supported
    * on the distributed virtual switch.
    *
    * @param name
    *    Name of the overlay.
    * @param type
    *    Overlay type.
    * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch
    */
   @versionClass(dev.class)
   @wsdlName("DVSOverlayClassConfigInfo")
   @data
   @propertyOrder({"name", "type"})
   public static class OverlayClassConfigInfo extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // name has no @optional marker, while type does. Both still start as null after the no-arg
      // constructor.
      public String name;
      // type is a String that should hold an OverlayClassType name, "singleton" or "stackable".
      // The setter accepts any text or null, and null is allowed because type is @optional.
      public String type;

      // The no-arg constructor leaves name and type null.
      public OverlayClassConfigInfo() {
      }

         // Both parameters are String, in @propertyOrder order: name, type. A swap compiles.
         public OverlayClassConfigInfo(
         String name,
         String type) {
         this.name = name;
         this.type = type;
      }

      /**
       * @return name
       */
      @versionClass(dev.class)
      public String getName() { return name; }

      /**
       * Name of the overlay.
       * @param name
       */
      @versionClass(dev.class)
      public void setName(String name) { this.name = name; }

      /**
       * @return type
       */
      @optional
      @versionClass(dev.class)
      public String getType() { return type; }

      /**
       * Overlay type.
       * @param type
       * @see DistributedVirtualSwitch.OverlayClassType
       */
      @optional
      @versionClass(dev.class)
      public void setType(String type) { this.type = type; }


      public String toString() {
          // 2 properties × 40 = 80.
          StringBuilder objString = new StringBuilder(80);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayClassConfigInfo"+":\n");
          objString.append("name = ");
          objString.append(this.name);
          objString.append(","+"\n");
          objString.append("type = ");
          objString.append(this.type);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the configuration specification for an overlay instance
    * of the distributed virtual switch.
    *
    * @param key
    *    Overlay configuration instance key.
    * @param overlayClassName
    *    Name of the overlay class which defines this overlay instance.
    * @param depth
    *    Overlay instance depth.
    * @param operation
    *    User-specified overlay configuration operation.
    */
   @versionClass(dev.class)
   @wsdlName("DVSOverlayInstanceConfigSpec")
   @data
   @propertyOrder({"key", "overlayClassName", "depth", "operation"})
   public static class OverlayInstanceConfigSpec extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // The spec's key is @optional, so null is accepted here. The info side's key has no
      // @optional marker.
      public String key;
      public String overlayClassName;
      // depth is an Integer and @optional in the spec, so a spec may omit it (null).
      // OverlayInstanceConfigInfo.depth is a plain int that always has a value, 0 when never set.
      // Converting a spec to an info needs an explicit choice for the null case.
      public Integer depth;
      // operation is the only property of this spec without @optional. key, overlayClassName and
      // depth may all be null, but a spec without an operation has nothing to say.
      public String operation;

      // The no-arg constructor leaves operation null as well, though it is the one required
      // property.
      public OverlayInstanceConfigSpec() {
      }

         // Arguments follow @propertyOrder: key, overlayClassName, depth, operation. Three of them
         // are String, so their order is not checked.
         public OverlayInstanceConfigSpec(
         String key,
         String overlayClassName,
         Integer depth,
         String operation) {
         this.key = key;
         this.overlayClassName = overlayClassName;
         this.depth = depth;
         this.operation = operation;
      }

      /**
       * @return key
       */
      @optional
      @versionClass(dev.class)
      public String getKey() { return key; }

      /**
       * Overlay configuration instance key.
       * @param key
       */
      @optional
      @versionClass(dev.class)
      public void setKey(String key) { this.key = key; }

      /**
       * @return overlayClassName
       */
      @optional
      @versionClass(dev.class)
      public String getOverlayClassName() { return overlayClassName; }

      /**
       * Name of the overlay class which defines this overlay instance.
       * @param overlayClassName
       */
      @optional
      @versionClass(dev.class)
      public void setOverlayClassName(String overlayClassName) { this.overlayClassName = overlayClassName; }

      /**
       * @return depth
       */
      @optional
      @versionClass(dev.class)
      public Integer getDepth() { return depth; }

      /**
       * Overlay instance depth.
       * @param depth
       */
      @optional
      @versionClass(dev.class)
      public void setDepth(Integer depth) { this.depth = depth; }

      /**
       * @return operation
       */
      @versionClass(dev.class)
      public String getOperation() { return operation; }

      /**
       * User-specified overlay configuration operation.
       * @param operation
       */
      @versionClass(dev.class)
      public void setOperation(String operation) { this.operation = operation; }


      public String toString() {
          // 4 properties × 40 = 160.
          StringBuilder objString = new StringBuilder(160);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayInstanceConfigSpec"+":\n");
          objString.append("key = ");
          objString.append(this.key);
          objString.append(","+"\n");
          objString.append("overlayClassName = ");
          objString.append(this.overlayClassName);
          objString.append(","+"\n");
          objString.append("depth = ");
          objString.append(this.depth);
          objString.append(","+"\n");
          objString.append("operation = ");
          objString.append(this.operation);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }

   /**
    * Defines the configuration properties of the overlay instance associated
    * with a distributed virtual switch.
    *
    * @param key
    *    Overlay configuration instance key
    * @param overlayClassName
    *    Name of the overlay class which defines this overlay instance.
    * @param depth
    *    Overlay instance depth.
    * @see DistributedVirtualSwitch.ConfigInfo
    */
   @versionClass(dev.class)
   @wsdlName("DVSOverlayInstanceConfigInfo")
   @data
   @propertyOrder({"key", "overlayClassName", "depth"})
   public static class OverlayInstanceConfigInfo extends DynamicDataImpl {
      // The UID stays fixed at 1.
      private static final long serialVersionUID = 1L;

      // key and overlayClassName have no @optional marker here, while in OverlayInstanceConfigSpec
      // both are optional.
      public String key;
      public String overlayClassName;
      // depth is a primitive int, so the no-arg constructor leaves it at 0. A depth that was never
      // set cannot be told apart from a real depth of 0.
      public int depth;

      // The no-arg constructor leaves key and overlayClassName null and depth at 0.
      public OverlayInstanceConfigInfo() {
      }

         // Arguments follow @propertyOrder: key, overlayClassName, depth.
         public OverlayInstanceConfigInfo(
         String key,
         String overlayClassName,
         int depth) {
         this.key = key;
         this.overlayClassName = overlayClassName;
         this.depth = depth;
      }

      /**
       * @return key
       */
      @versionClass(dev.class)
      public String getKey() { return key; }

      /**
       * Overlay configuration instance key
       * @param key
       */
      @versionClass(dev.class)
      public void setKey(String key) { this.key = key; }

      /**
       * @return overlayClassName
       */
      @versionClass(dev.class)
      public String getOverlayClassName() { return overlayClassName; }

      /**
       * Name of the overlay class which defines this overlay instance.
       * @param overlayClassName
       */
      @versionClass(dev.class)
      public void setOverlayClassName(String overlayClassName) { this.overlayClassName = overlayClassName; }

      /**
       * @return depth
       */
      @versionClass(dev.class)
      public int getDepth() { return depth; }

      /**
       * Overlay instance depth.
       * @param depth
       */
      @versionClass(dev.class)
      public void setDepth(int depth) { this.depth = depth; }


      public String toString() {
          // 3 properties × 40 = 120.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayInstanceConfigInfo"+":\n");
          objString.append("key = ");
          objString.append(this.key);
          objString.append(","+"\n");
          objString.append("overlayClassName = ");
          objString.append(this.overlayClassName);
          objString.append(","+"\n");
          objString.append("depth = ");
          objString.append(this.depth);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }
   }
}
