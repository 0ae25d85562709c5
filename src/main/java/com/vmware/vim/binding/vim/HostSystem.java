package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DasConfigFault;
import com.vmware.vim.binding.vim.fault.EVCAdmissionFailed;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.HostPowerOpFailed;
import com.vmware.vim.binding.vim.fault.InvalidIpmiLoginInfo;
import com.vmware.vim.binding.vim.fault.InvalidIpmiMacAddress;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.ConnectInfo;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.host.FlagInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.SslThumbprintInfo;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;
import com.vmware.vim.binding.vim.host.SystemSwapConfiguration;
import com.vmware.vim.binding.vim.host.TpmAttestationReport;
import com.vmware.vim.binding.vim.host.WakeOnLanConfig;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>HostSystem</code> is the managed object representing a physical
 * host and its virtual machines.
 */
@versionClass(version2.class)
@wsdlName("HostSystem")
@managed
public interface HostSystem extends ManagedEntity {

   /** The power state of the host. */
   @versionClass(version2.class)
   @wsdlName("HostSystemPowerState")
   enum PowerState {
      poweredOn,
      poweredOff,
      standBy,
      unknown
   }

   @readonly
   @name("runtime")
   @versionClass(version2.class)
   public void getRuntime(Future<RuntimeInfo> _result);

   /**
    * Returns host system runtime information.
    *
    * @return
    *     The <code>runtime</code> attribute of the host system.
    *
    * @see RuntimeInfo
    */
   @name("runtime")
   public RuntimeInfo getRuntime();

   @readonly
   @name("summary")
   @versionClass(version2.class)
   public void getSummary(Future<Summary> _result);

   /**
    * Returns summary of host system information.
    *
    * @return
    *     The <code>summary</code> attribute provides an overview of the entire
    *     host system.
    *
    * @see Summary
    */
   @name("summary")
   public Summary getSummary();


   @readonly
   @name("hardware")
   @versionClass(version2.class)
   @optional
   public void getHardware(
         @optional Future<HardwareInfo> _result);

   /**
    * Returns hardware information of the host.
    *
    * @see HardwareInfo
    */
   @name("hardware")
   public HardwareInfo getHardware();

   /**
    * Optional like hardware: getCapability() can return null. The fully qualified type keeps it
    * apart from any other Capability type this package may hold.
    */
   @readonly
   @name("capability")
   @versionClass(version2.class)
   @optional
   public void getCapability(
         @optional Future<com.vmware.vim.binding.vim.host.Capability> _result);

   /**
    * Returns the capabilities of this host.
    *
    * @return
    *     The <code>capability</code> attribute shows the support features and
    *     capabilities of the host.
    *
    * @see com.vmware.vim.binding.vim.host.Capability
    */
   @name("capability")
   public com.vmware.vim.binding.vim.host.Capability getCapability();


   @readonly
   @name("licensableResource")
   @versionClass(version7.class)
   public void getLicensableResource(
         Future<LicenseManager.LicensableResourceInfo> _result);

   /**
    * Returns the licensable resources of this host.
    *
    */
   @name("licensableResource")
   public LicenseManager.LicensableResourceInfo getLicensableResource();

   @readonly
   @name("configManager")
   @versionClass(version2.class)
   public void getConfigManager(Future<ConfigManager> _result);

   /** Returns the host's configuration manager. */
   @name("configManager")
   public ConfigManager getConfigManager();

   /**
    * Optional: getConfig() may return null, so callers must check before reading fields.
    */
   @readonly
   @name("config")
   @versionClass(version2.class)
   @optional
   public void getConfig(@optional Future<ConfigInfo> _result);

   /**
    * Returns the current configuration information for this host.
    *
    * @return
    *     The <code>config</code> attribute shows the host configuration.
    *
    * @see ConfigInfo
    */
   @name("config")
   public ConfigInfo getConfig();


