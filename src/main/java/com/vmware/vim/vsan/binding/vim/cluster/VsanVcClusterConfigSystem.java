package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancersInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RuntimeStatsHostMap;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * This managed object type is used for managing VSAN cluster-wide configurations.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVcClusterConfigSystem")
@managed
@versionClass(version10.class)
@wsdlName("VsanVcClusterConfigSystem")
public interface VsanVcClusterConfigSystem extends ManagedObject {

   /**
    * @param cluster The cluster that needs to be reconfigured.
    * @param vsanReconfigSpec VSAN cluster reconfig spec.
    * @param future Receives the task reference.
    */
   @versionClass(version10.class)
   @wsdlName("VsanClusterReconfig")
   @privilege("dynamic")
   @faults({ "VsanFault", "InvalidState" })
   void reconfigureEx(
      @name("cluster") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("vsanReconfigSpec") @versionClass(version10.class) ReconfigSpec vsanReconfigSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future
   );
   /**
    * @param cluster The cluster that needs to be reconfigured.
    * @param vsanReconfigSpec VSAN cluster reconfig spec.
    * @return the task reference.
    */
   @wsdlName("VsanClusterReconfig")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureEx(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec
   )
      throws VsanFault, InvalidState;

   /**
    * @param cluster The cluster whose configInfoEx is requested.
    * @param future Receives the VSAN cluster config info.
    */
   @versionClass(version10.class)
   @wsdlName("VsanClusterGetConfig")
   @faults({ "VsanFault", "InvalidState" })
   void getConfigInfoEx(
      @name("cluster") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<ConfigInfoEx> future
   );
   /**
    * @param cluster The cluster whose configInfoEx is requested.
    * @return configInfoEx VSAN cluster config info.
    */
   @wsdlName("VsanClusterGetConfig")
   ConfigInfoEx getConfigInfoEx(
      ManagedObjectReference cluster
   )
      throws VsanFault, InvalidState;

