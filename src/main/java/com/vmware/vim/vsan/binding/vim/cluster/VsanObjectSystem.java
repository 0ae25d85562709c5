package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.FileNotWritable;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@fullyQualifiedEvdatixName("vim.cluster.VsanObjectSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanObjectSystem")
public interface VsanObjectSystem extends ManagedObject {

   /**
    * Summary query returning counters for VSAN objects undergoing
    * synchronization.
    *
    * @param cluster
    *           The <code>vim.ComputeResource</code> object for which to
    *           query the summary of synchronizations currently occurring.
    * @param syncingObjectFilter
    *           Optional filter for the syncing objects.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version10.class)
   @wsdlName("QuerySyncingVsanObjectsSummary")
   @faults("NotSupported")
   void querySyncingVsanObjectsSummary(
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("syncingObjectFilter")
      @versionClass(version10.class)
      @optional
      final VsanSyncingObjectFilter syncingObjectFilter,
      final Future<VsanSyncingObjectQueryResult> future);
   /**
    * Summary query returning counters for VSAN objects undergoing
    * synchronization.
    *
    * @param cluster
    *           The <code>vim.ComputeResource</code> object for which to
    *           query the summary of synchronizations currently occurring.
    * @param syncingObjectFilter
    *           Optional filter for the syncing objects.
    * @return VsanSyncingObjectQueryResult
    * @throws NotSupported
    *            if the cluster does not support this.
    */
   @wsdlName("QuerySyncingVsanObjectsSummary")
   VsanSyncingObjectQueryResult querySyncingVsanObjectsSummary(
      final ManagedObjectReference cluster,
      final VsanSyncingObjectFilter syncingObjectFilter)
      throws NotSupported;

   /**
    * Queries the inactive data protection space usage for the given
    * data protection targets.
    *
    * @param cluster
    *           The cluster hosting the data protection entities.
    *           Privilege required is "System.Read"
    * @param dataProtectionTargetInfos
    *           The data protection target information.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version20.class)
   @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
   @internal
   @list
   void queryInactiveDataProtectionSpaceUsage(
      @name("cluster")
      @versionClass(version20.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("dataProtectionTargetInfos")
      @versionClass(version20.class)
      @optional
      @list
      final VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos,
      @optional
      @list
      final Future<VsanDataProtectionSpaceUsage[]> future);

   /**
    * Queries the inactive data protection space usage for the given
    * data protection targets.
    *
    * @param cluster
    *           The cluster hosting the data protection entities.
    *           Privilege required is "System.Read"
    * @param dataProtectionTargetInfos
    *           The data protection target information.
    * @return the usage of inactive data protection entities.
    */
   @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
   @optional
   VsanDataProtectionSpaceUsage[] queryInactiveDataProtectionSpaceUsage(
      final ManagedObjectReference cluster,
      final VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos);

   /**
    * Queries all VMs whose swap objects are not accessible.
    *
    * @param cluster
    *           The cluster to be queried.
    *           Privilege required is "System.Read"
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanQueryInaccessibleVmSwapObjects")
   @map
   @faults("NotSupported")
   void queryInaccessibleVmSwapObjects(
      @name("cluster")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @optional
      @map
      final Future<String[]> future);
   /**
    * Queries all VMs whose swap objects are not accessible.
    *
    * @param cluster
    *           The cluster to be queried.
    *           Privilege required is "System.Read"
    * @return the inaccessible swap objects
    * @throws NotSupported
    *            if the cluster does not support this.
    */
   @wsdlName("VsanQueryInaccessibleVmSwapObjects")
   @optional
   String[] queryInaccessibleVmSwapObjects(
      final ManagedObjectReference cluster)
      throws NotSupported;

