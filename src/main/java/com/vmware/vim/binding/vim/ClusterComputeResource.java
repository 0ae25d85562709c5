/*
 * Declares the Java binding for a cluster of hosts as a managed object. Every operation and
 * property read appears as a pair: one form passes its result to a Future and returns void, the
 * other returns the result directly. The two forms are linked by the same @name or @wsdlName
 * value. Privilege names, fault names, version classes, managed-object types and optional parts
 * are recorded as annotations, mostly on the Future form. Nested data classes hold public fields
 * with matching getters and setters, and four of them build a toString that writes their own
 * fields first and then the parent's text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasData;
import com.vmware.vim.binding.vim.cluster.DasPrecheckResult;
import com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.vim.cluster.PlacementResult;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TooManyHosts;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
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

/**
 * A ClusterComputeResource is a type of ComputeResource that
 * represents a cluster of hosts.
 */
@wsdlName("ClusterComputeResource")
@managed
@versionClass(version2.class)
public interface ClusterComputeResource extends ComputeResource {
    /**
     * Cluster configuration info.
     */
    @readonly
    @name("configuration")
    @versionClass(version2.class)
    void getConfiguration(Future<com.vmware.vim.binding.vim.cluster.ConfigInfo> _returnval);
    @name("configuration")
    public com.vmware.vim.binding.vim.cluster.ConfigInfo getConfiguration();

    /**
     * Recommendations for the cluster.
     */
    @readonly
    @privilege("System.Read")
    @name("recommendation")
    @versionClass(version2.class)
    @optional
    @map
    void getRecommendation(@optional Future<Recommendation[]> _returnval);
    @name("recommendation")
    public Recommendation[] getRecommendation();

    /**
     * DRS recommendations.
     */
    @readonly
    @name("drsRecommendation")
    @versionClass(version2.class)
    @optional
    @map
    void getDrsRecommendation(@optional Future<DrsRecommendation[]> _returnval);
    @name("drsRecommendation")
    public DrsRecommendation[] getDrsRecommendation();

    /**
     * Migration history of the cluster.
     */
    @readonly
    @name("migrationHistory")
    @versionClass(version2.class)
    @optional
    @map
    void getMigrationHistory(@optional Future<DrsMigration[]> _returnval);
    @name("migrationHistory")
    public DrsMigration[] getMigrationHistory();

    /**
     * History of actions taken in the cluster.
     */
    @readonly
    @name("actionHistory")
    @versionClass(version2.class)
    @optional
    @list
    void getActionHistory(@optional Future<ActionHistory[]> _returnval);
    @name("actionHistory")
    public ActionHistory[] getActionHistory();

    /**
     * DRS faults.
     */
    @readonly
    @name("drsFault")
    @versionClass(version5.class)
    @privilege("System.Read")
    @optional
    @list
    void getDrsFault(@optional Future<DrsFaults[]> _returnval);
    /**
     * drsFault is the only property read in this interface tagged version5 instead of version2.
     * Like recommendation, it declares System.Read.
     */
    @name("drsFault")
    public DrsFaults[] getDrsFault();