   /**
    * Rekey an encrypted VSAN cluster. New data key will be generated, and all existing data and
    * metadata will be rekeyed ("deep rekey") when deepRekey == true.
    * 
    * @param encryptedCluster The cluster that needs to be rekeyed.
    * @param deepRekey Rekey all VM data and metadata if true.
    * @param allowReducedRedundancy Proceed with (re)configuration even if redundancy may be
    * reduced.
    * @param future Receives the task reference.
    */
   @versionClass(version3.class)
   @wsdlName("VsanEncryptedClusterRekey_Task")
   @privilege("dynamic")
   @task
   @faults({ "VsanFault", "InvalidState" })
   void rekeyEncryptedCluster(
      @name("encryptedCluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference encryptedCluster,
      @name("deepRekey") @versionClass(version3.class) @optional Boolean deepRekey,
      @name("allowReducedRedundancy") @versionClass(version3.class) @optional Boolean allowReducedRedundancy,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future
   );
   /**
    * Rekey an encrypted VSAN cluster. New data key will be generated, and all existing data and
    * metadata will be rekeyed ("deep rekey") when deepRekey == true.
    * 
    * @param encryptedCluster The cluster that needs to be rekeyed.
    * @param deepRekey Rekey all VM data and metadata if true.
    * @param allowReducedRedundancy Proceed with (re)configuration even if redundancy may be
    * reduced.
    * @return the task reference.
    * @throws VsanFault
    * @throws InvalidState
    */
   @wsdlName("VsanEncryptedClusterRekey_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rekeyEncryptedCluster(
      ManagedObjectReference encryptedCluster,
      Boolean deepRekey,
      Boolean allowReducedRedundancy
   )
      throws VsanFault, InvalidState;

   /**
    * Get VSAN cluster runtime statistics.
    * 
    * @param cluster VSAN cluster
    * @param stats List of stats requested.
    * @param future Receives the list of stats for every host in the cluster.
    */
   @versionClass(version3.class)
   @wsdlName("VsanClusterGetRuntimeStats")
   @list
   void getRuntimeStats(
      @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("stats") @versionClass(version3.class) @optional @map String[] stats,
      @optional @list Future<RuntimeStatsHostMap[]> future
   );
   /**
    * Get VSAN cluster runtime statistics.
    * 
    * @param cluster VSAN cluster
    * @param stats List of stats requested.
    * @return List of stats for every host in the cluster.
    */
   @wsdlName("VsanClusterGetRuntimeStats")
   @optional
   RuntimeStatsHostMap[] getRuntimeStats(
      ManagedObjectReference cluster,
      String[] stats
   );

   /**
    * Get VSAN DRS status by aggregating status from all nodes in the cluster.
    * 
    * @param cluster Cluster that needs to be queried.
    * @param vms VMs on which DRS status is requested.
    * @param future Receives the DrsStats list.
    */
   @versionClass(version8.class)
   @wsdlName("VsanQueryClusterDrsStats")
   @list
   void queryClusterDrsStats(
      @name("cluster") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("vms") @versionClass(version8.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] vms,
      @optional @list Future<DrsStats[]> future
   );
   /**
    * Get VSAN DRS status by aggregating status from all nodes in the cluster.
    * 
    * @param cluster Cluster that needs to be queried.
    * @param vms VMs on which DRS status is requested.
    * @return DrsStats list.
    */
   @wsdlName("VsanQueryClusterDrsStats")
   @optional
   DrsStats[] queryClusterDrsStats(
      ManagedObjectReference cluster,
      ManagedObjectReference[] vms
   );

   /**
    * Returns vSAN cluster that has the specified vSAN datastore URL.
    * 
    * @param datastoreUrl vSAN datastore URL.
    * @param future Receives the vSAN cluster that has the specified vSAN datastore URL.
    */
   @versionClass(version20.class)
   @wsdlName("VsanFindClusterByDatastoreUrl")
   @privilege("System.Read")
   @faults({ "NotFound", "InvalidArgument" })
   void findClusterByDatastoreUrl(
      @name("datastoreUrl") @versionClass(version20.class) String datastoreUrl,
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> future
   );
   /**
    * Returns vSAN cluster that has the specified vSAN datastore URL.
    * 
    * @param datastoreUrl vSAN datastore URL.
    * @return vSAN cluster that has the specified vSAN datastore URL.
    */
   @wsdlName("VsanFindClusterByDatastoreUrl")
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference findClusterByDatastoreUrl(
      String datastoreUrl
   )
      throws NotFound, InvalidArgument;

   /**
    * Returns data protection load balancers information for the cluster.
    * @param cluster The cluster to query.
    * @param future Receives the data protection load balancers information for the cluster.
    */
   @versionClass(version20.class)
   @wsdlName("VsanGetDataProtectionLoadBalancers")
   @faults({ "InvalidArgument", "InvalidState" })
   void getDataProtectionLoadBalancers(
      @name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<DataProtectionLoadBalancersInfo> future
   );
   /**
    * Returns data protection load balancers information for the cluster.
    * @param cluster The cluster to query.
    * @return Data Protection load balancers information for a cluster.
    */
   @wsdlName("VsanGetDataProtectionLoadBalancers")
   DataProtectionLoadBalancersInfo getDataProtectionLoadBalancers(
      ManagedObjectReference cluster
   )
      throws InvalidArgument, InvalidState;

   /**
    * API for Hci UI plugin. This adds the relevant info from Wcp Ui plugin to Vc vSAN Service Ui.
    * @param cluster Cluster on which this is called.
    * @param key The unique id of the related Wcp plugin Ui.
    * @param healthUrl Health URL of the related Wcp plugin Ui.
    * @param pluginInfo Plugin Info the related Wcp plugin Ui.
    * @param version Version of sub plugin object.
    * @param server VC Server instance.
    * @param samlHookUrls Contains URL(s) for remote SAML token minter
    * @param future Completes when the call is done.
    */
   @versionClass(version13.class)
   @wsdlName("HciSetupWcpUiPlugin")
   @internal
   @faults({ "InvalidArgument", "InvalidState" })
   void hciSetupWcpUiPlugin(
      @name("cluster") @versionClass(version13.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @name("key") @versionClass(version13.class) String key,
      @name("healthUrl") @versionClass(version13.class) String healthUrl,
      @name("pluginInfo") @versionClass(version13.class) Extension.ServerInfo pluginInfo,
      @name("version") @versionClass(version13.class) String version,
      @name("server") @versionClass(version13.class) String server,
      @name("samlHookUrls") @versionClass(version15.class) @optional @map String[] samlHookUrls,
      Future<Void> future
   );
   /**
    * API for Hci UI plugin. This adds the relevant info from Wcp Ui plugin to Vc vSAN Service Ui.
    * @param cluster Cluster on which this is called.
    * @param key The unique id of the related Wcp plugin Ui.
    * @param healthUrl Health URL of the related Wcp plugin Ui.
    * @param pluginInfo Plugin Info the related Wcp plugin Ui.
    * @param version Version of sub plugin object.
    * @param server VC Server instance.
    * @param samlHookUrls Contains URL(s) for remote SAML token minter
    */
   @wsdlName("HciSetupWcpUiPlugin")
   void hciSetupWcpUiPlugin(
      ManagedObjectReference cluster,
      String key,
      String healthUrl,
      Extension.ServerInfo pluginInfo,
      String version,
      String server,
      String[] samlHookUrls
   )
      throws InvalidArgument, InvalidState;

   /**
    * Api for Hci Ui plugin removal.
    * @param cluster Cluster on which Wcp Ui plugin is removed.
    * @param key The unique id of the related Wcp plugin Ui.
    * @param future Completes when the call is done.
    */
   @versionClass(version13.class)
   @wsdlName("HciRemoveWcpUiPlugin")
   @internal
   @faults({ "InvalidArgument", "InvalidState" })
   void hciRemoveWcpUiPlugin(
      @name("cluster") @versionClass(version13.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @name("key") @versionClass(version13.class) String key,
      Future<Void> future
   );
   /**
    * Api for Hci Ui plugin removal.
    * @param cluster Cluster on which Wcp Ui plugin is removed.
    * @param key The unique id of the related Wcp plugin Ui.
    */
   @wsdlName("HciRemoveWcpUiPlugin")
   void hciRemoveWcpUiPlugin(
      ManagedObjectReference cluster,
      String key
   )
      throws InvalidArgument, InvalidState;

   /**
    * Api to validate any configuration spec that is submitted to update VSAN configurations in
    * chosen cluster. It returns an array of objects of type ValidationResultBase.
    * 
    * @param cluster The cluster for which the configuration spec changes are done.
    * @param vsanReconfigSpec configuration spec which is used to update VSAN configurations in
    * chosen cluster.
    * @param future Receives the array of ValidationResultBase objects.
    */
   @versionClass(version15.class)
   @wsdlName("VsanValidateConfigSpec")
   @list
   void validateConfigSpec(
      @name("cluster") @versionClass(version15.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @name("vsanReconfigSpec") @versionClass(version15.class) ReconfigSpec vsanReconfigSpec,
      @optional @list Future<ClusterComputeResource.ValidationResultBase[]> future
   );
   /**
    * Api to validate any configuration spec that is submitted to update VSAN configurations in
    * chosen cluster. It returns an array of objects of type ValidationResultBase.
    * 
    * @param cluster The cluster for which the configuration spec changes are done.
    * @param vsanReconfigSpec configuration spec which is used to update VSAN configurations in
    * chosen cluster.
    * @return Array of ValidationResultBase objects.
    */
   @wsdlName("VsanValidateConfigSpec")
   @optional
   ClusterComputeResource.ValidationResultBase[] validateConfigSpec(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec
   );

   /**
    * Start lifecycle check
    * @param cluster The cluster for which the check is to be performed.
    * @param vsanLifecycleCheckSpec Spec which contains the information of check actions to be
    * performed.
    * @param future Receives the VsanVcLifecycleCheckResult.
    */
   @versionClass(version17.class)
   @wsdlName("RunLifecycleCheck")
   @privilege("System.Read")
   @faults("VsanFault")
   void runLifecycleCheck(
      @name("cluster") @versionClass(version17.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("vsanLifecycleCheckSpec") @versionClass(version17.class) VsanVcLifecycleCheckSpec vsanLifecycleCheckSpec,
      Future<VsanVcLifecycleCheckResult> future
   );
   /**
    * Start lifecycle check
    * @param cluster The cluster for which the check is to be performed.
    * @param vsanLifecycleCheckSpec Spec which contains the information of check actions to be
    * performed.
    * @return VsanVcLifecycleCheckResult
    */
   @wsdlName("RunLifecycleCheck")
   VsanVcLifecycleCheckResult runLifecycleCheck(
      ManagedObjectReference cluster,
      VsanVcLifecycleCheckSpec vsanLifecycleCheckSpec
   )
      throws VsanFault;

}
