/*
 * Declares the host-side interface for creating, changing, listing and removing distributed
 * virtual switches and their ports and portgroups, along with the data types those calls exchange.
 * Each operation is declared twice under one wsdlName (or, for the switch list, one @name): a form
 * that takes a trailing Future and returns void, which carries the version and privilege
 * annotations, and a blocking form that returns the value and throws the faults named in @faults.
 * Switches are addressed by UUID strings, and ports and portgroups by key strings. DVSCreateSpec
 * extends DVSConfigSpec with ports, portgroups and a product spec, and PortData and
 * DVPortgroupConfigSpec are shared by the update, create and set calls.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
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
 * Entry point to create, modify, and delete dvSwitches on the host.
 */
@managed
@versionClass(version5.class)
@wsdlName("HostDistributedVirtualSwitchManager")
public interface HostDistributedVirtualSwitchManager
extends ManagedObject
{
   /**
    * List of all the dvSwitches known by the host.
    */
   @readonly
   @name("distributedVirtualSwitch")
   @privilege("System.View")
   @versionClass(version5.class)
   @optional
   @map
   void getDistributedVirtualSwitch(@optional Future<String[]> result);

   @name("distributedVirtualSwitch")
   String[] getDistributedVirtualSwitch();

   /**
    * Create a new dvSwitch on the host.
    * 
    * @param spec -- A {@link DVSCreateSpec} used to create the new switch.
    * @throws DvsFault
    * @throws AlreadyExists
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSCreateDVS")
   @privilege("DVSwitch.Create")
   @faults({"DvsFault", "PlatformConfigFault", "AlreadyExists"})
   void createDistributedVirtualSwitch(
         @name("spec") @versionClass(version5.class) DVSCreateSpec spec,
         Future<Void> result);

   /**
    * Blocking form of HostDVSCreateDVS. Its throws clause lists PlatformConfigFault in addition to
    * the DvsFault and AlreadyExists named in the Javadoc, so callers must handle all three. The
    * argument is a DVSCreateSpec, so besides every DVSConfigSpec field that reconfigure uses it
    * can carry initial ports, portgroups and the non-optional productSpec.
    */
   @wsdlName("HostDVSCreateDVS")
   void createDistributedVirtualSwitch(DVSCreateSpec spec)
      throws DvsFault, PlatformConfigFault, AlreadyExists;

   /**
    * Remove the specified dvSwitch from the host.
    * 
    * @param switchUuid -- UUID of the dvSwitch to remove.
    * @throws NotFound
    * @throws DvsFault
    * @throws ResourceInUse
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSRemoveDVS")
   @privilege("DVSwitch.Create")
   @faults({"NotFound", "DvsFault", "PlatformConfigFault", "ResourceInUse"})
   void removeDistributedVirtualSwitch(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         Future<Void> result);

   /**
    * Takes only the switch UUID, not a spec. It is the only operation here that declares
    * ResourceInUse, so removing a switch can fail for that reason as well as for NotFound. The
    * declared privilege is DVSwitch.Create, the same one that create and applyDvs declare, whereas
    * applyDvsList declares DVSwitch.Delete.
    */
   @wsdlName("HostDVSRemoveDVS")
   void removeDistributedVirtualSwitch(String switchUuid)
      throws NotFound, DvsFault, PlatformConfigFault, ResourceInUse;

   /**
    * Reconfigure the specified dvSwitch on the host.
    * 
    * @param spec -- {@link DVSConfigSpec} used to reconfigure the dvSwitch.
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSReconfigure")
   @privilege("DVSwitch.Modify")
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void reconfigureDistributedVirtualSwitch(
         @name("spec") @versionClass(version5.class) DVSConfigSpec spec,
         Future<Void> result);

   @wsdlName("HostDVSReconfigure")
   void reconfigureDistributedVirtualSwitch(DVSConfigSpec spec)
      throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Add/Update ports on the dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portData -- List of {@link PortData} elements describing the 
    * ports that need be added/updated.
    * @throws NotFound
    * @throws LimitExceeded
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSUpdatePorts")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "LimitExceeded", "PlatformConfigFault"})
   void updatePorts(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("portData") @versionClass(version5.class) @list PortData[] portData,
         Future<Void> result);

   @wsdlName("HostDVSUpdatePorts")
   void updatePorts(String switchUuid, PortData[] portData)
      throws NotFound, LimitExceeded, PlatformConfigFault;

   /**
    * Delete ports from dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portSpec -- {@link PortDeleteSpec} describing the ports to be 
    * deleted.
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSDeletePorts")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault"})
   void deletePorts(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("portSpec") @versionClass(version5.class) @list PortDeleteSpec[] portSpec,
         Future<Void> result);

   /**
    * Removes the ports described by PortDeleteSpec entries, each pairing a portKey with a
    * deletePortFile flag. The flag is a primitive boolean, so an entry built with the no-argument
    * constructor carries false, and callers who want the port file removed must set the flag
    * explicitly. Only NotFound and PlatformConfigFault are declared.
    */
   @wsdlName("HostDVSDeletePorts")
   void deletePorts(String switchUuid, PortDeleteSpec[] portSpec)
      throws NotFound, PlatformConfigFault;

   /**
    * Get port state from host for given ports.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portKeys -- List of ID's of the required ports.
    * @param option -- One of the {@link FetchPortOption} values.
    * @return a {@link PortData}[].
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSGetPortState")
   @privilege("System.View")
   @list
   @faults({"NotFound", "PlatformConfigFault"})
   void fetchPortState(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("portKeys") @versionClass(version5.class) @optional @map String[] portKeys,
         @name("option") @versionClass(version7.class) @optional String option,
         @optional @list Future<PortData[]> result);

   @wsdlName("HostDVSGetPortState")
   @optional
   PortData[] fetchPortState(String switchUuid, String[] portKeys, String option)
      throws NotFound, PlatformConfigFault;

   /**
    * Add a port exactly the same as the specified port.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param ports -- List of all the {@link PortCloneSpec} required.
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSClonePort")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault"})
   void clonePort(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("ports") @versionClass(version5.class) @list PortCloneSpec[] ports,
         Future<Void> result);

   /**
    * Each PortCloneSpec names an existing port by oldPortKey and the port to add by newPortKey,
    * with an optional persistence location for the new port. Both keys have non-optional getters.
    * Several specs can be sent in one call. The declared faults are only NotFound and
    * PlatformConfigFault.
    */
   @wsdlName("HostDVSClonePort")
   void clonePort(String switchUuid, PortCloneSpec[] ports)
      throws NotFound, PlatformConfigFault;

   /**
    * Retrieve the {@link DVSConfigSpec} specified by switchUuid.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @return A {@link DVSConfigSpec} representing the config specification
    * of the dvSwitch.
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDvsConfigSpec")
   @privilege("System.View")
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void retrieveDvsConfigSpec(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         Future<DVSConfigSpec> result);

   @wsdlName("RetrieveDvsConfigSpec")
   DVSConfigSpec retrieveDvsConfigSpec(String switchUuid)
      throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Add/Delete or Modify dv portgroups on a dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvswitch to modify portgroups.
    * @param configSpec -- List of {@link DVPortgroupConfigSpec}s required.
    * @throws NotFound
    * @throws DvsFault
    * @throws AlreadyExists
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSUpdateDVPortgroups")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault", "DvsFault", "AlreadyExists"})
   void updateDVPortgroups(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("configSpec") @versionClass(version5.class) @map DVPortgroupConfigSpec[] configSpec,
         Future<Void> result);

   /**
    * Applies a batch of DVPortgroupConfigSpec entries to one switch. Each entry carries its own
    * operation string and key, so the kind of change is chosen per entry rather than per call.
    * AlreadyExists and DvsFault are declared on top of NotFound and PlatformConfigFault.
    * applyDVPortgroup takes the same array type but does not declare AlreadyExists.
    */
   @wsdlName("HostDVSUpdateDVPortgroups")
   void updateDVPortgroups(String switchUuid, DVPortgroupConfigSpec[] configSpec)
      throws NotFound, PlatformConfigFault, DvsFault, AlreadyExists;

   /**
    * Retrieve all the dv port groups on a dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvswitch to retrieve all port groups.
    * @return List of Keys of all the dvportgroups.
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDVPortgroup")
   @privilege("System.View")
   @map
   @faults({"NotFound", "PlatformConfigFault"})
   void retrieveDVPortgroup(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @optional @map Future<String[]> result);

   @wsdlName("RetrieveDVPortgroup")
   @optional
   String[] retrieveDVPortgroup(String switchUuid)
      throws NotFound, PlatformConfigFault;

   /**
    * Retrieve the dv port group config specs.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portgroupKey -- List of portgroup keys to retrieve specs.
    * @return a {@link DVPortgroupConfigSpec}[].
    * @throws DvsFault
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("RetrieveDVPortgroupConfigSpec")
   @privilege("System.View")
   @map
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void retrieveDVPortgroupConfigSpec(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("portgroupKey") @versionClass(version5.class) @optional @map String[] portgroupKey,
         @optional @map Future<DVPortgroupConfigSpec[]> result);

   @wsdlName("RetrieveDVPortgroupConfigSpec")
   @optional
   DVPortgroupConfigSpec[] retrieveDVPortgroupConfigSpec(String switchUuid, String[] portgroupKey)
      throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Load the dv port data for the port specified.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portKey -- Key of the port.
    * @param filePath -- Location of the file from where the dv port is to be loaded.
    * @throws DvsFault
    * @throws AlreadyExists
    * @throws NotFound
    */
   @versionClass(version5.class)
   @wsdlName("LoadDVPort")
   @privilege("DVSwitch.Modify")
   @faults({"DvsFault", "AlreadyExists", "NotFound", "PlatformConfigFault"})
   void loadDVPort(
         @name("switchUuid") @versionClass(version5.class) String switchUuid,
         @name("portKey") @versionClass(version5.class) String portKey,
         @name("filePath") @versionClass(version5.class) String filePath,
         Future<Void> result);

   /**
    * Loads the data of one port from a file. The port is addressed by switch UUID, port key and
    * file path, all plain strings with no checks in this declaration. AlreadyExists is declared
    * here, as it is for create and updateDVPortgroups, together with DvsFault, NotFound and
    * PlatformConfigFault.
    */
   @wsdlName("LoadDVPort")
   void loadDVPort(String switchUuid, String portKey, String filePath)
      throws DvsFault, AlreadyExists, NotFound, PlatformConfigFault;

   /**
    * Update the DVSOverlayInstance of a DVSwitch.
    * 
    * @param switchUuid -- UUID of the dvswitch.
    * @param instance -- List of {@link DVSOverlayInstanceConfigSpec} configuration specification to be added.
    * @throws NotFound
    * @throws DvsFault
    */
   @versionClass(dev.class)
   @wsdlName("HostDVSUpdateDVSOverlayInstances")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault", "DvsFault"})
   void updateDVSOverlayInstances(
         @name("switchUuid") @versionClass(dev.class) String switchUuid,
         @name("instance") @versionClass(dev.class) @list DVSOverlayInstanceConfigSpec[] instance,
         Future<Void> result);

   /**
    * The operation and each of its parameters are tagged with the dev version class. Each
    * DVSOverlayInstanceConfigSpec entry pairs an overlay class name with an int depth.
    * DVSConfigSpec.overlayConfigSpec holds the same entry type, so overlay instances can also
    * travel inside a config spec, and queryOverlayClass reads overlay information for the same
    * switch.
    */
   @wsdlName("HostDVSUpdateDVSOverlayInstances")
   void updateDVSOverlayInstances(String switchUuid, DVSOverlayInstanceConfigSpec[] instance)
      throws NotFound, PlatformConfigFault, DvsFault;

   /**
    * Query the OverlayClassConfig information of a dvswitch.
    * 
    * @param switchUuid -- UUID of the dvswitch.
    * @return a {@link DistributedVirtualSwitch.OverlayClassConfigInfo}[].
    * @throws NotFound
    * @throws DvsFault
    */
   @versionClass(dev.class)
   @wsdlName("QueryOverlayClass")
   @privilege("System.View")
   @list
   @faults({"DvsFault", "NotFound", "PlatformConfigFault"})
   void queryOverlayClass(
         @name("switchUuid") @versionClass(dev.class) String switchUuid,
         @optional @list Future<DistributedVirtualSwitch.OverlayClassConfigInfo[]> result);

   @wsdlName("QueryOverlayClass")
   @optional
   DistributedVirtualSwitch.OverlayClassConfigInfo[] queryOverlayClass(String switchUuid)
      throws DvsFault, NotFound, PlatformConfigFault;

   /**
    * Retrieve the port keys of all dv ports on a dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvswitch to get port info.
    * @return a {@link String}[] containing all dvport keys for the switch.
    * @throws NotFound
    */
   @versionClass(version7.class)
   @wsdlName("RetrieveDVPort")
   @privilege("System.View")
   @map
   @faults({"NotFound", "PlatformConfigFault"})
   void retrieveDVPort(
         @name("switchUuid") @versionClass(version7.class) String switchUuid,
         @optional @map Future<String[]> result);

   @wsdlName("RetrieveDVPort")
   @optional
   String[] retrieveDVPort(String switchUuid)
      throws NotFound, PlatformConfigFault;

   /**
    * Set ports on the dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portData -- List of {@link PortData} elements describing the ports.
    * @throws NotFound
    * @throws LimitExceeded
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetPorts")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "LimitExceeded", "PlatformConfigFault", "DvsFault"})
   void applyDVPort(
         @name("switchUuid") @versionClass(version7.class) String switchUuid,
         @name("portData") @versionClass(version7.class) @list PortData[] portData,
         Future<Void> result);

   /**
    * Has the same argument shape as updatePorts, a switch UUID and a PortData[], but under its own
    * wsdlName HostDVSSetPorts and tagged version7. Besides updatePorts' three faults it declares
    * DvsFault. The Javadoc calls it a set, whereas updatePorts adds or updates.
    */
   @wsdlName("HostDVSSetPorts")
   void applyDVPort(String switchUuid, PortData[] portData)
      throws NotFound, LimitExceeded, PlatformConfigFault, DvsFault;

   /**
    * Set dv portgroups on a dvSwitch.
    * 
    * @param switchUuid -- UUID of the dvswitch.
    * @param configSpec -- List of {@link DVPortgroupConfigSpec}s required.
    * @throws NotFound
    * @throws PlatformConfigFault
    * @throws DvsFault
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVPortgroups")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault", "DvsFault"})
   void applyDVPortgroup(
         @name("switchUuid") @versionClass(version7.class) String switchUuid,
         @name("configSpec") @versionClass(version7.class) @map DVPortgroupConfigSpec[] configSpec,
         Future<Void> result);

   /**
    * The set-style counterpart of updateDVPortgroups. It takes the same DVPortgroupConfigSpec[]
    * argument and is tagged version7, but AlreadyExists is not among its declared faults.
    */
   @wsdlName("HostDVSSetDVPortgroups")
   void applyDVPortgroup(String switchUuid, DVPortgroupConfigSpec[] configSpec)
      throws NotFound, PlatformConfigFault, DvsFault;

   /**
    * Set dvSwitches using the information contained in spec.
    * 
    * @param spec -- Array of {@link DVSCreateSpec}s 
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVS")
   @privilege("DVSwitch.Create")
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDvs(
         @name("spec") @versionClass(version7.class) @list DVSCreateSpec[] spec,
         Future<Void> result);

   /**
    * Takes an array of DVSCreateSpec, so several switches can be set in one call, where
    * createDistributedVirtualSwitch takes a single spec. There is no separate UUID argument; each
    * spec names its switch through its inherited uuid field. Only DvsFault and PlatformConfigFault
    * are declared.
    */
   @wsdlName("HostDVSSetDVS")
   void applyDvs(DVSCreateSpec[] spec)
      throws DvsFault, PlatformConfigFault;

   /**
    * Set the list of dvSwitches on the host.
    * 
    * @param uuid -- dvSwitch UUIDs.
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDVSList")
   @privilege("DVSwitch.Delete")
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDvsList(
         @name("uuid") @versionClass(version7.class) @optional @map String[] uuid,
         Future<Void> result);

   @wsdlName("HostDVSSetDVSList")
   void applyDvsList(String[] uuid)
      throws DvsFault, PlatformConfigFault;

   /**
    * Set the list of dvPortgroups on a dvSwitch.
    * 
    * @param dvsUuid -- dvSwitch UUID of the DVPortgroups.
    * @param key -- DVPortgroup keys.
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDvpgList")
   @privilege("DVPortgroup.Delete")
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDVPortgroupList(
         @name("dvsUuid") @versionClass(version7.class) String dvsUuid,
         @name("key") @versionClass(version7.class) @optional @map String[] key,
         Future<Void> result);

   @wsdlName("HostDVSSetDvpgList")
   void applyDVPortgroupList(String dvsUuid, String[] key)
      throws DvsFault, PlatformConfigFault;

   /**
    * Set the list of dvports on a dvSwitch.
    * 
    * @param dvsUuid -- dvSwitch UUID of the dvports.
    * @param key -- dvport keys.
    * @throws DvsFault
    * @throws PlatformConfigFault
    */
   @versionClass(version7.class)
   @wsdlName("HostDVSSetDvportList")
   @privilege("DVSwitch.Modify")
   @faults({"DvsFault", "PlatformConfigFault"})
   void applyDVPortList(
         @name("dvsUuid") @versionClass(version7.class) String dvsUuid,
         @name("key") @versionClass(version7.class) @optional @map String[] key,
         Future<Void> result);

   @wsdlName("HostDVSSetDvportList")
   void applyDVPortList(String dvsUuid, String[] key)
      throws DvsFault, PlatformConfigFault;

   /**
    * Execute a vendor specific command on dvSwitch.
    * 
    * @param dvsUuid -- UUID of the dvswitch to execute command on.
    * @param cmdParams -- opaque command data block.
    * @return {@link OpaqueCmdData.ResultInfo} the opaque command return data.
    * @throws NotFound
    * @throws DvsFault
    */
   @versionClass(version8.class)
   @wsdlName("HostExecuteOpaqueCommand")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "DvsFault", "PlatformConfigFault"})
   void executeOpaqueCommand(
         @name("dvsUuid") @versionClass(version8.class) String dvsUuid,
         @name("cmdParams") @versionClass(version8.class) OpaqueCmdData.RequestSpec cmdParams,
         @optional Future<OpaqueCmdData.ResultInfo> result);

   @wsdlName("HostExecuteOpaqueCommand")
   @optional
   OpaqueCmdData.ResultInfo executeOpaqueCommand(String dvsUuid, OpaqueCmdData.RequestSpec cmdParams)
      throws NotFound, DvsFault, PlatformConfigFault;

   /**
    * Queries the port level internal persistence for previously saved state.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portKey -- ID of the port.
    * @return Results of the query DV Port DB.
    * @throws NotFound
    */
   @versionClass(dev.class)
   @wsdlName("HostDVSFetchPortDb")
   @privilege("System.View")
   @faults({"NotFound", "PlatformConfigFault"})
   void fetchPortDb(
         @name("switchUuid") @versionClass(dev.class) String switchUuid,
         @name("portKey") @versionClass(dev.class) String portKey,
         Future<DistributedVirtualPort.PortDbQueryResults> result);

   /**
    * Reads persisted state for one port, addressed by switch UUID and port key, and returns a
    * DistributedVirtualPort.PortDbQueryResults; it is tagged dev. clearPortDbEntry works on the
    * same per-port state and takes the same two identifiers. This read declares System.View, and
    * the clear declares DVSwitch.Modify.
    */
   @wsdlName("HostDVSFetchPortDb")
   DistributedVirtualPort.PortDbQueryResults fetchPortDb(String switchUuid, String portKey)
      throws NotFound, PlatformConfigFault;

   /**
    * Modifies the state of the port level internal persistence.
    * 
    * @param switchUuid -- UUID of the dvSwitch.
    * @param portKey -- ID of the port.
    * @param dbClearSpec -- Modify the persisted state for this dv port.
    * @throws NotFound
    */
   @versionClass(dev.class)
   @wsdlName("HostDVSClearPortDbEntry")
   @privilege("DVSwitch.Modify")
   @faults({"NotFound", "PlatformConfigFault"})
   void clearPortDbEntry(
         @name("switchUuid") @versionClass(dev.class) String switchUuid,
         @name("portKey") @versionClass(dev.class) String portKey,
         @name("dbClearSpec") @versionClass(dev.class) DistributedVirtualPort.PortDbClearSpec dbClearSpec,
         Future<Void> result);

   /**
    * Changes the per-port persisted state that fetchPortDb reads, as described by the
    * PortDbClearSpec. It declares the same two faults as fetchPortDb, NotFound and
    * PlatformConfigFault, and is also tagged dev.
    */
   @wsdlName("HostDVSClearPortDbEntry")
   void clearPortDbEntry(String switchUuid, String portKey, DistributedVirtualPort.PortDbClearSpec dbClearSpec)
      throws NotFound, PlatformConfigFault;

   /**
    * Specification about dv port for host
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSPortData")
   @data
   @propertyOrder({ "portKey", "portgroupKey", "name", "state", "setting", "connectionCookie", "portPersistenceLocation", "shadowPort", "keyedOpaqueDataList", "opaqueDataList", "opaqueRuntimeDataList", "runtimeDataList", "vspanConfig" })
   public class PortData
   extends DynamicDataImpl
   {
      // Identifies the port. Its getter is the only PortData accessor without @optional, so each
      // entry sent through updatePorts, applyDVPort or DVSCreateSpec.port needs it set.
      public String portKey;
      public String portgroupKey;
      public String name;
      // state and setting are nested objects. toString prints them only as a class name and hash,
      // so debug output does not show their contents.
      public DistributedVirtualPort.State state;
      public DistributedVirtualPort.Setting setting;
      // Boxed so that null can mean unset. toString prints a null value as the text "null".
      public Integer connectionCookie;
      public String portPersistenceLocation;
      // A boxed Boolean read by both getShadowPort and the deprecated isShadowPort. It can be
      // null, so unboxing it into a primitive boolean throws NullPointerException.
      public Boolean shadowPort;
      // keyedOpaqueDataList and opaqueRuntimeDataList share the KeyedOpaqueDataList type and have
      // deprecated accessors tagged version7. opaqueDataList and runtimeDataList use
      // OpaqueDataList, with accessors tagged version8. Keep the keyed and unkeyed fields apart
      // when copying, because their types differ.
      public KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      public OpaqueData.OpaqueDataList opaqueDataList;
      public KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList;
      public OpaqueData.OpaqueDataList runtimeDataList;
      // An array stored by reference. toString prints the array's identity, not the sessions it
      // holds.
      public VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;


      // Every PortData field is a reference type, so this constructor leaves all of them null,
      // portKey included. Set the fields through setters or direct assignment before use.
      public PortData()
      {
      }
      // Assigns each argument to the field of the same name, in @propertyOrder order. Arrays and
      // nested objects are stored by reference and not copied, so later changes by the caller show
      // through this object.
      public PortData(
            String portKey,
            String portgroupKey,
            String name,
            DistributedVirtualPort.State state,
            DistributedVirtualPort.Setting setting,
            Integer connectionCookie,
            String portPersistenceLocation,
            Boolean shadowPort,
            KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
            OpaqueData.OpaqueDataList opaqueDataList,
            KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList,
            OpaqueData.OpaqueDataList runtimeDataList,
            VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig)
      {
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.name = name;
         this.state = state;
         this.setting = setting;
         this.connectionCookie = connectionCookie;
         this.portPersistenceLocation = portPersistenceLocation;
         this.shadowPort = shadowPort;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
         this.runtimeDataList = runtimeDataList;
         this.vspanConfig = vspanConfig;
      }

      // The accessors only read or write the public field. None of them validates, so a null or
      // empty key passes through unchanged.
      @versionClass(version5.class)
      public String getPortKey()
      {
         return this.portKey;
      }

      @versionClass(version5.class)
      public void setPortKey(String portKey)
      {
         this.portKey = portKey;
      }

      @optional
      @versionClass(version5.class)
      public String getPortgroupKey()
      {
         return this.portgroupKey;
      }

      @optional
      @versionClass(version5.class)
      public void setPortgroupKey(String portgroupKey)
      {
         this.portgroupKey = portgroupKey;
      }

      @optional
      @versionClass(version5.class)
      public String getName()
      {
         return this.name;
      }

      @optional
      @versionClass(version5.class)
      public void setName(String name)
      {
         this.name = name;
      }

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.State getState()
      {
         return this.state;
      }

      @optional
      @versionClass(version5.class)
      public void setState(DistributedVirtualPort.State state)
      {
         this.state = state;
      }

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getSetting()
      {
         return this.setting;
      }

      @optional
      @versionClass(version5.class)
      public void setSetting(DistributedVirtualPort.Setting setting)
      {
         this.setting = setting;
      }

      @optional
      @versionClass(version5.class)
      public Integer getConnectionCookie()
      {
         return this.connectionCookie;
      }

      @optional
      @versionClass(version5.class)
      public void setConnectionCookie(Integer connectionCookie)
      {
         this.connectionCookie = connectionCookie;
      }

      @optional
      @versionClass(version5.class)
      public String getPortPersistenceLocation()
      {
         return this.portPersistenceLocation;
      }

      @optional
      @versionClass(version5.class)
      public void setPortPersistenceLocation(String portPersistenceLocation)
      {
         this.portPersistenceLocation = portPersistenceLocation;
      }

      // Deprecated alias that returns the same field as getShadowPort. Prefer the get form, which
      // matches the naming of the other boxed accessors.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isShadowPort()
      {
         return this.shadowPort;
      }

      @optional
      @versionClass(version5.class)
      public Boolean getShadowPort()
      {
         return this.shadowPort;
      }

      @optional
      @versionClass(version5.class)
      public void setShadowPort(Boolean shadowPort)
      {
         this.shadowPort = shadowPort;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList()
      {
         return this.keyedOpaqueDataList;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList)
      {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public OpaqueData.OpaqueDataList getOpaqueDataList()
      {
         return this.opaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList)
      {
         this.opaqueDataList = opaqueDataList;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList()
      {
         return this.opaqueRuntimeDataList;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setOpaqueRuntimeDataList(KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList)
      {
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
      }

      @optional
      @versionClass(version8.class)
      public OpaqueData.OpaqueDataList getRuntimeDataList()
      {
         return this.runtimeDataList;
      }

      @optional
      @versionClass(version8.class)
      public void setRuntimeDataList(OpaqueData.OpaqueDataList runtimeDataList)
      {
         this.runtimeDataList = runtimeDataList;
      }

      // Both vspanConfig accessors carry @map. VmwareDVSSettingSpec tags its VspanSession[] field
      // the same way.
      @map
      @optional
      @versionClass(version8.class)
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig()
      {
         return this.vspanConfig;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setVspanConfig(VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig)
      {
         this.vspanConfig = vspanConfig;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Builds one "name = value" line per field in @propertyOrder order, separated by ",\n",
         // then "inherited from " and the superclass text. With only portKey "10" set, the output
         // begins
         // "com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortData:\nportKey
         // = 10,\nportgroupKey = null,\n". 520 is only the builder's starting capacity, and it
         // grows past that as needed.
         final StringBuilder objString = new StringBuilder(520);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortData");
         objString.append(":\n");
         objString.append("portKey = ");
         objString.append(portKey);
         objString.append(",\n");
         objString.append("portgroupKey = ");
         objString.append(portgroupKey);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("state = ");
         // Nested objects are printed as their class name, "@" and hex hash instead of through
         // their own toString, so their contents are not expanded. The null branch is required
         // because calling getClass() on null would throw NullPointerException.
         if (this.state == null)
            objString.append("null");
         else {
            objString.append(this.state.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.state.hashCode()));
         }
         objString.append(",\n");
         objString.append("setting = ");
         if (this.setting == null)
            objString.append("null");
         else {
            objString.append(this.setting.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         objString.append("connectionCookie = ");
         objString.append(connectionCookie);
         objString.append(",\n");
         objString.append("portPersistenceLocation = ");
         objString.append(portPersistenceLocation);
         objString.append(",\n");
         objString.append("shadowPort = ");
         objString.append(shadowPort);
         objString.append(",\n");
         objString.append("keyedOpaqueDataList = ");
         if (this.keyedOpaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.keyedOpaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("opaqueDataList = ");
         if (this.opaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.opaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.opaqueDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("opaqueRuntimeDataList = ");
         if (this.opaqueRuntimeDataList == null)
            objString.append("null");
         else {
            objString.append(this.opaqueRuntimeDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.opaqueRuntimeDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("runtimeDataList = ");
         if (this.runtimeDataList == null)
            objString.append("null");
         else {
            objString.append(this.runtimeDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.runtimeDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("vspanConfig = ");
         // append(Object) on an array yields the array's type name and hash, beginning "[L", never
         // its elements. A null array prints "null".
         objString.append(vspanConfig);
         // The last field ends with "\n" rather than ",\n", so no trailing comma comes before the
         // inherited section.
         objString.append("\n");
         objString.append("inherited from ");
         // Appends the superclass rendering from DynamicDataImpl as it stands.
         objString.append(super.toString());
         return objString.toString();
      }

      // A fixed serialization identifier. Under Java serialization, changing it makes data written
      // with the old value unreadable.
      private static final long serialVersionUID = 1L;

   }

   /**
    * Port Cloning Specification.  This defines for port cloning the old
    * (source) and new (target) ports and the persistence location of the
    * target port.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSPortCloneSpec")
   @data
   @propertyOrder({ "oldPortKey", "newPortKey", "portPersistenceLocation" })
   public class PortCloneSpec
   extends DynamicDataImpl
   {
      /**
       * portKey for old port
       */
      public String oldPortKey;
      /**
       * portKey for new port
       */
      public String newPortKey;
      /**
       * portPersistenceLocation of new port
       */
      public String portPersistenceLocation;


      // Leaves all three strings null. oldPortKey and newPortKey have non-optional getters and
      // need values before the spec goes through clonePort.
      public PortCloneSpec()
      {
      }
      // The arguments follow @propertyOrder: the source port key, the new port key, then the new
      // port's persistence location. All three are Strings, so swapping them still compiles.
      public PortCloneSpec(
            String oldPortKey,
            String newPortKey,
            String portPersistenceLocation)
      {
         this.oldPortKey = oldPortKey;
         this.newPortKey = newPortKey;
         this.portPersistenceLocation = portPersistenceLocation;
      }

      @versionClass(version5.class)
      public String getOldPortKey()
      {
         return this.oldPortKey;
      }

      @versionClass(version5.class)
      public void setOldPortKey(String oldPortKey)
      {
         this.oldPortKey = oldPortKey;
      }

      @versionClass(version5.class)
      public String getNewPortKey()
      {
         return this.newPortKey;
      }

      @versionClass(version5.class)
      public void setNewPortKey(String newPortKey)
      {
         this.newPortKey = newPortKey;
      }

      // The persistence location is the only @optional member of this class. It shares its name
      // with PortData.portPersistenceLocation.
      @optional
      @versionClass(version5.class)
      public String getPortPersistenceLocation()
      {
         return this.portPersistenceLocation;
      }

      @optional
      @versionClass(version5.class)
      public void setPortPersistenceLocation(String portPersistenceLocation)
      {
         this.portPersistenceLocation = portPersistenceLocation;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Every field is a String, so all three print by value. For example, old "1", new "2" and
         // no location give "...PortCloneSpec:\noldPortKey = 1,\nnewPortKey =
         // 2,\nportPersistenceLocation = null\ninherited from " followed by the superclass text.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortCloneSpec");
         objString.append(":\n");
         objString.append("oldPortKey = ");
         objString.append(oldPortKey);
         objString.append(",\n");
         objString.append("newPortKey = ");
         objString.append(newPortKey);
         objString.append(",\n");
         objString.append("portPersistenceLocation = ");
         objString.append(portPersistenceLocation);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Port Delete Specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSPortDeleteSpec")
   @data
   @propertyOrder({ "portKey", "deletePortFile" })
   public class PortDeleteSpec
   extends DynamicDataImpl
   {
      /**
       * Identifies the port to be deleted
       */
      public String portKey;
      /**
       * Whether to delete the file around the port
       */
      public boolean deletePortFile;


      // deletePortFile is a primitive boolean, so this constructor leaves it false and portKey
      // null.
      public PortDeleteSpec()
      {
      }
      public PortDeleteSpec(
            String portKey,
            boolean deletePortFile)
      {
         this.portKey = portKey;
         this.deletePortFile = deletePortFile;
      }

      @versionClass(version5.class)
      public String getPortKey()
      {
         return this.portKey;
      }

      @versionClass(version5.class)
      public void setPortKey(String portKey)
      {
         this.portKey = portKey;
      }

      // The getter uses the is prefix because the field is a primitive. Neither accessor carries
      // @optional, and a primitive always holds true or false, so the flag is always sent.
      @versionClass(version5.class)
      public boolean isDeletePortFile()
      {
         return this.deletePortFile;
      }

      @versionClass(version5.class)
      public void setDeletePortFile(boolean deletePortFile)
      {
         this.deletePortFile = deletePortFile;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Prints the boolean as true or false. For key "7" with file deletion on, the output
         // begins "...PortDeleteSpec:\nportKey = 7,\ndeletePortFile = true\ninherited from ".
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortDeleteSpec");
         objString.append(":\n");
         objString.append("portKey = ");
         objString.append(portKey);
         objString.append(",\n");
         objString.append("deletePortFile = ");
         objString.append(deletePortFile);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Host based DVS specific settings.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSVmwareConfigSpec")
   @data
   @propertyOrder({ "pvlanConfigSpec", "pvlanConfig", "vspanConfig", "maxMtu", "linkDiscoveryProtocolConfig", "beacon", "ipfixConfig", "promiscuousModeVspanSession", "lacpGroupConfig" })
   public class VmwareDVSSettingSpec
   extends DynamicDataImpl
   {
      /**
       * Private Vlan configuration
       */
      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
      /**
       * Configures Private Vlans in a vmware_dvs
       */
      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
      /**
       * Configures Vspan sessions in a dvSwitch
       */
      public VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;
      /**
       * Maximum value of dv port mtu.
       */
      public Integer maxMtu;
      /**
       * Configuration for Link Discovery Protocol.
       */
      public LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      /**
       * Configuration for beacon probing.
       */
      public VirtualSwitch.BeaconConfig beacon;
      /**
       * IPFIX configuration.
       */
      public VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      /**
       * Vspan session that captures the traffic received
       * by promiscuous ports across the DVS.
       */
      public String promiscuousModeVspanSession;
      /**
       * LACP group specifications.
       */
      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;


      // All nine fields are reference types and every accessor is @optional, so this constructor
      // leaves every setting null, meaning unset.
      public VmwareDVSSettingSpec()
      {
      }
      // Stores the nine arguments by reference in @propertyOrder order. The arrays are not copied.
      public VmwareDVSSettingSpec(
            VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
            VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig,
            VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
            Integer maxMtu,
            LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
            VirtualSwitch.BeaconConfig beacon,
            VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
            String promiscuousModeVspanSession,
            VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig)
      {
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.pvlanConfig = pvlanConfig;
         this.vspanConfig = vspanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.beacon = beacon;
         this.ipfixConfig = ipfixConfig;
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
         this.lacpGroupConfig = lacpGroupConfig;
      }

      // pvlanConfigSpec is deprecated and tagged version5. pvlanConfig, tagged version7, holds
      // PvlanMapEntry elements rather than PvlanConfigSpec, so the two fields have different
      // element types and cannot share an array.
      @list
      @optional
      @versionClass(version5.class)
      @Deprecated
      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec()
      {
         return this.pvlanConfigSpec;
      }

      @list
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setPvlanConfigSpec(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec)
      {
         this.pvlanConfigSpec = pvlanConfigSpec;
      }

      @list
      @optional
      @versionClass(version7.class)
      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig()
      {
         return this.pvlanConfig;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setPvlanConfig(VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig)
      {
         this.pvlanConfig = pvlanConfig;
      }

      // The vspanConfig accessors carry @map, whereas the pvlan arrays carry @list. Keep the same
      // tag on a getter and its setter when editing.
      @map
      @optional
      @versionClass(version7.class)
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig()
      {
         return this.vspanConfig;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setVspanConfig(VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig)
      {
         this.vspanConfig = vspanConfig;
      }

      // A boxed Integer, where null leaves the maximum MTU unset. There is no range check here, so
      // a value such as 0 or a negative number is stored as given.
      @optional
      @versionClass(version5.class)
      public Integer getMaxMtu()
      {
         return this.maxMtu;
      }

      @optional
      @versionClass(version5.class)
      public void setMaxMtu(Integer maxMtu)
      {
         this.maxMtu = maxMtu;
      }

      @optional
      @versionClass(version5.class)
      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig()
      {
         return this.linkDiscoveryProtocolConfig;
      }

      @optional
      @versionClass(version5.class)
      public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig)
      {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      @optional
      @versionClass(version5.class)
      public VirtualSwitch.BeaconConfig getBeacon()
      {
         return this.beacon;
      }

      @optional
      @versionClass(version5.class)
      public void setBeacon(VirtualSwitch.BeaconConfig beacon)
      {
         this.beacon = beacon;
      }

      @optional
      @versionClass(version7.class)
      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig()
      {
         return this.ipfixConfig;
      }

      @optional
      @versionClass(version7.class)
      public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig)
      {
         this.ipfixConfig = ipfixConfig;
      }

      // Holds a Vspan session reference as a plain string. Nothing in this class checks it against
      // the entries of vspanConfig.
      @optional
      @versionClass(version7.class)
      public String getPromiscuousModeVspanSession()
      {
         return this.promiscuousModeVspanSession;
      }

      @optional
      @versionClass(version7.class)
      public void setPromiscuousModeVspanSession(String promiscuousModeVspanSession)
      {
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
      }

      // The only members in this interface tagged version9.
      @map
      @optional
      @versionClass(version9.class)
      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig()
      {
         return this.lacpGroupConfig;
      }

      @map
      @optional
      @versionClass(version9.class)
      public void setLacpGroupConfig(VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig)
      {
         this.lacpGroupConfig = lacpGroupConfig;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // The four arrays print as array identity, and the string and maxMtu print by value. The
         // three nested config objects print as a class name and hash. 360 is only a starting
         // capacity.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec");
         objString.append(":\n");
         objString.append("pvlanConfigSpec = ");
         objString.append(pvlanConfigSpec);
         objString.append(",\n");
         objString.append("pvlanConfig = ");
         objString.append(pvlanConfig);
         objString.append(",\n");
         objString.append("vspanConfig = ");
         objString.append(vspanConfig);
         objString.append(",\n");
         objString.append("maxMtu = ");
         objString.append(maxMtu);
         objString.append(",\n");
         objString.append("linkDiscoveryProtocolConfig = ");
         if (this.linkDiscoveryProtocolConfig == null)
            objString.append("null");
         else {
            objString.append(this.linkDiscoveryProtocolConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("beacon = ");
         if (this.beacon == null)
            objString.append("null");
         else {
            objString.append(this.beacon.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.beacon.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipfixConfig = ");
         if (this.ipfixConfig == null)
            objString.append("null");
         else {
            objString.append(this.ipfixConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ipfixConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("promiscuousModeVspanSession = ");
         objString.append(promiscuousModeVspanSession);
         objString.append(",\n");
         objString.append("lacpGroupConfig = ");
         objString.append(lacpGroupConfig);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * DVS Specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSConfigSpec")
   @data
   @propertyOrder({ "uuid", "name", "switchIpAddress", "uplinkPortgroupKey", "uplinkPortKey", "overlayConfigSpec", "modifyVendorSpecificDvsConfig", "vendorSpecificDvsConfig", "backing", "maxProxySwitchPorts", "modifyVendorSpecificHostMemberConfig", "vendorSpecificHostMemberConfig", "healthCheckConfig", "vmwareSetting", "enableNetworkResourceManagement", "networkResourcePoolKeys", "uplinkPortResourceSpec", "hostInfrastructureTrafficResource", "networkResourceControlVersion", "pnicCapacityRatioForReservation", "status", "statusDetail", "keyedOpaqueDataList", "hostOpaqueDataList", "dvsOpaqueDataList" })
   public class DVSConfigSpec
   extends DynamicDataImpl
   {
      /**
       * dvSwitch UUID
       */
      public String uuid;
      /**
       * Name of dvSwitch
       */
      public String name;
      /**
       * The IP address of the dvswitch
       */
      public String switchIpAddress;
      /**
       * uplink port group key
       */
      public String[] uplinkPortgroupKey;
      /**
       * uplink port Key
       */
      public String[] uplinkPortKey;
      /**
       * Overlay network configuration specification to be added.
       */
      public DVSOverlayInstanceConfigSpec[] overlayConfigSpec;
      /**
       * Whether the vendorSpecificDvsConfig field is to be modified.
       */
      public boolean modifyVendorSpecificDvsConfig;
      /**
       * Vendor specific DVS configuration spec.
       */
      public KeyedOpaqueBlob[] vendorSpecificDvsConfig;
      /**
       * The dv backing that this host needs to use to connect to the dv
       * switch
       */
      public HostMember.Backing backing;
      /**
       * The maximum proxy switch ports value supported by DVS.
       */
      public Integer maxProxySwitchPorts;
      /**
       * Whether the vendorSpecificHostMemberConfig field is to be modified.
       */
      public boolean modifyVendorSpecificHostMemberConfig;
      /**
       * Vendor specific DVS host config spec.
       */
      public KeyedOpaqueBlob[] vendorSpecificHostMemberConfig;
      /**
       * Configuration for host health check
       */
      public DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig;
      /**
       * Vmware_dvs specific settings
       */
      public VmwareDVSSettingSpec vmwareSetting;
      /**
       * Enable/Disable network resource pool based QoS capability on the
       * dvswitch.
       */
      public Boolean enableNetworkResourceManagement;
      /**
       * Network resource pool keys.
       */
      public String[] networkResourcePoolKeys;
      /**
       * Network resource configuration spec for dvuplink ports.
       */
      public UplinkPortResourceSpec[] uplinkPortResourceSpec;
      /**
       * Allocate host infrastructure traffic resources.
       */
      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource;
      /**
       * Network resource control version.
       */
      public String networkResourceControlVersion;
      /**
       * Percent of pNIC capacity to block in reservation.
       */
      public Integer pnicCapacityRatioForReservation;
      /**
       * DVSwitch status
       */
      public String status;
      /**
       * DVSwitch status detail
       */
      public String statusDetail;
      /**
       * Keyed opaque data for host specific settings
       */
      public KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      /**
       * Opaque data for host specific settings
       */
      public OpaqueData.OpaqueDataList hostOpaqueDataList;
      /**
       * Opaque data for dvswitch specific settings
       */
      public OpaqueData.OpaqueDataList dvsOpaqueDataList;


      // Leaves the reference fields null and both modify flags false. The flags are primitives, so
      // a spec built this way marks no vendor-specific change until they are set.
      public DVSConfigSpec()
      {
      }
      // Takes all 25 fields in @propertyOrder order, the same order DVSCreateSpec passes to super.
      // Same-typed neighbours such as uplinkPortgroupKey and uplinkPortKey (both String[]), the
      // two boolean modify flags, or status and statusDetail compile without complaint if swapped.
      public DVSConfigSpec(
            String uuid,
            String name,
            String switchIpAddress,
            String[] uplinkPortgroupKey,
            String[] uplinkPortKey,
            DVSOverlayInstanceConfigSpec[] overlayConfigSpec,
            boolean modifyVendorSpecificDvsConfig,
            KeyedOpaqueBlob[] vendorSpecificDvsConfig,
            HostMember.Backing backing,
            Integer maxProxySwitchPorts,
            boolean modifyVendorSpecificHostMemberConfig,
            KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
            DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
            VmwareDVSSettingSpec vmwareSetting,
            Boolean enableNetworkResourceManagement,
            String[] networkResourcePoolKeys,
            UplinkPortResourceSpec[] uplinkPortResourceSpec,
            DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
            String networkResourceControlVersion,
            Integer pnicCapacityRatioForReservation,
            String status,
            String statusDetail,
            KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
            OpaqueData.OpaqueDataList hostOpaqueDataList,
            OpaqueData.OpaqueDataList dvsOpaqueDataList)
      {
         this.uuid = uuid;
         this.name = name;
         this.switchIpAddress = switchIpAddress;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.uplinkPortKey = uplinkPortKey;
         this.overlayConfigSpec = overlayConfigSpec;
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
         this.healthCheckConfig = healthCheckConfig;
         this.vmwareSetting = vmwareSetting;
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
         this.networkResourcePoolKeys = networkResourcePoolKeys;
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
         this.status = status;
         this.statusDetail = statusDetail;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.dvsOpaqueDataList = dvsOpaqueDataList;
      }

      // uuid is one of only three DVSConfigSpec properties without @optional; the other two are
      // the modify flags. It names the switch the spec applies to.
      @versionClass(version5.class)
      public String getUuid()
      {
         return this.uuid;
      }

      @versionClass(version5.class)
      public void setUuid(String uuid)
      {
         this.uuid = uuid;
      }

      @optional
      @versionClass(version5.class)
      public String getName()
      {
         return this.name;
      }

      @optional
      @versionClass(version5.class)
      public void setName(String name)
      {
         this.name = name;
      }

      @optional
      @versionClass(version5.class)
      public String getSwitchIpAddress()
      {
         return this.switchIpAddress;
      }

      @optional
      @versionClass(version5.class)
      public void setSwitchIpAddress(String switchIpAddress)
      {
         this.switchIpAddress = switchIpAddress;
      }

      @map
      @optional
      @versionClass(version5.class)
      public String[] getUplinkPortgroupKey()
      {
         return this.uplinkPortgroupKey;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setUplinkPortgroupKey(String[] uplinkPortgroupKey)
      {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      @map
      @optional
      @versionClass(version5.class)
      public String[] getUplinkPortKey()
      {
         return this.uplinkPortKey;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setUplinkPortKey(String[] uplinkPortKey)
      {
         this.uplinkPortKey = uplinkPortKey;
      }

      @list
      @optional
      @versionClass(dev.class)
      public DVSOverlayInstanceConfigSpec[] getOverlayConfigSpec()
      {
         return this.overlayConfigSpec;
      }

      @list
      @optional
      @versionClass(dev.class)
      public void setOverlayConfigSpec(DVSOverlayInstanceConfigSpec[] overlayConfigSpec)
      {
         this.overlayConfigSpec = overlayConfigSpec;
      }

      // Pairs with vendorSpecificDvsConfig. Per the field doc, the flag says whether that array is
      // to be modified, so setting the array while leaving the flag false does not mark it for
      // modification.
      @versionClass(version5.class)
      public boolean isModifyVendorSpecificDvsConfig()
      {
         return this.modifyVendorSpecificDvsConfig;
      }

      @versionClass(version5.class)
      public void setModifyVendorSpecificDvsConfig(boolean modifyVendorSpecificDvsConfig)
      {
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificDvsConfig()
      {
         return this.vendorSpecificDvsConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificDvsConfig(KeyedOpaqueBlob[] vendorSpecificDvsConfig)
      {
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
      }

      @optional
      @versionClass(version5.class)
      public HostMember.Backing getBacking()
      {
         return this.backing;
      }

      @optional
      @versionClass(version5.class)
      public void setBacking(HostMember.Backing backing)
      {
         this.backing = backing;
      }

      @optional
      @versionClass(version5.class)
      public Integer getMaxProxySwitchPorts()
      {
         return this.maxProxySwitchPorts;
      }

      @optional
      @versionClass(version5.class)
      public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts)
      {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      // Plays the same role for vendorSpecificHostMemberConfig that the flag above plays for the
      // DVS array. It is also a primitive and defaults to false.
      @versionClass(version5.class)
      public boolean isModifyVendorSpecificHostMemberConfig()
      {
         return this.modifyVendorSpecificHostMemberConfig;
      }

      @versionClass(version5.class)
      public void setModifyVendorSpecificHostMemberConfig(boolean modifyVendorSpecificHostMemberConfig)
      {
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig()
      {
         return this.vendorSpecificHostMemberConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificHostMemberConfig(KeyedOpaqueBlob[] vendorSpecificHostMemberConfig)
      {
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
      }

      @list
      @optional
      @versionClass(version8.class)
      public DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig()
      {
         return this.healthCheckConfig;
      }

      @list
      @optional
      @versionClass(version8.class)
      public void setHealthCheckConfig(DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig)
      {
         this.healthCheckConfig = healthCheckConfig;
      }

      @optional
      @versionClass(version5.class)
      public VmwareDVSSettingSpec getVmwareSetting()
      {
         return this.vmwareSetting;
      }

      @optional
      @versionClass(version5.class)
      public void setVmwareSetting(VmwareDVSSettingSpec vmwareSetting)
      {
         this.vmwareSetting = vmwareSetting;
      }

      // The deprecated is form and the get form below return the same Boolean. It can be null, so
      // unboxing it into a primitive boolean throws NullPointerException.
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isEnableNetworkResourceManagement()
      {
         return this.enableNetworkResourceManagement;
      }

      @optional
      @versionClass(version6.class)
      public Boolean getEnableNetworkResourceManagement()
      {
         return this.enableNetworkResourceManagement;
      }

      @optional
      @versionClass(version6.class)
      public void setEnableNetworkResourceManagement(Boolean enableNetworkResourceManagement)
      {
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
      }

      @map
      @optional
      @versionClass(version6.class)
      public String[] getNetworkResourcePoolKeys()
      {
         return this.networkResourcePoolKeys;
      }

      @map
      @optional
      @versionClass(version6.class)
      public void setNetworkResourcePoolKeys(String[] networkResourcePoolKeys)
      {
         this.networkResourcePoolKeys = networkResourcePoolKeys;
      }

      @list
      @optional
      @versionClass(version6.class)
      public UplinkPortResourceSpec[] getUplinkPortResourceSpec()
      {
         return this.uplinkPortResourceSpec;
      }

      @list
      @optional
      @versionClass(version6.class)
      public void setUplinkPortResourceSpec(UplinkPortResourceSpec[] uplinkPortResourceSpec)
      {
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
      }

      // The hostInfrastructureTrafficResource, networkResourceControlVersion and
      // pnicCapacityRatioForReservation accessors are tagged dev. The other resource-management
      // fields, enableNetworkResourceManagement, networkResourcePoolKeys and
      // uplinkPortResourceSpec, are tagged version6.
      @map
      @optional
      @versionClass(dev.class)
      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getHostInfrastructureTrafficResource()
      {
         return this.hostInfrastructureTrafficResource;
      }

      @map
      @optional
      @versionClass(dev.class)
      public void setHostInfrastructureTrafficResource(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource)
      {
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
      }

      @optional
      @versionClass(dev.class)
      public String getNetworkResourceControlVersion()
      {
         return this.networkResourceControlVersion;
      }

      @optional
      @versionClass(dev.class)
      public void setNetworkResourceControlVersion(String networkResourceControlVersion)
      {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      // A percentage according to the field doc. There is no range check here, so values outside 0
      // to 100 are stored as given, and null leaves it unset.
      @optional
      @versionClass(dev.class)
      public Integer getPnicCapacityRatioForReservation()
      {
         return this.pnicCapacityRatioForReservation;
      }

      @optional
      @versionClass(dev.class)
      public void setPnicCapacityRatioForReservation(Integer pnicCapacityRatioForReservation)
      {
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      @optional
      @versionClass(version5.class)
      public String getStatus()
      {
         return this.status;
      }

      @optional
      @versionClass(version5.class)
      public void setStatus(String status)
      {
         this.status = status;
      }

      @optional
      @versionClass(version6.class)
      public String getStatusDetail()
      {
         return this.statusDetail;
      }

      @optional
      @versionClass(version6.class)
      public void setStatusDetail(String statusDetail)
      {
         this.statusDetail = statusDetail;
      }

      // Deprecated keyed list tagged version7, with the unkeyed hostOpaqueDataList and
      // dvsOpaqueDataList tagged version8, as in PortData.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList()
      {
         return this.keyedOpaqueDataList;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList)
      {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public OpaqueData.OpaqueDataList getHostOpaqueDataList()
      {
         return this.hostOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public void setHostOpaqueDataList(OpaqueData.OpaqueDataList hostOpaqueDataList)
      {
         this.hostOpaqueDataList = hostOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public OpaqueData.OpaqueDataList getDvsOpaqueDataList()
      {
         return this.dvsOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public void setDvsOpaqueDataList(OpaqueData.OpaqueDataList dvsOpaqueDataList)
      {
         this.dvsOpaqueDataList = dvsOpaqueDataList;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Follows the PortData layout. Arrays such as uplinkPortKey and vendorSpecificDvsConfig
         // print as array identity; strings, boxed numbers and the two primitive flags print by
         // value; and the five nested objects print as a class name and hash.
         // DVSCreateSpec.toString reaches this method through super, so its output contains this
         // whole block after its own three fields.
         final StringBuilder objString = new StringBuilder(1000);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSConfigSpec");
         objString.append(":\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("switchIpAddress = ");
         objString.append(switchIpAddress);
         objString.append(",\n");
         objString.append("uplinkPortgroupKey = ");
         objString.append(uplinkPortgroupKey);
         objString.append(",\n");
         objString.append("uplinkPortKey = ");
         objString.append(uplinkPortKey);
         objString.append(",\n");
         objString.append("overlayConfigSpec = ");
         objString.append(overlayConfigSpec);
         objString.append(",\n");
         objString.append("modifyVendorSpecificDvsConfig = ");
         objString.append(modifyVendorSpecificDvsConfig);
         objString.append(",\n");
         objString.append("vendorSpecificDvsConfig = ");
         objString.append(vendorSpecificDvsConfig);
         objString.append(",\n");
         objString.append("backing = ");
         if (this.backing == null)
            objString.append("null");
         else {
            objString.append(this.backing.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.backing.hashCode()));
         }
         objString.append(",\n");
         objString.append("maxProxySwitchPorts = ");
         objString.append(maxProxySwitchPorts);
         objString.append(",\n");
         objString.append("modifyVendorSpecificHostMemberConfig = ");
         objString.append(modifyVendorSpecificHostMemberConfig);
         objString.append(",\n");
         objString.append("vendorSpecificHostMemberConfig = ");
         objString.append(vendorSpecificHostMemberConfig);
         objString.append(",\n");
         objString.append("healthCheckConfig = ");
         objString.append(healthCheckConfig);
         objString.append(",\n");
         objString.append("vmwareSetting = ");
         // vmwareSetting prints only as a class name and hash here, even though
         // VmwareDVSSettingSpec has its own toString. Call vmwareSetting.toString() directly to
         // see its fields.
         if (this.vmwareSetting == null)
            objString.append("null");
         else {
            objString.append(this.vmwareSetting.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vmwareSetting.hashCode()));
         }
         objString.append(",\n");
         objString.append("enableNetworkResourceManagement = ");
         objString.append(enableNetworkResourceManagement);
         objString.append(",\n");
         objString.append("networkResourcePoolKeys = ");
         objString.append(networkResourcePoolKeys);
         objString.append(",\n");
         objString.append("uplinkPortResourceSpec = ");
         objString.append(uplinkPortResourceSpec);
         objString.append(",\n");
         objString.append("hostInfrastructureTrafficResource = ");
         objString.append(hostInfrastructureTrafficResource);
         objString.append(",\n");
         objString.append("networkResourceControlVersion = ");
         objString.append(networkResourceControlVersion);
         objString.append(",\n");
         objString.append("pnicCapacityRatioForReservation = ");
         objString.append(pnicCapacityRatioForReservation);
         objString.append(",\n");
         objString.append("status = ");
         objString.append(status);
         objString.append(",\n");
         objString.append("statusDetail = ");
         objString.append(statusDetail);
         objString.append(",\n");
         objString.append("keyedOpaqueDataList = ");
         if (this.keyedOpaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.keyedOpaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("hostOpaqueDataList = ");
         if (this.hostOpaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.hostOpaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.hostOpaqueDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("dvsOpaqueDataList = ");
         if (this.dvsOpaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.dvsOpaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dvsOpaqueDataList.hashCode()));
         }
         // The last field ends with "\n" and no comma before the inherited section.
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * DVS Create Specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVSCreateSpec")
   @data
   @propertyOrder({ "port", "portgroup", "productSpec" })
   public class DVSCreateSpec
   extends DVSConfigSpec
   {
      /**
       * Port configuration
       */
      public PortData[] port;
      /**
       * Portgroup configuration
       */
      public DVPortgroupConfigSpec[] portgroup;
      /**
       * Host DVS product specification
       */
      public ProductSpec productSpec;


      // Implicitly calls DVSConfigSpec's no-argument constructor, so the inherited fields start
      // null or false, and port, portgroup and productSpec start null.
      public DVSCreateSpec()
      {
      }

      // Takes only the fields that HostDistributedVirtualSwitchManager.DVSConfigSpec holds: the form the Impl subclasses pass on.
      public DVSCreateSpec(
            String uuid,
            String name,
            String switchIpAddress,
            String[] uplinkPortgroupKey,
            String[] uplinkPortKey,
            HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] overlayConfigSpec,
            boolean modifyVendorSpecificDvsConfig,
            KeyedOpaqueBlob[] vendorSpecificDvsConfig,
            HostMember.Backing backing,
            Integer maxProxySwitchPorts,
            boolean modifyVendorSpecificHostMemberConfig,
            KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
            DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
            HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
            Boolean enableNetworkResourceManagement,
            String[] networkResourcePoolKeys,
            HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
            DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
            String networkResourceControlVersion,
            Integer pnicCapacityRatioForReservation,
            String status,
            String statusDetail,
            KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
            OpaqueData.OpaqueDataList hostOpaqueDataList,
            OpaqueData.OpaqueDataList dvsOpaqueDataList) {
         // Forwards the 25 inherited values unchanged and leaves port, portgroup and productSpec
         // null. Only the argument count, 25 here and 28 below, tells the two overloads apart.
         super(uuid, name, switchIpAddress, uplinkPortgroupKey, uplinkPortKey, overlayConfigSpec,
            modifyVendorSpecificDvsConfig, vendorSpecificDvsConfig, backing, maxProxySwitchPorts,
            modifyVendorSpecificHostMemberConfig, vendorSpecificHostMemberConfig,
            healthCheckConfig, vmwareSetting, enableNetworkResourceManagement,
            networkResourcePoolKeys, uplinkPortResourceSpec, hostInfrastructureTrafficResource,
            networkResourceControlVersion, pnicCapacityRatioForReservation, status, statusDetail,
            keyedOpaqueDataList, hostOpaqueDataList, dvsOpaqueDataList);
      }
      // The full form: the 25 DVSConfigSpec values in the parent's order, followed by port,
      // portgroup and productSpec.
      public DVSCreateSpec(
            String uuid,
            String name,
            String switchIpAddress,
            String[] uplinkPortgroupKey,
            String[] uplinkPortKey,
            DVSOverlayInstanceConfigSpec[] overlayConfigSpec,
            boolean modifyVendorSpecificDvsConfig,
            KeyedOpaqueBlob[] vendorSpecificDvsConfig,
            HostMember.Backing backing,
            Integer maxProxySwitchPorts,
            boolean modifyVendorSpecificHostMemberConfig,
            KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
            DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
            VmwareDVSSettingSpec vmwareSetting,
            Boolean enableNetworkResourceManagement,
            String[] networkResourcePoolKeys,
            UplinkPortResourceSpec[] uplinkPortResourceSpec,
            DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
            String networkResourceControlVersion,
            Integer pnicCapacityRatioForReservation,
            String status,
            String statusDetail,
            KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
            OpaqueData.OpaqueDataList hostOpaqueDataList,
            OpaqueData.OpaqueDataList dvsOpaqueDataList,
            PortData[] port,
            DVPortgroupConfigSpec[] portgroup,
            ProductSpec productSpec)
      {
         // Java requires super to run first, so the inherited fields are set before the three
         // subclass fields below.
         super(uuid,
               name,
               switchIpAddress,
               uplinkPortgroupKey,
               uplinkPortKey,
               overlayConfigSpec,
               modifyVendorSpecificDvsConfig,
               vendorSpecificDvsConfig,
               backing,
               maxProxySwitchPorts,
               modifyVendorSpecificHostMemberConfig,
               vendorSpecificHostMemberConfig,
               healthCheckConfig,
               vmwareSetting,
               enableNetworkResourceManagement,
               networkResourcePoolKeys,
               uplinkPortResourceSpec,
               hostInfrastructureTrafficResource,
               networkResourceControlVersion,
               pnicCapacityRatioForReservation,
               status,
               statusDetail,
               keyedOpaqueDataList,
               hostOpaqueDataList,
               dvsOpaqueDataList);
         // Stored by reference, as every other array in these specs is.
         this.port = port;
         this.portgroup = portgroup;
         this.productSpec = productSpec;
      }

      // port holds PortData entries, the type that updatePorts and applyDVPort take, so each entry
      // needs its own portKey.
      @list
      @optional
      @versionClass(version5.class)
      public PortData[] getPort()
      {
         return this.port;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setPort(PortData[] port)
      {
         this.port = port;
      }

      // portgroup uses DVPortgroupConfigSpec, the type that updateDVPortgroups takes. It is tagged
      // @map, while port is tagged @list.
      @map
      @optional
      @versionClass(version5.class)
      public DVPortgroupConfigSpec[] getPortgroup()
      {
         return this.portgroup;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setPortgroup(DVPortgroupConfigSpec[] portgroup)
      {
         this.portgroup = portgroup;
      }

      // productSpec is the only DVSCreateSpec property without @optional. A spec from the
      // no-argument constructor has it null until it is set.
      @versionClass(version5.class)
      public ProductSpec getProductSpec()
      {
         return this.productSpec;
      }

      @versionClass(version5.class)
      public void setProductSpec(ProductSpec productSpec)
      {
         this.productSpec = productSpec;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Prints only the three subclass fields, then "inherited from " and
         // DVSConfigSpec.toString, which in turn ends with its own "inherited from " section. The
         // output therefore nests two inherited sections.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSCreateSpec");
         objString.append(":\n");
         objString.append("port = ");
         objString.append(port);
         objString.append(",\n");
         objString.append("portgroup = ");
         objString.append(portgroup);
         objString.append(",\n");
         objString.append("productSpec = ");
         if (this.productSpec == null)
            objString.append("null");
         else {
            objString.append(this.productSpec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.productSpec.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Portgroup Specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostDVPortgroupConfigSpec")
   @data
   @propertyOrder({ "operation", "key", "specification", "keyedOpaqueDataList", "opaqueDataList" })
   public class DVPortgroupConfigSpec
   extends DynamicDataImpl
   {
      /**
       * Operation for the dvportgroup to be performed.
       */
      public String operation;
      /**
       * Key of the Portgroup that needs to be modified/added
       */
      public String key;
      /**
       * Configuration parameters for the portgroup
       */
      public DistributedVirtualPortgroup.ConfigSpec specification;
      /**
       * List of key value pairs describing opaque data configuration
       */
      public KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      /**
       * List of opaque data configuration
       */
      public OpaqueData.OpaqueDataList opaqueDataList;


      // All five fields start null. operation and key have non-optional getters and need values
      // before the spec goes to updateDVPortgroups or applyDVPortgroup.
      public DVPortgroupConfigSpec()
      {
      }
      // Stores the five arguments by reference in @propertyOrder order, without copying.
      public DVPortgroupConfigSpec(
            String operation,
            String key,
            DistributedVirtualPortgroup.ConfigSpec specification,
            KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
            OpaqueData.OpaqueDataList opaqueDataList)
      {
         this.operation = operation;
         this.key = key;
         this.specification = specification;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
      }

      // operation is a free String. No enum in this interface lists its values, and the setter
      // accepts anything, null included.
      @versionClass(version5.class)
      public String getOperation()
      {
         return this.operation;
      }

      @versionClass(version5.class)
      public void setOperation(String operation)
      {
         this.operation = operation;
      }

      @versionClass(version5.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key)
      {
         this.key = key;
      }

      // specification is @optional, so an entry can carry just an operation and a key.
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPortgroup.ConfigSpec getSpecification()
      {
         return this.specification;
      }

      @optional
      @versionClass(version5.class)
      public void setSpecification(DistributedVirtualPortgroup.ConfigSpec specification)
      {
         this.specification = specification;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList()
      {
         return this.keyedOpaqueDataList;
      }

      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList)
      {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public OpaqueData.OpaqueDataList getOpaqueDataList()
      {
         return this.opaqueDataList;
      }

      @optional
      @versionClass(version8.class)
      public void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList)
      {
         this.opaqueDataList = opaqueDataList;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Prints operation and key by value and the three nested objects as a class name and
         // hash. For example, operation "add" and key "pg-1" with nothing else set give
         // "...DVPortgroupConfigSpec:\noperation = add,\nkey = pg-1,\nspecification = null,\n".
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(operation);
         objString.append(",\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("specification = ");
         if (this.specification == null)
            objString.append("null");
         else {
            objString.append(this.specification.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.specification.hashCode()));
         }
         objString.append(",\n");
         objString.append("keyedOpaqueDataList = ");
         if (this.keyedOpaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.keyedOpaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         objString.append(",\n");
         objString.append("opaqueDataList = ");
         if (this.opaqueDataList == null)
            objString.append("null");
         else {
            objString.append(this.opaqueDataList.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.opaqueDataList.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Network resource pool keys.
    */
   @versionClass(version6.class)
   @wsdlName("HostDistributedVirtualSwitchManagerNetworkResourcePoolKey")
   public enum NetworkResourcePoolKey
   {
      /**
       * Eight constants. No member of this interface takes this enum type, and
       * DVSConfigSpec.networkResourcePoolKeys is a String[]. A constant's string form comes from
       * name(): for example, vmotion.name() returns "vmotion", and the mixed case of iSCSI is
       * kept.
       */
      faultTolerance,
      hbr,
      iSCSI,
      management,
      nfs,
      virtualMachine,
      vmotion,
      vsan,
   }

   /**
    * Network resource configuration for uplinkPorts.
    */
   @versionClass(version6.class)
   @wsdlName("UplinkPortResourceSpec")
   @data
   @propertyOrder({ "uplinkPortKey", "configSpec" })
   public class UplinkPortResourceSpec
   extends DynamicDataImpl
   {
      /**
       * Key of the uplink port
       */
      public String uplinkPortKey;
      /**
       * System Network Resource Pool configuration values
       */
      public NetworkResourcePool.ConfigSpec[] configSpec;


      // Both fields start null, even though neither accessor pair is marked @optional.
      public UplinkPortResourceSpec()
      {
      }
      public UplinkPortResourceSpec(
            String uplinkPortKey,
            NetworkResourcePool.ConfigSpec[] configSpec)
      {
         this.uplinkPortKey = uplinkPortKey;
         this.configSpec = configSpec;
      }

      @versionClass(version6.class)
      public String getUplinkPortKey()
      {
         return this.uplinkPortKey;
      }

      @versionClass(version6.class)
      public void setUplinkPortKey(String uplinkPortKey)
      {
         this.uplinkPortKey = uplinkPortKey;
      }

      // configSpec is tagged @map and lacks @optional, unlike most arrays in these specs.
      // DVSConfigSpec.uplinkPortResourceSpec holds entries of this class.
      @map
      @versionClass(version6.class)
      public NetworkResourcePool.ConfigSpec[] getConfigSpec()
      {
         return this.configSpec;
      }

      @map
      @versionClass(version6.class)
      public void setConfigSpec(NetworkResourcePool.ConfigSpec[] configSpec)
      {
         this.configSpec = configSpec;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // uplinkPortKey prints by value, and configSpec prints as array identity rather than its
         // entries.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.UplinkPortResourceSpec");
         objString.append(":\n");
         objString.append("uplinkPortKey = ");
         objString.append(uplinkPortKey);
         objString.append(",\n");
         objString.append("configSpec = ");
         objString.append(configSpec);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Dvswitch overlay instance configuration specification.
    */
   @versionClass(dev.class)
   @wsdlName("HostDVSOverlayInstanceSpec")
   @data
   @propertyOrder({ "overlayClassName", "depth" })
   public class DVSOverlayInstanceConfigSpec
   extends DynamicDataImpl
   {
      /**
       * Name of the overlay class to be configured.
       */
      public String overlayClassName;
      /**
       * The depth of the overlay instance.
       */
      public int depth;


      // depth is a primitive int, so this constructor leaves it 0 and overlayClassName null.
      public DVSOverlayInstanceConfigSpec()
      {
      }
      public DVSOverlayInstanceConfigSpec(
            String overlayClassName,
            int depth)
      {
         this.overlayClassName = overlayClassName;
         this.depth = depth;
      }

      @versionClass(dev.class)
      public String getOverlayClassName()
      {
         return this.overlayClassName;
      }

      @versionClass(dev.class)
      public void setOverlayClassName(String overlayClassName)
      {
         this.overlayClassName = overlayClassName;
      }

      // There is no range check, so a negative or zero depth is stored as given.
      @versionClass(dev.class)
      public int getDepth()
      {
         return this.depth;
      }

      @versionClass(dev.class)
      public void setDepth(int depth)
      {
         this.depth = depth;
      }
      /**
       * Returns a string representation of this object.
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // For example, class name "x" with depth 2 prints
         // "...DVSOverlayInstanceConfigSpec:\noverlayClassName = x,\ndepth = 2\ninherited from "
         // followed by the superclass text.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec");
         objString.append(":\n");
         objString.append("overlayClassName = ");
         objString.append(overlayClassName);
         objString.append(",\n");
         objString.append("depth = ");
         objString.append(depth);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

   }

   /**
    * Option values used for fetching port state information.
    */
   @versionClass(version7.class)
   @wsdlName("HostDistributedVirtualSwitchManagerFetchPortOption")
   public enum FetchPortOption
   {
      /**
       * Three constants. The fetchPortState Javadoc says option takes one of these values, but the
       * parameter is a String, so pass name(): for example, stateBlobOnly.name() gives
       * "stateBlobOnly".
       */
      runtimeInfoOnly,
      statsOnly,
      stateBlobOnly,
   }

}
