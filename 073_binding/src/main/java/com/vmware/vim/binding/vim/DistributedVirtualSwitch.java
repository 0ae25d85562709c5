package com.vmware.vim.binding.vim;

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
import com.vmware.vim.binding.evdatix.DynamicData;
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
 * Use the DistributedVirtualSwitch managed object to manage the distributed
 * switch configuration and ports.
 */
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitch")
public interface DistributedVirtualSwitch extends ManagedEntity {
   /** The UUID of this distributed switch */
    @readonly
    @name("uuid")
    @versionClass(version5.class)
    void                                                 getUuid(Future<String> result);
    @name("uuid")
    String                                                 getUuid();
   /** Capabilities of this distributed switch */
    @readonly
    @name("capability")
    @versionClass(version5.class)
    void                                                 getCapability(Future<Capability> result);
    @name("capability")
    Capability                                             getCapability();
    /**
     * Summary information for this distributed switch
     */
    @readonly
    @name("summary")
    @versionClass(version5.class)
    void                                                 getSummary(Future<Summary> result);
    @name("summary")
    Summary                                                getSummary();
   /** The switch configuration. */
    @readonly
    @name("config")
    @versionClass(version5.class)
    void                                                 getConfig(Future<ConfigInfo> result);
    /**
     * This is the blocking form of getConfig(Future). It returns the whole ConfigInfo, including
     * configVersion, which a ConfigSpec passed to reconfigure is meant to carry.
     */
    @name("config")
    ConfigInfo                                             getConfig();
   /** The network resource pools of the switch. */
    @readonly
    @name("networkResourcePool")
    @versionClass(version6.class)
    @optional
    @map
    void                                                 getNetworkResourcePool(@optional Future<NetworkResourcePool[]> result);
    @name("networkResourcePool")
    NetworkResourcePool[]                                  getNetworkResourcePool();
   /**
     * List of portgroups of this switch.
     *
     * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup
     */
    @readonly
    @name("portgroup")
    @versionClass(version5.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
    @map
    void                                                 getPortgroup(@optional @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") Future<ManagedObjectReference[]> result);
    @name("portgroup")
    ManagedObjectReference[]                               getPortgroup();
   /**
     * Runtime information about the distributed virtual switch.
     */
    @readonly
    @name("runtime")
    @versionClass(version8.class)
    @optional
    void                                                 getRuntime(@optional Future<RuntimeInfo> result);
    @name("runtime")
    RuntimeInfo                                            getRuntime();
   /**
     * Fetch DistributedVirtualPort keys on a dvs.
     *
     * @param criteria  Options for controlling the subset of ports returned.
     *
     */
    @versionClass(version5.class)
    @wsdlName("FetchDVPortKeys")
    @privilege("System.Read")
    @map
    void                                                fetchPortKeys(@name("criteria") @versionClass(version5.class) @optional PortCriteria criteria,@optional @map Future<String[]> result);
   /**
     * Fetch DistributedVirtualPort keys on a dvs.
     *
     * @param criteria  Options for controlling the subset of ports returned.
     *
     */
    @wsdlName("FetchDVPortKeys")
    @optional
    String[]                                               fetchPortKeys(PortCriteria criteria);
   /**
     * Fetch DistributedVirtualPort on a dvs.
     *
     * @param criteria Options for controlling which ports are returned.
     *
     */
    @versionClass(version5.class)
    @wsdlName("FetchDVPorts")
    @privilege("System.Read")
    @map
    void                                                fetchPorts(@name("criteria") @versionClass(version5.class) @optional PortCriteria criteria,@optional @map Future<DistributedVirtualPort[]> result);
   /**
     * Fetch DistributedVirtualPort on a dvs.
     *
     * @param criteria Options for controlling which ports are returned.
     *
     */
    @wsdlName("FetchDVPorts")
    @optional
    DistributedVirtualPort[]                               fetchPorts(PortCriteria criteria);
   /**
     * Get the VLANs that are in use in the distributed virtual switch.
     *
     */
    @versionClass(version5.class)
    @wsdlName("QueryUsedVlanIdInDvs")
    @privilege("System.Read")
    @map
    void                                                queryUsedVlanId(@optional @map Future<int[]> result);
   /**
     * Get the VLANs that are in use in the distributed virtual switch.
     *
     */
    @wsdlName("QueryUsedVlanIdInDvs")
    @optional
    int[]                                                  queryUsedVlanId();
   /**
     * Reconfigure the distributed virtual switch.
     *
     * @param spec The new configuration.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("ReconfigureDvs_Task")
    @privilege("dynamic")
    @task
    @faults({"DvsFault", "ConcurrentAccess", "DuplicateName", "InvalidState", "InvalidName", "NotFound", "AlreadyExists", "LimitExceeded", "ResourceInUse", "ResourceNotAvailable", "DvsNotAuthorized"})
    void                                                reconfigure(@name("spec") @versionClass(version5.class) ConfigSpec spec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Reconfigure the distributed virtual switch.
     *
     * @param spec The new configuration.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("ReconfigureDvs_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 reconfigure(ConfigSpec spec)
         throws DvsFault, ConcurrentAccess, DuplicateName, InvalidState, InvalidName, NotFound, AlreadyExists, LimitExceeded, ResourceInUse, ResourceNotAvailable, DvsNotAuthorized;
   /**
     * Perform an operation on the distributed virtual switch's product spec.
     *
     * @param operation The type of operation
     * @param productSpec The product spec information
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("PerformDvsProductSpecOperation_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults({"TaskInProgress", "InvalidState", "DvsFault"})
    void                                                performProductSpecOperation(@name("operation") @versionClass(version5.class) String operation,@name("productSpec") @versionClass(version5.class) @optional ProductSpec productSpec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Perform an operation on the distributed virtual switch's product spec.
     *
     * @param operation The type of operation
     * @param productSpec The product spec information
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("PerformDvsProductSpecOperation_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 performProductSpecOperation(String operation,ProductSpec productSpec)
         throws TaskInProgress, InvalidState, DvsFault;
   /**
     * Merge another distributed virtual switch into this distributed virtual
     * switch.
     *
     * @param dvs The source DVS that needs to be merged.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     *
     * @deprecated
     */
    @versionClass(version5.class)
    @wsdlName("MergeDvs_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults({"DvsFault", "NotFound", "ResourceInUse", "InvalidHostState"})
    @Deprecated
    void                                                merge(@name("dvs") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") @privilege("DVSwitch.Delete") ManagedObjectReference dvs,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Merge another distributed virtual switch into this distributed virtual
     * switch.
     *
     * @param dvs The source DVS that needs to be merged.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("MergeDvs_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 merge(ManagedObjectReference dvs)
         throws DvsFault, NotFound, ResourceInUse, InvalidHostState;
   /**
     * Add multiple distributed virtual port groups onto a distributed virtual
     * switch.
     *
     * @param spec The specification of the portgroups to be added
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("AddDVPortgroup_Task")
    @privilege("DVPortgroup.Create")
    @task
    @faults({"DvsFault", "DuplicateName", "InvalidName"})
    void                                                addPortgroups(@name("spec") @versionClass(version5.class) @list DistributedVirtualPortgroup.ConfigSpec[] spec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Add multiple distributed virtual port groups onto a distributed virtual
     * switch.
     *
     * @param spec The specification of the portgroups to be added
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("AddDVPortgroup_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 addPortgroups(DistributedVirtualPortgroup.ConfigSpec[] spec)
         throws DvsFault, DuplicateName, InvalidName;
   /**
     * Move DistributedVirtualPorts to a DistributedVirtualPortgroup.
     *
     * @param portKey List of ports to move.
     * @param destinationPortgroupKey Key of the destination portgroup; optional.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("MoveDVPort_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults({"DvsFault", "NotFound", "ConcurrentAccess"})
    void                                                movePort(@name("portKey") @versionClass(version5.class) @map String[] portKey,@name("destinationPortgroupKey") @versionClass(version5.class) @optional String destinationPortgroupKey,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Move DistributedVirtualPorts to a DistributedVirtualPortgroup.
     *
     * @param portKey List of ports to move.
     * @param destinationPortgroupKey Key of the destination portgroup; optional.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("MoveDVPort_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 movePort(String[] portKey,String destinationPortgroupKey)
         throws DvsFault, NotFound, ConcurrentAccess;
   /**
     * Reconfigure the distributed virtual switch's capability.
     *
     * @param capability The new capabilities of the distributed virtual switch.
     *
     */
    @versionClass(version5.class)
    @wsdlName("UpdateDvsCapability")
    @privilege("DVSwitch.Modify")
    @faults("DvsFault")
    void                                                updateCapability(@name("capability") @versionClass(version5.class) Capability capability,Future<Void> result);
   /**
     * Reconfigure the distributed virtual switch's capability.
     *
     * @param capability The new capabilities of the distributed virtual switch.
     *
     */
    @wsdlName("UpdateDvsCapability")
    void                                                updateCapability(Capability capability)
         throws DvsFault;
   /**
     * Reconfigure the DistributedVirtualPort in this DistributedVirtualSwitch.
     *
     * @param port The port specifications.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("ReconfigureDVPort_Task")
    @privilege("DVSwitch.PortConfig")
    @task
    @faults({"DvsFault", "NotFound", "ResourceInUse", "ConcurrentAccess"})
    void                                                reconfigurePort(@name("port") @versionClass(version5.class) @map DistributedVirtualPort.ConfigSpec[] port,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Reconfigure the DistributedVirtualPort in this DistributedVirtualSwitch.
     *
     * @param port The port specifications.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("ReconfigureDVPort_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 reconfigurePort(DistributedVirtualPort.ConfigSpec[] port)
         throws DvsFault, NotFound, ResourceInUse, ConcurrentAccess;
   /**
     * Reconfigure the overlay instances of the DistributedVirtualSwitch.
     *
     * @param configSpec The overlay configuration specification.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(dev.class)
    @wsdlName("DVSReconfigureOverlayInstance_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults({"DvsFault", "ResourceInUse", "NotFound"})
    void                                                reconfigureOverlayInstance(@name("configSpec") @versionClass(dev.class) @map OverlayInstanceConfigSpec[] configSpec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Reconfigure the overlay instances of the DistributedVirtualSwitch.
     *
     * @param configSpec The overlay configuration specification.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("DVSReconfigureOverlayInstance_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 reconfigureOverlayInstance(OverlayInstanceConfigSpec[] configSpec)
         throws DvsFault, ResourceInUse, NotFound;

   /**
     * Refresh run-time DistributedVirtualPort states.
     *
     * @param portKeys The keys of the ports to refresh; optional.
     *
     */
    @versionClass(version5.class)
    @wsdlName("RefreshDVPortState")
    @privilege("System.Read")
    @faults({"DvsFault", "NotFound"})
    void                                                refreshPortState(@name("portKeys") @versionClass(version5.class) @optional @map String[] portKeys,Future<Void> result);
   /**
     * Refresh run-time DistributedVirtualPort states.
     *
     * @param portKeys The keys of the ports to refresh; optional.
     *
     */
    @wsdlName("RefreshDVPortState")
    void                                                refreshPortState(String[] portKeys)
         throws DvsFault, NotFound;
   /**
     * Rectify any failures in the distributed virtual switch on the hosts.
     *
     * @param hosts List of hosts to rectify; optional.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version5.class)
    @wsdlName("RectifyDvsHost_Task")
    @privilege("System.Read")
    @task
    @faults({"DvsFault", "NotFound"})
    @Deprecated
    void                                                rectifyHost(@name("hosts") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Rectify any failures in the distributed virtual switch on the hosts.
     *
     * @param hosts List of hosts to rectify; optional.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("RectifyDvsHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 rectifyHost(ManagedObjectReference[] hosts)
         throws DvsFault, NotFound;
   /**
     * Updates a set of network resource pools of a DVS.
     *
     * @param configSpec The config spec list of one or more network resource
     * pools.
     *
     */
    @versionClass(version6.class)
    @wsdlName("UpdateNetworkResourcePool")
    @privilege("DVSwitch.ResourceManagement")
    @faults({"DvsFault", "NotFound", "InvalidName", "ConcurrentAccess"})
    void                                                updateNetworkResourcePool(@name("configSpec") @versionClass(version6.class) @map NetworkResourcePool.ConfigSpec[] configSpec,Future<Void> result);
   /**
     * Updates a set of network resource pools of a DVS.
     *
     * @param configSpec The config spec list of one or more network resource
     * pools.
     *
     */
    @wsdlName("UpdateNetworkResourcePool")
    void                                                updateNetworkResourcePool(NetworkResourcePool.ConfigSpec[] configSpec)
         throws DvsFault, NotFound, InvalidName, ConcurrentAccess;
   /**
     * Add one or more network resource pools of a DVS.
     *
     * @param configSpec The config spec list of one or more network resource
     * pools.
     *
     */
    @versionClass(version7.class)
    @wsdlName("AddNetworkResourcePool")
    @privilege("DVSwitch.ResourceManagement")
    @faults({"DvsFault", "InvalidName"})
    void                                                addNetworkResourcePool(@name("configSpec") @versionClass(version7.class) @map NetworkResourcePool.ConfigSpec[] configSpec,Future<Void> result);
   /**
     * Add one or more network resource pools of a DVS.
     *
     * @param configSpec The config spec list of one or more network resource
     * pools.
     *
     */
    @wsdlName("AddNetworkResourcePool")
    void                                                addNetworkResourcePool(NetworkResourcePool.ConfigSpec[] configSpec)
         throws DvsFault, InvalidName;
   /**
     * Remove one or more network resource pools of a DVS.
     *
     * @param key The keys of one or more network resource pools.
     *
     */
    @versionClass(version7.class)
    @wsdlName("RemoveNetworkResourcePool")
    @privilege("DVSwitch.ResourceManagement")
    @faults({"DvsFault", "NotFound", "InvalidName", "ResourceInUse"})
    void                                                removeNetworkResourcePool(@name("key") @versionClass(version7.class) @map String[] key,Future<Void> result);
   /**
     * Remove one or more network resource pools of a DVS.
     *
     * @param key The keys of one or more network resource pools.
     *
     */
    @wsdlName("RemoveNetworkResourcePool")
    void                                                removeNetworkResourcePool(String[] key)
         throws DvsFault, NotFound, InvalidName, ResourceInUse;
   /**
     * Reconfigures the VM vnic network resource pools of a DVS.
     *
     * @param configSpec The config spec list with the network resource pool key
     * and policy to reconfigure.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(dev.class)
    @wsdlName("DvsReconfigureVmVnicNetworkResourcePool_Task")
    @privilege("DVSwitch.ResourceManagement")
    @task
    @faults({"DvsFault", "NotFound", "InvalidName", "ConcurrentAccess", "ConflictingConfiguration", "ResourceInUse"})
    void                                                reconfigureVmVnicNetworkResourcePool(@name("configSpec") @versionClass(dev.class) @map VmVnicNetworkResourcePool.ConfigSpec[] configSpec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Reconfigures the VM vnic network resource pools of a DVS.
     *
     * @param configSpec The config spec list with the network resource pool key
     * and policy to reconfigure.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("DvsReconfigureVmVnicNetworkResourcePool_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 reconfigureVmVnicNetworkResourcePool(VmVnicNetworkResourcePool.ConfigSpec[] configSpec)
         throws DvsFault, NotFound, InvalidName, ConcurrentAccess, ConflictingConfiguration, ResourceInUse;
   /**
     * Whether or not to enable network resources management.
     *
     * @param enable true to enable network resources management.
     *               false to disable.
     *
     */
    @versionClass(version6.class)
    @wsdlName("EnableNetworkResourceManagement")
    @privilege("DVSwitch.ResourceManagement")
    @faults("DvsFault")
    void                                                enableNetworkResourceManagement(@name("enable") @versionClass(version6.class) boolean enable,Future<Void> result);
   /**
     * Whether or not to enable network resources management.
     *
     * @param enable true to enable network resources management.
     *               false to disable.
     *
     */
    @wsdlName("EnableNetworkResourceManagement")
    void                                                enableNetworkResourceManagement(boolean enable)
         throws DvsFault;
   /**
     * Get the overlay classes available to the distributed virtual switch.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSQueryAvailableOverlayClass")
    @privilege("System.View")
    @list
    void                                                queryAvailableOverlayClass(@optional @list Future<OverlayClassConfigInfo[]> result);
   /**
     * Get the overlay classes available to the distributed virtual switch.
     *
     * @return Returns a list of overlay classes available in the
     *         distributed virtual switch.
     *
     */
    @wsdlName("DVSQueryAvailableOverlayClass")
    @optional
    OverlayClassConfigInfo[]                               queryAvailableOverlayClass();

   /**
     * Undo the changes made on entities of the distributed virtual switch.
     *
     * @param entityBackup List of entities which need to be recovered.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version8.class)
    @wsdlName("DVSRollback_Task")
    @privilege("dynamic")
    @task
    @faults({"DvsFault", "RollbackFailure"})
    void                                                rollback(@name("entityBackup") @versionClass(version8.class) @optional EntityBackup.Config entityBackup,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Undo the changes made on entities of the distributed virtual switch.
     *
     * @param entityBackup List of entities which need to be recovered.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("DVSRollback_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 rollback(EntityBackup.Config entityBackup)
         throws DvsFault, RollbackFailure;
   /**
     * Create a new port group under the distributed virtual switch.
     *
     * @param spec Configuration spec
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version8.class)
    @wsdlName("CreateDVPortgroup_Task")
    @privilege("DVPortgroup.Create")
    @task
    @faults({"DvsFault", "DuplicateName", "InvalidName"})
    void                                                addPortgroup(@name("spec") @versionClass(version8.class) DistributedVirtualPortgroup.ConfigSpec spec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Create a new port group under the distributed virtual switch.
     *
     * @param spec Configuration spec
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("CreateDVPortgroup_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 addPortgroup(DistributedVirtualPortgroup.ConfigSpec spec)
         throws DvsFault, DuplicateName, InvalidName;
   /**
     * Update the health check settings of the DVS.
     *
     * @param healthCheckConfig The health check configs.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(version8.class)
    @wsdlName("UpdateDVSHealthCheckConfig_Task")
    @privilege("DVSwitch.Modify")
    @task
    @faults("DvsFault")
    void                                                updateHealthCheckConfig(@name("healthCheckConfig") @versionClass(version8.class) @list HealthCheckConfig[] healthCheckConfig,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Update the health check settings of the DVS.
     *
     * @param healthCheckConfig The health check configs.
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("UpdateDVSHealthCheckConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 updateHealthCheckConfig(HealthCheckConfig[] healthCheckConfig)
         throws DvsFault;
   /**
     * Finds the DistributedVirtualPortgroup with the specified portgroup key.
     *
     * @param portgroupKey the portgroupKey to search for
     *
     */
    @versionClass(version8.class)
    @wsdlName("LookupDvPortGroup")
    @privilege("System.Read")
    @faults("NotFound")
    void                                                lookupPortgroup(@name("portgroupKey") @versionClass(version8.class) String portgroupKey,@optional @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") Future<ManagedObjectReference> result);
   /**
     * Finds the DistributedVirtualPortgroup with the specified portgroup key.
     *
     * @param portgroupKey the portgroupKey to search for
     *
     * @return the MoRef pointing to a DistributedVirtualPortgroup with the specified portgroup key, or null
     *
     */
    @wsdlName("LookupDvPortGroup")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
    ManagedObjectReference                                 lookupPortgroup(String portgroupKey)
         throws NotFound;
   /**
     * Fetch the database information of the given port.
     *
     * @param portKey the portKey to query
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSFetchPortDb")
    @privilege("System.Read")
    @faults({"DvsFault", "NotFound"})
    void                                                fetchPortDb(@name("portKey") @versionClass(dev.class) String portKey,Future<DistributedVirtualPort.PortDbQueryResults> result);
   /**
     * Fetch the database information of the given port.
     *
     * @param portKey the portKey to query
     *
     */
    @wsdlName("DVSFetchPortDb")
    DistributedVirtualPort.PortDbQueryResults              fetchPortDb(String portKey)
         throws DvsFault, NotFound;
   /**
     * Given portKey clear the port database entry for the port on the Dvs.
     *
     * @param portKey the portKey to clear
     *
     * @param dbClearSpec the clear specification to use in clearing the database
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @versionClass(dev.class)
    @wsdlName("DVSClearPortDbEntry_Task")
    @privilege("DVSwitch.PortConfig")
    @task
    @faults({"DvsFault", "NotFound"})
    void                                                clearPortDbEntry(@name("portKey") @versionClass(dev.class) String portKey,@name("dbClearSpec") @versionClass(dev.class) DistributedVirtualPort.PortDbClearSpec dbClearSpec,@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
   /**
     * Given portKey clear the port database entry for the port on the Dvs.
     *
     * @param portKey the portKey to clear
     *
     * @param dbClearSpec the clear specification to use in clearing the database
     *
     * @return This method returns a {@link Task} object with which to monitor
     *         the operation.
     */
    @wsdlName("DVSClearPortDbEntry_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference                                 clearPortDbEntry(String portKey,DistributedVirtualPort.PortDbClearSpec dbClearSpec)
         throws DvsFault, NotFound;
   /**
     * Overlay Class configuration.
     *
     * The OverlayClassConfigInfo data object holds the overlay class
     * configuration information.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSOverlayClassConfigInfo")
    @data
    @propertyOrder({"name", "type"})
    interface OverlayClassConfigInfo extends DynamicData {
        /**
         * The overlay class name.
         *
         */
        @versionClass(dev.class)
        String                                                 getName();
        /**
         * The overlay class name.
         *
         */
        @versionClass(dev.class)
        void                                                setName(String name);
        /**
         * The overlay class type.
         *
         */
        @optional
        @versionClass(dev.class)
        String                                                 getType();
        /**
         * The overlay class type.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setType(String type);
    }
    /**
     * Current runtime state of host members and resources.
     *
     */
    @versionClass(version8.class)
    @wsdlName("DVSRuntimeInfo")
    @data
    @propertyOrder({"hostMemberRuntime", "resourceRuntimeInfo"})
    interface RuntimeInfo extends DynamicData {
        /**
         * Runtime state for hostmember.
         *
         * @see com.vmware.vim.binding.vim.dvs.HostMember.RuntimeInfo
         *
         */
        @list
        @optional
        @versionClass(version8.class)
        HostMember.RuntimeInfo[]                               getHostMemberRuntime();
        /**
         * Runtime state for hostmember.
         *
         * @see com.vmware.vim.binding.vim.dvs.HostMember.RuntimeInfo
         *
         */
        @list
        @optional
        @versionClass(version8.class)
        void                                                setHostMemberRuntime(HostMember.RuntimeInfo[] hostMemberRuntime);
        /**
         * Distributed Virtual Switch level network resource pool runtime information.
         *
         */
        @optional
        @versionClass(dev.class)
        ResourceRuntimeInfo                                 getResourceRuntimeInfo();
        /**
         * Distributed Virtual Switch level network resource pool runtime information.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setResourceRuntimeInfo(ResourceRuntimeInfo resourceRuntimeInfo);
    }
    /**
     * The network resource runtime information.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DvsResourceRuntimeInfo")
    @data
    @propertyOrder({"capacity", "usage", "available", "allocatedResource", "vmVnicNetworkResourcePoolRuntime"})
    interface ResourceRuntimeInfo extends DynamicData {
        /**
         * The network resource pool capacity.
         *
         */
        @optional
        @versionClass(dev.class)
        Integer                                                getCapacity();
        /**
         * The network resource pool capacity.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setCapacity(Integer capacity);
        /**
         * The network resources in use.
         *
         */
        @optional
        @versionClass(dev.class)
        Integer                                                getUsage();
        /**
         * The network resources in use.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setUsage(Integer usage);
        /**
         * The network resources available.
         *
         */
        @optional
        @versionClass(dev.class)
        Integer                                                getAvailable();
        /**
         * The network resources available.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setAvailable(Integer available);
        /**
         * VM vNIC network resource pool allocated resources.
         *
         * @see com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource
         *
         */
        @list
        @optional
        @versionClass(dev.class)
        VmVnicNetworkResourcePool.VnicAllocatedResource[]      getAllocatedResource();
        /**
         * VM vNIC network resource pool allocated resources.
         *
         * @see com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource
         *
         */
        @list
        @optional
        @versionClass(dev.class)
        void                                                setAllocatedResource(VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource);
        /**
         * VM vNIC network resource pool runtime information.
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        VmVnicNetworkResourcePool.RuntimeInfo[]                getVmVnicNetworkResourcePoolRuntime();
        /**
         * VM vNIC network resource pool runtime information.
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        void                                                setVmVnicNetworkResourcePoolRuntime(VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime);
    }
    /**
     * Health check configuration.
     *
     */
    @versionClass(version8.class)
    @wsdlName("DVSHealthCheckConfig")
    @data
    @propertyOrder({"enable", "interval"})
    interface HealthCheckConfig extends DynamicData {
        /**
         * Health check status.
         *
         */
        @optional
        @versionClass(version8.class)
        @Deprecated
        Boolean                                                isEnable();
        /**
         * Health check status.
         *
         */
        @optional
        @versionClass(version8.class)
        Boolean                                                getEnable();
        /**
         * Health check status.
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setEnable(Boolean enable);
        /**
         * Interval for health check.
         *
         */
        @optional
        @versionClass(version8.class)
        Integer                                                getInterval();
        /**
         * Interval for health check.
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setInterval(Integer interval);
    }
    /**
     * Host infrastructure traffic class resource.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DvsHostInfrastructureTrafficResource")
    @data
    @propertyOrder({"key", "description", "allocationInfo"})
    interface HostInfrastructureTrafficResource extends DynamicData {
        /**
         * The infrastructure traffic resource key.
         *
         */
        @versionClass(dev.class)
        @localizable
        String                                                 getKey();
        /**
         * The infrastructure traffic resource key.
         *
         */
        @versionClass(dev.class)
        @localizable
        void                                                setKey(String key);
        /**
         * The description of the traffic resource.
         *
         */
        @optional
        @versionClass(dev.class)
        String                                                 getDescription();
        /**
         * The description of the traffic resource.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setDescription(String description);
        /**
         * The allocation info of the traffic resource.
         *
         */
        @versionClass(dev.class)
        ResourceAllocation                                     getAllocationInfo();
        /**
         * The allocation info of the traffic resource.
         *
         */
        @versionClass(dev.class)
        void                                                setAllocationInfo(ResourceAllocation allocationInfo);
        /**
         * Resource allocation info.
         *
         */
        @versionClass(dev.class)
        @wsdlName("DvsHostInfrastructureTrafficResourceAllocation")
        @data
        @propertyOrder({"limit", "shares", "reservation"})
        interface ResourceAllocation extends DynamicData {
            /**
             * Limit of the traffic class.
             *
             */
            @optional
            @versionClass(dev.class)
            Long                                                   getLimit();
            /**
             * Limit of the traffic class.
             *
             */
            @optional
            @versionClass(dev.class)
            void                                                setLimit(Long limit);
            /**
             * Shares info.
             *
             */
            @optional
            @versionClass(dev.class)
            SharesInfo                                             getShares();
            /**
             * Shares info.
             *
             */
            @optional
            @versionClass(dev.class)
            void                                                setShares(SharesInfo shares);
            /**
             * Reservation for this traffic class.
             *
             */
            @optional
            @versionClass(dev.class)
            Long                                                   getReservation();
            /**
             * Reservation for this traffic class.
             *
             */
            @optional
            @versionClass(dev.class)
            void                                                setReservation(Long reservation);
        }
    }
    /**
     * Feature capabilities of the distributed virtual switch.
     *
     */
    @versionClass(version6.class)
    @wsdlName("DVSFeatureCapability")
    @data
    @propertyOrder({"overlaySupported", "networkResourceManagementSupported", "vmDirectPathGen2Supported", "overlayFeatureCapability", "nicTeamingPolicy", "networkResourcePoolHighShareValue", "networkResourceManagementCapability", "healthCheckCapability", "rollbackCapability", "backupRestoreCapability", "switchSecurityCapability", "statefulFirewallCapability", "networkFilterSupported"})
    interface FeatureCapability extends DynamicData {
        /**
         * Whether overlay is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isOverlaySupported();
        /**
         * Whether overlay is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getOverlaySupported();
        /**
         * Whether overlay is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setOverlaySupported(Boolean overlaySupported);
        /**
         * Whether network resource management is supported.
         *
         */
        @versionClass(version6.class)
        @Deprecated
        boolean                                                isNetworkResourceManagementSupported();
        /**
         * Whether network resource management is supported.
         *
         */
        @versionClass(version6.class)
        @Deprecated
        void                                                setNetworkResourceManagementSupported(boolean networkResourceManagementSupported);
        /**
         * DVS capability of VmDirectPath Gen2.
         *
         */
        @versionClass(version6.class)
        boolean                                                isVmDirectPathGen2Supported();
        /**
         * DVS capability of VmDirectPath Gen2.
         *
         */
        @versionClass(version6.class)
        void                                                setVmDirectPathGen2Supported(boolean vmDirectPathGen2Supported);
        /**
         * Overlay feature capability.
         *
         */
        @optional
        @versionClass(dev.class)
        OverlayFeatureSpec                                     getOverlayFeatureCapability();
        /**
         * Overlay feature capability.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setOverlayFeatureCapability(OverlayFeatureSpec overlayFeatureCapability);
        /**
         * The list of NIC teaming policies supported by the DVSwitch.
         *
         * @see NicTeamingPolicyMode
         *
         */
        @map
        @optional
        @versionClass(version6.class)
        String[]                                               getNicTeamingPolicy();
        /**
         * The list of NIC teaming policies supported by the DVSwitch.
         *
         * @see NicTeamingPolicyMode
         *
         */
        @map
        @optional
        @versionClass(version6.class)
        void                                                setNicTeamingPolicy(String[] nicTeamingPolicy);
        /**
         * The maximum network resource pool share value.
         *
         */
        @optional
        @versionClass(version6.class)
        @Deprecated
        Integer                                                getNetworkResourcePoolHighShareValue();
        /**
         * The maximum network resource pool share value.
         *
         */
        @optional
        @versionClass(version6.class)
        @Deprecated
        void                                                setNetworkResourcePoolHighShareValue(Integer networkResourcePoolHighShareValue);
        /**
         * Network resource management capabilities of the DVS
         *
         */
        @optional
        @versionClass(version7.class)
        NetworkResourceManagementCapability                 getNetworkResourceManagementCapability();
        /**
         * Network resource management capabilities of the DVS
         *
         */
        @optional
        @versionClass(version7.class)
        void                                                setNetworkResourceManagementCapability(NetworkResourceManagementCapability networkResourceManagementCapability);
        /**
         * DVS health check capability.
         *
         */
        @optional
        @versionClass(version8.class)
        HealthCheckFeatureCapability                        getHealthCheckCapability();
        /**
         * DVS health check capability.
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setHealthCheckCapability(HealthCheckFeatureCapability healthCheckCapability);
        /**
         * DVS rollback capability.
         *
         */
        @optional
        @versionClass(version8.class)
        RollbackCapability                                  getRollbackCapability();
        /**
         * DVS rollback capability.
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setRollbackCapability(RollbackCapability rollbackCapability);
        /**
         * DVS backup and restore capability.
         *
         */
        @optional
        @versionClass(version8.class)
        BackupRestoreCapability                             getBackupRestoreCapability();
        /**
         * DVS backup and restore capability.
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setBackupRestoreCapability(BackupRestoreCapability backupRestoreCapability);
        /**
         * The switch security capability.
         *
         */
        @optional
        @versionClass(dev.class)
        SwitchSecurityFeatureCapability                     getSwitchSecurityCapability();
        /**
         * The switch security capability.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setSwitchSecurityCapability(SwitchSecurityFeatureCapability switchSecurityCapability);
        /**
         * The stateful firewall capability.
         *
         */
        @optional
        @versionClass(dev.class)
        StatefulFirewallFeatureCapability                   getStatefulFirewallCapability();
        /**
         * The stateful firewall capability.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setStatefulFirewallCapability(StatefulFirewallFeatureCapability statefulFirewallCapability);
        /**
         * Does it support network filter.
         *
         */
        @optional
        @versionClass(version9.class)
        @Deprecated
        Boolean                                                isNetworkFilterSupported();
        /**
         * Does it support network filter.
         *
         */
        @optional
        @versionClass(version9.class)
        Boolean                                                getNetworkFilterSupported();
        /**
         * Does it support network filter.
         *
         */
        @optional
        @versionClass(version9.class)
        void                                                setNetworkFilterSupported(Boolean networkFilterSupported);
    }
    /**
     * The network resource management capability.
     *
     */
    @versionClass(version7.class)
    @wsdlName("DVSNetworkResourceManagementCapability")
    @data
    @propertyOrder({"networkResourceManagementSupported", "networkResourcePoolHighShareValue", "qosSupported", "userDefinedNetworkResourcePoolsSupported", "networkResourceControlVersion3Supported"})
    interface NetworkResourceManagementCapability extends DynamicData {
        /**
         * DVS capability of network resource management.
         *
         */
        @versionClass(version7.class)
        boolean                                                isNetworkResourceManagementSupported();
        /**
         * DVS capability of network resource management.
         *
         */
        @versionClass(version7.class)
        void                                                setNetworkResourceManagementSupported(boolean networkResourceManagementSupported);
        /**
         * The max network resource pool share value.
         *
         */
        @versionClass(version7.class)
        int                                                    getNetworkResourcePoolHighShareValue();
        /**
         * The max network resource pool share value.
         *
         */
        @versionClass(version7.class)
        void                                                setNetworkResourcePoolHighShareValue(int networkResourcePoolHighShareValue);
        /**
         * DVS capability of quality of service.
         *
         */
        @versionClass(version7.class)
        boolean                                                isQosSupported();
        /**
         * DVS capability of quality of service.
         *
         */
        @versionClass(version7.class)
        void                                                setQosSupported(boolean qosSupported);
        /**
         * DVS capability to support user defined network resource pools.
         *
         */
        @versionClass(version7.class)
        boolean                                                isUserDefinedNetworkResourcePoolsSupported();
        /**
         * DVS capability to support user defined network resource pools.
         *
         */
        @versionClass(version7.class)
        void                                                setUserDefinedNetworkResourcePoolsSupported(boolean userDefinedNetworkResourcePoolsSupported);
        /**
         * DVS capability to support network resource control version3.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isNetworkResourceControlVersion3Supported();
        /**
         * DVS capability to support network resource control version3.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getNetworkResourceControlVersion3Supported();
        /**
         * DVS capability to support network resource control version3.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setNetworkResourceControlVersion3Supported(Boolean networkResourceControlVersion3Supported);
    }
    /**
     * The stateful firewall capability.
     *
     * Check whether a firewall ruleset is supported.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DvsStatefulFirewallFeatureCapability")
    @data
    @propertyOrder("rulesetSupported")
    interface StatefulFirewallFeatureCapability extends DynamicData {
        /**
         * Whether a firewall ruleset is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isRulesetSupported();
        /**
         * Whether a firewall ruleset is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getRulesetSupported();
        /**
         * Whether a firewall ruleset is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setRulesetSupported(Boolean rulesetSupported);
    }
    /**
     * The switch security capability.
     *
     * Check whether BPDU filter, DHCP server block, IP discovery,
     * Dynamic ARP inspection and IP source guard policy are supported.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSSwitchSecurityFeatureCapability")
    @data
    @propertyOrder({"bpduFilterSupported", "dhcpServerBlockSupported", "ipDiscoverySupported", "dynamicArpInspectionSupported", "ipSrcGuardSupported"})
    interface SwitchSecurityFeatureCapability extends DynamicData {
        /**
         * Whether BPDU filter is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isBpduFilterSupported();
        /**
         * Whether BPDU filter is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getBpduFilterSupported();
        /**
         * Whether BPDU filter is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setBpduFilterSupported(Boolean bpduFilterSupported);
        /**
         * Whether DHCP server block is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isDhcpServerBlockSupported();
        /**
         * Whether DHCP server block is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getDhcpServerBlockSupported();
        /**
         * Whether DHCP server block is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setDhcpServerBlockSupported(Boolean dhcpServerBlockSupported);
        /**
         * Whether IP discovery is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isIpDiscoverySupported();
        /**
         * Whether IP discovery is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getIpDiscoverySupported();
        /**
         * Whether IP discovery is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setIpDiscoverySupported(Boolean ipDiscoverySupported);
        /**
         * Whether dynamic ARP inspection is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isDynamicArpInspectionSupported();
        /**
         * Whether dynamic ARP inspection is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getDynamicArpInspectionSupported();
        /**
         * Whether dynamic ARP inspection is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setDynamicArpInspectionSupported(Boolean dynamicArpInspectionSupported);
        /**
         * Whether IP source guard is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean                                                isIpSrcGuardSupported();
        /**
         * Whether IP source guard is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        Boolean                                                getIpSrcGuardSupported();
        /**
         * Whether IP source guard is supported.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setIpSrcGuardSupported(Boolean ipSrcGuardSupported);
    }
    /**
     * DVS rollback capability.
     *
     */
    @versionClass(version8.class)
    @wsdlName("DVSRollbackCapability")
    @data
    @propertyOrder("rollbackSupported")
    interface RollbackCapability extends DynamicData {
        /**
         * Is rollback function supported for DVS.
         *
         */
        @versionClass(version8.class)
        boolean                                                isRollbackSupported();
        /**
         * Is rollback function supported for DVS.
         *
         */
        @versionClass(version8.class)
        void                                                setRollbackSupported(boolean rollbackSupported);
    }
    /**
     * DVS backup and restore capability.
     *
     */
    @versionClass(version8.class)
    @wsdlName("DVSBackupRestoreCapability")
    @data
    @propertyOrder("backupRestoreSupported")
    interface BackupRestoreCapability extends DynamicData {
        /**
         * Determine whether backupRestore operation is supported for DVS.
         *
         */
        @versionClass(version8.class)
        boolean                                                isBackupRestoreSupported();
        /**
         * Determine whether backupRestore operation is supported for DVS.
         *
         */
        @versionClass(version8.class)
        void                                                setBackupRestoreSupported(boolean backupRestoreSupported);
    }
    /**
     * NicTeamingPolicy
     *
     */
    @versionClass(version6.class)
    @wsdlName("DistributedVirtualSwitchNicTeamingPolicyMode")
    enum NicTeamingPolicyMode {
        /**
         * IP-based load balancing
         *
         */
        loadbalance_ip,
        /**
         * Source-MAC-based load balancing
         *
         */
        loadbalance_srcmac,
        /**
         * Source-Port_id-based load balancing.
         *
         */
        loadbalance_srcid,
        /**
         * Explicit failover
         *
         */
        failover_explicit,
        /**
         * Load-based Teaming based load balancing.
         *
         */
        loadbalance_loadbased,
    }

     /**
     * Type of operation on the product spec of the switch.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchProductSpecOperationType")
    enum ProductSpecOperationType {
        /**
        * Pre-install the host component.
        *
        */
        preInstall,
        /**
         * Prompt the user to upgrade.
         *
         */
        upgrade,
        /**
         * Notify the user that an upgrade is available.
         *
         */
        notifyAvailableUpgrade,
        /**
         * Proceed with the upgrade.
         *
         */
        proceedWithUpgrade,
        /**
         * Update the installed bundle info.
         *
         */
        updateBundleInfo,
    }
    /**
     * Host multiple traffic class resource keys.
     *
     */
    @versionClass(version9.class)
    @wsdlName("DistributedVirtualSwitchHostInfrastructureTrafficClass")
    enum HostInfrastructureTrafficClass {
        /**
         * The management traffic resource for the host.
         *
         */
        management,
        /**
         * The fault tolerance traffic resource for the host.
         *
         */
        faultTolerance,
        /**
         * The vmotion traffic resource for the host.
         *
         */
        vmotion,
        /**
         * The virtual machine traffic resource for the host.
         *
         */
        virtualMachine,
        /**
         * The iSCSI traffic resource for the host.
         *
         */
        iSCSI,
        /**
         * The NFS traffic resource for the host.
         *
         */
        nfs,
        /**
         * The hbr traffic resource for the host.
         *
         */
        hbr,
        /**
         * The VSAN traffic resource for the host.
         *
         */
        vsan,
    }
    /**
     * Network resource control version values.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DistributedVirtualSwitchNetworkResourceControlVersion")
    enum NetworkResourceControlVersion {
        /**
         * Network Resource Control is using version2.
         *
         */
        version2,
        /**
         * Network Resource Control is using version3.
         *
         */
        version3,
    }
    /**
     * Selection of the overlay type supported by DVSwitch.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DistributedVirtualSwitchOverlayClassType")
    enum OverlayClassType {
        /**
         * Only one instance of the overlay class can be created.
         *
         */
        singleton,
        /**
         * Allow for multiple instances of the same stackable overlays
         * as long as their depth differs.
         *
         */
        stackable,
    }
    /**
     * Overlay instance configuration.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSOverlayInstanceConfigInfo")
    @data
    @propertyOrder({"key", "overlayClassName", "depth"})
    interface OverlayInstanceConfigInfo extends DynamicData {
        /**
         * The overlay instance key.
         *
         */
        @versionClass(dev.class)
        String                                                 getKey();
        /**
         * The overlay instance key.
         *
         */
        @versionClass(dev.class)
        void                                                setKey(String key);
        /**
         * The overlay class name.
         *
         */
        @versionClass(dev.class)
        String                                                 getOverlayClassName();
        /**
         * The overlay class name.
         *
         */
        @versionClass(dev.class)
        void                                                setOverlayClassName(String overlayClassName);
        /**
         * The overlay stacking order.
         *
         */
        @versionClass(dev.class)
        int                                                    getDepth();
        /**
         * The overlay stacking order.
         *
         */
        @versionClass(dev.class)
        void                                                setDepth(int depth);
    }
    /**
     * DVS Overlay instance configuration specification.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DVSOverlayInstanceConfigSpec")
    @data
    @propertyOrder({"key", "overlayClassName", "depth", "operation"})
    interface OverlayInstanceConfigSpec extends DynamicData {
        /**
         * The overlay instance key.
         *
         */
        @optional
        @versionClass(dev.class)
        String                                                 getKey();
        /**
         * The overlay instance key.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setKey(String key);
        /**
         * The overlay class name.
         *
         */
        @optional
        @versionClass(dev.class)
        String                                                 getOverlayClassName();
        /**
         * The overlay class name.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setOverlayClassName(String overlayClassName);
        /**
         * The overlay stacking order.
         *
         */
        @optional
        @versionClass(dev.class)
        Integer                                                getDepth();
        /**
         * The overlay stacking order.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setDepth(Integer depth);
        /**
         * The operation to perform for the associated overlay instance.
         *
         */
        @versionClass(dev.class)
        String                                                 getOperation();
        /**
         * The operation to perform for the associated overlay instance.
         *
         */
        @versionClass(dev.class)
        void                                                setOperation(String operation);
    }
    /**
     * Overlay feature limits.
     *
     */
    @versionClass(dev.class)
    @wsdlName("DistributedVirtualSwitchOverlayFeatureSpec")
    @data
    @propertyOrder({"minimumDepth", "maximumDepth", "maximumInstance"})
    interface OverlayFeatureSpec extends DynamicData {
        /**
         * The minimum supported stacking depth.
         *
         */
        @versionClass(dev.class)
        int                                                    getMinimumDepth();
        /**
         * The minimum supported stacking depth.
         *
         */
        @versionClass(dev.class)
        void                                                setMinimumDepth(int minimumDepth);
        /**
         * The maximum supported stacking depth.
         *
         */
        @versionClass(dev.class)
        int                                                    getMaximumDepth();
        /**
         * The maximum supported stacking depth.
         *
         */
        @versionClass(dev.class)
        void                                                setMaximumDepth(int maximumDepth);
        /**
         * The maximum number of overlay instances.
         *
         */
        @versionClass(dev.class)
        int                                                    getMaximumInstance();
        /**
         * The maximum number of overlay instances.
         *
         */
        @versionClass(dev.class)
        void                                                setMaximumInstance(int maximumInstance);
    }
    /**
     * Describes supplemental information for the DVS.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSContactInfo")
    @data
    @propertyOrder({"name", "contact"})
    interface ContactInfo extends DynamicData {
        /**
         * The name to identify the support contact
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        String                                                 getName();
        /**
         * The name to identify the support contact
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setName(String name);
        /**
         * The method for contacting the provider, such as email or phone number
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        String                                                 getContact();
        /**
         * The method for contacting the provider, such as email or phone number
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setContact(String contact);
    }
    /**
     * The switch policy describes the options a distributed virtual switch has
     * in handling specific switch events and operations.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSPolicy")
    @data
    @propertyOrder({"autoPreInstallAllowed", "autoUpgradeAllowed", "partialUpgradeAllowed"})
    interface SwitchPolicy extends DynamicData {
        /**
         * Do we allow automated pre-installation for newly added hosts?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isAutoPreInstallAllowed();
        /**
         * Do we allow automated pre-installation for newly added hosts?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getAutoPreInstallAllowed();
        /**
         * Do we allow automated pre-installation for newly added hosts?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setAutoPreInstallAllowed(Boolean autoPreInstallAllowed);
        /**
         * Do we automatically upgrade ESX hosts for upgradeable events (e.g.
         * host add)?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isAutoUpgradeAllowed();
        /**
         * Do we automatically upgrade ESX hosts for upgradeable events (e.g.
         * host add)?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getAutoUpgradeAllowed();
        /**
         * Do we automatically upgrade ESX hosts for upgradeable events (e.g.
         * host add)?
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setAutoUpgradeAllowed(Boolean autoUpgradeAllowed);
        /**
         * Allows partial upgrade for certain components of the host proxy switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isPartialUpgradeAllowed();
        /**
         * Allows partial upgrade for certain components of the host proxy switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getPartialUpgradeAllowed();
        /**
         * Allows partial upgrade for certain components of the host proxy switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setPartialUpgradeAllowed(Boolean partialUpgradeAllowed);
    }
    /**
     * Distributed Virtual Switch capabilities announced to outside world.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSCapability")
    @data
    @propertyOrder({"dvsOperationSupported", "dvPortGroupOperationSupported", "dvPortOperationSupported", "compatibleHostComponentProductInfo", "featuresSupported"})
    interface Capability extends DynamicData {
        /**
         * Are operations like creating or deleting distributed virtual switch
         * supported?
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isDvsOperationSupported();
        /**
         * Are operations like creating or deleting distributed virtual switch
         * supported?
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getDvsOperationSupported();
        /**
         * Are operations like creating or deleting distributed virtual switch
         * supported?
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setDvsOperationSupported(Boolean dvsOperationSupported);
        /**
         * Are operations like creating, deleting or reconfiguring distributed
         * virtual portgroup supported?
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isDvPortGroupOperationSupported();
        /**
         * Are operations like creating, deleting or reconfiguring distributed
         * virtual portgroup supported?
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getDvPortGroupOperationSupported();
        /**
         * Are operations like creating, deleting or reconfiguring distributed
         * virtual portgroup supported?
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setDvPortGroupOperationSupported(Boolean dvPortGroupOperationSupported);
        /**
         * Are operations like reconfiguring distributed virtual ports supported?
         *
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Boolean                                                isDvPortOperationSupported();
        /**
         * Are operations like reconfiguring distributed virtual ports supported?
         *
         */
        @optional
        @versionClass(version5.class)
        Boolean                                                getDvPortOperationSupported();
        /**
         * Are operations like reconfiguring distributed virtual ports supported?
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setDvPortOperationSupported(Boolean dvPortOperationSupported);
        /**
         * Compatible host component ProductInfo.
         *
         * @see com.vmware.vim.binding.vim.dvs.HostProductSpec
         *
         */
        @list
        @optional
        @versionClass(version5.class)
        HostProductSpec[]                                      getCompatibleHostComponentProductInfo();
        /**
         * Compatible host component ProductInfo.
         *
         * @see com.vmware.vim.binding.vim.dvs.HostProductSpec
         *
         */
        @list
        @optional
        @versionClass(version5.class)
        void                                                setCompatibleHostComponentProductInfo(HostProductSpec[] compatibleHostComponentProductInfo);
        /**
         * Feature capability.
         *
         */
        @optional
        @versionClass(version6.class)
        FeatureCapability                                   getFeaturesSupported();
        /**
         * Feature capability.
         *
         */
        @optional
        @versionClass(version6.class)
        void                                                setFeaturesSupported(FeatureCapability featuresSupported);
    }
    /**
     * Health Check feature capability.
     *
     * This has no properties.
     *
     */
    @versionClass(version8.class)
    @wsdlName("DVSHealthCheckCapability")
    @data
    interface HealthCheckFeatureCapability extends DynamicData {
    }
    /**
     * ConfigInfo describes the detailed configuration of a Distributed Virtual
     * Switch.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSConfigInfo")
    @data
    @propertyOrder({"uuid", "name", "numStandalonePorts", "numPorts", "maxPorts", "uplinkPortPolicy", "uplinkPortgroup", "defaultPortConfig", "host", "productInfo", "targetInfo", "extensionKey", "vendorSpecificConfig", "policy", "description", "configVersion", "contact", "switchIpAddress", "overlayInstance", "createTime", "networkResourceManagementEnabled", "defaultProxySwitchMaxNumPorts", "healthCheckConfig", "infrastructureTrafficResourceConfig", "networkResourceControlVersion", "vmVnicNetworkResourcePool", "pnicCapacityRatioForReservation"})
    interface ConfigInfo extends DynamicData {
        /**
         * The Universal Unique ID used to identify the switch.
         *
         */
        @versionClass(version5.class)
        String                                                 getUuid();
        /**
         * The Universal Unique ID used to identify the switch.
         *
         */
        @versionClass(version5.class)
        void                                                setUuid(String uuid);
        /**
         * The name of the distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        String                                                 getName();
        /**
         * The name of the distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        void                                                setName(String name);
        /**
         * Number of standalone ports.
         *
         */
        @versionClass(version5.class)
        int                                                    getNumStandalonePorts();
        /**
         * Number of standalone ports.
         *
         */
        @versionClass(version5.class)
        void                                                setNumStandalonePorts(int numStandalonePorts);
        /**
         * The number of ports in this distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        int                                                    getNumPorts();
        /**
         * The number of ports in this distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        void                                                setNumPorts(int numPorts);
        /**
         * The maximum number of ports allowed on this distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        int                                                    getMaxPorts();
        /**
         * The maximum number of ports allowed on this distributed virtual switch.
         *
         */
        @versionClass(version5.class)
        void                                                setMaxPorts(int maxPorts);
        /**
         * Uplink topology configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.UplinkPortPolicy
         *
         */
        @versionClass(version5.class)
        UplinkPortPolicy                                       getUplinkPortPolicy();
        /**
         * Uplink topology configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.UplinkPortPolicy
         *
         */
        @versionClass(version5.class)
        void                                                setUplinkPortPolicy(UplinkPortPolicy uplinkPortPolicy);
        /**
         * List of uplink portgroups.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup
         *
         */
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @map
        @optional
        @versionClass(version5.class)
        ManagedObjectReference[]                               getUplinkPortgroup();
        /**
         * List of uplink portgroups.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup
         *
         */
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @map
        @optional
        @versionClass(version5.class)
        void                                                setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup);
        /**
         * The default port configuration for this distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting
         *
         */
        @versionClass(version5.class)
        DistributedVirtualPort.Setting                         getDefaultPortConfig();
        /**
         * The default port configuration for this distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting
         *
         */
        @versionClass(version5.class)
        void                                                setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig);
        /**
         * A list of the distributed virtual switch members.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.HostMember
         *
         */
        @list
        @optional
        @versionClass(version5.class)
        HostMember[]                                           getHost();
        /**
         * A list of the distributed virtual switch members.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.HostMember
         *
         */
        @list
        @optional
        @versionClass(version5.class)
        void                                                setHost(HostMember[] host);
        /**
         * Product information for the distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.dvs.ProductSpec
         *
         */
        @versionClass(version5.class)
        ProductSpec                                            getProductInfo();
        /**
         * Product information for the distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.dvs.ProductSpec
         *
         */
        @versionClass(version5.class)
        void                                                setProductInfo(ProductSpec productInfo);
        /**
         * Target product information for the distributed virtual switch.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.ProductSpec
         *
         */
        @optional
        @versionClass(version5.class)
        ProductSpec                                            getTargetInfo();
        /**
         * Target product information for the distributed virtual switch.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.ProductSpec
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setTargetInfo(ProductSpec targetInfo);
        /**
         * Extension key used for obtaining a set of vendor specific options
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        String                                                 getExtensionKey();
        /**
         * Extension key used for obtaining a set of vendor specific options
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setExtensionKey(String extensionKey);
        /**
         * A distributed virtual switch's vendor specific configuration.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob
         *
         */
        @map
        @optional
        @versionClass(version5.class)
        KeyedOpaqueBlob[]                                      getVendorSpecificConfig();
        /**
         * A distributed virtual switch's vendor specific configuration.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob
         *
         */
        @map
        @optional
        @versionClass(version5.class)
        void                                                setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);
        /**
         * The policy of this distributed virtual switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        SwitchPolicy                                           getPolicy();
        /**
         * The policy of this distributed virtual switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setPolicy(SwitchPolicy policy);
        /**
         * User provided description of this distributed virtual switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        String                                                 getDescription();
        /**
         * User provided description of this distributed virtual switch.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version5.class)
        void                                                setDescription(String description);
        /**
         * The configuration version of the switch, an opaque string.
         *
         * @see DistributedVirtualSwitch#reconfigure
         *
         */
        @versionClass(version5.class)
        String                                                 getConfigVersion();
        /**
         * The configuration version of the switch, an opaque string.
         *
         * @see DistributedVirtualSwitch#reconfigure
         *
         */
        @versionClass(version5.class)
        void                                                setConfigVersion(String configVersion);
        /**
         * Contact information for this distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ContactInfo
         *
         */
        @versionClass(version5.class)
        ContactInfo                                            getContact();
        /**
         * Contact information for this distributed virtual switch.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.ContactInfo
         *
         */
        @versionClass(version5.class)
        void                                                setContact(ContactInfo contact);
        /**
         * Switch management IP address.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version7.class)
        String                                                 getSwitchIpAddress();
        /**
         * Switch management IP address.
         *
         * @optional
         *
         */
        @optional
        @versionClass(version7.class)
        void                                                setSwitchIpAddress(String switchIpAddress);
        /**
         * The list of overlay instance configuration.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayInstanceConfigInfo
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        OverlayInstanceConfigInfo[]                            getOverlayInstance();
        /**
         * The list of overlay instance configuration.
         *
         * @optional
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.OverlayInstanceConfigInfo
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        void                                                setOverlayInstance(OverlayInstanceConfigInfo[] overlayInstance);
        /**
         * The DVS creation time stamp
         *
         */
        @versionClass(version5.class)
        Calendar                                               getCreateTime();
        /**
         * The DVS creation time stamp
         *
         */
        @versionClass(version5.class)
        void                                                setCreateTime(Calendar createTime);
        /**
         * Whether network resource management is enabled
         *
         * @see DistributedVirtualSwitch#enableNetworkResourceManagement
         *
         */
        @optional
        @versionClass(version6.class)
        @Deprecated
        Boolean                                                isNetworkResourceManagementEnabled();
        /**
         * Whether network resource management is enabled
         *
         * @see DistributedVirtualSwitch#enableNetworkResourceManagement
         *
         */
        @optional
        @versionClass(version6.class)
        Boolean                                                getNetworkResourceManagementEnabled();
        /**
         * Whether network resource management is enabled
         *
         * @see DistributedVirtualSwitch#enableNetworkResourceManagement
         *
         */
        @optional
        @versionClass(version6.class)
        void                                                setNetworkResourceManagementEnabled(Boolean networkResourceManagementEnabled);
        /**
         * The default max number of ports on a proxy switch
         *
         */
        @optional
        @versionClass(version8.class)
        Integer                                                getDefaultProxySwitchMaxNumPorts();
        /**
         * The default max number of ports on a proxy switch
         *
         */
        @optional
        @versionClass(version8.class)
        void                                                setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts);
        /**
         * Health check configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.HealthCheckConfig
         *
         */
        @list
        @optional
        @versionClass(version8.class)
        HealthCheckConfig[]                                    getHealthCheckConfig();
        /**
         * Health check configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.HealthCheckConfig
         *
         */
        @list
        @optional
        @versionClass(version8.class)
        void                                                setHealthCheckConfig(HealthCheckConfig[] healthCheckConfig);
        /**
         * Host infrastructure traffic class resource configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        HostInfrastructureTrafficResource[]                    getInfrastructureTrafficResourceConfig();
        /**
         * Host infrastructure traffic class resource configuration.
         *
         * @see com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        void                                                setInfrastructureTrafficResourceConfig(HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig);
        /**
         * The network resource control version.
         *
         * @see NetworkResourceControlVersion
         *
         */
        @optional
        @versionClass(dev.class)
        String                                                 getNetworkResourceControlVersion();
        /**
         * The network resource control version.
         *
         * @see NetworkResourceControlVersion
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setNetworkResourceControlVersion(String networkResourceControlVersion);
        /**
         * VM Vnic user defined resource pool.
         *
         * @see com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        VmVnicNetworkResourcePool[]                            getVmVnicNetworkResourcePool();
        /**
         * VM Vnic user defined resource pool.
         *
         * @see com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool
         *
         */
        @map
        @optional
        @versionClass(dev.class)
        void                                                setVmVnicNetworkResourcePool(VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool);
        /**
         * The pNIC capacity ratio to allocate bandwidth for reservation.
         *
         */
        @optional
        @versionClass(dev.class)
        Integer                                                getPnicCapacityRatioForReservation();
        /**
         * The pNIC capacity ratio to allocate bandwidth for reservation.
         *
         */
        @optional
        @versionClass(dev.class)
        void                                                setPnicCapacityRatioForReservation(Integer pnicCapacityRatioForReservation);
    }
    /**
     * Creation spec for the DVS.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSCreateSpec")
    @data
    @propertyOrder({"configSpec", "productInfo", "capability"})
    interface CreateSpec extends DynamicData {
        // This is the only CreateSpec field not marked @optional, so a create spec must carry a
        // ConfigSpec. The order of the three fields must stay as @propertyOrder lists them.
        @versionClass(version5.class)
        ConfigSpec                                             getConfigSpec();
        // A null here leaves the required field empty. The optional fields below may be omitted,
        // but this one may not.
        @versionClass(version5.class)
        void                                                setConfigSpec(ConfigSpec configSpec);
        // This is optional. When it is set, it uses the same ProductSpec type that ConfigInfo
        // reports as productInfo.
        @optional
        @versionClass(version5.class)
        ProductSpec                                            getProductInfo();
        // Leave this null to omit product information from the create spec.
        @optional
        @versionClass(version5.class)
        void                                                setProductInfo(ProductSpec productInfo);
        // This is optional. It uses the same Capability type that the switch later reports through
        // getCapability().
        @optional
        @versionClass(version5.class)
        Capability                                             getCapability();
        // Leave this null to omit the capability from the create spec.
        @optional
        @versionClass(version5.class)
        void                                                setCapability(Capability capability);
    }
    /**
     * The DVSNameArrayUplinkPortPolicy data object uses the name of the
     * uplink ports to configure uplinks.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSNameArrayUplinkPortPolicy")
    @data
    @propertyOrder("uplinkPortName")
    interface NameArrayUplinkPortPolicy extends UplinkPortPolicy {
        @map
        @versionClass(version5.class)
        String[]                                               getUplinkPortName();
        /**
         * Each string names one uplink port. These names are the only content the policy carries,
         * because the UplinkPortPolicy base type declares no properties.
         */
        @map
        @versionClass(version5.class)
        void                                                setUplinkPortName(String[] uplinkPortName);
    }
    /**
     * Configuration spec for the DVS.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSConfigSpec")
    @data
    @propertyOrder({"configVersion", "name", "numStandalonePorts", "maxPorts", "uplinkPortPolicy", "uplinkPortgroup", "defaultPortConfig", "host", "extensionKey", "description", "policy", "vendorSpecificConfig", "contact", "switchIpAddress", "defaultProxySwitchMaxNumPorts", "infrastructureTrafficResourceConfig", "networkResourceControlVersion"})
    interface ConfigSpec extends DynamicData {
        // The value is meant to be copied from ConfigInfo.getConfigVersion of the switch being
        // changed. ConfigInfo calls it an opaque string and points to reconfigure, so pass it
        // through unchanged and never build or compare it by hand.
        @optional
        @versionClass(version5.class)
        String                                                 getConfigVersion();
        // Set this from a freshly read ConfigInfo. A value saved from an earlier read may no
        // longer match the switch; reconfigure lists ConcurrentAccess among the faults it can
        // raise.
        @optional
        @versionClass(version5.class)
        void                                                setConfigVersion(String configVersion);
        // This is optional here but required in ConfigInfo. A spec that leaves it null is not
        // renaming the switch.
        @optional
        @versionClass(version5.class)
        String                                                 getName();
        // Leave this null to keep the current name. reconfigure lists DuplicateName and
        // InvalidName among its faults.
        @optional
        @versionClass(version5.class)
        void                                                setName(String name);
        // The spec uses a boxed Integer, while ConfigInfo uses a primitive int. That lets a spec
        // leave the port count unset (null) and change other fields only. A primitive here would
        // always send a number, zero included.
        @optional
        @versionClass(version5.class)
        Integer                                                getNumStandalonePorts();
        // Passing null leaves the field unset in the spec. Passing 0 is a real value and is not
        // the same as leaving it out.
        @optional
        @versionClass(version5.class)
        void                                                setNumStandalonePorts(Integer numStandalonePorts);
        // This is deprecated in the spec only. ConfigInfo still reports maxPorts as a primitive
        // int, so reading it stays valid while setting it here is discouraged.
        @optional
        @versionClass(version5.class)
        @Deprecated
        Integer                                                getMaxPorts();
        // This is deprecated and kept so older callers still compile. Prefer leaving it null over
        // setting a new limit through this spec.
        @optional
        @versionClass(version5.class)
        @Deprecated
        void                                                setMaxPorts(Integer maxPorts);
        // UplinkPortPolicy declares no properties of its own. A useful value is a concrete subtype
        // such as NameArrayUplinkPortPolicy, which carries the uplink port names.
        @optional
        @versionClass(version5.class)
        UplinkPortPolicy                                       getUplinkPortPolicy();
        // Pass a subtype instance, not a bare UplinkPortPolicy. The base type has no fields, so it
        // would describe no uplinks.
        @optional
        @versionClass(version5.class)
        void                                                setUplinkPortPolicy(UplinkPortPolicy uplinkPortPolicy);
        // Each element must reference a DistributedVirtualPortgroup, as @managedObjectType states.
        // These are object references, not portgroup keys or names.
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @map
        @optional
        @versionClass(version5.class)
        ManagedObjectReference[]                               getUplinkPortgroup();
        // Pass references to DistributedVirtualPortgroup objects only. Keys or names do not fit
        // this ManagedObjectReference array.
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @map
        @optional
        @versionClass(version5.class)
        void                                                setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup);
        // This uses the same DistributedVirtualPort.Setting type that ConfigInfo reports as
        // defaultPortConfig. Here the field is optional, whereas ConfigInfo always reports it.
        @optional
        @versionClass(version5.class)
        DistributedVirtualPort.Setting                         getDefaultPortConfig();
        // Leave this null to leave the default port configuration out of the spec.
        @optional
        @versionClass(version5.class)
        void                                                setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig);
        // The element type is HostMember.ConfigSpec, not the HostMember that ConfigInfo.getHost
        // returns. A value read from ConfigInfo cannot be passed back here unchanged.
        @list
        @optional
        @versionClass(version5.class)
        HostMember.ConfigSpec[]                                getHost();
        // Build HostMember.ConfigSpec elements for each host entry. The HostMember objects from
        // ConfigInfo are a different type.
        @list
        @optional
        @versionClass(version5.class)
        void                                                setHost(HostMember.ConfigSpec[] host);
        // This is an optional string key. ConfigInfo describes it as the key for obtaining a set
        // of vendor specific options.
        @optional
        @versionClass(version5.class)
        String                                                 getExtensionKey();
        // Leave this null to omit the extension key from the spec.
        @optional
        @versionClass(version5.class)
        void                                                setExtensionKey(String extensionKey);
        // This is optional free text. ConfigInfo describes the same field as a user provided
        // description.
        @optional
        @versionClass(version5.class)
        String                                                 getDescription();
        // Leave this null to omit the description.
        @optional
        @versionClass(version5.class)
        void                                                setDescription(String description);
        // Every SwitchPolicy field is an optional Boolean. A policy object can therefore set any
        // subset of the three flags and leave the rest null.
        @optional
        @versionClass(version5.class)
        SwitchPolicy                                           getPolicy();
        // Leave this null to omit the policy from the spec entirely. Within the policy, leave
        // individual flags null to omit them.
        @optional
        @versionClass(version5.class)
        void                                                setPolicy(SwitchPolicy policy);
        // Each element is a KeyedOpaqueBlob, the same type that ConfigInfo.getVendorSpecificConfig
        // returns. The field is marked @map, as it is in ConfigInfo.
        @map
        @optional
        @versionClass(version5.class)
        KeyedOpaqueBlob[]                                      getVendorSpecificConfig();
        // Leave this null to omit vendor specific configuration from the spec.
        @map
        @optional
        @versionClass(version5.class)
        void                                                setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig);
        // This is optional here, whereas ConfigInfo always carries a ContactInfo. Both ContactInfo
        // fields are themselves optional strings.
        @optional
        @versionClass(version5.class)
        ContactInfo                                            getContact();
        // Leave this null to omit contact information from the spec.
        @optional
        @versionClass(version5.class)
        void                                                setContact(ContactInfo contact);
        // This is tagged version7, later than the version5 of the rest of the spec. ConfigInfo
        // stores the same value as the switch management IP address.
        @optional
        @versionClass(version7.class)
        String                                                 getSwitchIpAddress();
        // Leave this null to omit the management IP address. The value is a plain string, so its
        // format is not checked by this type.
        @optional
        @versionClass(version7.class)
        void                                                setSwitchIpAddress(String switchIpAddress);
        // This is tagged version8 and boxed. A null leaves the default maximum number of ports on
        // a proxy switch out of the spec.
        @optional
        @versionClass(version8.class)
        Integer                                                getDefaultProxySwitchMaxNumPorts();
        // Passing null leaves the field unset, while 0 is a real number. ConfigInfo uses the same
        // boxed type for this field.
        @optional
        @versionClass(version8.class)
        void                                                setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts);
        // Each element's key is a HostInfrastructureTrafficResource key. The
        // HostInfrastructureTrafficClass enum is documented as the set of those resource keys, for
        // example "management" or "vmotion". This field is tagged dev, later than the version5 of
        // the type around it.
        @map
        @optional
        @versionClass(dev.class)
        HostInfrastructureTrafficResource[]                    getInfrastructureTrafficResourceConfig();
        // The same resource type is used in ConfigInfo. A value read back from getConfig()
        // therefore fits here without conversion.
        @map
        @optional
        @versionClass(dev.class)
        void                                                setInfrastructureTrafficResourceConfig(HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig);
        // This is a plain string and not the NetworkResourceControlVersion enum. ConfigInfo refers
        // to that enum for the same field, so the text is expected to equal one of its constant
        // names, "version2" or "version3".
        @optional
        @versionClass(dev.class)
        String                                                 getNetworkResourceControlVersion();
        // Use NetworkResourceControlVersion.name() rather than a hand-typed literal. A misspelt
        // string compiles but matches no enum constant.
        @optional
        @versionClass(dev.class)
        void                                                setNetworkResourceControlVersion(String networkResourceControlVersion);
    }
    /**
     * Configuration for the uplink sub-system of a distributed virtual switch.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSUplinkPortPolicy")
    @data
    interface UplinkPortPolicy extends DynamicData {
    }
    /**
     * Summary information for the DVS.
     *
     */
    @versionClass(version5.class)
    @wsdlName("DVSSummary")
    @data
    @propertyOrder({"name", "uuid", "numPorts", "productInfo", "hostMember", "vm", "host", "portgroupName", "description", "contact", "numHosts"})
    interface Summary extends DynamicData {
        // The name is required in Summary, unlike most of its fields, and matches the name field
        // of ConfigInfo.
        @versionClass(version5.class)
        String                                                 getName();
        // This is a required field. Summary's @propertyOrder places name first, before uuid.
        @versionClass(version5.class)
        void                                                setName(String name);
        // This is required and carries the same value as the switch's "uuid" property read through
        // getUuid().
        @versionClass(version5.class)
        String                                                 getUuid();
        // This is a required field. It must hold the switch UUID, not a portgroup or host
        // identifier.
        @versionClass(version5.class)
        void                                                setUuid(String uuid);
        // This is a primitive int, so it is always present and reads 0 when there are no ports.
        // ConfigInfo reports the same count as numPorts.
        @versionClass(version5.class)
        int                                                    getNumPorts();
        // This is a primitive setter, so no unset state exists for the port count in Summary.
        @versionClass(version5.class)
        void                                                setNumPorts(int numPorts);
        // This is optional and uses the ProductSpec type that ConfigInfo reports as productInfo.
        @optional
        @versionClass(version5.class)
        ProductSpec                                            getProductInfo();
        // Leave this null to omit product information from the summary.
        @optional
        @versionClass(version5.class)
        void                                                setProductInfo(ProductSpec productInfo);
        // This holds HostSystem references and is separate from host below, which has the same
        // element type. Keep the two distinct when filling a Summary.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version5.class)
        ManagedObjectReference[]                               getHostMember();
        // Pass HostSystem references only, as @managedObjectType states.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version5.class)
        void                                                setHostMember(ManagedObjectReference[] hostMember);
        // This holds VirtualMachine references, as @managedObjectType states. It is optional, so
        // the summary may carry none.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        @optional
        @versionClass(version5.class)
        ManagedObjectReference[]                               getVm();
        // Pass VirtualMachine references only. Host or portgroup references do not belong here.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        @optional
        @versionClass(version5.class)
        void                                                setVm(ManagedObjectReference[] vm);
        // This holds HostSystem references and is a separate field from hostMember above, although
        // both share the same element type.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version5.class)
        ManagedObjectReference[]                               getHost();
        // Pass HostSystem references only, as @managedObjectType states.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version5.class)
        void                                                setHost(ManagedObjectReference[] host);
        // This holds portgroup names as plain strings, not DistributedVirtualPortgroup references.
        // Use getPortgroup() on the switch to get references.
        @map
        @optional
        @versionClass(version5.class)
        String[]                                               getPortgroupName();
        // Pass names, not keys or references. The field is optional.
        @map
        @optional
        @versionClass(version5.class)
        void                                                setPortgroupName(String[] portgroupName);
        // This is optional and holds the same user provided description that ConfigInfo carries.
        @optional
        @versionClass(version5.class)
        String                                                 getDescription();
        // Leave this null to omit the description from the summary.
        @optional
        @versionClass(version5.class)
        void                                                setDescription(String description);
        // This is optional here even though ConfigInfo always carries a ContactInfo.
        @optional
        @versionClass(version5.class)
        ContactInfo                                            getContact();
        // Leave this null to omit contact information from the summary.
        @optional
        @versionClass(version5.class)
        void                                                setContact(ContactInfo contact);
        // This is tagged version9, the latest version tag in this file besides dev, and it is
        // boxed. It can therefore be null when no host count is reported; do not treat null as
        // zero hosts.
        @optional
        @versionClass(version9.class)
        Integer                                                getNumHosts();
        // Passing null leaves the host count unreported, which is different from setting it to 0.
        @optional
        @versionClass(version9.class)
        void                                                setNumHosts(Integer numHosts);
    }
}
