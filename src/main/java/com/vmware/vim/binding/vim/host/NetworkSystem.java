package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.version.ipv6;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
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
 * Managed object used to configure the host networking.
 */
@managed
@versionClass(value=version2.class)
@wsdlName("HostNetworkSystem")
public interface NetworkSystem extends ExtensibleManagedObject
{
   /**
    * Network capabilities.
    */
   @readonly
   @optional
   @name("capabilities")
   @versionClass(value=version2.class)
   void getCapabilities(@optional Future<NetCapabilities> task);

   /**
    * Network capabilities.
    */
   @name("capabilities")
   NetCapabilities getCapabilities();

   /**
    * Network system configuration.
    */
   @readonly
   @optional
   @name("networkInfo")
   @versionClass(value=version2.class)
   void getNetworkInfo(@optional Future<NetworkInfo> task);

   /**
    * Network system configuration.
    */
   @name("networkInfo")
   NetworkInfo getNetworkInfo();

   /**
    * Network offload capabilities.
    */
   @readonly
   @optional
   @name("offloadCapabilities")
   @versionClass(value=version2.class)
   void getOffloadCapabilities(@optional Future<NetOffloadCapabilities> task);

   /**
    * Network offload capabilities.
    */
   @name("offloadCapabilities")
   NetOffloadCapabilities getOffloadCapabilities();

   /**
    * Network configuration.
    */
   @readonly
   @optional
   @name("networkConfig")
   @versionClass(value=version2.class)
   void getNetworkConfig(@optional Future<NetworkConfig> task);

   /**
    * Network configuration.
    */
   @name("networkConfig")
   NetworkConfig getNetworkConfig();

   /**
    * Dns configuration.
    */
   @readonly
   @optional
   @name("dnsConfig")
   @versionClass(value=version2.class)
   void getDnsConfig(@optional Future<DnsConfig> task);

   /**
    * Dns configuration.
    */
   @name("dnsConfig")
   DnsConfig getDnsConfig();

   /**
    * IP route configuration information.
    */
   @readonly
   @optional
   @name("ipRouteConfig")
   @versionClass(value=version2.class)
   void getIpRouteConfig(@optional Future<IpRouteConfig> task);

   /**
    * IP route configuration information.
    */
   @name("ipRouteConfig")
   IpRouteConfig getIpRouteConfig();

   /**
    * Service Console IP route configuration information.
    */
   @readonly
   @optional
   @name("consoleIpRouteConfig")
   @versionClass(value=version2.class)
   void getConsoleIpRouteConfig(@optional Future<IpRouteConfig> task);

   /**
    * Service Console IP route configuration information.
    */
   @name("consoleIpRouteConfig")
   IpRouteConfig getConsoleIpRouteConfig();

   /**
    * Updates the network runtime configuration.
    * 
    * @param config Network configuration.
    * @param changeMode Configuration change mode.
    */
   @versionClass(value=version2.class)
   @privilege(value="dynamic")
   @faults({
      "AlreadyExists",
      "NotFound",
      "HostConfigFault",
      "ResourceInUse"
   })
   @wsdlName("UpdateNetworkConfig")
   void updateNetworkConfig(@name("config") @versionClass(value=version2.class) NetworkConfig config,
                            @name("changeMode") @versionClass(value=version2.class) String changeMode,
                            Future<NetworkConfig.Result> task);

   /**
    * Updates the network runtime configuration.
    * 
    * @param config Network configuration.
    * @param changeMode Configuration change mode.
    * @return Result
    */
   @wsdlName("UpdateNetworkConfig")
   NetworkConfig.Result updateNetworkConfig(NetworkConfig config, String changeMode) throws AlreadyExists,
      NotFound,
      HostConfigFault,
      ResourceInUse;

   /**
    * Updates the Dns configuration of the host.
    * 
    * @param config DNS configuration of the host.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @Deprecated
   @faults({
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("UpdateDnsConfig")
   void updateDnsConfig(@name("config") @versionClass(value=version2.class) DnsConfig config,
                        Future<Void> task);

   /**
    * Updates the Dns configuration of the host.
    * 
    * @param config DNS configuration of the host.
    */
   @wsdlName("UpdateDnsConfig")
   void updateDnsConfig(DnsConfig config) throws NotFound,
      HostConfigFault;