    /**
     * Reconfigures the cluster.
     * @param spec 
     *            Configuration for the cluster.
     * @param modify 
     *            If true, <code>spec</code> is applied as a partial
     *            modification of the current configuration; if false,
     *            it replaces the current configuration.
     * @return Reference to the Task with which to monitor the operation.
     */
    @task
    @privilege("Host.Inventory.EditCluster")
    @wsdlName("ReconfigureCluster_Task")
    @versionClass(version2.class)
    @Deprecated
    void reconfigure(
            @name("spec")
            @versionClass(version2.class)
            com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
            @name("modify")
            @versionClass(version2.class)
            boolean modify,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("ReconfigureCluster_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference reconfigure(
            com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
            boolean modify) ;

    /**
     * Applies the recommendation with the given key.
     * @param key 
     *            The recommendation key.
     */
    @privilege("dynamic")
    @wsdlName("ApplyRecommendation")
    @versionClass(version2.class)
    void applyRecommendation(
            @name("key")
            @versionClass(version2.class)
            String key,
            Future<Void> _returnval) ;
    /**
     * Returns nothing once the call completes. The declared privilege is the literal string
     * "dynamic", not a named privilege like the System.Read or Host.Inventory.EditCluster used by
     * its neighbours.
     */
    @wsdlName("ApplyRecommendation")
    public void applyRecommendation(
            String key) ;

    /**
     * Cancels the specified recommendation.
     * @param key 
     *            The recommendation key.
     */
    @privilege("System.Read")
    @wsdlName("CancelRecommendation")
    @versionClass(version6.class)
    void cancelRecommendation(
            @name("key")
            @versionClass(version6.class)
            String key,
            Future<Void> _returnval) ;
    /**
     * Takes the same key parameter as applyRecommendation but is tagged version6 and requires only
     * System.Read, while applying a recommendation uses the "dynamic" privilege.
     */
    @wsdlName("CancelRecommendation")
    public void cancelRecommendation(
            String key) ;

    /**
     * Recommends hosts for the given virtual machine.
     * @param vm 
     *            The virtual machine.
     * @param pool 
     *            The resource pool, optional.
     * @return An array of
     * {@link HostRecommendation} objects.
     */
    @privilege("System.Read")
    @wsdlName("RecommendHostsForVm")
    @versionClass(version2.class)
    @list
    @Deprecated
    void recommendHostsForVm(
            @name("vm")
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @versionClass(version2.class)
            ManagedObjectReference vm,
            @name("pool")
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @versionClass(version2.class)
            ManagedObjectReference pool,
            @optional
            @list
            Future<HostRecommendation[]> _returnval) ;
    @wsdlName("RecommendHostsForVm")
    @optional
    public HostRecommendation[] recommendHostsForVm(
            ManagedObjectReference vm,
            ManagedObjectReference pool) ;

    /**
     * Adds a host to the cluster.
     * @param spec 
     *            Parameters for adding the host.
     * @param asConnected 
     *            Whether the host should be added in connected mode.
     * @param resourcePool 
     *            The resource pool to use, optional.
     * @param license 
     *            License key to be used for the host, optional.
     * @return Reference to the Task with which to monitor the operation.
     * @throws InvalidLogin 
     * @throws HostConnectFault 
     * @throws DuplicateName 
     */
    @task
    @faults({
            "InvalidLogin",
            "HostConnectFault",
            "DuplicateName" })
    @privilege("Host.Inventory.AddHostToCluster")
    @wsdlName("AddHost_Task")
    @versionClass(version2.class)
    void addHost(
            @name("spec")
            @versionClass(version2.class)
            ConnectSpec spec,
            @name("asConnected")
            @versionClass(version2.class)
            boolean asConnected,
            @name("resourcePool")
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @privilege("Resource.AssignVMToPool")
            @versionClass(version2.class)
            ManagedObjectReference resourcePool,
            @name("license")
            @optional
            @versionClass(version5.class)
            String license,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("AddHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference addHost(
            ConnectSpec spec,
            boolean asConnected,
            ManagedObjectReference resourcePool,
            String license) 
        throws InvalidLogin, HostConnectFault, DuplicateName;

    /**
     * Adds a host to the cluster with admin disabled.
     * @param spec 
     *            Parameters for adding the host.
     * @param asConnected 
     *            Whether the host should be added in connected mode.
     * @param resourcePool 
     *            The resource pool to use, optional.
     * @param license 
     *            License key to be used for the host, optional.
     * @return Reference to the Task with which to monitor the operation.
     * @throws InvalidLogin 
     * @throws HostConnectFault 
     * @throws HostConfigFault 
     * @throws DuplicateName 
     */
    @task
    @faults({
            "InvalidLogin",
            "HostConnectFault",
            "HostConfigFault",
            "DuplicateName" })
    @privilege("Host.Inventory.AddHostToCluster")
    @wsdlName("AddHostWithAdminDisabled_Task")
    @versionClass(version2.class)
    @internal
    void addHostWithAdminDisabled(
            @name("spec")
            @versionClass(version2.class)
            ConnectSpec spec,
            @name("asConnected")
            @versionClass(version2.class)
            boolean asConnected,
            @name("resourcePool")
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @privilege("Resource.AssignVMToPool")
            @versionClass(version2.class)
            ManagedObjectReference resourcePool,
            @name("license")
            @optional
            @versionClass(version5.class)
            String license,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("AddHostWithAdminDisabled_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference addHostWithAdminDisabled(
            ConnectSpec spec,
            boolean asConnected,
            ManagedObjectReference resourcePool,
            String license) 
        throws InvalidLogin, HostConnectFault, HostConfigFault, DuplicateName;

    /**
     * Moves existing hosts into the cluster.
     * @param host 
     *            The existing hosts to be moved into the cluster.
     * @return Reference to the Task with which to monitor the operation.
     * @throws DuplicateName 
     * @throws TooManyHosts 
     * @throws InvalidState 
     */
    @task
    @faults({
            "DuplicateName",
            "TooManyHosts",
            "InvalidState" })
    @privilege("Host.Inventory.EditCluster")
    @wsdlName("MoveInto_Task")
    @versionClass(version2.class)
    void moveInto(
            @name("host")
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Inventory.MoveHost")
            @map
            @versionClass(version2.class)
            ManagedObjectReference[] host,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("MoveInto_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference moveInto(
            ManagedObjectReference[] host) 
        throws DuplicateName, TooManyHosts, InvalidState;

    /**
     * Moves the given host into the cluster.
     * @param host 
     *            The host to be moved.
     * @param resourcePool 
     *            The resource pool to use, optional.
     * @return Reference to the Task with which to monitor the operation.
     * @throws TooManyHosts 
     * @throws InvalidState 
     */
    @task
    @faults({
            "TooManyHosts",
            "InvalidState" })
    @privilege("Host.Inventory.EditCluster")
    @wsdlName("MoveHostInto_Task")
    @versionClass(version2.class)
    void moveHostInto(
            @name("host")
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Inventory.MoveHost")
            @versionClass(version2.class)
            ManagedObjectReference host,
            @name("resourcePool")
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @versionClass(version2.class)
            ManagedObjectReference resourcePool,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnval) ;
    /**
     * Single-host counterpart of moveInto that also accepts an optional resource pool. Its fault
     * list leaves out DuplicateName, and its host parameter still carries Host.Inventory.MoveHost.
     */
    @wsdlName("MoveHostInto_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference moveHostInto(
            ManagedObjectReference host,
            ManagedObjectReference resourcePool) 
        throws TooManyHosts, InvalidState;

    /**
     * Refreshes the recommendations.
     */
    @privilege("Host.Inventory.EditCluster")
    @wsdlName("RefreshRecommendation")
    @versionClass(version2.class)
    void refreshRecommendation(
            Future<Void> _returnval) ;
    /**
     * Takes no arguments and returns nothing. It needs Host.Inventory.EditCluster, the same
     * privilege as reconfigure and moveInto, rather than the System.Read used by the read
     * operations.
     */
    @wsdlName("RefreshRecommendation")
    public void refreshRecommendation() ;

    /**
     * A managed object reference to the TransitionalEVCManager
     * of this cluster.
     */
    @privilege("System.Read")
    @wsdlName("TransitionalEVCManager")
    @versionClass(version3.class)
    @internal
    void transitionalEVCManager(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.cluster.TransitionalEVCManager")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("TransitionalEVCManager")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.cluster.TransitionalEVCManager")
    public ManagedObjectReference transitionalEVCManager() ;

    /**
     * A managed object reference to the EVC manager of this cluster.
     */
    @privilege("System.Read")
    @wsdlName("EvcManager")
    @versionClass(version8.class)
    void evcManager(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.cluster.EVCManager")
            Future<ManagedObjectReference> _returnval) ;
    @wsdlName("EvcManager")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.cluster.EVCManager")
    public ManagedObjectReference evcManager() ;

    /**
     * The CPU, memory and storage usage summary of this cluster.
     */
    @privilege("System.Read")
    @wsdlName("GetResourceUsage")
    @versionClass(version8.class)
    void getResourceUsage(
            Future<com.vmware.vim.binding.vim.cluster.ResourceUsageSummary> _returnval) ;
    @wsdlName("GetResourceUsage")
    public com.vmware.vim.binding.vim.cluster.ResourceUsageSummary getResourceUsage() ;

    /**
     * Retrieves the advanced HA runtime information of this cluster.
     */
    @privilege("System.Read")
    @wsdlName("RetrieveDasAdvancedRuntimeInfo")
    @versionClass(version5.class)
    void retrieveDasAdvancedRuntimeInfo(
            @optional
            Future<DasAdvancedRuntimeInfo> _returnval) ;
    @wsdlName("RetrieveDasAdvancedRuntimeInfo")
    @optional
    public DasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo() ;

    /**
     * Retrieves the HA data of this cluster.
     */
    @privilege("System.Read")
    @wsdlName("RetrieveDasData")
    @versionClass(version7.class)
    @internal
    void retrieveDasData(
            @optional
            Future<DasData> _returnval) ;
    /**
     * Internal HA data read, tagged version7. DasData is also the type of the dasData field in
     * Summary below, so the same structure can arrive either way.
     */
    @wsdlName("RetrieveDasData")
    @optional
    public DasData retrieveDasData() ;

    /**
     * Runs an HA admission control check on the given VMs.
     * @param vm 
     *            An array of VMs.
     * @return The admission result.
     */
    @privilege("System.Read")
    @wsdlName("CheckDasAdmission")
    @versionClass(version5.class)
    @internal
    void checkDasAdmission(
            @name("vm")
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
            @versionClass(version5.class)
            ManagedObjectReference[] vm,
            Future<DasAdmissionResult> _returnval) ;
    @wsdlName("CheckDasAdmission")
    public DasAdmissionResult checkDasAdmission(
            ManagedObjectReference[] vm) ;

    /**
     * Checks whether <code>dasConfig</code> can be applied to the HA
     * configuration of the cluster.
     * @param dasConfig 
     *            The HA configuration to check.
     * @param modify 
     *            If true, the configuration is a partial modification
     *            of the current one; if false, it replaces it.
     * @return The precheck result.
     */
    @privilege("System.Read")
    @wsdlName("CheckReconfigureDas")
    @versionClass(version8.class)
    @internal
    void checkReconfigureDas(
            @name("dasConfig")
            @versionClass(version8.class)
            DasConfigInfo dasConfig,
            @name("modify")
            @versionClass(version8.class)
            boolean modify,
            Future<DasPrecheckResult> _returnval) ;
    @wsdlName("CheckReconfigureDas")
    public DasPrecheckResult checkReconfigureDas(
            DasConfigInfo dasConfig,
            boolean modify) ;

    /**
     * Checks whether <code>dasConfig</code> can be applied to
     * VM Component Protection (VMCP) of the cluster.
     * @param dasConfig 
     *            The HA configuration to check.
     * @param modify 
     *            Whether the configuration is a partial modification.
     * @return The precheck result.
     */
    @privilege("System.Read")
    @wsdlName("CheckReconfigureDasVmcp")
    @versionClass(dev.class)
    @internal
    void checkReconfigureDasVmcp(
            @name("dasConfig")
            @versionClass(dev.class)
            DasConfigInfo dasConfig,
            @name("modify")
            @versionClass(dev.class)
            boolean modify,
            @optional
            Future<DasVmcpPrecheckResult> _returnval) ;
    @wsdlName("CheckReconfigureDasVmcp")
    @optional
    public DasVmcpPrecheckResult checkReconfigureDasVmcp(
            DasConfigInfo dasConfig,
            boolean modify) ;

    /**
     * Moves a list of hosts into maintenance mode.
     * @param host 
     *            The hosts to be put in maintenance mode.
     * @param option 
     *            Options for the operation, optional.
     * @return The result of entering maintenance mode.
     */
    @privilege("System.View")
    @wsdlName("ClusterEnterMaintenanceMode")
    @versionClass(version7.class)
    void enterMaintenanceMode(
            @name("host")
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Config.Maintenance")
            @map
            @versionClass(version7.class)
            ManagedObjectReference[] host,
            @name("option")
            @optional
            @map
            @versionClass(version7.class)
            OptionValue[] option,
            Future<EnterMaintenanceResult> _returnval) ;
    /**
     * The method-level privilege is System.View, while the host parameter carries
     * Host.Config.Maintenance. The call returns an EnterMaintenanceResult directly rather than a
     * Task reference, and option may be omitted.
     */
    @wsdlName("ClusterEnterMaintenanceMode")
    public EnterMaintenanceResult enterMaintenanceMode(
            ManagedObjectReference[] host,
            OptionValue[] option) ;

    /**
     * Finds hosts compatible for FT with primary VM <code>vm</code>.
     * @param vm 
     *            The primary VM.
     * @param ftHost 
     *            Candidate secondary hosts, optional.
     * @return Compatible hosts with errors and warnings for each of them.
     */
    @privilege("System.Read")
    @wsdlName("QueryFaultToleranceCompatibleHost")
    @versionClass(dev.class)
    @internal
    @list
    void queryFaultToleranceCompatibleHost(
            @name("vm")
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @versionClass(dev.class)
            ManagedObjectReference vm,
            @name("ftHost")
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            @versionClass(dev.class)
            ManagedObjectReference[] ftHost,
            @optional
            @list
            Future<FtCompatibleHostResult[]> _returnval) ;
    @wsdlName("QueryFaultToleranceCompatibleHost")
    @optional
    public FtCompatibleHostResult[] queryFaultToleranceCompatibleHost(
            ManagedObjectReference vm,
            ManagedObjectReference[] ftHost) ;

    /**
     * Finds datastores compatible for FT with primary VM <code>vm</code>
     * and secondary host <code>secondaryHost</code>.
     * @param vm 
     *            The primary VM.
     * @param secondaryHost 
     *            Secondary host.
     * @return
     * Compatible datastores with errors and warnings for each of
     * them.
     */
    @privilege("System.Read")
    @wsdlName("QueryFaultToleranceCompatibleDatastore")
    @versionClass(dev.class)
    @internal
    @list
    void queryFaultToleranceCompatibleDatastore(
            @name("vm")
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @versionClass(dev.class)
            ManagedObjectReference vm,
            @name("secondaryHost")
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @versionClass(dev.class)
            ManagedObjectReference secondaryHost,
            @optional
            @list
            Future<FtCompatibleDatastoreResult[]> _returnval) ;
    /**
     * Each FtCompatibleDatastoreResult carries a FaultToleranceConfigSpec, the same type that
     * verifyFaultToleranceConfigSpec accepts as placement. Here secondaryHost is required, whereas
     * ftHost in the host query is optional.
     */
    @wsdlName("QueryFaultToleranceCompatibleDatastore")
    @optional
    public FtCompatibleDatastoreResult[] queryFaultToleranceCompatibleDatastore(
            ManagedObjectReference vm,
            ManagedObjectReference secondaryHost) ;

    /**
     * Checks if <code>placement</code> can be applied to the FT configuration
     * of primary VM <code>primaryVm</code> and secondary host <code>secondaryHost</code>.
     * @param primaryVm 
     *            The primary VM.
     * @param secondaryHost 
     *            The secondary host.
     * @param placement 
     *            Suggested placement.
     * @return Warnings or errors.
     */
    @privilege("System.Read")
    @wsdlName("VerifyFaultToleranceConfigSpec")
    @versionClass(dev.class)
    @internal
    void verifyFaultToleranceConfigSpec(
            @name("primaryVm")
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @versionClass(dev.class)
            ManagedObjectReference primaryVm,
            @name("secondaryHost")
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @versionClass(dev.class)
            ManagedObjectReference secondaryHost,
            @name("placement")
            @versionClass(dev.class)
            FaultToleranceConfigSpec placement,
            @optional
            Future<FtConfigSpecVerificationResult> _returnval) ;
    @wsdlName("VerifyFaultToleranceConfigSpec")
    @optional
    public FtConfigSpecVerificationResult verifyFaultToleranceConfigSpec(
            ManagedObjectReference primaryVm,
            ManagedObjectReference secondaryHost,
            FaultToleranceConfigSpec placement) ;

    /**
     * Recommends placement for virtual machines.
     * @param placementSpec 
     *            Specification for placing one or more virtual machines.
     * @return {@link PlacementResult} object.
     */
    @privilege("System.View")
    @wsdlName("PlaceVm")
    @versionClass(dev.class)
    void placeVm(
            @name("placementSpec")
            @versionClass(dev.class)
            PlacementSpec placementSpec,
            Future<PlacementResult> _returnval) ;
    @wsdlName("PlaceVm")
    public PlacementResult placeVm(
            PlacementSpec placementSpec) ;

    /**
     * Summary of a cluster.
     * @see com.vmware.vim.binding.vim.ComputeResource.Summary
     */
    @data
    @versionClass(version2.class)
    @wsdlName("ClusterComputeResourceSummary")
    @propertyOrder({
        "currentFailoverLevel",
        "admissionControlInfo",
        "numVmotions",
        "targetBalance",
        "currentBalance",
        "currentEVCModeKey",
        "dasData" })
    public static class Summary extends ComputeResource.Summary {
        // Declared explicitly so that Java serialization does not derive the id from the class
        // structure. Each nested data class in this interface uses the same value, 1L.
        private static final long serialVersionUID = 1L;

        /**
         * Current failover level of the cluster.
         */
        public int currentFailoverLevel;

        /**
         * Admission control information of the cluster.
         */
        public DasAdmissionControlInfo admissionControlInfo;

        /**
         * Number of vMotions.
         */
        public int numVmotions;

        /**
         * Target balance of the cluster.
         */
        public Integer targetBalance;

        /**
         * Current balance of the cluster.
         */
        public Integer currentBalance;

        /**
         * Key of the EVC mode currently active in the cluster.
         */
        public String currentEVCModeKey;

        /**
         * HA data of the cluster.
         */
        public DasData dasData;

        // Leaves every field at its Java default: 0 for currentFailoverLevel and numVmotions, null
        // for the other five. The values are then filled in through setters or by direct
        // assignment to the public fields.
        public Summary() {
        }

        // Takes only the fields that ComputeResource.Summary holds: the form the Impl subclasses pass on.
        public Summary(
                int totalCpu,
                long totalMemory,
                short numCpuCores,
                short numCpuThreads,
                int effectiveCpu,
                long effectiveMemory,
                int numHosts,
                int numEffectiveHosts,
                ManagedEntity.Status overallStatus) {
            // Hands the nine shared values to ComputeResource.Summary. The seven cluster fields
            // keep their defaults, so getNumVmotions reads 0 and getTargetBalance reads null.
            super(totalCpu, totalMemory, numCpuCores, numCpuThreads, effectiveCpu, effectiveMemory,
                numHosts, numEffectiveHosts, overallStatus);
        }

        // Full constructor: the first nine arguments go to the parent, and the last seven go to
        // this class's fields in @propertyOrder order.
        public Summary(
                int totalCpu,
                long totalMemory,
                short numCpuCores,
                short numCpuThreads,
                int effectiveCpu,
                long effectiveMemory,
                int numHosts,
                int numEffectiveHosts,
                ManagedEntity.Status overallStatus,
                int currentFailoverLevel,
                DasAdmissionControlInfo admissionControlInfo,
                int numVmotions,
                Integer targetBalance,
                Integer currentBalance,
                String currentEVCModeKey,
                DasData dasData) {
            // Java requires the parent constructor to run before any assignment in this body, so
            // the shared fields are set first.
            super(
                    totalCpu,
                    totalMemory,
                    numCpuCores,
                    numCpuThreads,
                    effectiveCpu,
                    effectiveMemory,
                    numHosts,
                    numEffectiveHosts,
                    overallStatus);
            this.currentFailoverLevel = currentFailoverLevel;
            // Keeps the admissionControlInfo object passed in, not a copy, so later changes made
            // to that object through another reference show here too. The same holds for dasData.
            this.admissionControlInfo = admissionControlInfo;
            this.numVmotions = numVmotions;
            this.targetBalance = targetBalance;
            this.currentBalance = currentBalance;
            this.currentEVCModeKey = currentEVCModeKey;
            this.dasData = dasData;
        }

        // Deprecated accessor for a primitive field with no @optional tag. It always returns a
        // number, 0 if the value was never set.
        @Deprecated
        @versionClass(version2.class)
        public int getCurrentFailoverLevel() {
            return this.currentFailoverLevel;
        }

        @Deprecated
        @versionClass(version2.class)
        public void setCurrentFailoverLevel(int currentFailoverLevel) {
            this.currentFailoverLevel = currentFailoverLevel;
        }
        // Tagged @optional and version5 while the class itself is version2. The getter returns the
        // stored object itself.
        @optional
        @versionClass(version5.class)
        public DasAdmissionControlInfo getAdmissionControlInfo() {
            return this.admissionControlInfo;
        }

        @optional
        @versionClass(version5.class)
        public void setAdmissionControlInfo(DasAdmissionControlInfo admissionControlInfo) {
            this.admissionControlInfo = admissionControlInfo;
        }
        // numVmotions is a primitive int, so unlike targetBalance it cannot be null and reads 0
        // when unset.
        @versionClass(version2.class)
        public int getNumVmotions() {
            return this.numVmotions;
        }

        @versionClass(version2.class)
        public void setNumVmotions(int numVmotions) {
            this.numVmotions = numVmotions;
        }
        // targetBalance and currentBalance are Integer rather than int, so null can mark them as
        // not set, in line with their @optional tags.
        @optional
        @versionClass(version5.class)
        public Integer getTargetBalance() {
            return this.targetBalance;
        }

        @optional
        @versionClass(version5.class)
        public void setTargetBalance(Integer targetBalance) {
            this.targetBalance = targetBalance;
        }
        @optional
        @versionClass(version5.class)
        public Integer getCurrentBalance() {
            // Returns null when no balance was stored. Unboxing that null into an int would throw
            // NullPointerException.
            return this.currentBalance;
        }

        @optional
        @versionClass(version5.class)
        public void setCurrentBalance(Integer currentBalance) {
            this.currentBalance = currentBalance;
        }
        @optional
        @versionClass(version5.class)
        public String getCurrentEVCModeKey() {
            // May return null. toString prints a null key as the text "null".
            return this.currentEVCModeKey;
        }

        @optional
        @versionClass(version5.class)
        public void setCurrentEVCModeKey(String currentEVCModeKey) {
            this.currentEVCModeKey = currentEVCModeKey;
        }
        @optional
        @versionClass(version7.class)
        public DasData getDasData() {
            // DasData is the same type returned by retrieveDasData. This is the only Summary
            // member tagged version7.
            return this.dasData;
        }

        @optional
        @versionClass(version7.class)
        public void setDasData(DasData dasData) {
            this.dasData = dasData;
        }

        @Override
        public String toString() {
            // 280 is only the starting capacity. StringBuilder grows past it whenever the text is
            // longer.
            StringBuilder objString = new StringBuilder(280);
            objString.append("com.vmware.vim.binding.vim.ClusterComputeResource.Summary");
            objString.append(":\n");
            objString.append("currentFailoverLevel");
            objString.append(" = ");
            objString.append(this.currentFailoverLevel);
            objString.append(",\n");
            objString.append("admissionControlInfo");
            objString.append(" = ");
            // admissionControlInfo is printed as its class name and hex hash, not its contents.
            // For example, a hashCode of 255 is written as the class name followed by @ff.
            if (this.admissionControlInfo == null) {
                objString.append("null");
            } else {
                objString.append(this.admissionControlInfo.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.admissionControlInfo.hashCode()));
            }
            objString.append(",\n");
            objString.append("numVmotions");
            objString.append(" = ");
            objString.append(this.numVmotions);
            objString.append(",\n");
            objString.append("targetBalance");
            objString.append(" = ");
            // append(Object) writes "null" for a null Integer, so an unset balance appears as
            // "targetBalance = null". A balance of 12 appears as "targetBalance = 12".
            objString.append(this.targetBalance);
            objString.append(",\n");
            objString.append("currentBalance");
            objString.append(" = ");
            objString.append(this.currentBalance);
            objString.append(",\n");
            objString.append("currentEVCModeKey");
            objString.append(" = ");
            objString.append(this.currentEVCModeKey);
            objString.append(",\n");
            objString.append("dasData");
            objString.append(" = ");
            if (this.dasData == null) {
                objString.append("null");
            } else {
                objString.append(this.dasData.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.dasData.hashCode()));
            }
            // The parent's text comes last, after a newline and "inherited from ", so the cluster
            // fields are listed before the shared ComputeResource fields.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Result of finding FT-compatible hosts.
     * @see #queryFaultToleranceCompatibleHost
     */
    @data
    @versionClass(dev.class)
    @wsdlName("ClusterComputeResourceFtCompatibleHostResult")
    @propertyOrder({
        "ftHost",
        "errors",
        "warnings" })
    public static class FtCompatibleHostResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Managed object reference of the host.
         */
        public ManagedObjectReference ftHost;

        /**
         * Errors found for the host.
         */
        public Exception[] errors;

        /**
         * Warnings found for the host.
         */
        public Exception[] warnings;

        // Leaves ftHost, errors and warnings null, to be filled through the setters or the public
        // fields.
        public FtCompatibleHostResult() {
        }

        public FtCompatibleHostResult(
                ManagedObjectReference ftHost,
                Exception[] errors,
                Exception[] warnings) {
            // Stores the passed arrays themselves, not copies, so a caller that changes them
            // afterwards changes this result too.
            this.ftHost = ftHost;
            this.errors = errors;
            this.warnings = warnings;
        }

        // ftHost is typed HostSystem through @managedObjectType. Unlike errors and warnings, it is
        // not tagged @optional.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public ManagedObjectReference getFtHost() {
            return this.ftHost;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public void setFtHost(ManagedObjectReference ftHost) {
            this.ftHost = ftHost;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getErrors() {
            // Returns the stored array itself. Writes to its elements are seen by this object and
            // by anyone else holding it.
            return this.errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setErrors(Exception[] errors) {
            this.errors = errors;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getWarnings() {
            return this.warnings;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setWarnings(Exception[] warnings) {
            this.warnings = warnings;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.ClusterComputeResource.FtCompatibleHostResult");
            objString.append(":\n");
            objString.append("ftHost");
            objString.append(" = ");
            // ftHost is printed as class name and hex hash, in the same way Summary prints
            // admissionControlInfo.
            if (this.ftHost == null) {
                objString.append("null");
            } else {
                objString.append(this.ftHost.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.ftHost.hashCode()));
            }
            objString.append(",\n");
            objString.append("errors");
            objString.append(" = ");
            // The arrays go through append(Object), so the text shows the array type and an
            // identity hash, such as [Ljava.lang.Exception; followed by @ and hex digits, not the
            // individual errors. A null array prints as "null".
            objString.append(this.errors);
            objString.append(",\n");
            objString.append("warnings");
            objString.append(" = ");
            objString.append(this.warnings);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Result of finding FT-compatible datastores.
     * @see #queryFaultToleranceCompatibleDatastore
     */
    @data
    @versionClass(dev.class)
    @wsdlName("ClusterComputeResourceFtCompatibleDatastoreResult")
    @propertyOrder({
        "spec",
        "errors",
        "warnings" })
    public static class FtCompatibleDatastoreResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Suggested config spec.
         */
        public FaultToleranceConfigSpec spec;

        /**
         * Errors found for the spec.
         */
        public Exception[] errors;

        /**
         * Warnings found for the spec.
         */
        public Exception[] warnings;

        public FtCompatibleDatastoreResult() {
        }

        // spec, errors and warnings are kept exactly as given, and none of them is checked for
        // null.
        public FtCompatibleDatastoreResult(
                FaultToleranceConfigSpec spec,
                Exception[] errors,
                Exception[] warnings) {
            this.spec = spec;
            this.errors = errors;
            this.warnings = warnings;
        }

        // spec has no @optional tag, unlike errors and warnings. It is the same
        // FaultToleranceConfigSpec type passed to verifyFaultToleranceConfigSpec as placement.
        @versionClass(dev.class)
        public FaultToleranceConfigSpec getSpec() {
            return this.spec;
        }

        @versionClass(dev.class)
        public void setSpec(FaultToleranceConfigSpec spec) {
            this.spec = spec;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getErrors() {
            return this.errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setErrors(Exception[] errors) {
            this.errors = errors;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getWarnings() {
            return this.warnings;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setWarnings(Exception[] warnings) {
            this.warnings = warnings;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.ClusterComputeResource.FtCompatibleDatastoreResult");
            objString.append(":\n");
            objString.append("spec");
            objString.append(" = ");
            // spec is printed as class name and hex hash, not field by field.
            if (this.spec == null) {
                objString.append("null");
            } else {
                objString.append(this.spec.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.spec.hashCode()));
            }
            objString.append(",\n");
            objString.append("errors");
            objString.append(" = ");
            // As in the host result, the arrays print as type and identity hash rather than
            // element by element.
            objString.append(this.errors);
            objString.append(",\n");
            objString.append("warnings");
            objString.append(" = ");
            objString.append(this.warnings);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Result of verifying an FT config spec.
     * @see #verifyFaultToleranceConfigSpec
     */
    @data
    @versionClass(dev.class)
    @wsdlName("ClusterComputeResourceFtConfigSpecVerificationResult")
    @propertyOrder({
        "errors",
        "warnings" })
    public static class FtConfigSpecVerificationResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Errors found during verification.
         */
        public Exception[] errors;

        /**
         * Warnings found during verification.
         */
        public Exception[] warnings;

        // Both arrays start null. Readers may therefore meet null for an unset list as well as an
        // empty array.
        public FtConfigSpecVerificationResult() {
        }

        public FtConfigSpecVerificationResult(
                Exception[] errors,
                Exception[] warnings) {
            // Stores both arrays by reference. This class has no host or spec field, unlike the
            // other two FT result types.
            this.errors = errors;
            this.warnings = warnings;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getErrors() {
            return this.errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setErrors(Exception[] errors) {
            this.errors = errors;
        }
        @list
        @optional
        @versionClass(dev.class)
        public Exception[] getWarnings() {
            return this.warnings;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setWarnings(Exception[] warnings) {
            this.warnings = warnings;
        }

        @Override
        public String toString() {
            // Starting capacity 80, below the 120 used by the two classes above because only two
            // fields are written. It grows as needed.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.ClusterComputeResource.FtConfigSpecVerificationResult");
            objString.append(":\n");
            objString.append("errors");
            objString.append(" = ");
            // errors and warnings are appended as array objects, showing only their type and hash.
            objString.append(this.errors);
            objString.append(",\n");
            objString.append("warnings");
            objString.append(" = ");
            objString.append(this.warnings);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The base of the results of a cluster configuration check: the messages it reports. The
     * storage-cluster bindings extend it with their precheck items.
     */
    @data
    @versionClass(com.vmware.vim.binding.vim.version.version13.class)
    @wsdlName("ClusterComputeResourceValidationResultBase")
    @propertyOrder({ "info" })
    public static class ValidationResultBase extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // The only field, holding LocalizableMessage entries, and the single name in
        // @propertyOrder.
        public com.vmware.vim.binding.evdatix.LocalizableMessage[] info;

        // Leaves info null.
        public ValidationResultBase() {
        }

        public ValidationResultBase(com.vmware.vim.binding.evdatix.LocalizableMessage[] info) {
            // Keeps the passed array itself rather than a copy.
            this.info = info;
        }

        // version13 is written with its full package name because it is not among the imported
        // version classes.
        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version13.class)
        public com.vmware.vim.binding.evdatix.LocalizableMessage[] getInfo() {
            // Returns the stored array, which may be null since info is @optional. This class
            // defines no toString of its own, so its text is whatever DynamicDataImpl provides or
            // inherits.
            return this.info;
        }

        @list
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version13.class)
        public void setInfo(com.vmware.vim.binding.evdatix.LocalizableMessage[] info) {
            this.info = info;
        }
    }
}