   /**
    * Check regulation for given list of policies.
    *
    * @param cluster
    *           The target cluster to check against.
    *           Privilege required is "System.Read"
    * @param spec
    *           Policy regulation check spec.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version16.class)
   @wsdlName("VsanCheckPolicyRegulationCompliance")
   @privilege("System.Read")
   @internal
   @faults({"InvalidArgument", "NotFound", "NotSupported"})
   void checkPolicyRegulationCompliance(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      final ManagedObjectReference cluster,
      @name("spec")
      @versionClass(version16.class)
      final VsanPolicyRegulationCheckSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> future);
   /**
    * Check regulation for given list of policies.
    *
    * @param cluster
    *           The target cluster to check against.
    *           Privilege required is "System.Read"
    * @param spec
    *           Policy regulation check spec.
    * @return Policy check task.
    * @throws InvalidArgument
    *            if the spec is invalid.
    * @throws NotFound
    *            if the cluster is not found.
    * @throws NotSupported
    *            if the cluster does not support this.
    */
   @wsdlName("VsanCheckPolicyRegulationCompliance")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkPolicyRegulationCompliance(
      ManagedObjectReference cluster,
      VsanPolicyRegulationCheckSpec spec)
      throws InvalidArgument, NotFound, NotSupported;

   /**
    * Query health and other object identities.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> for which to query health
    *           information on objects and their components. Privilege required is
    *           system read
    * @param objUuids
    *           The VSAN object uuids to query.
    * @param objTypes
    *           Optional parameter on specify what object types to query.
    * @param includeHealth
    *           Set value so as to include health for the VSAN objects in the
    *           cluster.
    * @param includeObjIdentity
    *           Set value so as to include identification information for the
    *           components, if any.
    * @param includeSpaceSummary
    *           Include storage overview summary if this is set to True.
    * @param extraQuerySpec
    *           The extra query specification for API extension.
    * @param includeDataProtectionHealth
    *           Set value so as to include health for the VM data protection objects
    *           along with VSAN objects in the
    *           cluster.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryObjectIdentities")
   @faults({"NotSupported", "VsanFault"})
   void queryObjectIdentities(
      @name("cluster")
      @versionClass(version9.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("objUuids")
      @versionClass(version9.class)
      @optional
      @map
      final String[] objUuids,
      @name("objTypes")
      @versionClass(version11.class)
      @optional
      @map
      final String[] objTypes,
      @name("includeHealth")
      @versionClass(version9.class)
      @optional
      final Boolean includeHealth,
      @name("includeObjIdentity")
      @versionClass(version9.class)
      @optional
      final Boolean includeObjIdentity,
      @name("includeSpaceSummary")
      @versionClass(version9.class)
      @optional
      final Boolean includeSpaceSummary,
      @name("extraQuerySpec")
      @versionClass(version19.class)
      @optional
      final VsanObjIdentityQuerySpec extraQuerySpec,
      @name("includeDataProtectionHealth")
      @versionClass(version20.class)
      @optional
      final Boolean includeDataProtectionHealth,
      @optional
      final Future<VsanObjectIdentityAndHealth> future);

   /**
    * Query health and other object identities.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> for which to query health
    *           information on objects and their components. Privilege required is
    *           system read
    * @param objUuids
    *           The VSAN object uuids to query.
    * @param objTypes
    *           Optional parameter on specify what object types to query.
    * @param includeHealth
    *           Set value so as to include health for the VSAN objects in the
    *           cluster.
    * @param includeObjIdentity
    *           Set value so as to include identification information for the
    *           components, if any.
    * @param includeSpaceSummary
    *           Include storage overview summary if this is set to True.
    * @param extraQuerySpec
    *           The extra query specification for API extension.
    * @param includeDataProtectionHealth
    *           Set value so as to include health for the VM data protection objects
    *           along with VSAN objects in the
    *           cluster.
    * @return VsanObjectIdentityAndHealth
    * @throws NotSupported
    *            if the cluster does not support this.
    * @throws VsanFault
    *            if a VSAN fault occurs while processing the request.
    */
   @wsdlName("VsanQueryObjectIdentities")
   @optional
   VsanObjectIdentityAndHealth queryObjectIdentities(
      final ManagedObjectReference cluster,
      final String[] objUuids,
      final String[] objTypes,
      final Boolean includeHealth,
      final Boolean includeObjIdentity,
      final Boolean includeSpaceSummary,
      final VsanObjIdentityQuerySpec extraQuerySpec,
      final Boolean includeDataProtectionHealth)
      throws NotSupported, VsanFault;