   /**
    * Updates the IP route configuration of the host.
    * 
    * @param config IP route configuration of the host.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @Deprecated
   @faults({
      "HostConfigFault",
      "InvalidState"
   })
   @wsdlName("UpdateIpRouteConfig")
   void updateIpRouteConfig(@name("config") @versionClass(value=version2.class) IpRouteConfig config,
                            Future<Void> task);

   /**
    * Updates the IP route configuration of the host.
    * 
    * @param config IP route configuration of the host.
    */
   @wsdlName("UpdateIpRouteConfig")
   void updateIpRouteConfig(IpRouteConfig config) throws HostConfigFault,
      InvalidState;

   /**
    * Updates the Service Console IP route configuration of the host.
    * 
    * @param config Service Console IP route configuration of the host
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({"HostConfigFault"})
   @wsdlName("UpdateConsoleIpRouteConfig")
   void updateConsoleIpRouteConfig(@name("config") @versionClass(value=version2.class) IpRouteConfig config,
                                   Future<Void> task);

   /**
    * Updates the Service Console IP route configuration of the host.
    * 
    * @param config Service Console IP route configuration of the host
    */
   @wsdlName("UpdateConsoleIpRouteConfig")
   void updateConsoleIpRouteConfig(IpRouteConfig config) throws HostConfigFault;

   /**
    * Updates the IP and route table configuration of the management network.
    * 
    * @param config The IP and route table configuration of the management
    * network.
    */
   @versionClass(value=version5.class)
   @privilege(value="Host.Config.Network")
   @Deprecated
   @faults({"HostConfigFault"})
   @wsdlName("UpdateIpRouteTableConfig")
   void updateIpRouteTableConfig(@name("config") @versionClass(value=version5.class) IpRouteTableConfig config,
                                 Future<Void> task);

   /**
    * Updates the IP and route table configuration of the management network.
    * 
    * @param config The IP and route table configuration of the management
    * network.
    */
   @wsdlName("UpdateIpRouteTableConfig")
   void updateIpRouteTableConfig(IpRouteTableConfig config) throws HostConfigFault;

   /**
    * Adds the named virtual switch.
    * 
    * @param vswitchName The name of the virtual switch.
    * @param spec The configuration for the switch to be
    * added.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "AlreadyExists",
      "ResourceInUse",
      "HostConfigFault"
   })
   @wsdlName("AddVirtualSwitch")
   void addVirtualSwitch(@name("vswitchName") @versionClass(value=version2.class) String vswitchName,
                         @name("spec") @versionClass(value=version2.class) @optional VirtualSwitch.Specification spec,
                         Future<Void> task);

   /**
    * Adds the named virtual switch.
    * 
    * @param vswitchName The name of the virtual switch.
    * @param spec The configuration for the switch to be
    * added.
    */
   @wsdlName("AddVirtualSwitch")
   void addVirtualSwitch(String vswitchName, VirtualSwitch.Specification spec) throws AlreadyExists,
      ResourceInUse,
      HostConfigFault;

   /**
    * Removes the named virtual switch.
    * 
    * @param vswitchName The name of the virtual switch to be removed.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "ResourceInUse",
      "HostConfigFault"
   })
   @wsdlName("RemoveVirtualSwitch")
   void removeVirtualSwitch(@name("vswitchName") @versionClass(value=version2.class) String vswitchName, Future<Void> task);

   /**
    * Removes the named virtual switch.
    * 
    * @param vswitchName The name of the virtual switch to be removed.
    */
   @wsdlName("RemoveVirtualSwitch")
   void removeVirtualSwitch(String vswitchName) throws NotFound,
      ResourceInUse,
      HostConfigFault;

