/*
 * Declares the remote operations of one managed object that runs health checks, tests,
 * hardware-list maintenance and repair or rebalance jobs, most of them against a cluster passed as
 * a ManagedObjectReference typed as ClusterComputeResource. Each operation is declared twice under
 * one wsdlName: a void overload that delivers its result through a trailing Future, and a blocking
 * overload that returns the value and throws, as checked exceptions, the faults the async overload
 * lists in @faults. Annotations on methods and parameters record version classes, privileges,
 * optionality and array kinds. Operations that return a vim.Task reference hand back a job to
 * track, not its outcome. The interface holds no state, and nothing in it forces one call to come
 * before another.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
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
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanSmartStatsHostSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskModelInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDiskConstraint;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclReleaseConstraint;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHwToVcgInfoMappingSpec;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The type-level version class is the vim version9 imported from
 * com.vmware.vim.binding.vim.version. Some methods below name a different version9 from the vsan
 * version package, written fully qualified because the two share a simple name. Any unqualified
 * version9 in this file resolves to the vim one.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVcClusterHealthSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanVcClusterHealthSystem")
public interface VsanVcClusterHealthSystem extends ManagedObject {

   @versionClass(version3.class)
   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @map
   @faults({"NotFound", "NotSupported", "VsanFault"})
   void getVsanClusterSilentChecks(@name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @optional @map Future<String[]> __future);

   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @optional
   String[] getVsanClusterSilentChecks(ManagedObjectReference cluster) throws NotFound, NotSupported, VsanFault;

   @versionClass(version15.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfTask")
   @faults({"NotFound", "InvalidArgument"})
   void queryClusterNetworkPerfTask(@name("cluster") @versionClass(version15.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("spec") @versionClass(version15.class) @optional VsanClusterNetworkPerfTaskSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns only the Task reference. Bad input surfaces as InvalidArgument, while a cluster that
    * can't be resolved surfaces as NotFound.
    */
   @wsdlName("VsanQueryVcClusterNetworkPerfTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryClusterNetworkPerfTask(ManagedObjectReference cluster, VsanClusterNetworkPerfTaskSpec spec) throws NotFound, InvalidArgument;

   @versionClass(version18.class)
   @wsdlName("SetVsanVcgMappingForHwDevices")
   @privilege("Global.Settings")
   @faults("VsanFault")
   void setVsanVcgMappingForHwDevices(@name("spec") @versionClass(version18.class) VsanHwToVcgInfoMappingSpec spec, Future<Boolean> __future);

   /**
    * The boolean result comes back directly; VsanFault is the only checked fault.
    */
   @wsdlName("SetVsanVcgMappingForHwDevices")
   boolean setVsanVcgMappingForHwDevices(VsanHwToVcgInfoMappingSpec spec) throws VsanFault;

   @versionClass(version20.class)
   @wsdlName("VsanVcClusterDatastoreUsage")
   @internal
   @faults("VsanFault")
   void checkDatastoreUsage(@name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterDatastoreUsageResult> __future);

   @wsdlName("VsanVcClusterDatastoreUsage")
   VsanClusterDatastoreUsageResult checkDatastoreUsage(ManagedObjectReference cluster) throws VsanFault;

   /**
    * Needs no cluster: it takes only a proxy config and checks Global.Settings at method level.
    * The same config type is what queryVsanProxyConfig returns, so a queried value fits here
    * unchanged.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   @privilege("Global.Settings")
   @faults({"VsanFault", "NotSupported"})
   void testVsanClusterTelemetryProxy(@name("proxyConfig") @versionClass(version9.class) VsanClusterTelemetryProxyConfig proxyConfig, Future<Boolean> __future);

   /**
    * Gives back a boolean and can throw VsanFault or NotSupported.
    */
   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   boolean testVsanClusterTelemetryProxy(VsanClusterTelemetryProxyConfig proxyConfig) throws VsanFault, NotSupported;

   @versionClass(version11.class)
   @wsdlName("PrepareClusterRebootWithNAMM")
   @internal
   @faults({"NotFound", "VsanFault"})
   void prepareClusterRebootWithNAMM(@name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster, @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime, Future<Boolean> __future);

   /**
    * restoreClusterRebootWithNAMM takes the same two arguments but declares InvalidArgument where
    * this method declares NotFound.
    */
   @wsdlName("PrepareClusterRebootWithNAMM")
   boolean prepareClusterRebootWithNAMM(ManagedObjectReference cluster, Integer scheduleTime) throws NotFound, VsanFault;

   /**
    * Only NotFound is declared; the version check returns its findings in the result object rather
    * than as a fault.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   @faults("NotFound")
   void queryVerifyClusterHealthSystemVersions(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterHealthSystemVersionResult> __future);

   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   VsanClusterHealthSystemVersionResult queryVerifyClusterHealthSystemVersions(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version12.class)
   @wsdlName("VsanGetReleaseRecommendation")
   @list
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void getClusterReleaseRecommendation(@name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("minor") @versionClass(version12.class) @map String[] minor, @name("major") @versionClass(version12.class) @map String[] major, @optional @list Future<VsanHclReleaseConstraint[]> __future);

   @wsdlName("VsanGetReleaseRecommendation")
   @optional
   VsanHclReleaseConstraint[] getClusterReleaseRecommendation(ManagedObjectReference cluster, String[] minor, String[] major) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   @internal
   @faults({"NotFound", "VsanFault"})
   void preCheckClusterForManageExtension(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("install") @versionClass(version9.class) boolean install, @name("feature") @versionClass(version9.class) @optional String feature, Future<VsanHealthExtMgmtPreCheckResult> __future);

   /**
    * Throws NotFound or VsanFault; the precheck outcome itself comes back as a data object.
    */
   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   VsanHealthExtMgmtPreCheckResult preCheckClusterForManageExtension(ManagedObjectReference cluster, boolean install, String feature) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   @faults({"NotFound", "InvalidArgument", "NotSupported"})
   void queryClusterCreateVmHealthTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("VirtualMachine.Inventory.Create VirtualMachine.Inventory.Delete") ManagedObjectReference cluster, @name("timeout") @versionClass(version9.class) int timeout, @name("datastore") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, Future<VsanClusterCreateVmHealthTestResult> __future);

   /**
    * Returns one result object, where queryClusterCreateVmHealthHistoryTest returns an array of
    * the same type.
    */
   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(ManagedObjectReference cluster, int timeout, ManagedObjectReference datastore) throws NotFound, InvalidArgument, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanHealthIsRebalanceRunning")
   @faults("NotFound")
   void isRebalanceRunning(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts, Future<Boolean> __future);

   /**
    * Only NotFound is declared as a checked fault.
    */
   @wsdlName("VsanHealthIsRebalanceRunning")
   boolean isRebalanceRunning(ManagedObjectReference cluster, ManagedObjectReference[] targetHosts) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   @internal
   @list
   @faults("NotFound")
   void queryPhysicalDiskHealthSummary(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @optional @list Future<VsanPhysicalDiskHealthSummary[]> __future);

   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   @optional
   VsanPhysicalDiskHealthSummary[] queryPhysicalDiskHealthSummary(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcUploadHclDb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void uploadHclDb(@name("db") @versionClass(version9.class) String db, Future<Boolean> __future);

   /**
    * Returns a boolean and declares NotFound, VsanFault and NotSupported.
    */
   @wsdlName("VsanVcUploadHclDb")
   boolean uploadHclDb(String db) throws NotFound, VsanFault, NotSupported;

   @versionClass(version11.class)
   @wsdlName("RestoreClusterRebootWithNAMM")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   void restoreClusterRebootWithNAMM(@name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster, @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime, Future<Boolean> __future);

   /**
    * The faults declared here are InvalidArgument and VsanFault.
    */
   @wsdlName("RestoreClusterRebootWithNAMM")
   boolean restoreClusterRebootWithNAMM(ManagedObjectReference cluster, Integer scheduleTime) throws InvalidArgument, VsanFault;

   @versionClass(version16.class)
   @wsdlName("VsanQueryClusterHistoricalHealth")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported", "InvalidArgument"})
   void queryClusterHistoricalHealth(@name("spec") @versionClass(version16.class) VsanHistoricalHealthQuerySpec spec, @optional @list Future<VsanClusterHealthSummary[]> __future);

   /**
    * Three checked faults are possible, and the result may be null.
    */
   @wsdlName("VsanQueryClusterHistoricalHealth")
   @optional
   VsanClusterHealthSummary[] queryClusterHistoricalHealth(VsanHistoricalHealthQuerySpec spec) throws NotFound, NotSupported, InvalidArgument;

   @versionClass(version3.class)
   @wsdlName("VsanPurgeHclFiles")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void purgeHclFiles(@name("sha1sums") @versionClass(version3.class) @map String[] sha1sums, Future<Void> __future);

   /**
    * Returns void, so the only feedback is whether a fault is thrown.
    */
   @wsdlName("VsanPurgeHclFiles")
   void purgeHclFiles(String[] sha1sums) throws NotFound, VsanFault, NotSupported;

   /**
    * Deprecated on both overloads, as are queryClusterVmdkLoadHistoryTest and runVmdkLoadTest. It
    * takes nothing but the future and checks System.Read at method level.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void queryClusterVmdkWorkloadTypes(@list Future<VsanStorageWorkloadType[]> __future);

   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @Deprecated
   VsanStorageWorkloadType[] queryClusterVmdkWorkloadTypes() throws NotFound, NotSupported;

   /**
    * count is an optional boxed Integer and datastore an optional reference versioned at
    * version15; null omits either one.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @list
   @faults("NotFound")
   void queryClusterCreateVmHealthHistoryTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("count") @versionClass(version9.class) @optional Integer count, @name("datastore") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @optional @list Future<VsanClusterCreateVmHealthTestResult[]> __future);

   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @optional
   VsanClusterCreateVmHealthTestResult[] queryClusterCreateVmHealthHistoryTest(ManagedObjectReference cluster, Integer count, ManagedObjectReference datastore) throws NotFound;

   @versionClass(version3.class)
   @wsdlName("VsanQueryAllSupportedHealthChecks")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault"})
   void queryAllSupportedHealthChecks(@list Future<VsanClusterHealthCheckInfo[]> __future);

   /**
    * Can throw NotFound or VsanFault even though no cluster is passed.
    */
   @wsdlName("VsanQueryAllSupportedHealthChecks")
   VsanClusterHealthCheckInfo[] queryAllSupportedHealthChecks() throws NotFound, VsanFault;

   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   @internal
   @faults("NotFound")
   void queryEncryptionHealthSummary(@name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterEncryptionHealthSummary> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   VsanClusterEncryptionHealthSummary queryEncryptionHealthSummary(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @internal
   @list
   @faults("NotFound")
   void queryAdvCfgSync(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("options") @versionClass(version3.class) @optional @map String[] options, @name("includeAllAdvOptions") @versionClass(version3.class) @optional Boolean includeAllAdvOptions, @name("nonDefaultOnly") @versionClass(version8.class) @optional Boolean nonDefaultOnly, @optional @list Future<VsanClusterAdvCfgSyncResult[]> __future);

   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @optional
   VsanClusterAdvCfgSyncResult[] queryAdvCfgSync(ManagedObjectReference cluster, String[] options, Boolean includeAllAdvOptions, Boolean nonDefaultOnly) throws NotFound;

   @versionClass(version7.class)
   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @list
   @faults("NotFound")
   void queryVsanObjExtAttrs(@name("cluster") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("uuids") @versionClass(version7.class) @map String[] uuids, @optional @list Future<VsanObjectExtAttrs[]> __future);

   /**
    * The result array may be null.
    */
   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @optional
   VsanObjectExtAttrs[] queryVsanObjExtAttrs(ManagedObjectReference cluster, String[] uuids) throws NotFound;

   /**
    * Requires Host.Config.Storage on the cluster. feature may be null, and the result is a Task
    * reference rather than a completion flag.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthUninstallCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   void uninstallCluster(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster, @name("feature") @versionClass(version9.class) @optional String feature, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns the Task reference; NotFound or VsanFault can be thrown before any task exists.
    */
   @wsdlName("VsanHealthUninstallCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference uninstallCluster(ManagedObjectReference cluster, String feature) throws NotFound, VsanFault;

   @versionClass(version12.class)
   @wsdlName("VsanGetHclConstraints")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void getClusterHclConstraints(@name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("release") @versionClass(version12.class) String release, Future<VsanHclReleaseConstraint> __future);

   /**
    * Three checked faults are declared.
    */
   @wsdlName("VsanGetHclConstraints")
   VsanHclReleaseConstraint getClusterHclConstraints(ManagedObjectReference cluster, String release) throws NotFound, VsanFault, NotSupported;

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @faults("NotFound")
   void queryClusterHealthSummaryTask(@name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("hosts") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts, @name("includeDataProtectionHealth") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Boolean includeDataProtectionHealth, @name("includeOnlineHealth") @versionClass(version15.class) @optional Boolean includeOnlineHealth, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns a Task reference. queryClusterHealthSummary below returns the summary object
    * directly.
    */
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryClusterHealthSummaryTask(ManagedObjectReference cluster, ManagedObjectReference[] hosts, Boolean includeDataProtectionHealth, Boolean includeOnlineHealth) throws NotFound;

   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   @list
   @faults("NotFound")
   void querySmartStatsSummary(@name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @list Future<VsanSmartStatsHostSummary[]> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   VsanSmartStatsHostSummary[] querySmartStatsSummary(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcUpdateHclDbFromWeb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void updateHclDbFromWeb(@name("url") @versionClass(version9.class) @optional String url, Future<Boolean> __future);

   /**
    * Returns a boolean and declares three checked faults.
    */
   @wsdlName("VsanVcUpdateHclDbFromWeb")
   boolean updateHclDbFromWeb(String url) throws NotFound, VsanFault, NotSupported;

   @versionClass(version3.class)
   @wsdlName("VsanDownloadHclFile_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void downloadHclFile(@name("sha1sums") @versionClass(version3.class) @map String[] sha1sums, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * The returned reference is typed as vim.Task.
    */
   @wsdlName("VsanDownloadHclFile_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference downloadHclFile(String[] sha1sums) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanHealthPrepareCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   void prepareCluster(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster, @name("feature") @versionClass(version9.class) @optional String feature, @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Check the returned reference for null before tracking it.
    */
   @wsdlName("VsanHealthPrepareCluster")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference prepareCluster(ManagedObjectReference cluster, String feature) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanHealthSendVsanTelemetry")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void sendVsanTelemetry(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, Future<Void> __future);

   /**
    * Returns void; failures arrive as NotFound, VsanFault or NotSupported.
    */
   @wsdlName("VsanHealthSendVsanTelemetry")
   void sendVsanTelemetry(ManagedObjectReference cluster) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterGetHclInfo")
   @faults({"NotFound", "VsanFault"})
   void getClusterHclInfo(@name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("includeHostsResult") @versionClass(version9.class) @optional Boolean includeHostsResult, @name("includeVendorInfo") @versionClass(version3.class) @optional Boolean includeVendorInfo, @name("esxRelease") @versionClass(version3.class) @optional String esxRelease, Future<VsanClusterHclInfo> __future);

   /**
    * Four positional arguments; pass null for any left out.
    */
   @wsdlName("VsanVcClusterGetHclInfo")
   VsanClusterHclInfo getClusterHclInfo(ManagedObjectReference cluster, Boolean includeHostsResult, Boolean includeVendorInfo, String esxRelease) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterClomdLiveness")
   @internal
   @faults("NotFound")
   void checkClomdLiveness(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterClomdLivenessResult> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanVcClusterClomdLiveness")
   VsanClusterClomdLivenessResult checkClomdLiveness(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version3.class)
   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void setVsanClusterSilentChecks(@name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("addSilentChecks") @versionClass(version3.class) @optional @map String[] addSilentChecks, @name("removeSilentChecks") @versionClass(version3.class) @optional @map String[] removeSilentChecks, Future<Boolean> __future);

   /**
    * Returns a boolean and can throw three faults.
    */
   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   boolean setVsanClusterSilentChecks(ManagedObjectReference cluster, String[] addSilentChecks, String[] removeSilentChecks) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @faults({"NotFound", "VsanFault"})
   void repairClusterObjectsImmediate(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster, @name("uuids") @versionClass(version9.class) @optional @map String[] uuids, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns a vim.Task reference.
    */
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference repairClusterObjectsImmediate(ManagedObjectReference cluster, String[] uuids) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   @internal
   @faults("NotFound")
   void queryVerifyClusterNetworkSettings(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterNetworkHealthResult> __future);

   /**
    * Returns one network health result.
    */
   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanHealthSetLogLevel")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault"})
   void setLogLevel(@name("level") @versionClass(version9.class) @optional String level, Future<Void> __future);

   /**
    * Returns void and declares NotFound and VsanFault.
    */
   @wsdlName("VsanHealthSetLogLevel")
   void setLogLevel(String level) throws NotFound, VsanFault;

   /**
    * Deprecated. count and taskId are optional and may be null.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void queryClusterVmdkLoadHistoryTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("count") @versionClass(version9.class) @optional Integer count, @name("taskId") @versionClass(version9.class) @optional String taskId, @optional @list Future<VsanClusterVmdkLoadTestResult[]> __future);

   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @Deprecated
   @optional
   VsanClusterVmdkLoadTestResult[] queryClusterVmdkLoadHistoryTest(ManagedObjectReference cluster, Integer count, String taskId) throws NotFound, NotSupported;

   @versionClass(version20.class)
   @wsdlName("VsanVcClusterDpdLiveness")
   @internal
   @faults({"NotFound", "VsanFault"})
   void checkDpdLiveness(@name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterDpdLivenessResult> __future);

   /**
    * Throws NotFound or VsanFault.
    */
   @wsdlName("VsanVcClusterDpdLiveness")
   VsanClusterDpdLivenessResult checkDpdLiveness(ManagedObjectReference cluster) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCheckLimits")
   @internal
   @faults("NotFound")
   void queryCheckLimits(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterLimitHealthResult> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanQueryVcClusterCheckLimits")
   VsanClusterLimitHealthResult queryCheckLimits(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummary")
   @privilege("dynamic")
   @faults({"NotFound", "VsanFault"})
   void queryClusterHealthSummary(@name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("vmCreateTimeout") @versionClass(version9.class) @optional Integer vmCreateTimeout, @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids, @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids, @name("fields") @versionClass(version9.class) @optional @map String[] fields, @name("fetchFromCache") @versionClass(version9.class) @optional Boolean fetchFromCache, @name("perspective") @versionClass(version3.class) @optional String perspective, @name("hosts") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts, @name("spec") @versionClass(version15.class) @optional VsanClusterHealthQuerySpec spec, @name("includeDataProtectionHealth") @versionClass(version20.class) @optional Boolean includeDataProtectionHealth, Future<VsanClusterHealthSummary> __future);

   /**
    * Ten positional arguments, in declared order; use null for every option not wanted.
    */
   @wsdlName("VsanQueryVcClusterHealthSummary")
   VsanClusterHealthSummary queryClusterHealthSummary(ManagedObjectReference cluster, Integer vmCreateTimeout, String[] objUuids, Boolean includeObjUuids, String[] fields, Boolean fetchFromCache, String perspective, ManagedObjectReference[] hosts, VsanClusterHealthQuerySpec spec, Boolean includeDataProtectionHealth) throws NotFound, VsanFault;

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void downloadAndInstallVendorTool(@name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns a vim.Task reference.
    */
   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference downloadAndInstallVendorTool(ManagedObjectReference cluster) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   @internal
   @faults("NotFound")
   void queryCaptureVsanPcap(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("duration") @versionClass(version9.class) int duration, @name("vmknic") @versionClass(version9.class) @optional @list VsanClusterHostVmknicMapping[] vmknic, @name("includeRawPcap") @versionClass(version9.class) @optional Boolean includeRawPcap, @name("includeIgmp") @versionClass(version9.class) @optional Boolean includeIgmp, @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map String[] cmmdsMsgTypeFilter, @name("cmmdsPorts") @versionClass(version9.class) @optional @map int[] cmmdsPorts, @name("clusterUuid") @versionClass(version9.class) @optional String clusterUuid, Future<VsanVsanClusterPcapResult> __future);

   /**
    * Eight positional arguments; only cluster and duration are required.
    */
   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   VsanVsanClusterPcapResult queryCaptureVsanPcap(ManagedObjectReference cluster, int duration, VsanClusterHostVmknicMapping[] vmknic, Boolean includeRawPcap, Boolean includeIgmp, String[] cmmdsMsgTypeFilter, int[] cmmdsPorts, String clusterUuid) throws NotFound;

   /**
    * The interval is a primitive int, so every call sets it. queryVsanClusterHealthCheckInterval
    * returns the same kind of value.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void setVsanClusterHealthCheckInterval(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("vsanClusterHealthCheckInterval") @versionClass(version9.class) int vsanClusterHealthCheckInterval, Future<Void> __future);

   /**
    * Returns void; three checked faults are possible.
    */
   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   void setVsanClusterHealthCheckInterval(ManagedObjectReference cluster, int vsanClusterHealthCheckInterval) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   @privilege("Global.Settings")
   void setVsanClusterTelemetryConfig(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("vsanClusterHealthConfig") @versionClass(version9.class) VsanClusterHealthConfigs vsanClusterHealthConfig, Future<Void> __future);

   /**
    * No checked exceptions are declared.
    */
   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   void setVsanClusterTelemetryConfig(ManagedObjectReference cluster, VsanClusterHealthConfigs vsanClusterHealthConfig);

   /**
    * multicast is a primitive boolean that every call must give. durationSec is optional and
    * versioned with the vsan version9.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   @faults({"NotFound", "NotSupported"})
   void queryClusterNetworkPerfTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("multicast") @versionClass(version9.class) boolean multicast, @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Integer durationSec, Future<VsanClusterNetworkLoadTestResult> __future);

   /**
    * Throws NotFound or NotSupported.
    */
   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(ManagedObjectReference cluster, boolean multicast, Integer durationSec) throws NotFound, NotSupported;

   /**
    * Declares no faults; cluster needs System.Read.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   void queryVsanClusterHealthConfig(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<VsanClusterHealthConfigs> __future);

   /**
    * No throws clause.
    */
   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   VsanClusterHealthConfigs queryVsanClusterHealthConfig(ManagedObjectReference cluster);

   @versionClass(version20.class)
   @wsdlName("VsanVcClusterArchivalAccessibility")
   @internal
   @list
   void checkArchivalAccessibility(@name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @optional @list Future<VsanArchivalAccessibilityResult[]> __future);

   /**
    * May return null; no checked exceptions.
    */
   @wsdlName("VsanVcClusterArchivalAccessibility")
   @optional
   VsanArchivalAccessibilityResult[] checkArchivalAccessibility(ManagedObjectReference cluster);

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @faults("NotFound")
   @Deprecated
   void runVmdkLoadTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("runname") @versionClass(version9.class) String runname, @name("durationSec") @versionClass(version9.class) @optional Integer durationSec, @name("specs") @versionClass(version9.class) @optional @list VsanVmdkLoadTestSpec[] specs, @name("action") @versionClass(version9.class) @optional String action, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns a vim.Task reference.
    */
   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference runVmdkLoadTest(ManagedObjectReference cluster, String runname, Integer durationSec, VsanVmdkLoadTestSpec[] specs, String action) throws NotFound;

   /**
    * count and taskId are optional filters; null omits each.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryAttachToSrHistory")
   @list
   @faults("NotFound")
   void queryAttachToSrHistory(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("count") @versionClass(version9.class) @optional Integer count, @name("taskId") @versionClass(version9.class) @optional String taskId, @optional @list Future<VsanAttachToSrOperation[]> __future);

   @wsdlName("VsanQueryAttachToSrHistory")
   @optional
   VsanAttachToSrOperation[] queryAttachToSrHistory(ManagedObjectReference cluster, Integer count, String taskId) throws NotFound;

   /**
    * Needs Host.Config.Storage. targetHosts may be null, and the result is a Task reference.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   void rebalanceCluster(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster, @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Throws NotFound or VsanFault.
    */
   @wsdlName("VsanRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rebalanceCluster(ManagedObjectReference cluster, ManagedObjectReference[] targetHosts) throws NotFound, VsanFault;

   @versionClass(version18.class)
   @wsdlName("VsanGetDiskHclConstraints")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void getDiskHclConstraints(@name("release") @versionClass(version18.class) @optional String release, @name("diskModels") @versionClass(version18.class) @optional @list VsanDiskModelInfo[] diskModels, @optional @list Future<VsanHclDiskConstraint[]> __future);

   @wsdlName("VsanGetDiskHclConstraints")
   @optional
   VsanHclDiskConstraint[] getDiskHclConstraints(String release, VsanDiskModelInfo[] diskModels) throws NotFound, VsanFault, NotSupported;

   /**
    * Takes only the future, with no faults declared; System.Read is checked on the method.
    */
   @versionClass(version12.class)
   @wsdlName("VsanHealthQueryVsanProxyConfig")
   @privilege("System.Read")
   void queryVsanProxyConfig(Future<VsanClusterTelemetryProxyConfig> __future);

   /**
    * No checked exceptions.
    */
   @wsdlName("VsanHealthQueryVsanProxyConfig")
   VsanClusterTelemetryProxyConfig queryVsanProxyConfig();

   @versionClass(version20.class)
   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   @internal
   @list
   @faults("NotFound")
   void queryDataProtectionCfgSync(@name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @optional @list Future<VsanClusterDataProtectionCfgSyncResult[]> __future);

   /**
    * The array may be null.
    */
   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   @optional
   VsanClusterDataProtectionCfgSyncResult[] queryDataProtectionCfgSync(ManagedObjectReference cluster) throws NotFound;

   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @faults("InvalidArgument")
   void queryFileServiceHealthSummary(@name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @optional Future<VsanClusterFileServiceHealthSummary> __future);

   /**
    * The return may be null.
    */
   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @optional
   VsanClusterFileServiceHealthSummary queryFileServiceHealthSummary(ManagedObjectReference cluster) throws InvalidArgument;

   /**
    * The future carries a boxed Integer, while the blocking overload returns a primitive int.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   @faults("NotFound")
   void queryVsanClusterHealthCheckInterval(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, Future<Integer> __future);

   /**
    * The primitive int return cannot express absence.
    */
   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   int queryVsanClusterHealthCheckInterval(ManagedObjectReference cluster) throws NotFound;

   /**
    * extraQuerySpec carries version19 and includeDataProtectionHealth version20. Both are
    * optional, as is the result.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @internal
   @faults("NotFound")
   void queryObjectHealthSummary(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids, @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids, @name("extraQuerySpec") @versionClass(version19.class) @optional VsanClusterHealthQuerySpec extraQuerySpec, @name("includeDataProtectionHealth") @versionClass(version20.class) @optional Boolean includeDataProtectionHealth, @optional Future<VsanObjectOverallHealth> __future);

   /**
    * Five positional arguments; the return may be null.
    */
   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @optional
   VsanObjectOverallHealth queryObjectHealthSummary(ManagedObjectReference cluster, String[] objUuids, Boolean includeObjUuids, VsanClusterHealthQuerySpec extraQuerySpec, Boolean includeDataProtectionHealth) throws NotFound;

   /**
    * Takes the same arguments and privilege as rebalanceCluster, and also returns a Task
    * reference.
    */
   @versionClass(version9.class)
   @wsdlName("VsanStopRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   void stopRebalanceCluster(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster, @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Throws NotFound or VsanFault.
    */
   @wsdlName("VsanStopRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference stopRebalanceCluster(ManagedObjectReference cluster, ManagedObjectReference[] targetHosts) throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanHealthGetClusterStatus")
   @internal
   @faults("NotFound")
   void getClusterStatus(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("feature") @versionClass(version9.class) @optional String feature, Future<String> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanHealthGetClusterStatus")
   String getClusterStatus(ManagedObjectReference cluster, String feature) throws NotFound;

   /**
    * spec is the same type queryClusterNetworkPerfTask takes, versioned version15 and optional
    * here.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @list
   @faults("NotFound")
   void queryClusterNetworkPerfHistoryTest(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster, @name("count") @versionClass(version9.class) @optional Integer count, @name("spec") @versionClass(version15.class) @optional VsanClusterNetworkPerfTaskSpec spec, @optional @list Future<VsanClusterNetworkLoadTestResult[]> __future);

   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @optional
   VsanClusterNetworkLoadTestResult[] queryClusterNetworkPerfHistoryTest(ManagedObjectReference cluster, Integer count, VsanClusterNetworkPerfTaskSpec spec) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @privilege("Global.Diagnostics")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void attachVsanSupportBundleToSr(@name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("srNumber") @versionClass(version9.class) String srNumber, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Returns a vim.Task reference and declares three faults.
    */
   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference attachVsanSupportBundleToSr(ManagedObjectReference cluster, String srNumber) throws NotFound, VsanFault, NotSupported;

   @versionClass(version20.class)
   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @internal
   @faults("NotFound")
   void remediateDataProtectionConfigInCluster(@name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __future);

   /**
    * Only NotFound is declared.
    */
   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateDataProtectionConfigInCluster(ManagedObjectReference cluster) throws NotFound;

   /**
    * Nested enum with its own versionClass and a wsdlName prefixed with the interface's name.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterHealthSystemVsanHealthLogLevelEnum")
   enum VsanHealthLogLevelEnum {
      DEBUG,
      WARNING,
      /**
       * The constant's name carries the enum's own name and an _Unknown suffix, unlike the plain
       * level names around it.
       */
      VsanHealthLogLevelEnum_Unknown,
      CRITICAL,
      ERROR,
      INFO
   }
}