   @readonly
   @name("vm")
   @versionClass(version2.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void getVm(
         @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> _result);

   /** Returns the virtual machines of this host. */
   @name("vm")
   public ManagedObjectReference[] getVm();

   /**
    * Unlike vm above, reading this property is tagged with the System.View privilege. The array
    * may be null, and every element references a Datastore.
    */
   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public void getDatastore(
         @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> _result);

   /** Returns a list of the appropriate datastores for this host. */
   @name("datastore")
   public ManagedObjectReference[] getDatastore();

   /**
    * Same rules as datastore: needs System.View, may be null, and every element references a
    * Network.
    */
   @readonly
   @name("network")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   public void getNetwork(
         @optional @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> _result);

   /** Returns a list of the appropriate networks for this host. */
   @name("network")
   public ManagedObjectReference[] getNetwork();

   @readonly
   @name("datastoreBrowser")
   @privilege("System.View")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser")
   public void getDatastoreBrowser(
         @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> _result);

   /**
    * Returns a browser for the datastores of this host. Using this browser you
    * can access the files on a datastore.
    */
   @name("datastoreBrowser")
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser")
   public ManagedObjectReference getDatastoreBrowser();


   /**
    * Optional: getSystemResources() may return null. updateSystemResources below writes this same
    * structure.
    */
   @readonly
   @name("systemResources")
   @versionClass(version2.class)
   @optional
   public void getSystemResources(
         @optional Future<SystemResourceInfo> _result);

   /**
    * Returns the resource configuration of the system resource hierarchy.
    *
    * @return
    *     The <code>systemResources</code> attribute describes the configuration
    *     of the root of the resource hierarchy.
    *
    * @see SystemResourceInfo
    */
   @name("systemResources")
   public SystemResourceInfo getSystemResources();


   @versionClass(version8.class)
   @wsdlName("QueryTpmAttestationReport")
   @privilege("System.Read")
   public void queryTpmAttestationReport(@optional Future<TpmAttestationReport> _result);

    /**
     * Queries the attestation report produced by the Trusted Platform Module.
     * The result may be null.
     */
    @wsdlName("QueryTpmAttestationReport")
    @optional
    public TpmAttestationReport queryTpmAttestationReport() ;

   @versionClass(version2.class)
   @wsdlName("QueryHostConnectionInfo")
   @privilege("System.Read")
   public void queryConnectionInfo(Future<ConnectInfo> _result);

    /**
     * Queries the connection information of the host system.
     * 
     * @return The return value is a data structure containing host connection information.
     *
     */
    @wsdlName("QueryHostConnectionInfo")
    public ConnectInfo queryConnectionInfo() ;

   @versionClass(version5.class)
   @wsdlName("RetrieveInternalCapability")
   @privilege("System.Read")
   @internal
   public void retrieveInternalCapability(@optional Future<InternalCapability> _result);

    /**
     * Retrieves the internal capabilities of the host.
     * 
     * @return the internal capability, or null.
     */
    @wsdlName("RetrieveInternalCapability")
    @optional
    public InternalCapability retrieveInternalCapability() ;

   @versionClass(version5.class)
   @wsdlName("RetrieveInternalConfigManager")
   @privilege("System.Read")
   @internal
   public void retrieveInternalConfigManager(@optional Future<InternalConfigManager> _result);

    /**
     * Retrieves the internal configuration manager of the host.
     * 
     * @return the internal configuration manager, or null.
     */
    @wsdlName("RetrieveInternalConfigManager")
    @optional
    public InternalConfigManager retrieveInternalConfigManager() ;

   @versionClass(version2.class)
   @wsdlName("UpdateSystemResources")
   @privilege("Host.Config.Resources")
   @Deprecated
   public void updateSystemResources(
         @name("resourceInfo") @versionClass(version2.class) SystemResourceInfo resourceInfo,
         Future<Void> _result);

    /**
     * Updates the resource configuration of the system resource hierarchy.
     * Modifying the system resource configuration requires the
     * <code>Host.Config.Resources</code> privilege.
     */
    @wsdlName("UpdateSystemResources")
    public void updateSystemResources(SystemResourceInfo resourceInfo) 
                              ;

   @versionClass(version8.class)
   @wsdlName("UpdateSystemSwapConfiguration")
   @privilege("Host.Config.Settings")
   public void updateSystemSwapConfiguration(
         @name("sysSwapConfig") @versionClass(version8.class) SystemSwapConfiguration sysSwapConfig,
         Future<Void> _result);

    /**
     * Updates the swap configuration of the system.
     * 
     * @param sysSwapConfig Reservation and placement options of the system swap file.
     * 
     */
    @wsdlName("UpdateSystemSwapConfiguration")
    public void updateSystemSwapConfiguration(SystemSwapConfiguration sysSwapConfig) 
                              ;


   @versionClass(version2.class)
   @wsdlName("ReconnectHost_Task")
   @privilege("Host.Config.Connection")
   @task
   @faults({
      "InvalidLogin",
      "InvalidState",
      "InvalidName",
      "HostConnectFault"
   })
   public void reconnect(
         @name("cnxSpec") @versionClass(version2.class) @optional ConnectSpec cnxSpec,
         @name("reconnectSpec") @versionClass(version7.class) @optional ReconnectSpec reconnectSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Reconnects to a host. When you reconnect to a host, the host state
     * changes to <code>connected</code>.
     * 
     * @param cnxSpec Parameters used to reconnect to a host. See
     *         {@link com.vmware.vim.binding.vim.host.ConnectSpec ConnectSpec}.
     *         Optional.
     * @param reconnectSpec Spec to be used while re-connecting to host.
     *              
     * @throws InvalidLogin
     *           When the operation fails because the login credential specified
     *          is incorrect.
     * @throws InvalidState
     *           When the operation is not allowed in the current state.
     * @throws InvalidName
     *           When the name of the object is invalid.
     * @throws HostConnectFault
     *           When a generic host error results in a connect or reconnect
     *         operation failure.
     * 
     */
    @wsdlName("ReconnectHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference reconnect(
                                 ConnectSpec cnxSpec,
                                 ReconnectSpec reconnectSpec)
                              throws InvalidLogin, InvalidState, InvalidName, HostConnectFault;

   /**
    * Returns a Task reference and declares no faults. Both forms must keep the wire name
    * DisconnectHost_Task.
    */
   @versionClass(version2.class)
   @wsdlName("DisconnectHost_Task")
   @privilege("Host.Config.Connection")
   @task
   public void disconnect(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Disconnects this host. Call the <code>vim.HostSystem.reconnect</code>
     * method to restore the connection to the host.
     */
    @wsdlName("DisconnectHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference disconnect() ;


   /**
    * timeout is a primitive int, so a value is always sent. evacuatePoweredOffVms is a boxed
    * Boolean so that null can mean not given. maintenanceSpec was added in version9 and may be
    * null.
    */
   @versionClass(version2.class)
   @wsdlName("EnterMaintenanceMode_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({
      "InvalidState",
      "Timedout"
   })
   public void enterMaintenanceMode(
         @name("timeout") @versionClass(version2.class) int timeout,
         @name("evacuatePoweredOffVms") @versionClass(version2.class) @optional Boolean evacuatePoweredOffVms,
         @name("maintenanceSpec") @versionClass(version9.class) @optional MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Puts the host in maintenance mode.
     * 
     * @param timeout The time-out period.
     * @param evacuatePoweredOffVms Indicates whether powered off and suspended
     *               virtual machines should be migrated when entering
     *               maintenance mode.
     * @param maintenanceSpec Spec for enhanced maintenance mode.
     *              
     * @throws InvalidState
     *           When the operation is not allowed in the current state.
     * @throws Timedout
     *           When the operation times out.
     * 
     */
    @wsdlName("EnterMaintenanceMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference enterMaintenanceMode(
                                 int timeout,
                                 Boolean evacuatePoweredOffVms,
                                 MaintenanceSpec maintenanceSpec)
                              throws InvalidState, Timedout;

   /**
    * Takes only timeout, as an int that is always sent. It declares the same two faults as
    * enterMaintenanceMode.
    */
   @versionClass(version2.class)
   @wsdlName("ExitMaintenanceMode_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({
      "InvalidState",
      "Timedout"
   })
   public void exitMaintenanceMode(
         @name("timeout") @versionClass(version2.class) int timeout,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Takes the host out of maintenance mode.
     * 
     * @param timeout The timeout for this task.
     *              
     * @throws InvalidState
     *           When the operation is not allowed in the current state.
     * @throws Timedout
     *           When the operation times out.
     * 
     */
    @wsdlName("ExitMaintenanceMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference exitMaintenanceMode(
                                 int timeout)
                              throws InvalidState, Timedout;

   /**
    * force is a primitive boolean, so it is always sent and false is an explicit value. The result
    * is a Task reference.
    */
   @versionClass(version2.class)
   @wsdlName("RebootHost_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({"InvalidState"})
   public void reboot(
         @name("force") @versionClass(version2.class) boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Reboots the host.
     * 
     * @param force Force reboot (without checking if any virtual machines are
     *          still running on the host).
     *              
     * @throws InvalidState
     *           When the operation is not allowed in the current state.
     * 
     */
    @wsdlName("RebootHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference reboot(
                                 boolean force)
                              throws InvalidState;

   /**
    * Same shape as reboot: a primitive force, the InvalidState fault, and a Task result under the
    * same privilege.
    */
   @versionClass(version2.class)
   @wsdlName("ShutdownHost_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({"InvalidState"})
   public void shutdown(
         @name("force") @versionClass(version2.class) boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Shuts down the host.
     * 
     * @param force Force shutdown (without checking if any virtual machines are
     *          still running on the host).
     *              
     * @throws InvalidState
     *           When the operation is not allowed in the current state.
     * 
     */
    @wsdlName("ShutdownHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference shutdown(
                                 boolean force)
                              throws InvalidState;


   /**
    * timeoutSec is in seconds per its name. NotSupported and RequestCanceled come from the
    * evdatix.fault package, not vim.fault. Unlike exitStandbyMode, this list includes
    * RequestCanceled.
    */
   @versionClass(version2.class)
   @wsdlName("PowerDownHostToStandBy_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({
      "HostPowerOpFailed",
      "InvalidState",
      "NotSupported",
      "Timedout",
      "RequestCanceled"
   })
   public void enterStandbyMode(
         @name("timeoutSec") @versionClass(version2.class) int timeoutSec,
         @name("evacuatePoweredOffVms") @versionClass(version2.class) @optional Boolean evacuatePoweredOffVms,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Requests to shut down the host and put it in standby mode.
     * 
     * @param timeoutSec The timeout value in seconds.
     * @param evacuatePoweredOffVms Indicates whether powered off and suspended
     *               virtual machines should be migrated when entering
     *               standby mode.
     *              
     * @throws HostPowerOpFailed A host specific power operation failure.
     * @throws com.vmware.vim.binding.evdatix.fault.RequestCanceled When the request is canceled.
     * @throws Timedout When the operation times out.
     * @throws InvalidState When the operation is not allowed in the current state.
     * @throws NotSupported Thrown when the operation is not supported.
     * 
     */
    @wsdlName("PowerDownHostToStandBy_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference enterStandbyMode(
                                 int timeoutSec,
                                 Boolean evacuatePoweredOffVms)
                              throws HostPowerOpFailed, InvalidState, NotSupported, Timedout, RequestCanceled;

   /**
    * Declares four faults; RequestCanceled is not among them, so the sync form does not throw it.
    */
   @versionClass(version2.class)
   @wsdlName("PowerUpHostFromStandBy_Task")
   @privilege("Host.Config.Maintenance")
   @task
   @faults({
      "HostPowerOpFailed",
      "InvalidState",
      "NotSupported",
      "Timedout"
   })
   public void exitStandbyMode(
         @name("timeoutSec") @versionClass(version2.class) int timeoutSec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Takes the host out of standby mode.
     * 
     * @param timeoutSec The timeout value in seconds.
     *              
     * @throws HostPowerOpFailed A host specific power operation failure.
     * @throws Timedout When the operation times out.
     * @throws InvalidState When the operation is not allowed in the current state.
     * @throws NotSupported Thrown when the operation is not supported.
     * 
     */
    @wsdlName("PowerUpHostFromStandBy_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference exitStandbyMode(
                                 int timeoutSec)
                              throws HostPowerOpFailed, InvalidState, NotSupported, Timedout;


   /**
    * Deprecated on the async form only. memorySize is a long and numVcpus an int, both always
    * sent. videoRamSize is a boxed Integer, so null leaves it out.
    */
   @versionClass(version2.class)
   @wsdlName("QueryMemoryOverhead")
   @privilege("System.Read")
   @Deprecated
   public void queryOverhead(
         @name("memorySize") @versionClass(version2.class) long memorySize,
         @name("videoRamSize") @versionClass(version2.class) @optional Integer videoRamSize,
         @name("numVcpus") @versionClass(version2.class) int numVcpus,
         Future<Long> _result);

    /**
     * Queries the memory overhead of a virtual machine with the given
     * parameters.
     * 
     * @param memorySize Configured memory size.
     * @param videoRamSize VideoRam size. Optional.
     * @param numVcpus Number of virtual processors.
     *              
     * @return The return value is the memory overhead.
     */
    @wsdlName("QueryMemoryOverhead")
    public long queryOverhead(
                                 long memorySize,
                                 Integer videoRamSize,
                                 int numVcpus);

   /**
    * The fully qualified vm.ConfigInfo keeps this type apart from the imported host.ConfigInfo.
    * The result arrives as Future<Long> and is unboxed to long in the sync form.
    */
   @versionClass(version2.class)
   @wsdlName("QueryMemoryOverheadEx")
   @privilege("System.Read")
   @Deprecated
   public void queryOverheadEx(
         @name("vmConfigInfo") @versionClass(version2.class) com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo,
         Future<Long> _result);

    /**
     * This calculates memory overhead using virtual machine settings.
     * 
     * @param vmConfigInfo Virtual machine config info.
     *              
     * @return The memory overhead.
     */
    @wsdlName("QueryMemoryOverheadEx")
    public long queryOverheadEx(
                                 com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo);

   /**
    * Needs Host.Config.Connection, not a maintenance privilege. The result is a Task;
    * DasConfigFault is the only fault declared.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureHostForDAS_Task")
   @privilege("Host.Config.Connection")
   @task
   @faults({"DasConfigFault"})
   public void reconfigureDAS(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Reconfigures the high availability (DAS) service for this host.
     * 
     * @throws DasConfigFault When the DAS configuration fails.
     * 
     */
    @wsdlName("ReconfigureHostForDAS_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference reconfigureDAS() throws DasConfigFault;

   @versionClass(version2.class)
   @wsdlName("RetrievePatchManager")
   @privilege("System.Read")
   @internal
   public void retrievePatchManager(@managedObjectType("com.vmware.vim.binding.vim.host.PatchManager") Future<ManagedObjectReference> _result);

    /**
     * Returns the patch manager of the host.
     */
    @wsdlName("RetrievePatchManager")
    @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
    public ManagedObjectReference retrievePatchManager() ;

   @versionClass(version2.class)
   @wsdlName("UpdateFlags")
   @privilege("Host.Config.Settings")
   public void updateFlags(
         @name("flagInfo") @versionClass(version2.class) FlagInfo flagInfo,
         Future<Void> _result);

    /**
     * Updates the host-specific configuration flags.
     * 
     * @param flagInfo Flags to set for this host.
     *              
     * 
     */
    @wsdlName("UpdateFlags")
    public void updateFlags(FlagInfo flagInfo) 
                              ;

   @versionClass(version2.class)
   @wsdlName("SendWakeOnLanPacket")
   @privilege("Global.VCServer")
   @internal
   public void sendWakeOnLanPacket(
         @name("wakeOnLanConfig") @versionClass(version2.class) @list WakeOnLanConfig[] wakeOnLanConfig,
         Future<Void> _result);

    /**
     * Sends wake on LAN packets to the target hosts.
     * 
     * @param wakeOnLanConfig List of wake on LAN configurations to send
     *               packets for.
     */
    @wsdlName("SendWakeOnLanPacket")
    public void sendWakeOnLanPacket(WakeOnLanConfig[] wakeOnLanConfig) 
                              ;

   @versionClass(version2.class)
   @wsdlName("DisableAdmin")
   @privilege("Host.Config.Settings")
   @internal
   @faults({"HostConfigFault"})
   @Deprecated
   public void disableAdmin(Future<Void> _result);

    /**
     * Disables the local admin account on the host.
     * 
     * @throws HostConfigFault This exception is thrown if a host configuration
     *                operation fails in the host agent.
     */
    @wsdlName("DisableAdmin")
    public void disableAdmin() throws HostConfigFault;

   /**
    * The counterpart of disableAdmin, with the same privilege, fault and deprecation.
    */
   @versionClass(version2.class)
   @wsdlName("EnableAdmin")
   @privilege("Host.Config.Settings")
   @internal
   @faults({"HostConfigFault"})
   @Deprecated
   public void enableAdmin(Future<Void> _result);

    /**
     * Enables the local admin account on the host.
     * 
     * @throws HostConfigFault This exception is thrown if a host configuration
     *                operation fails in the host agent.
     */
    @wsdlName("EnableAdmin")
    public void enableAdmin() throws HostConfigFault;

   /**
    * Tagged version6, later than most members here. It is deprecated on the async form only.
    */
   @versionClass(version6.class)
   @wsdlName("EnterLockdownMode")
   @privilege("Host.Config.Settings")
   @faults({"HostConfigFault"})
   @Deprecated
   public void enterLockdownMode(Future<Void> _result);

    /**
     * Puts the host in lockdown mode.
     * 
     * @throws HostConfigFault If a host configuration operation fails.
     */
    @wsdlName("EnterLockdownMode")
    public void enterLockdownMode() throws HostConfigFault;

   /**
    * The counterpart of enterLockdownMode, with the same version, privilege and fault.
    */
   @versionClass(version6.class)
   @wsdlName("ExitLockdownMode")
   @privilege("Host.Config.Settings")
   @faults({"HostConfigFault"})
   @Deprecated
   public void exitLockdownMode(Future<Void> _result);

    /**
     * Takes the host out of lockdown mode.
     * 
     * @throws HostConfigFault If a host configuration operation fails.
     */
    @wsdlName("ExitLockdownMode")
    public void exitLockdownMode() throws HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("UpdateManagementServerIp")
   @privilege("Host.Config.Connection")
   @internal
   public void updateManagementServerIp(
         @name("serverIp") @versionClass(version2.class) @optional String serverIp,
         Future<Void> _result);

    /**
     * Updates the IP address of the server that manages this host.
     * @param serverIp optional argument
     *              
     * 
     */
    @wsdlName("UpdateManagementServerIp")
    public void updateManagementServerIp(String serverIp) 
                              ;

   /**
    * Needs the Host.Cim.CimInteraction privilege. The Future is not optional, so a ticket is
    * expected on success.
    */
   @versionClass(version2.class)
   @wsdlName("AcquireCimServicesTicket")
   @privilege("Host.Cim.CimInteraction")
   public void acquireCimServicesTicket(Future<HostServiceTicket> _result);

    /**
     * Acquires a ticket to login to CIM services.
     * 
     * @return The return value is a ticket that enables the ticket holder to gain
     *         access to Common Information Model services.
     */
    @wsdlName("AcquireCimServicesTicket")
    public HostServiceTicket acquireCimServicesTicket() ;

   /**
    * The two fault names must match both the imports and the throws clause of the sync form.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateIpmi")
   @privilege("Host.Config.Settings")
   @faults({
      "InvalidIpmiLoginInfo",
      "InvalidIpmiMacAddress"
   })
   public void updateIpmi(
         @name("ipmiInfo") @versionClass(version5.class) IpmiInfo ipmiInfo,
         Future<Void> _result);

    /**
     * Updates the information necessary to power on the host
     * using Intelligent Platform Management Interface (IPMI).
     * 
     * @param ipmiInfo Information about the BMC.
     * 
     * @throws InvalidIpmiLoginInfo This exception is thrown if IPMI login
     *                information does not meet validation.
     * @throws InvalidIpmiMacAddress This exception is thrown if IPMI MAC
     *                address does not meet validation.
     * 
     */
    @wsdlName("UpdateIpmi")
    public void updateIpmi(IpmiInfo ipmiInfo) 
                              throws InvalidIpmiLoginInfo, InvalidIpmiMacAddress;

   /**
    * Both parameters are optional and may be null. operation was added in version7, after
    * sslThumbprintInfo in version5.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateSslThumbprintInfo")
   @privilege("Host.Config.Connection")
   @internal
   public void updateSslThumbprintInfo(
         @name("sslThumbprintInfo") @versionClass(version5.class) @optional SslThumbprintInfo sslThumbprintInfo,
         @name("operation") @versionClass(version7.class) @optional String operation,
         Future<Void> _result);

    /**
     * Update the set of previously seen certificates.
     * 
     * @param sslThumbprintInfo Previously seen SSL certificates.
     * @param operation The operation to perform. Optional.
     *              
     * 
     */
    @wsdlName("UpdateSslThumbprintInfo")
    public void updateSslThumbprintInfo(SslThumbprintInfo sslThumbprintInfo, String operation) 
                              ;

   /**
    * The result arrives as Future<Long>, and the sync form returns a primitive long.
    */
   @versionClass(version6.class)
   @wsdlName("RetrieveHardwareUptime")
   @privilege("System.Read")
   public void retrieveHardwareUptime(Future<Long> _result);

    /**
     * Retrieves hardware uptime.
     * 
     * @return The return value is the hardware uptime.
     *
     */
    @wsdlName("RetrieveHardwareUptime")
    public long retrieveHardwareUptime() ;

   /**
    * The result is optional, so the sync form may return null instead of a DynamicTypeManager
    * reference.
    */
   @versionClass(version7.class)
   @wsdlName("RetrieveDynamicTypeManager")
   @privilege("System.Read")
   @internal
   public void retrieveDynamicTypeManager(@optional @managedObjectType("com.vmware.vim.binding.evdatix.reflect.DynamicTypeManager") Future<ManagedObjectReference> _result);

    /**
     * Retrieves the dynamic type manager of the host.
     * 
     * @return Managed Object reference to the dynamic type manager.
     *
     * 
     */
    @wsdlName("RetrieveDynamicTypeManager")
    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.reflect.DynamicTypeManager")
    public ManagedObjectReference retrieveDynamicTypeManager() ;

   @versionClass(version7.class)
   @wsdlName("RetrieveManagedMethodExecuter")
   @privilege("System.Read")
   @internal
   public void retrieveManagedMethodExecuter(@optional @managedObjectType("com.vmware.vim.binding.evdatix.reflect.ManagedMethodExecuter") Future<ManagedObjectReference> _result);

    /**
     * Retrieves the managed method executer of the host.
     * 
     * @return Managed Object reference to the method executer.
     *
     * 
     */
    @wsdlName("RetrieveManagedMethodExecuter")
    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.reflect.ManagedMethodExecuter")
    public ManagedObjectReference retrieveManagedMethodExecuter() ;

   @versionClass(version7.class)
   @wsdlName("QueryMemoryOverheadEx2")
   @privilege("System.Read")
   @internal
   public void queryOverheadEx2(
         @name("vmConfigInfo") @versionClass(version7.class) com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo,
         Future<com.vmware.vim.binding.vim.vm.ConfigInfo.OverheadInfo> _result);

    /**
     * This calculates memory overhead using virtual machine settings.
     * 
     * @param vmConfigInfo Virtual machine config info.
     *              
     * @return The overhead information. Please see
     *         {@link com.vmware.vim.binding.vim.vm.ConfigInfo.OverheadInfo OverheadInfo} for more details.
     */
    @wsdlName("QueryMemoryOverheadEx2")
    public com.vmware.vim.binding.vim.vm.ConfigInfo.OverheadInfo queryOverheadEx2(
                                 com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo) ;

   @versionClass(version8.class)
   @wsdlName("ApplyMockupFeatures_Task")
   @privilege("Host.Config.Settings")
   @task
   @internal
   @faults({"HostConfigFault"})
   public void applyMockupFeatures(
         @name("featureMask") @versionClass(version8.class) @optional @map FeatureMask[] featureMask,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Enables or disables one or more mockup features on this host, based on
     * the feature values passed in the argument.
     *
     * @param featureMask List of mockup features. Please see {@link com.vmware.vim.binding.vim.host.FeatureMask
     *            FeatureMask} for more details.
     *              
     *  
     * @throws HostConfigFault This exception is thrown if a host configuration
     *            operation fails in the host agent.
     * 
     */
    @wsdlName("ApplyMockupFeatures_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyMockupFeatures(
                                 FeatureMask[] featureMask)
                              throws HostConfigFault;

   /**
    * evcMode may be null. No faults are declared, unlike applyEvcMode.
    */
   @versionClass(version8.class)
   @wsdlName("TestEvcMode_Task")
   @privilege("Host.Config.Settings")
   @task
   @internal
   public void testEvcMode(
         @name("evcMode") @versionClass(version8.class) @optional EVCMode evcMode,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Tests the Enhanced VMotion Compatibility (EVC) mode on this host.
     *
     * @param evcMode The EVC mode to test. Optional.
     *              
     *  
     * 
     */
    @wsdlName("TestEvcMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference testEvcMode(
                                 EVCMode evcMode);

   /**
    * evcMode is a boxed type that may be null, while ignoreVmEvcAdmissionFaults is a primitive
    * boolean that is always sent.
    */
   @versionClass(version8.class)
   @wsdlName("ApplyEvcMode_Task")
   @privilege("Host.Config.Settings")
   @task
   @internal
   @faults({
      "EVCAdmissionFailed",
      "HostConfigFault"
   })
   public void applyEvcMode(
         @name("evcMode") @versionClass(version8.class) @optional EVCMode evcMode,
         @name("ignoreVmEvcAdmissionFaults") @versionClass(version8.class) boolean ignoreVmEvcAdmissionFaults,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Applies the Enhanced VMotion Compatibility (EVC) mode on this host.
     *
     * @param evcMode The EVC mode to apply. Optional.
     * @param ignoreVmEvcAdmissionFaults Whether virtual machine EVC admission faults are ignored.
     *              
     * @throws EVCAdmissionFailed Thrown when the host cannot be put into the EVC mode.
     * @throws HostConfigFault This exception is thrown if a host configuration
     *                operation fails in the host agent.
     * 
     */
    @wsdlName("ApplyEvcMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyEvcMode(
                                 EVCMode evcMode,
                                 boolean ignoreVmEvcAdmissionFaults)
                              throws EVCAdmissionFailed, HostConfigFault;

   /**
    * Tagged version9. The Future<Boolean> result is unboxed to a primitive boolean in the sync
    * form.
    */
   @versionClass(version9.class)
   @wsdlName("CheckCertificateTrusted")
   @privilege("System.Read")
   @internal
   public void checkCertificateTrusted(@name("certificate") @versionClass(version9.class) String certificate, Future<Boolean> _result);

    /**
     * Checks whether the given certificate is trusted.
     * 
     * @param certificate The certificate string.
     *              
     * @return True if the certificate is trusted.
     */
    @wsdlName("CheckCertificateTrusted")
    public boolean checkCertificateTrusted(String certificate) ;

    /**
     * <code>HostSystemReconnectSpec</code> is specified as an optional parameter to 
     * {@link HostSystem#reconnect(ConnectSpec, ReconnectSpec)}. 
     */
    @versionClass(version7.class)
    @wsdlName("HostSystemReconnectSpec")
    @data
    @propertyOrder({ "syncState" })
    public static class ReconnectSpec extends DynamicDataImpl {

        // A fixed serialVersionUID; changing it breaks Java deserialization of instances stored
        // with this value.
        private static final long serialVersionUID = 1L;

        /** Whether the host state is synchronized on reconnect. Optional. */
        public Boolean syncState;

        // Leaves syncState null, the unset state for this optional field.
        public ReconnectSpec() {}

        // Stores the given value as is; null is allowed.
        public ReconnectSpec(Boolean syncState) {
            this.syncState = syncState;
        }

        // Deprecated alias of getSyncState(); both return the same field, and toString() still
        // calls this one.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isSyncState() {
            // Returns the boxed value, which may be null; unboxing it without a check can throw.
            return syncState;
        }

        @optional
        @versionClass(version7.class)
        public Boolean getSyncState() {
            // The same field as isSyncState().
            return syncState;
        }

        @optional
        @versionClass(version7.class)
        public void setSyncState(Boolean syncState) {
            // null clears the value back to the unset state.
            this.syncState = syncState;
        }

        @Override
        public String toString() {
            // 120 is only the starting capacity; the builder grows if the output is longer.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.ReconnectSpec) {\n");
            // getDynamicType() may be null, and appending null writes the text "null".
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamicProperty array prints as "null", not as an empty list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with "" turns a null element into the text "null" instead of
                    // throwing.
                    objString.append("      ").append(
                               StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Puts a comma after every element except the last. For example, two elements
                    // print as "a,\n" and then "b\n".
                    if (i < getDynamicProperty().length - 1) {
                      objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Printed through the deprecated isSyncState(); a null value appears as "null".
            objString.append("   ").append("syncState = ").append(isSyncState()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }


   /**
    * Indicates the connection status of the host.
    * 
    */
   @versionClass(version2.class)
   @wsdlName("HostSystemConnectionState")
   public enum ConnectionState {
      /** The host is connected. */
      connected,

      /** The host is not responding. */
      notResponding,

      /** The host is disconnected. */
      disconnected,
   }

   /**
    * Tagged version6 while the enclosing interface is version2. The constant in is a legal Java
    * identifier, so it needs no renaming.
    */
   @versionClass(version6.class)
   @wsdlName("HostStandbyMode")
   public enum StandbyMode {
      /** The host is entering standby mode. */
      entering,

      /** The host is exiting standby mode. */
      exiting,

      /** The host is in standby mode. */
      in,

      /** The host is not in standby mode. */
      none,
   }


}