   /**
    * Updates the named virtual switch's configuration with the given specification.
    * 
    * @param vswitchName The name of the virtual switch whose specification
    * is to be updated.
    * @param spec The change specification for the switch.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "ResourceInUse",
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("UpdateVirtualSwitch")
   void updateVirtualSwitch(@name("vswitchName") @versionClass(value=version2.class) String vswitchName,
                            @name("spec") @versionClass(value=version2.class) VirtualSwitch.Specification spec,
                            Future<Void> task);

   /**
    * Updates the named virtual switch's configuration with the given specification.
    * 
    * @param vswitchName The name of the virtual switch whose specification
    * is to be updated.
    * @param spec The change specification for the switch.
    */
   @wsdlName("UpdateVirtualSwitch")
   void updateVirtualSwitch(String vswitchName, VirtualSwitch.Specification spec) throws ResourceInUse,
      NotFound,
      HostConfigFault;

   /**
    * Adds a port group to the virtual network.
    * 
    * @param portgrp A specification for the port group to be
    * added.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "AlreadyExists",
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("AddPortGroup")
   void addPortGroup(@name("portgrp") @versionClass(value=version2.class) PortGroup.Specification portgrp, Future<Void> task);

   /**
    * Adds a port group to the virtual network.
    * 
    * @param portgrp A specification for the port group to be
    * added.
    */
   @wsdlName("AddPortGroup")
   void addPortGroup(PortGroup.Specification portgrp) throws AlreadyExists,
      NotFound,
      HostConfigFault;

   /**
    * Removes a named port group.
    * 
    * @param pgName The name of the port group to be removed.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "ResourceInUse",
      "HostConfigFault"
   })
   @wsdlName("RemovePortGroup")
   void removePortGroup(@name("pgName") @versionClass(value=version2.class) String pgName, Future<Void> task);

   /**
    * Removes a named port group.
    * 
    * @param pgName The name of the port group to be removed.
    */
   @wsdlName("RemovePortGroup")
   void removePortGroup(String pgName) throws NotFound,
      ResourceInUse,
      HostConfigFault;

   /**
    * Updates the configuration of named port group.
    * 
    * @param pgName The name of the port group to be
    * updated.
    * @param portgrp A specification for the port group to be
    * updated.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "AlreadyExists",
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("UpdatePortGroup")
   void updatePortGroup(@name("pgName") @versionClass(value=version2.class) String pgName,
                        @name("portgrp") @versionClass(value=version2.class) PortGroup.Specification portgrp,
                        Future<Void> task);

   /**
    * Updates the configuration of named port group.
    * 
    * @param pgName The name of the port group to be
    * updated.
    * @param portgrp A specification for the port group to be
    * updated.
    */
   @wsdlName("UpdatePortGroup")
   void updatePortGroup(String pgName, PortGroup.Specification portgrp) throws AlreadyExists,
      NotFound,
      HostConfigFault;

   /**
    * Updates the operating speed and duplex setting of the specified physical network interface card (pnic).
    * 
    * @param device Physical NIC device name.
    * @param linkSpeed Operating speed and duplex setting.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("UpdatePhysicalNicLinkSpeed")
   void updatePhysicalNicLinkSpeed(@name("device") @versionClass(value=version2.class) String device,
                                   @name("linkSpeed") @versionClass(value=version2.class) @optional PhysicalNic.LinkSpeedDuplex linkSpeed,
                                   Future<Void> task);

   /**
    * Updates the operating speed and duplex setting of the specified physical network interface card (pnic).
    * 
    * @param device Physical NIC device name.
    * @param linkSpeed Operating speed and duplex setting.
    */
   @wsdlName("UpdatePhysicalNicLinkSpeed")
   void updatePhysicalNicLinkSpeed(String device, PhysicalNic.LinkSpeedDuplex linkSpeed) throws NotFound,
      HostConfigFault;

