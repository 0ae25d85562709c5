/*
 * Declares remote cluster-configuration operations: reconfiguring a cluster, reading its
 * configuration, fetching runtime and DRS statistics, finding a cluster from a datastore URL,
 * listing data protection load balancers, and re-keying an encrypted cluster. Each operation is a
 * pair sharing one wire name: a void form that takes a Future and carries the parameter
 * annotations, and a blocking form that returns the result directly. Reconfigure and re-key return
 * a reference typed as Task rather than a result record, so their outcome is followed through that
 * task.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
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
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancersInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RuntimeStatsHostMap;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The interface is versioned with the vim version10 class, while many members use the vsan
 * version3, version8 and version12 classes imported below; the imports decide which family each
 * simple name means.
 */
@managed
@versionClass(version10.class)
@wsdlName("VsanVcClusterConfigSystem")
public interface VsanVcClusterConfigSystem extends ManagedObject {
   /**
    * The privilege is marked dynamic rather than a fixed name such as System.Read, and the Future
    * yields a Task reference, not the new configuration.
    */
   @wsdlName("VsanClusterReconfig")
   @versionClass(version10.class)
   @privilege("dynamic")
   @faults({"VsanFault", "InvalidState"})
   public void reconfigureEx(
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @name("cluster") ManagedObjectReference cluster,
         @versionClass(version10.class)
         @name("vsanReconfigSpec") ReconfigSpec vsanReconfigSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Blocking form: it returns the Task reference and declares VsanFault and InvalidState as
    * checked exceptions; the resulting configuration can be read afterwards with getConfigInfoEx.
    */
   @wsdlName("VsanClusterReconfig")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconfigureEx(
         ManagedObjectReference cluster,
         ReconfigSpec vsanReconfigSpec) throws VsanFault, InvalidState;

   /**
    * Needs only System.Read on the cluster, and lists InvalidArgument and InvalidState as its
    * faults.
    */
   @wsdlName("VsanGetDataProtectionLoadBalancers")
   @versionClass(version12.class)
   @faults({"InvalidArgument", "InvalidState"})
   public void getDataProtectionLoadBalancers(
           @versionClass(version12.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("System.Read") 
           @name("cluster") 
           ManagedObjectReference cluster,
           Future<DataProtectionLoadBalancersInfo> result);

   @wsdlName("VsanGetDataProtectionLoadBalancers")
   public DataProtectionLoadBalancersInfo getDataProtectionLoadBalancers(
           ManagedObjectReference cluster) throws InvalidArgument, InvalidState;

   /**
    * Get the VSAN runtime stats of the cluster
    * 
    * @param cluster The VC cluster managed entity
    * @param stats The stat names that client needs
    */
   @versionClass(version3.class)
   @wsdlName("VsanClusterGetRuntimeStats")
   @list
   public void getRuntimeStats(
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") 
         @name("cluster") 
         ManagedObjectReference cluster,
         @optional 
         @map 
         @versionClass(version3.class)
         @name("stats") 
         String[] stats,
         @optional
         @list
         Future<RuntimeStatsHostMap[]> result);

   /**
    * Blocking form of the runtime stats call: stats is optional and may be null, the result array
    * is marked optional, and no checked faults are declared.
    */
   @wsdlName("VsanClusterGetRuntimeStats")
   @optional
   public RuntimeStatsHostMap[] getRuntimeStats(
         ManagedObjectReference cluster,
         String[] stats);

   /**
    * Query the DRS stats of the cluster
    * 
    * @param cluster The target VSAN cluster
    * @param vms The VMs to query.
    */
   @versionClass(version8.class)
   @wsdlName("VsanQueryClusterDrsStats")
   @list
   public void queryClusterDrsStats(
           @versionClass(version8.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("System.Read") 
           @name("cluster") 
           ManagedObjectReference cluster,
           @optional 
           @map
           @versionClass(version8.class)
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @name("vms") 
           ManagedObjectReference[] vms,
           @optional
           @list
           Future<DrsStats[]> result);

   /**
    * vms is an optional array of VirtualMachine references, marked map like the stats names above;
    * the returned array is marked optional and no checked faults are declared.
    */
   @wsdlName("VsanQueryClusterDrsStats")
   @optional
   public DrsStats[] queryClusterDrsStats(
           ManagedObjectReference cluster,
           ManagedObjectReference[] vms);

   /**
    * The privilege is set on the method rather than on a parameter, because the only input is a
    * URL string and there is no managed object parameter to carry it.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFindClusterByDatastoreUrl")
   @privilege("System.Read")
   @faults({"NotFound", "InvalidArgument"})
   public void findClusterByDatastoreUrl(
           @versionClass(version12.class) 
           @name("datastoreUrl") 
           String datastoreUrl,
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           Future<ManagedObjectReference> result);

   /**
    * Returns a ClusterComputeResource reference, with NotFound and InvalidArgument as the declared
    * checked faults.
    */
   @wsdlName("VsanFindClusterByDatastoreUrl")
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   public ManagedObjectReference findClusterByDatastoreUrl(
           String datastoreUrl) throws NotFound, InvalidArgument;

   /**
    * Get the VSAN cluster configuration.
    *
    * @param cluster The target cluster
    */
   @versionClass(version10.class)
   @wsdlName("VsanClusterGetConfig")
   @faults({"VsanFault", "InvalidState"})
   public void getConfigInfoEx(
           @versionClass(version10.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("System.Read") 
           @name("cluster") 
           ManagedObjectReference cluster,
           Future<ConfigInfoEx> result);

   /**
    * Blocking read of the cluster configuration; it needs only System.Read, as its async form
    * shows.
    */
   @wsdlName("VsanClusterGetConfig")
   public ConfigInfoEx getConfigInfoEx(
           ManagedObjectReference cluster) throws VsanFault, InvalidState;

   /**
    * Re-key all encryption keys in the encrypted compute resource.
    *
    * @param encryptedCluster The managed object ref of the encrypted compute resource
    * @param deepRekey If true then the DEK will be re-generated for all encrypted objects e.g. VMs.
    *     otherwise, only KEK will be re-generated. Optional.
    * @param allowReducedRedundancy Whether to rekey when some components of an object are missing.
    */
   @versionClass(version3.class)
   @wsdlName("VsanEncryptedClusterRekey_Task")
   @task
   @privilege("dynamic")
   @faults({"VsanFault", "InvalidState"})
   public void rekeyEncryptedCluster(
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @name("encryptedCluster") 
           ManagedObjectReference encryptedCluster,
           @optional
           @versionClass(version3.class)
           @name("deepRekey") 
           Boolean deepRekey,
           @optional
           @versionClass(version3.class)
           @name("allowReducedRedundancy") 
           Boolean allowReducedRedundancy,
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> result);

   /**
    * Both flags are boxed optional Booleans, so either may be null; the call returns a Task
    * reference to follow the re-key, and only the async form carries the task annotation.
    */
   @wsdlName("VsanEncryptedClusterRekey_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference rekeyEncryptedCluster(
           ManagedObjectReference encryptedCluster,
           Boolean deepRekey,
           Boolean allowReducedRedundancy) throws VsanFault, InvalidState;
}
