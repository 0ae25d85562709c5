/*
 * Declares the remote interface for stretched-cluster and witness operations on a host. It covers
 * reading stretched-cluster info and capability, joining or leaving a cluster as witness, setting
 * and reading the preferred fault domain, and adding, removing and listing unicast agents. Each
 * async method passes its result through a Future, while its sync twin returns the result or
 * throws VsanFault; both share one wsdlName, so the pair maps to the same wire operation. Read
 * operations require System.Read, and those that change configuration require Host.Config.Storage.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@managed
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVsanStretchedClusterSystem")
public interface VsanStretchedClusterSystem extends com.vmware.vim.binding.evdatix.ManagedObject {
   // Each operation comes as an async form (result via Future) and a sync form.
   
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
      @privilege(value="System.Read")
      @internal
      @list
      @faults({"VsanFault"})
      void getStretchedClusterInfoFromCmmds(
            @optional
            @list
            com.vmware.vim.vmomi.core.Future<com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostInfo[]> _returnval);

      @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
      @optional
      com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostInfo[] getStretchedClusterInfoFromCmmds()
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANWitnessJoinVsanCluster")
      @privilege(value="Host.Config.Storage")
      @internal
      @faults({"VsanFault"})
      void witnessJoinVsanCluster(
            @name("clusterUuid")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            String clusterUuid, 
            @name("preferredFd")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            String preferredFd, 
            @name("disableVsanAllowed")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            @optional
            Boolean disableVsanAllowed, 
            com.vmware.vim.vmomi.core.Future<Void> _returnval);
   
      @wsdlName("VSANWitnessJoinVsanCluster")
      void witnessJoinVsanCluster(String clusterUuid, String preferredFd, Boolean disableVsanAllowed)
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      /**
       * Setting the preferred fault domain needs Host.Config.Storage, the same privilege as
       * joining. Reading it back through clusterGetPreferredFaultDomain needs only System.Read.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANWitnessSetPreferredFaultDomain")
      @privilege(value="Host.Config.Storage")
      @internal
      @faults({"VsanFault"})
      void witnessSetPreferredFaultDomain(
            @name("preferredFd")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            String preferredFd, 
            com.vmware.vim.vmomi.core.Future<Void> _returnval);
   
      @wsdlName("VSANWitnessSetPreferredFaultDomain")
      void witnessSetPreferredFaultDomain(String preferredFd)
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANHostAddUnicastAgent")
      @privilege(value="Host.Config.Storage")
      @internal
      @faults({"VsanFault"})
      void addUnicastAgent(
            @name("witnessAddress")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            String witnessAddress, 
            @name("witnessPort")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            @optional
            Integer witnessPort, 
            @name("overwrite")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            @optional
            Boolean overwrite, 
            @name("witnessVersion")
            @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
            @optional
            String witnessVersion, 
            @name("UcastAgentUuid")
            @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
            @optional
            String ucastAgentUuid, 
            @name("nodeType")
            @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
            @optional
            String nodeType, 
            com.vmware.vim.vmomi.core.Future<Void> _returnval);
   
      @wsdlName("VSANHostAddUnicastAgent")
      void addUnicastAgent(String witnessAddress, Integer witnessPort, Boolean overwrite, String witnessVersion, String ucastAgentUuid, String nodeType)
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANClusterGetPreferredFaultDomain")
      @privilege(value="System.Read")
      @internal
      @faults({"VsanFault"})
      void clusterGetPreferredFaultDomain(
            @optional
            com.vmware.vim.vmomi.core.Future<com.vmware.vim.vsan.binding.vim.host.VSANCmmdsPreferredFaultDomainInfo> _returnval);

      @wsdlName("VSANClusterGetPreferredFaultDomain")
      @optional
      com.vmware.vim.vsan.binding.vim.host.VSANCmmdsPreferredFaultDomainInfo clusterGetPreferredFaultDomain()
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      /**
       * Unlike witnessJoinVsanCluster, this takes no cluster UUID, fault domain or flag; only the
       * Future is passed.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANWitnessLeaveVsanCluster")
      @privilege(value="Host.Config.Storage")
      @internal
      @faults({"VsanFault"})
      void witnessLeaveVsanCluster(
            com.vmware.vim.vmomi.core.Future<Void> _returnval);

      @wsdlName("VSANWitnessLeaveVsanCluster")
      void witnessLeaveVsanCluster()
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANHostGetStretchedClusterCapability")
      @privilege(value="System.Read")
      @internal
      @faults({"VsanFault"})
      void getStretchedClusterCapability(
            com.vmware.vim.vmomi.core.Future<com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability> _returnval);

      @wsdlName("VSANHostGetStretchedClusterCapability")
      com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability getStretchedClusterCapability()
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      /**
       * Only witnessAddress identifies the agent to remove, even though addUnicastAgent can also
       * take a port and a UUID. The ignoreExistence parameter is optional and may be null.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANHostRemoveUnicastAgent")
      @privilege(value="Host.Config.Storage")
      @internal
      @faults({"VsanFault"})
      void removeUnicastAgent(
            @name("witnessAddress")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            String witnessAddress, 
            @name("ignoreExistence")
            @versionClass(com.vmware.vim.binding.vim.version.version10.class)
            @optional
            Boolean ignoreExistence, 
            com.vmware.vim.vmomi.core.Future<Void> _returnval);
   
      @wsdlName("VSANHostRemoveUnicastAgent")
      void removeUnicastAgent(String witnessAddress, Boolean ignoreExistence)
         throws com.vmware.vim.binding.vim.fault.VsanFault;

      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @wsdlName("VSANHostListUnicastAgent")
      @privilege(value="System.Read")
      @internal
      @faults({"VsanFault"})
      void listUnicastAgent(
            com.vmware.vim.vmomi.core.Future<String> _returnval);
   
      /**
       * Callers receive the agent list as that single String, and this interface gives it no
       * further structure.
       */
      @wsdlName("VSANHostListUnicastAgent")
      String listUnicastAgent()
         throws com.vmware.vim.binding.vim.fault.VsanFault;

}
