/*
 * Declares the remote operations of a managed object that return cluster and host diagnostic text,
 * log bundle results, partition and patch information, cloud health status and task references.
 * Each operation is declared twice under one wire name. The blocking overload returns the result
 * and throws the checked faults. The second overload returns void and passes the same result type
 * to a Future argument instead. The privilege is placed on the managed object reference parameter
 * when the method takes one, and on the method itself otherwise.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCloudHealthStatus;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@wsdlName(value = "VsanPhoneHomeSystem")
@versionClass(value = version3.class)
@managed
public interface VsanPhoneHomeSystem
extends ManagedObject {

   /**
    * Takes only the cluster reference and returns the data as a String. Unlike most operations
    * here, it declares no VsanFault, only NotFound and InvalidArgument.
    */
   @wsdlName(value = "VsanGetClusterPhoneHomeData")
   @optional
   public String vsanGetClusterPhoneHomeData(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument;

   @wsdlName(value = "VsanGetClusterPhoneHomeData")
   @versionClass(value = version3.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument" })
   public void vsanGetClusterPhoneHomeData(
          @privilege(value = "Host.Inventory.EditCluster") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version3.class) ManagedObjectReference cluster,
          @optional Future<String> _future);

   /**
    * Takes a host reference plus a manifests array and returns the result as a String. The
    * asynchronous overload below requires Global.Diagnostics on the host.
    */
   @wsdlName(value = "VsanQueryClusterHostLogBundle")
   public String vsanQueryClusterHostLogBundle(ManagedObjectReference host,
                                               String[] manifests)
                 throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanQueryClusterHostLogBundle")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanQueryClusterHostLogBundle(
          @privilege(value = "Global.Diagnostics") @name(value = "host") @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @versionClass(value = version4.class) ManagedObjectReference host,
          @name(value = "manifests") @map @versionClass(value = version4.class) String[] manifests,
          Future<String> _future);

   /**
    * Takes no target at all. With no reference parameter to hold it, the privilege check is
    * declared on the asynchronous method itself.
    */
   @wsdlName(value = "VsanPhoneHomeStatus")
   @optional
   public String vsanPhoneHomeStatus() throws NotFound, InvalidArgument,
                                              VsanFault;

   @wsdlName(value = "VsanPhoneHomeStatus")
   @versionClass(value = version3.class)
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanPhoneHomeStatus(@optional Future<String> _future);

   /**
    * Cluster-wide counterpart of the host log bundle query, with the same manifests argument and
    * faults. Its reference names a ClusterComputeResource rather than a HostSystem.
    */
   @wsdlName(value = "VsanVcQueryClusterHostLogBundle")
   public String vsanVcQueryClusterHostLogBundle(
          ManagedObjectReference cluster,
          String[] manifests) throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanVcQueryClusterHostLogBundle")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanVcQueryClusterHostLogBundle(
          @privilege(value = "Global.Diagnostics") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version4.class) ManagedObjectReference cluster,
          @name(value = "manifests") @map @versionClass(value = version4.class) String[] manifests,
          Future<String> _future);

   @wsdlName(value = "VsanVcSetClusterLogsCatalog")
   public String vsanVcSetClusterLogsCatalog(ManagedObjectReference cluster,
                                             String logsCatalog,
                                             String logsCatalogVersion)
                 throws NotFound, InvalidArgument, VsanFault;

   /**
    * Tied to version7, later than the version3 and version4 operations. It shares that class with
    * vsanVcQueryClusterLogsCatalogVersion further down.
    */
   @wsdlName(value = "VsanVcSetClusterLogsCatalog")
   @versionClass(value = version7.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanVcSetClusterLogsCatalog(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version7.class) ManagedObjectReference cluster,
          @name(value = "logsCatalog") @versionClass(value = version7.class) String logsCatalog,
          @name(value = "logsCatalogVersion") @optional @versionClass(value = version7.class) String logsCatalogVersion,
          Future<String> _future);

   /**
    * Returns void in blocking form, so its asynchronous overload takes a Future<Void> that signals
    * completion and carries no value.
    */
   @wsdlName(value = "VsanTriggerDiagnosticCollection")
   public void vsanTriggerDiagnosticCollection(ManagedObjectReference cluster)
               throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanTriggerDiagnosticCollection")
   @versionClass(value = version9.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanTriggerDiagnosticCollection(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version9.class) ManagedObjectReference cluster,
          Future<Void> _future);

   /**
    * Takes no arguments and returns a String. Its asynchronous overload declares
    * Global.Diagnostics at method level.
    */
   @wsdlName(value = "QueryVsanCloudHealthDiagnosticData")
   @optional
   public String queryVsanCloudHealthDiagnosticData()
                 throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "QueryVsanCloudHealthDiagnosticData")
   @versionClass(value = version3.class)
   @privilege(value = "Global.Diagnostics")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void queryVsanCloudHealthDiagnosticData(@optional Future<String> _future);

   /**
    * One of the operations with a structured result: it returns a DiskPartitionInfo for the given
    * host instead of a String, and the Future is typed to match.
    */
   @wsdlName(value = "VsanGetCoreDumpPartitionInfo")
   public DiskPartitionInfo vsanGetCoreDumpPartitionInfo(
          ManagedObjectReference host) throws NotFound, InvalidArgument,
                                              VsanFault;

   @wsdlName(value = "VsanGetCoreDumpPartitionInfo")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanGetCoreDumpPartitionInfo(
          @privilege(value = "Global.Diagnostics") @name(value = "host") @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @versionClass(value = version4.class) ManagedObjectReference host,
          Future<DiskPartitionInfo> _future);

   @wsdlName(value = "QueryVsanCloudHealthStatus")
   @versionClass(value = version12.class)
   @privilege(value = "Global.Diagnostics")
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void queryVsanCloudHealthStatus(@optional Future<VsanCloudHealthStatus> _future);

   /**
    * Returns a structured VsanCloudHealthStatus rather than text, which is why the Future above is
    * typed VsanCloudHealthStatus.
    */
   @wsdlName(value = "QueryVsanCloudHealthStatus")
   @optional
   public VsanCloudHealthStatus queryVsanCloudHealthStatus()
                 throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanQueryCMMDSPhoneHomeData")
   @optional
   public String vsanQueryCMMDSPhoneHomeData(ManagedObjectReference cluster,
                                             String[] queryTypes)
                 throws NotFound, InvalidArgument, VsanFault;

   /**
    * Uses Host.Inventory.EditCluster, the same privilege as the cluster data, physical disk and
    * online health check operations, rather than Global.Settings.
    */
   @wsdlName(value = "VsanQueryCMMDSPhoneHomeData")
   @versionClass(value = version3.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanQueryCMMDSPhoneHomeData(
          @privilege(value = "Host.Inventory.EditCluster") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version3.class) ManagedObjectReference cluster,
          @name(value = "queryTypes") @map @versionClass(value = version3.class) @optional String[] queryTypes,
          @optional Future<String> _future);

   /**
    * Takes only manifests and no host or cluster reference, so the Global.Diagnostics privilege
    * sits on the asynchronous method instead of on a parameter.
    */
   @wsdlName(value = "VsanQueryVcLogBundle")
   public String vsanQueryVcLogBundle(String[] manifests) throws NotFound,
                                                                 InvalidArgument,
                                                                 VsanFault;

   @wsdlName(value = "VsanQueryVcLogBundle")
   @versionClass(value = version9.class)
   @privilege(value = "Global.Diagnostics")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanQueryVcLogBundle(
          @name(value = "manifests") @map @versionClass(value = version9.class) String[] manifests,
          Future<String> _future);

   /**
    * Takes the host and the collection time, with the time passed as a plain String rather than a
    * date type. vsanResetLastHostBundleCollectionTime further down takes a cluster instead of a
    * host.
    */
   @wsdlName(value = "VsanSetLastHostBundleCollectionTime")
   public String vsanSetLastHostBundleCollectionTime(
          ManagedObjectReference host,
          String lastCollectionTime) throws NotFound, InvalidArgument,
                                            VsanFault;

   @wsdlName(value = "VsanSetLastHostBundleCollectionTime")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanSetLastHostBundleCollectionTime(
          @privilege(value = "Global.Settings") @name(value = "host") @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @versionClass(value = version4.class) ManagedObjectReference host,
          @name(value = "lastCollectionTime") @versionClass(value = version4.class) String lastCollectionTime,
          Future<String> _future);

   /**
    * Takes only the cluster reference and returns a String. The asynchronous overload needs
    * Global.Settings on the cluster.
    */
   @wsdlName(value = "VsanGetPhoneHomeObfuscationMap")
   public String vsanGetPhoneHomeObfuscationMap(ManagedObjectReference cluster)
                 throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanGetPhoneHomeObfuscationMap")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanGetPhoneHomeObfuscationMap(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version4.class) ManagedObjectReference cluster,
          Future<String> _future);

   /**
    * Returns a ManagedObjectReference typed as com.vmware.vim.binding.vim.Task, so the caller
    * receives a reference to a Task object, not the outcome itself.
    */
   @wsdlName(value = "VsanEnablePerfNetworkDiagnosticResults")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanEnablePerfNetworkDiagnosticResults(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   /**
    * The Future is annotated with the Task managed object type too, so both overloads yield the
    * same kind of reference. vsanDisablePerfNetworkDiagnosticResults below mirrors this pair.
    */
   @wsdlName(value = "VsanEnablePerfNetworkDiagnosticResults")
   @versionClass(value = version9.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanEnablePerfNetworkDiagnosticResults(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version9.class) ManagedObjectReference cluster,
          @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   @wsdlName(value = "VsanPhoneHomeQueryPhysicalVsanDisks")
   @optional
   public String vsanPhoneHomeQueryPhysicalVsanDisks(
          ManagedObjectReference cluster,
          String[] props) throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanPhoneHomeQueryPhysicalVsanDisks")
   @versionClass(value = version3.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanPhoneHomeQueryPhysicalVsanDisks(
          @privilege(value = "Host.Inventory.EditCluster") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version3.class) ManagedObjectReference cluster,
          @name(value = "props") @map @versionClass(value = version3.class) @optional String[] props,
          @optional Future<String> _future);

   /**
    * Takes a host, a countSpec String and a boxed Boolean that can be null. This operation and the
    * cluster data query are the only ones whose throws clause lacks VsanFault.
    */
   @wsdlName(value = "VsanCountLogTraceLines")
   public String vsanCountLogTraceLines(ManagedObjectReference host,
                                        String countSpec,
                                        Boolean resetCollection)
                 throws InvalidArgument, NotFound;

   @wsdlName(value = "VsanCountLogTraceLines")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "InvalidArgument", "NotFound" })
   public void vsanCountLogTraceLines(
          @privilege(value = "Global.Settings") @name(value = "host") @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @versionClass(value = version4.class) ManagedObjectReference host,
          @name(value = "countSpec") @versionClass(value = version4.class) String countSpec,
          @name(value = "resetCollection") @optional @versionClass(value = version4.class) Boolean resetCollection,
          Future<String> _future);

   /**
    * Like the network diagnostic enable and disable operations, this returns a Task reference
    * instead of a result.
    */
   @wsdlName(value = "VsanPerformOnlineHealthCheck")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanPerformOnlineHealthCheck(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   @wsdlName(value = "VsanPerformOnlineHealthCheck")
   @versionClass(value = version3.class)
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanPerformOnlineHealthCheck(
          @privilege(value = "Host.Inventory.EditCluster") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version3.class) ManagedObjectReference cluster,
          @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   /**
    * Takes a cluster and a cmds array of strings and returns one String.
    */
   @wsdlName(value = "VsanPhoneHomeGetEsxCliData")
   public String vsanPhoneHomeGetEsxCliData(ManagedObjectReference cluster,
                                            String[] cmds) throws NotFound,
                                                                  InvalidArgument,
                                                                  VsanFault;

   @wsdlName(value = "VsanPhoneHomeGetEsxCliData")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanPhoneHomeGetEsxCliData(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version4.class) ManagedObjectReference cluster,
          @name(value = "cmds") @map @versionClass(value = version4.class) String[] cmds,
          Future<String> _future);

   /**
    * Cluster-scoped profiling query. queryVsanCloudHealthProfilingData further down takes no
    * cluster and checks Global.Diagnostics at method level instead.
    */
   @wsdlName(value = "QueryVsanCloudHealthClusterHostsProfilingData")
   @optional
   public String queryVsanCloudHealthClusterHostsProfilingData(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   @wsdlName(value = "QueryVsanCloudHealthClusterHostsProfilingData")
   @versionClass(value = version3.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void queryVsanCloudHealthClusterHostsProfilingData(
          @privilege(value = "Global.Diagnostics") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version3.class) ManagedObjectReference cluster,
          @optional Future<String> _future);

   /**
    * Counterpart of vsanEnablePerfNetworkDiagnosticResults with the same argument, faults,
    * privilege and version9 class, and it also returns a Task reference.
    */
   @wsdlName(value = "VsanDisablePerfNetworkDiagnosticResults")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanDisablePerfNetworkDiagnosticResults(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   @wsdlName(value = "VsanDisablePerfNetworkDiagnosticResults")
   @versionClass(value = version9.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanDisablePerfNetworkDiagnosticResults(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version9.class) ManagedObjectReference cluster,
          @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   /**
    * Takes a bare resourceId String with no target reference and returns nothing, so the
    * asynchronous form uses a Future<Void>.
    */
   @wsdlName(value = "VsanSetPhoneHomeResourceId")
   public void vsanSetPhoneHomeResourceId(String resourceId) throws NotFound,
                                                                    InvalidArgument,
                                                                    VsanFault;

   @wsdlName(value = "VsanSetPhoneHomeResourceId")
   @versionClass(value = version3.class)
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanSetPhoneHomeResourceId(
          @name(value = "resourceId") @versionClass(value = version3.class) String resourceId,
          Future<Void> _future);

   /**
    * Acts on a whole cluster, whereas vsanSetLastHostBundleCollectionTime takes a single host and
    * a time value. It returns void, hence the Future<Void> below.
    */
   @wsdlName(value = "VsanResetLastHostBundleCollectionTime")
   public void vsanResetLastHostBundleCollectionTime(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   @wsdlName(value = "VsanResetLastHostBundleCollectionTime")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanResetLastHostBundleCollectionTime(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version4.class) ManagedObjectReference cluster,
          Future<Void> _future);

   /**
    * Returns the catalog version as a String. It shares the version7 class with
    * vsanVcSetClusterLogsCatalog, which takes that version as an optional argument.
    */
   @wsdlName(value = "VsanVcQueryClusterLogsCatalogVersion")
   @optional
   public String vsanVcQueryClusterLogsCatalogVersion(
          ManagedObjectReference cluster) throws NotFound, InvalidArgument,
                                                 VsanFault;

   @wsdlName(value = "VsanVcQueryClusterLogsCatalogVersion")
   @versionClass(value = version7.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanVcQueryClusterLogsCatalogVersion(
          @privilege(value = "Global.Settings") @name(value = "cluster") @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(value = version7.class) ManagedObjectReference cluster,
          @optional Future<String> _future);

   /**
    * Returns the nested Result type of the imported host PatchManager for one HostSystem
    * reference.
    */
   @wsdlName(value = "VsanQueryHostPatch")
   public PatchManager.Result vsanQueryHostPatch(ManagedObjectReference host)
                 throws NotFound, InvalidArgument, VsanFault;

   @wsdlName(value = "VsanQueryHostPatch")
   @versionClass(value = version4.class)
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanQueryHostPatch(
          @privilege(value = "Global.Diagnostics") @name(value = "host") @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @versionClass(value = version4.class) ManagedObjectReference host,
          Future<PatchManager.Result> _future);

   /**
    * Takes no arguments. Unlike the cluster-hosts variant above, it has no reference parameter, so
    * its privilege is declared on the method.
    */
   @wsdlName(value = "QueryVsanCloudHealthProfilingData")
   @optional
   public String queryVsanCloudHealthProfilingData() throws NotFound,
                                                            InvalidArgument,
                                                            VsanFault;

   @wsdlName(value = "QueryVsanCloudHealthProfilingData")
   @versionClass(value = version3.class)
   @privilege(value = "Global.Diagnostics")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void queryVsanCloudHealthProfilingData(@optional Future<String> _future);

   /**
    * Takes no arguments and returns a String. Its asynchronous overload requires Global.Settings
    * rather than Global.Diagnostics.
    */
   @wsdlName(value = "VsanCloudHealthRunDaemon")
   @optional
   public String vsanCloudHealthRunDaemon() throws NotFound, InvalidArgument,
                                                   VsanFault;

   @wsdlName(value = "VsanCloudHealthRunDaemon")
   @versionClass(value = version3.class)
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = { "NotFound", "InvalidArgument", "VsanFault" })
   public void vsanCloudHealthRunDaemon(@optional Future<String> _future);

}