   /**
    * Initiates object relayout on all disks in current host.
    *
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version14.class)
   @wsdlName("HostRelayoutObjects")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   void hostRelayoutObjects(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> future);
   /**
    * Initiates object relayout on all disks in current host.
    *
    * @return Task mo ref
    */
   @wsdlName("HostRelayoutObjects")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference hostRelayoutObjects()
      throws VsanFault;

   /**
    * Deletes the given VSAN objects.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code>
    * @param objUuids
    *           The Uuids of the objects to be deleted
    * @param force
    *           Whether to force the deletion.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanDeleteObjects_Task")
   @task
   @faults({"VsanFault", "InvalidArgument"})
   void deleteObjects(
      @name("cluster")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Config.Storage")
      final ManagedObjectReference cluster,
      @name("objUuids")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @map
      final String[] objUuids,
      @name("force")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @optional
      final Boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> future);
   /**
    * Deletes the given VSAN objects.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code>
    * @param objUuids
    *           The Uuids of the objects to be deleted
    * @param force
    *           Whether to force the deletion.
    * @return Task mo ref
    */
   @wsdlName("VsanDeleteObjects_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteObjects(
      final ManagedObjectReference cluster,
      final String[] objUuids,
      final Boolean force)
      throws VsanFault,InvalidArgument;