   /**
    * Queries network hint information associated with named network adapters.
    * 
    * @param device The names of the network adapters to be queried.
    */
   @versionClass(value=version2.class)
   @privilege(value="System.Read")
   @faults({
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("QueryNetworkHint")
   @list
   void queryNetworkHint(@name("device") @versionClass(value=version2.class) @optional @map String[] device,
                         @optional @list Future<PhysicalNic.NetworkHint[]> task);

   /**
    * Queries network hint information associated with named network adapters.
    * 
    * @param device The names of the network adapters to be queried.
    * @return An array of hints.
    */
   @wsdlName("QueryNetworkHint")
   @optional
   PhysicalNic.NetworkHint[] queryNetworkHint(String[] device) throws NotFound,
      HostConfigFault;

   /**
    * Adds a virtual NIC attached to the named port group.
    * 
    * @param portgroup The name of the port group the new virtual NIC
    * is attached to.
    * @param nic The configuration of the new virtual NIC.
    */
   @versionClass(value=version2.class)
   @privilege(value="dynamic")
   @faults({
      "AlreadyExists",
      "HostConfigFault",
      "InvalidState"
   })
   @wsdlName("AddVirtualNic")
   void addVirtualNic(@name("portgroup") @versionClass(value=version2.class) String portgroup,
                      @name("nic") @versionClass(value=version2.class) VirtualNic.Specification nic,
                      Future<String> task);

   /**
    * Adds a virtual NIC attached to the named port group.
    * 
    * @param portgroup The name of the port group the new virtual NIC
    * is attached to.
    * @param nic The configuration of the new virtual NIC.
    * @return The device name of the newly added virtual NIC.
    */
   @wsdlName("AddVirtualNic")
   String addVirtualNic(String portgroup, VirtualNic.Specification nic) throws AlreadyExists,
      HostConfigFault,
      InvalidState;

   /**
    * Removes a virtual NIC.
    * 
    * @param device The name of the virtual NIC that
    * is to be removed.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("RemoveVirtualNic")
   void removeVirtualNic(@name("device") @versionClass(value=version2.class) String device, Future<Void> task);

   /**
    * Removes a virtual NIC.
    * 
    * @param device The name of the virtual NIC that
    * is to be removed.
    */
   @wsdlName("RemoveVirtualNic")
   void removeVirtualNic(String device) throws NotFound,
      HostConfigFault;

   /**
    * Updates the configuration of the named virtual NIC.
    * 
    * @param device The name of the virtual NIC to be
    * updated.
    * @param nic The new configuration of the virtual NIC.
    */
   @versionClass(value=version2.class)
   @privilege(value="dynamic")
   @faults({
      "NotFound",
      "HostConfigFault",
      "InvalidState"
   })
   @wsdlName("UpdateVirtualNic")
   void updateVirtualNic(@name("device") @versionClass(value=version2.class) String device,
                         @name("nic") @versionClass(value=version2.class) VirtualNic.Specification nic,
                         Future<Void> task);

   /**
    * Updates the configuration of the named virtual NIC.
    * 
    * @param device The name of the virtual NIC to be
    * updated.
    * @param nic The new configuration of the virtual NIC.
    */
   @wsdlName("UpdateVirtualNic")
   void updateVirtualNic(String device, VirtualNic.Specification nic) throws NotFound,
      HostConfigFault,
      InvalidState;

   /**
    * Adds a virtual NIC for service console attached to the named port group.
    * 
    * @param portgroup The name of the port group the new virtual NIC
    * is attached to.
    * @param nic The configuration of the new virtual NIC.
    */
   @versionClass(value=version2.class)
   @privilege(value="dynamic")
   @faults({"HostConfigFault"})
   @wsdlName("AddServiceConsoleVirtualNic")
   void addServiceConsoleVirtualNic(@name("portgroup") @versionClass(value=version2.class) String portgroup,
                                    @name("nic") @versionClass(value=version2.class) VirtualNic.Specification nic,
                                    Future<String> task);

   /**
    * Adds a virtual NIC for service console attached to the named port group.
    * 
    * @param portgroup The name of the port group the new virtual NIC
    * is attached to.
    * @param nic The configuration of the new virtual NIC.
    * @return The device name of the newly added virtual NIC.
    */
   @wsdlName("AddServiceConsoleVirtualNic")
   String addServiceConsoleVirtualNic(String portgroup, VirtualNic.Specification nic) throws HostConfigFault;

   /**
    * Removes the named service console virtual NIC.
    * 
    * @param device The name of the virtual NIC that is to be removed.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "ResourceInUse",
      "HostConfigFault"
   })
   @wsdlName("RemoveServiceConsoleVirtualNic")
   void removeServiceConsoleVirtualNic(@name("device") @versionClass(value=version2.class) String device, Future<Void> task);

   /**
    * Removes the named service console virtual NIC.
    * 
    * @param device The name of the virtual NIC that is to be removed.
    */
   @wsdlName("RemoveServiceConsoleVirtualNic")
   void removeServiceConsoleVirtualNic(String device) throws NotFound,
      ResourceInUse,
      HostConfigFault;

   /**
    * Updates the configuration of the named service console virtual NIC.
    * 
    * @param device The name of the virtual NIC to be
    * updated.
    * @param nic The new configuration of the virtual NIC.
    */
   @versionClass(value=version2.class)
   @privilege(value="dynamic")
   @faults({
      "NotFound",
      "ResourceInUse",
      "HostConfigFault"
   })
   @wsdlName("UpdateServiceConsoleVirtualNic")
   void updateServiceConsoleVirtualNic(@name("device") @versionClass(value=version2.class) String device,
                                       @name("nic") @versionClass(value=version2.class) VirtualNic.Specification nic,
                                       Future<Void> task);

   /**
    * Updates the configuration of the named service console virtual NIC.
    * 
    * @param device The name of the virtual NIC to be
    * updated.
    * @param nic The new configuration of the virtual NIC.
    */
   @wsdlName("UpdateServiceConsoleVirtualNic")
   void updateServiceConsoleVirtualNic(String device, VirtualNic.Specification nic) throws NotFound,
      ResourceInUse,
      HostConfigFault;

   /**
    * Restarts the named service console virtual NIC.
    * 
    * @param device The device name of the virtual NIC that
    * is to be restarted.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @faults({
      "NotFound",
      "HostConfigFault"
   })
   @wsdlName("RestartServiceConsoleVirtualNic")
   void restartServiceConsoleVirtualNic(@name("device") @versionClass(value=version2.class) String device, Future<Void> task);

   /**
    * Restarts the named service console virtual NIC.
    * 
    * @param device The device name of the virtual NIC that
    * is to be restarted.
    */
   @wsdlName("RestartServiceConsoleVirtualNic")
   void restartServiceConsoleVirtualNic(String device) throws NotFound,
      HostConfigFault;

   /**
    * Refreshes the network system.
    */
   @versionClass(value=version2.class)
   @privilege(value="Host.Config.Network")
   @wsdlName("RefreshNetworkSystem")
   void refresh(Future<Void> task);

   /**
    * Refreshes the network system.
    */
   @wsdlName("RefreshNetworkSystem")
   void refresh();

   /**
    * Updates the IPsec configuration of the host.
    * 
    * @param config IPsec configuration of the host.
    */
   @versionClass(value=ipv6.class)
   @privilege(value="Host.Config.Network")
   @Deprecated
   @faults({"HostConfigFault"})
   @wsdlName("UpdateIpSecConfig")
   void updateIpSecConfig(@name("config") @versionClass(value=ipv6.class) IpSecConfig config,
                          Future<Void> task);

   /**
    * Updates the IPsec configuration of the host.
    * 
    * @param config IPsec configuration of the host.
    */
   @wsdlName("UpdateIpSecConfig")
   void updateIpSecConfig(IpSecConfig config) throws HostConfigFault;

   /**
    * Updates the IPsec configuration of the service console.
    * 
    * @param config IPsec configuration of the service console.
    */
   @versionClass(value=ipv6.class)
   @privilege(value="Host.Config.Network")
   @faults({"HostConfigFault"})
   @wsdlName("UpdateConsoleIpSecConfig")
   void updateConsoleIpSecConfig(@name("config") @versionClass(value=ipv6.class) IpSecConfig config,
                                 Future<Void> task);

   /**
    * Updates the IPsec configuration of the service console.
    * 
    * @param config IPsec configuration of the service console.
    */
   @wsdlName("UpdateConsoleIpSecConfig")
   void updateConsoleIpSecConfig(IpSecConfig config) throws HostConfigFault;

   /**
    * INTERNAL USE only. Invokes a network call as part of a transaction.
    */
   @versionClass(value=version8.class)
   @privilege(value="Host.Config.Network")
   @internal
   @faults({"VimFault"})
   @wsdlName("InvokeHostNetworkTransactionCall")
   void invokeHostTransactionCall(@name("transactionId") @versionClass(value=version8.class) String transactionId,
                                  @name("timeout") @versionClass(value=version8.class) int timeout,
                                  @name("methodName") @versionClass(value=version8.class) String methodName,
                                  @name("param1") @versionClass(value=version8.class) @optional Object param1,
                                  @name("param2") @versionClass(value=version8.class) @optional Object param2,
                                  @name("param3") @versionClass(value=version8.class) @optional Object param3,
                                  @name("param4") @versionClass(value=version8.class) @optional Object param4,
                                  @optional Future<Object> task);

   /**
    * INTERNAL USE only. Invokes a network call as part of a transaction.
    */
   @wsdlName("InvokeHostNetworkTransactionCall")
   @optional
   Object invokeHostTransactionCall(String transactionId, int timeout, String methodName, Object param1, Object param2,
                                    Object param3, Object param4) throws VimFault;

   /**
    * INTERNAL USE only. Commits the network transaction.
    */
   @versionClass(value=version8.class)
   @privilege(value="Host.Config.Network")
   @internal
   @wsdlName("CommitNetworkTransaction")
   void commitTransaction(@name("transactionId") @versionClass(value=version8.class) String transactionId,
                          Future<Void> task);

   /**
    * INTERNAL USE only. Commits the network transaction.
    */
   @wsdlName("CommitNetworkTransaction")
   void commitTransaction(String transactionId);

   /**
    * Perform operations on Host Opaque Network Data
    * 
    * @param operation Operation to be performed.
    * @param opaqueNetworkData Opaque network data the operation applies to.
    */
   @versionClass(value=version9.class)
   @privilege(value="System.View")
   @internal
   @list
   @wsdlName("PerformHostOpaqueNetworkDataOperation")
   void performHostOpaqueNetworkDataOperation(@name("operation") @versionClass(value=version9.class) String operation,
                                              @name("opaqueNetworkData") @versionClass(value=version9.class) @optional @list HostOpaqueNetworkData[] opaqueNetworkData,
                                              @optional @list Future<HostOpaqueNetworkData[]> task);

   /**
    * Perform operations on Host Opaque Network Data
    * 
    * @param operation Operation to be performed.
    * @param opaqueNetworkData Opaque network data the operation applies to.
    * @return The opaque network data after the operation.
    */
   @wsdlName("PerformHostOpaqueNetworkDataOperation")
   @optional
   HostOpaqueNetworkData[] performHostOpaqueNetworkDataOperation(String operation,
                                                                 HostOpaqueNetworkData[] opaqueNetworkData);

   /**
    * Host opaque Network Data
    * 
    * @param id Unique network identifier.
    * @param name Name of the network.
    * @param type Type of network.
    * @param portAttachMode Mode of operation for a port using this network.
    */
   @versionClass(value=version9.class)
   @wsdlName("HostOpaqueNetworkData")
   @propertyOrder({
      "id",
      "name",
      "type",
      "portAttachMode"
   })
   @data
   public static class HostOpaqueNetworkData extends DynamicDataImpl
   {
      // Java serialization compares this value when reading an object back. Changing it makes
      // instances written under the old value fail to deserialize, so leave it at 1L unless the
      // serialized form is meant to break.
      private static final long serialVersionUID = 1L;

      // The four fields are declared in the same order as the @propertyOrder list (id, name, type,
      // portAttachMode). Keep the two in step when adding, removing or reordering properties.
      public String id;
      // This field is public and has a setter as well. Code can write it directly and skip the
      // setter, so the setter is not the only way in.
      public String name;
      public String type;
      public String portAttachMode;

      // All four fields stay null until they are set. Nothing here fills the properties the docs
      // mark as required.
      public HostOpaqueNetworkData()
      {
      }

      // Parameters come in property order. Arguments are stored as given, with no null or
      // empty-string checks, so a caller can build an instance whose required properties are null.
      public HostOpaqueNetworkData(
         String id,
         String name,
         String type,
         String portAttachMode
      )
      {
         // Plain reference assignment. Strings are immutable, so later changes elsewhere cannot
         // alter the stored values.
         this.id = id;
         this.name = name;
         this.type = type;
         this.portAttachMode = portAttachMode;
      }

      /**
       * Unique network identifier.
       */
      @versionClass(value=version9.class)
      public String getId()
      {
         // Unlike the other three properties, id has no "required" note. A null id is a valid
         // state for this object.
         return this.id;
      }

      /**
       * Unique network identifier.
       */
      @versionClass(value=version9.class)
      public void setId(String id)
      {
         // No validation or normalisation. Any string, including null or "", is stored unchanged.
         this.id = id;
      }

      /**
       * <i>The property is required.</i><p>
       * Name of the network.
       */
      @versionClass(value=version9.class)
      public String getName()
      {
         // Returns whatever was last stored, which may be null even though the property is
         // documented as required.
         return this.name;
      }

      /**
       * <i>The property is required.</i><p>
       * Name of the network.
       */
      @versionClass(value=version9.class)
      public void setName(String name)
      {
         // Required only by documentation. Passing null is accepted here and stored unchanged.
         this.name = name;
      }

      /**
       * <i>The property is required.</i><p>
       * Type of network.
       */
      @versionClass(value=version9.class)
      public String getType()
      {
         // Returns the raw stored string. No set of allowed network types is checked in this
         // class.
         return this.type;
      }

      /**
       * <i>The property is required.</i><p>
       * Type of network.
       */
      @versionClass(value=version9.class)
      public void setType(String type)
      {
         // The value is stored as-is. Nothing here checks it against a fixed list of type names.
         this.type = type;
      }

      /**
       * <i>The property is required.</i><p>
       * Mode of operation for a port using this network.
       */
      @versionClass(value=version9.class)
      public String getPortAttachMode()
      {
         // Returns the stored mode string unchanged. It may be null if only the no-arg constructor
         // was used.
         return this.portAttachMode;
      }

      /**
       * <i>The property is required.</i><p>
       * Mode of operation for a port using this network.
       */
      @versionClass(value=version9.class)
      public void setPortAttachMode(String portAttachMode)
      {
         // No check against allowed modes. Any string, or null, is kept exactly as passed.
         this.portAttachMode = portAttachMode;
      }


      // Output is for reading and logging only. It lists each property on its own line in property
      // order, followed by the superclass text.
      @Override
      public String toString()
      {
         // 160 is only the starting capacity. The builder grows as needed, so long field values
         // are never cut off.
         StringBuilder objString = new StringBuilder(160);
         // The fully qualified nested-type name is written as a literal. Renaming or moving the
         // class will not update it.
         objString.append("com.vmware.vim.binding.vim.host.NetworkSystem.HostOpaqueNetworkData").append(":").append("\n");
         // A null field prints as "null", because StringBuilder.append(String) writes that text
         // for a null argument.
         objString.append("id").append(" = ").append(this.id).append(",").append("\n");
         objString.append("name").append(" = ").append(this.name).append(",").append("\n");
         objString.append("type").append(" = ").append(this.type).append(",").append("\n");
         // The last property line has no trailing comma, unlike the three before it. Keep that
         // pattern if properties are added after it.
         objString.append("portAttachMode").append(" = ").append(this.portAttachMode).append("\n");
         // The superclass text is appended after the own properties. The result is never shorter
         // than the lines above plus that text.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
}
