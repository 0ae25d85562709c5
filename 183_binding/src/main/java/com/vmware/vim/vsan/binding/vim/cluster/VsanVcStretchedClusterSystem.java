/*
 * Declares the vCenter-side operations for stretched vSAN clusters: converting a cluster to a
 * stretched layout, adding and removing witness hosts, getting and setting the preferred fault
 * domain, and reading witness, capability and configuration-issue information. Each operation is a
 * pair sharing one wsdlName: a void form that delivers its result to a Future, and a synchronous
 * form with the same parameters in the same order that returns the result or throws the declared
 * faults. The cluster-changing operations (convert, add, remove, set preferred domain) return a
 * Task reference, so their result comes from that task. The read operations return data directly
 * and need only System.Read.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostVirtualApplianceInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcStretchedClusterSystem")
public interface VsanVcStretchedClusterSystem extends ManagedObject {

   /**
    * Query whether a host is a witness host.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcIsWitnessHost")
   @faults("VsanFault")
   void isWitnessHost(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         Future<Boolean> activeTask);

   /**
    * The synchronous form returns a primitive boolean while the asynchronous form uses
    * Future<Boolean>, so this form has no null result; the only fault declared is VsanFault.
    */
   @wsdlName("VSANVcIsWitnessHost")
   boolean isWitnessHost(
         ManagedObjectReference host)
         throws VsanFault;

   /**
    * Set preferred Fault Domain and choose witness host for stretched cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcSetPreferredFaultDomain")
   @faults({"VsanFault", "InvalidState"})
   void setPreferredFaultDomain(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("preferredFd")
         @versionClass(version10.class)
         String preferredFd,
         @name("witnessHost")
         @versionClass(version10.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   @wsdlName("VSANVcSetPreferredFaultDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference setPreferredFaultDomain(
         ManagedObjectReference cluster,
         String preferredFd,
         ManagedObjectReference witnessHost)
         throws VsanFault, InvalidState;

   /**
    * Reconcile the unicast agents of the stretched cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcReconcileUnicastAgents")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void reconcileUnicastAgents(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         Future<Boolean> activeTask);

   @wsdlName("VSANVcReconcileUnicastAgents")
   boolean reconcileUnicastAgents(
         ManagedObjectReference cluster)
         throws VsanFault, InvalidState;

   /**
    * Get preferred Fault Domain for stretched cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetPreferredFaultDomain")
   @faults({"VsanFault", "InvalidState"})
   void getPreferredFaultDomain(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<VSANPreferredFaultDomainInfo> activeTask);

   @wsdlName("VSANVcGetPreferredFaultDomain")
   @optional
   VSANPreferredFaultDomainInfo getPreferredFaultDomain(
         ManagedObjectReference cluster)
         throws VsanFault, InvalidState;

   /**
    * Determine whether a group of hosts are virtual appliance witness hosts.
    */
   @versionClass(version11.class)
   @wsdlName("VSANIsWitnessVirtualAppliance")
   @list
   @faults("VsanFault")
   void isWitnessVirtualAppliance(
         @name("hosts")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         @map
         ManagedObjectReference[] hosts,
         @optional
         @list
         Future<VsanHostVirtualApplianceInfo[]> activeTask);

   @wsdlName("VSANIsWitnessVirtualAppliance")
   @optional
   VsanHostVirtualApplianceInfo[] isWitnessVirtualAppliance(
         ManagedObjectReference[] hosts)
         throws VsanFault;

   /**
    * Add witness host to a cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcAddWitnessHost")
   @faults({"VsanFault", "InvalidState", "InvalidArgument", "NotEnoughLicenses"})
   void addWitnessHost(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.AddHostToCluster")
         ManagedObjectReference cluster,
         @name("witnessHost")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("preferredFd")
         @versionClass(version10.class)
         String preferredFd,
         @name("diskMapping")
         @versionClass(version10.class)
         @optional
         DiskMapping diskMapping,
         @name("metadataMode")
         @versionClass(version12.class)
         @optional
         Boolean metadataMode,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   @wsdlName("VSANVcAddWitnessHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addWitnessHost(
         ManagedObjectReference cluster,
         ManagedObjectReference witnessHost,
         String preferredFd,
         DiskMapping diskMapping,
         Boolean metadataMode)
         throws VsanFault, InvalidState, InvalidArgument, NotEnoughLicenses;

   /**
    * Retrieve Stretched Cluster capability for a ESX host.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void retrieveStretchedClusterHostCapability(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         @optional
         Future<VSANStretchedClusterCapability> activeTask);

   @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
   @optional
   VSANStretchedClusterCapability retrieveStretchedClusterHostCapability(
         ManagedObjectReference host)
         throws VsanFault, InvalidState;

   /**
    * Get number of witness hosts configured in the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetNumOfWitnessHosts")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void getNumOfWitnessHosts(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<Integer> activeTask);

   /**
    * Like isWitnessHost, the synchronous form returns a primitive int while the asynchronous form
    * uses Future<Integer>, so a count is always returned unless a fault is thrown.
    */
   @wsdlName("VSANVcGetNumOfWitnessHosts")
   int getNumOfWitnessHosts(
         ManagedObjectReference cluster)
         throws VsanFault, InvalidState;

   /**
    * Get configuration issues for stretched cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetStretchedClusterConfigIssues")
   @internal
   @list
   @faults({"VsanFault", "InvalidState"})
   void getStretchedClusterConfigIssues(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<VSANStretchedClusterConfigIssueInfo[]> activeTask);

   @wsdlName("VSANVcGetStretchedClusterConfigIssues")
   @optional
   VSANStretchedClusterConfigIssueInfo[] getStretchedClusterConfigIssues(
         ManagedObjectReference cluster)
         throws VsanFault, InvalidState;

   /**
    * Get witness hosts in the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetWitnessHosts")
   @list
   @faults({"VsanFault", "InvalidState"})
   void getWitnessHosts(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<VSANWitnessHostInfo[]> activeTask);

   @wsdlName("VSANVcGetWitnessHosts")
   @optional
   VSANWitnessHostInfo[] getWitnessHosts(
         ManagedObjectReference cluster)
         throws VsanFault, InvalidState;

   /**
    * Retrieve Stretched Cluster capability from vCenter.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
   @list
   @faults({"VsanFault", "InvalidState"})
   void retrieveStretchedClusterVcCapability(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("verifyAllConnected")
         @versionClass(version10.class)
         @optional
         Boolean verifyAllConnected,
         @optional
         @list
         Future<VSANStretchedClusterCapability[]> activeTask);

   @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
   @optional
   VSANStretchedClusterCapability[] retrieveStretchedClusterVcCapability(
         ManagedObjectReference cluster,
         Boolean verifyAllConnected)
         throws VsanFault, InvalidState;

   /**
    * Takes a VSAN cluster and FaultDomainConfig, witness host, disk
    * mapping to convert to a Stretched cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcConvertToStretchedCluster")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void convertToStretchedCluster(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("faultDomainConfig")
         @versionClass(version10.class)
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         @name("witnessHost")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("preferredFd")
         @versionClass(version10.class)
         String preferredFd,
         @name("diskMapping")
         @versionClass(version10.class)
         @optional
         DiskMapping diskMapping,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   @wsdlName("VSANVcConvertToStretchedCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference convertToStretchedCluster(
         ManagedObjectReference cluster,
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         ManagedObjectReference witnessHost,
         String preferredFd,
         DiskMapping diskMapping)
         throws VsanFault, InvalidState, InvalidArgument;

   /**
    * Remove witness host from the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRemoveWitnessHost")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void removeWitnessHost(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.RemoveHostFromCluster")
         ManagedObjectReference cluster,
         @name("witnessHost")
         @versionClass(version10.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("witnessAddress")
         @versionClass(version10.class)
         @optional
         String witnessAddress,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   @wsdlName("VSANVcRemoveWitnessHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeWitnessHost(
         ManagedObjectReference cluster,
         ManagedObjectReference witnessHost,
         String witnessAddress)
         throws VsanFault, InvalidState, InvalidArgument;
}