   /**
    * Initiates object relayout on all disks of each host in the cluster.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> on which host objects will get relayout.
    *           Privilege required is "Host.Config.Storage"
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version14.class)
   @wsdlName("RelayoutObjects")
   @faults("VsanFault")
   void relayoutObjects(
      @name("cluster")
      @versionClass(version14.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Config.Storage")
      final ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> future);
   /**
    * Initiates object relayout on all disks of each host in the cluster.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> on which host objects will get relayout.
    *           Privilege required is "Host.Config.Storage"
    * @return ManagedObjectReference
    */
   @wsdlName("RelayoutObjects")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relayoutObjects(
      final ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Query for the vsan Object information.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> for which to query
    *           information on objects. Privilege required is
    *           system read.
    * @param vsanObjectQuerySpecs
    *           The requested VSAN object information and its corresponding
    *           vsan root.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version9.class)
   @wsdlName("VosQueryVsanObjectInformation")
   @list
   @faults({"NotSupported", "FileNotFound", "FileNotWritable", "InvalidArgument"})
   void queryVsanObjectInformation(
      @name("cluster")
      @versionClass(version9.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("vsanObjectQuerySpecs")
      @versionClass(version9.class)
      @list
      final VsanObjectQuerySpec[] vsanObjectQuerySpecs,
      @optional
      @list
      final Future<VsanObjectInformation[]> future);
   /**
    * Query for the vsan Object information.
    *
    * @param cluster
    *           The cluster <code>vim.ComputeResource</code> for which to query
    *           information on objects. Privilege required is
    *           system read.
    * @param vsanObjectQuerySpecs
    *           The requested VSAN object information and its corresponding
    *           vsan root.
    * @return VsanObjectInformation[]
    * @throws NotSupported
    *            if the cluster does not support this.
    * @throws FileNotFound
    *            if the vsanRoot file does not exist.
    * @throws FileNotWritable
    *            if the vsanRoot file exists but can't be written.
    */
   @wsdlName("VosQueryVsanObjectInformation")
   @optional
   VsanObjectInformation[] queryVsanObjectInformation(
      final ManagedObjectReference cluster,
      final VsanObjectQuerySpec[] vsanObjectQuerySpecs)
      throws NotSupported,FileNotFound, FileNotWritable, InvalidArgument;

   /**
    * Query the Uuids of managed Vsan objects on hosts in the cluster.
    *
    * @param cluster
    *           The cluster to be queried on.
    *           Privilege required is "System.Read".
    * @param querySpec
    *           The query spec
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version16.class)
   @wsdlName("QueryVsanManagedObjectUuids")
   @privilege("System.Read")
   @internal
   @list
   void queryVsanManagedObjectUuids(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("querySpec")
      @versionClass(version16.class)
      @optional
      final QueryVsanManagedHostObjectUuidsSpec querySpec,
      @optional
      @list
      final Future<VsanManagedHostObjectUuids[]> future);
   /**
    * Query the Uuids of managed Vsan objects on hosts in the cluster.
    *
    * @param cluster
    *           The cluster to be queried on.
    *           Privilege required is "System.Read".
    * @param querySpec
    *           The query spec
    * @return The list of object summaries, one per host.
    */
   @wsdlName("QueryVsanManagedObjectUuids")
   @optional
   VsanManagedHostObjectUuids[] queryVsanManagedObjectUuids(
      final ManagedObjectReference cluster,
      final QueryVsanManagedHostObjectUuidsSpec querySpec);

   /**
    * Get extra attributes from Vsan object for the list of
    * objects.
    *
    * @param cluster
    *           The cluster to be queried on.
    *           Privilege required is "System.Read".
    * @param uuids
    *           The uuids of the objects to query.
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version12.class)
   @wsdlName("GetExtraObjectAttributes")
   @internal
   @list
   @faults("VsanFault")
   void getExtraObjectAttributes(
      @name("cluster")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @name("uuids")
      @versionClass(version12.class)
      @map
      final String[] uuids,
      @optional
      @list
      final Future<VsanObjectExtraAttributes[]> future);
   /**
    * Get extra attributes from Vsan object for the list of
    * objects.
    *
    * @param cluster
    *           The cluster to be queried on.
    *           Privilege required is "System.Read".
    * @param uuids
    *           The uuids of the objects to query.
    * @return extra object info for each requested object
    */
   @wsdlName("GetExtraObjectAttributes")
   @optional
   VsanObjectExtraAttributes[] getExtraObjectAttributes(
      final ManagedObjectReference cluster,
      final String[] uuids)
      throws VsanFault;

   /**
    * Set vsan object policy.
    *
    * @param cluster
    *           The cluster containing the vsanObject.
    *           Privilege required is "Global.Settings".
    * @param vsanObjectUuid
    *           The managed object uuid to update
    * @param profile
    *           The policy profile
    * @param future
    *           A Future which implements the result callback.
    */
   @versionClass(version9.class)
   @wsdlName("VosSetVsanObjectPolicy")
   @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable"})
   void setVsanObjectPolicy(
      @name("cluster")
      @versionClass(version9.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Global.Settings")
      final ManagedObjectReference cluster,
      @name("vsanObjectUuid")
      @versionClass(version9.class)
      final String vsanObjectUuid,
      @name("profile")
      @versionClass(version9.class)
      @optional
      final ProfileSpec profile,
      final Future<Boolean> future);
   /**
    * Set vsan object policy.
    *
    * @param cluster
    *           The cluster containing the vsanObject.
    *           Privilege required is "Global.Settings".
    * @param vsanObjectUuid
    *           The managed object uuid to update
    * @param profile
    *           The policy profile
    * @return whether the policy is set successfully.
    * @throws NotSupported
    *            if the root does not support this.
    * @throws InvalidArgument
    *            if the policy is invalid.
    * @throws FileNotFound
    *            if the vsanRoot file does not exist.
    * @throws FileNotWritable
    *            if the vsanRoot file exists but can't be written.
    */
   @wsdlName("VosSetVsanObjectPolicy")
   boolean setVsanObjectPolicy(
      final ManagedObjectReference cluster,
      final String vsanObjectUuid,
      final ProfileSpec profile)
      throws NotSupported, InvalidArgument, FileNotFound, FileNotWritable;
}
