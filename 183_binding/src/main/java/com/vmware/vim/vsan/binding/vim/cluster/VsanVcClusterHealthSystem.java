/*
 * Declares the remote interface through which a client queries vSAN cluster health and drives
 * related actions: health summaries, proactive tests, rebalancing, telemetry and proxy settings,
 * compatibility data, silenced checks and diagnostics. Every operation is written twice. One form
 * returns void and delivers its result through a trailing Future. The other, with the same
 * @wsdlName, returns the result directly and lists in its throws clause exactly the faults named
 * in the first form's @faults. Annotations on the Future form carry the schema metadata: the
 * version class of the method and of each parameter, the required privilege, the managed object
 * type a reference must point at, and which values are optional. Operations whose result is tagged
 * as a Task reference hand back that Task rather than the outcome of the work.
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclReleaseConstraint;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Extends ManagedObject, so an instance stands for one server-side object addressed by reference.
 * The type-level version9 is the imported vim class; members that use the vsan version9 spell out
 * its full package because the simple name already refers to the import.
 */
@managed
@versionClass(version9.class)
@wsdlName("VsanVcClusterHealthSystem")
public interface VsanVcClusterHealthSystem extends ManagedObject {

   /**
    * Unlike most operations here, the privilege sits on the method, holding the literal "dynamic",
    * and even the cluster reference is optional. Every argument except the Future is optional, and
    * the boxed Integer and Boolean types let each be null. Parameters carry their own version
    * tags, later than the method's: perspective at vsan version3, hosts at version7 and
    * includeDataProtectionHealth at version11.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummary")
   @privilege("dynamic")
   @faults({"NotFound", "VsanFault"})
   void queryClusterHealthSummary(
      @name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("vmCreateTimeout") @versionClass(version9.class) @optional Integer vmCreateTimeout,
      @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids,
      @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids,
      @name("fields") @versionClass(version9.class) @optional @map String[] fields,
      @name("fetchFromCache") @versionClass(version9.class) @optional Boolean fetchFromCache,
      @name("perspective") @versionClass(version3.class) @optional String perspective,
      @name("hosts") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
      @name("includeDataProtectionHealth") @versionClass(version11.class) @optional Boolean includeDataProtectionHealth,
      Future<VsanClusterHealthSummary> future);

   /**
    * Blocking twin of the call above; it takes the same nine arguments in the same order and
    * returns the summary or throws NotFound or VsanFault.
    */
   @wsdlName("VsanQueryVcClusterHealthSummary")
   VsanClusterHealthSummary queryClusterHealthSummary(
      ManagedObjectReference cluster,
      Integer vmCreateTimeout,
      String[] objUuids,
      Boolean includeObjUuids,
      String[] fields,
      Boolean fetchFromCache,
      String perspective,
      ManagedObjectReference[] hosts,
      Boolean includeDataProtectionHealth)
         throws NotFound, VsanFault;

   /**
    * The cluster is required and needs Host.Config.Storage, while uuids is optional. The Future
    * receives a reference typed as a Task, not the repair outcome.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @faults({"NotFound", "VsanFault"})
   void repairClusterObjectsImmediate(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
      @name("uuids") @versionClass(version9.class) @optional @map String[] uuids,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * The returned reference names a Task object, so the repair's progress and result are read from
    * that Task rather than from this return value.
    */
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference repairClusterObjectsImmediate(
      ManagedObjectReference cluster,
      String[] uuids)
         throws NotFound, VsanFault;

   /**
    * Names the health service log levels as wire constants under the qualified wsdlName shown.
    * Declaration order, and so ordinal(), puts CRITICAL before WARNING and the Unknown constant in
    * the middle, so code that needs an ordering of levels cannot take it from ordinal().
    * setLogLevel below takes a plain String, not this type.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterHealthSystemVsanHealthLogLevelEnum")
   public static enum VsanHealthLogLevelEnum {
      INFO,
      CRITICAL,
      VsanHealthLogLevelEnum_Unknown,
      WARNING,
      ERROR,
      DEBUG;
   }

   /**
    * Task-returning variant of the cluster summary query with a much shorter argument list: the
    * cluster is required and needs System.Read, and only hosts and includeDataProtectionHealth
    * remain. Its tags name the vsan version9, a different class from the vim version9 on
    * queryClusterHealthSummary, and only NotFound is declared.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @faults("NotFound")
   void queryClusterHealthSummaryTask(
      @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("hosts") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
      @name("includeDataProtectionHealth") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Boolean includeDataProtectionHealth,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Returns a Task reference rather than a VsanClusterHealthSummary; the summary type does not
    * appear anywhere in this pair's signatures.
    */
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryClusterHealthSummaryTask(
      ManagedObjectReference cluster,
      ManagedObjectReference[] hosts,
      Boolean includeDataProtectionHealth)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   @internal
   @list
   @faults("NotFound")
   void queryPhysicalDiskHealthSummary(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @list Future<VsanPhysicalDiskHealthSummary[]> future);

   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   VsanPhysicalDiskHealthSummary[] queryPhysicalDiskHealthSummary(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @list
   @faults("NotFound")
   void queryClusterCreateVmHealthHistoryTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("count") @versionClass(version9.class) @optional Integer count,
      @optional @list Future<VsanClusterCreateVmHealthTestResult[]> future);

   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @optional
   VsanClusterCreateVmHealthTestResult[] queryClusterCreateVmHealthHistoryTest(
      ManagedObjectReference cluster,
      Integer count)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   @faults("NotFound")
   void queryClusterCreateVmHealthTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("VirtualMachine.Inventory.Create VirtualMachine.Inventory.Delete") ManagedObjectReference cluster,
      @name("timeout") @versionClass(version9.class) int timeout,
      Future<VsanClusterCreateVmHealthTestResult> future);

   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(
      ManagedObjectReference cluster,
      int timeout)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @list
   @faults({"NotFound", "NotSupported"})
   void queryClusterNetworkPerfHistoryTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("count") @versionClass(version9.class) @optional Integer count,
      @optional @list Future<VsanClusterNetworkLoadTestResult[]> future);

   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @optional
   VsanClusterNetworkLoadTestResult[] queryClusterNetworkPerfHistoryTest(
      ManagedObjectReference cluster,
      Integer count)
         throws NotFound, NotSupported;

   /**
    * multicast is a required primitive boolean tagged with the vim version9, while durationSec is
    * an optional Integer tagged with the vsan version9. The two parameters on this one method are
    * therefore tied to different version classes.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   @faults({"NotFound", "NotSupported"})
   void queryClusterNetworkPerfTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("multicast") @versionClass(version9.class) boolean multicast,
      @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Integer durationSec,
      Future<VsanClusterNetworkLoadTestResult> future);

   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(
      ManagedObjectReference cluster,
      boolean multicast,
      Integer durationSec)
         throws NotFound, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void queryClusterVmdkLoadHistoryTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("count") @versionClass(version9.class) @optional Integer count,
      @name("taskId") @versionClass(version9.class) @optional String taskId,
      @optional @list Future<VsanClusterVmdkLoadTestResult[]> future);

   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @Deprecated
   @optional
   VsanClusterVmdkLoadTestResult[] queryClusterVmdkLoadHistoryTest(
      ManagedObjectReference cluster,
      Integer count,
      String taskId)
         throws NotFound, NotSupported;

   /**
    * The Future form yields a boxed Boolean, because a generic type argument cannot be primitive,
    * while the blocking form returns a primitive boolean. targetHosts is optional and has the same
    * name and HostSystem typing as on rebalanceCluster and stopRebalanceCluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthIsRebalanceRunning")
   @faults("NotFound")
   void isRebalanceRunning(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
      Future<Boolean> future);

   @wsdlName("VsanHealthIsRebalanceRunning")
   boolean isRebalanceRunning(
      ManagedObjectReference cluster,
      ManagedObjectReference[] targetHosts)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   void queryVsanClusterHealthConfig(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterHealthConfigs> future);

   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   VsanClusterHealthConfigs queryVsanClusterHealthConfig(
      ManagedObjectReference cluster);

   /**
    * Starts a rebalance and hands back a Task reference. It needs Host.Config.Storage, where
    * isRebalanceRunning needs only System.Read, and because targetHosts is optional the host list
    * may be left null.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   void rebalanceCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
      @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rebalanceCluster(
      ManagedObjectReference cluster,
      ManagedObjectReference[] targetHosts)
         throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @faults("NotFound")
   @Deprecated
   void runVmdkLoadTest(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("runname") @versionClass(version9.class) String runname,
      @name("durationSec") @versionClass(version9.class) @optional Integer durationSec,
      @name("specs") @versionClass(version9.class) @optional @list VsanVmdkLoadTestSpec[] specs,
      @name("action") @versionClass(version9.class) @optional String action,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference runVmdkLoadTest(
      ManagedObjectReference cluster,
      String runname,
      Integer durationSec,
      VsanVmdkLoadTestSpec[] specs,
      String action)
         throws NotFound;

   /**
    * Returns the interval as a boxed Integer through the Future and as a primitive int from the
    * blocking form. setVsanClusterHealthCheckInterval takes a value of the same int type.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   @faults("NotFound")
   void queryVsanClusterHealthCheckInterval(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<Integer> future);

   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   int queryVsanClusterHealthCheckInterval(
      ManagedObjectReference cluster)
         throws NotFound;

   /**
    * Global.Settings sits on the method rather than on the cluster parameter, and the interval is
    * a required primitive int. Future<Void> only signals completion or failure, and NotSupported
    * is declared alongside NotFound and VsanFault.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void setVsanClusterHealthCheckInterval(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("vsanClusterHealthCheckInterval") @versionClass(version9.class) int vsanClusterHealthCheckInterval,
      Future<Void> future);

   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   void setVsanClusterHealthCheckInterval(
      ManagedObjectReference cluster,
      int vsanClusterHealthCheckInterval)
         throws NotFound, VsanFault, NotSupported;

   /**
    * Takes no cluster, only a proxy configuration, and answers with a boolean. The argument has
    * the same VsanClusterTelemetryProxyConfig type that queryVsanProxyConfig returns, so a
    * configuration read there fits here unchanged.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   @privilege("Global.Settings")
   @faults({"VsanFault", "NotSupported"})
   void testVsanClusterTelemetryProxy(
      @name("proxyConfig") @versionClass(version9.class) VsanClusterTelemetryProxyConfig proxyConfig,
      Future<Boolean> future);

   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   boolean testVsanClusterTelemetryProxy(
      VsanClusterTelemetryProxyConfig proxyConfig)
         throws VsanFault, NotSupported;

   @versionClass(version12.class)
   @wsdlName("VsanHealthQueryVsanProxyConfig")
   @privilege("System.Read")
   void queryVsanProxyConfig(
      Future<VsanClusterTelemetryProxyConfig> future);

   @wsdlName("VsanHealthQueryVsanProxyConfig")
   VsanClusterTelemetryProxyConfig queryVsanProxyConfig();

   /**
    * Needs Global.Settings on the method. Nothing is returned, so the caller learns of success
    * only when the Future completes, or the blocking call returns, without one of the three
    * declared faults.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSendVsanTelemetry")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void sendVsanTelemetry(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      Future<Void> future);

   @wsdlName("VsanHealthSendVsanTelemetry")
   void sendVsanTelemetry(
      ManagedObjectReference cluster)
         throws NotFound, VsanFault, NotSupported;

   /**
    * Takes a whole VsanClusterHealthConfigs, the type returned by queryVsanClusterHealthConfig, so
    * a value read there fits this parameter. Neither form declares any fault.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   @privilege("Global.Settings")
   void setVsanClusterTelemetryConfig(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("vsanClusterHealthConfig") @versionClass(version9.class) VsanClusterHealthConfigs vsanClusterHealthConfig,
      Future<Void> future);

   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   void setVsanClusterTelemetryConfig(
      ManagedObjectReference cluster,
      VsanClusterHealthConfigs vsanClusterHealthConfig);

   /**
    * Counterpart of rebalanceCluster, with the same privilege, faults and optional targetHosts. It
    * also returns a Task reference, so the stop itself is tracked through a Task.
    */
   @versionClass(version9.class)
   @wsdlName("VsanStopRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   void stopRebalanceCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
      @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanStopRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference stopRebalanceCluster(
      ManagedObjectReference cluster,
      ManagedObjectReference[] targetHosts)
         throws NotFound, VsanFault;

   /**
    * level is an optional String, not a VsanHealthLogLevelEnum, so the Java type does not check
    * that it names one of the listed levels. The call takes no cluster and needs Global.Settings.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetLogLevel")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault"})
   void setLogLevel(
      @name("level") @versionClass(version9.class) @optional String level,
      Future<Void> future);

   @wsdlName("VsanHealthSetLogLevel")
   void setLogLevel(
      String level)
         throws NotFound, VsanFault;

   /**
    * Tagged vsan version3 on both the method and the cluster parameter. It returns one
    * host-package VsanSmartStatsHostSummary per array element and declares only NotFound.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   @list
   @faults("NotFound")
   void querySmartStatsSummary(
      @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @list Future<VsanSmartStatsHostSummary[]> future);

   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   VsanSmartStatsHostSummary[] querySmartStatsSummary(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version3.class)
   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @map
   @faults({"NotFound", "NotSupported", "VsanFault"})
   void getVsanClusterSilentChecks(
      @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @optional @map Future<String[]> future);

   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @optional
   String[] getVsanClusterSilentChecks(
      ManagedObjectReference cluster)
         throws NotFound, NotSupported, VsanFault;

   /**
    * Both lists are optional, so a single call can add checks, remove them, or do both. The
    * boolean result comes boxed through the Future and as a primitive from the blocking form.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void setVsanClusterSilentChecks(
      @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("addSilentChecks") @versionClass(version3.class) @optional @map String[] addSilentChecks,
      @name("removeSilentChecks") @versionClass(version3.class) @optional @map String[] removeSilentChecks,
      Future<Boolean> future);

   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   boolean setVsanClusterSilentChecks(
      ManagedObjectReference cluster,
      String[] addSilentChecks,
      String[] removeSilentChecks)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version3.class)
   @wsdlName("VsanDownloadHclFile_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void downloadHclFile(
      @name("sha1sums") @versionClass(version3.class) @map String[] sha1sums,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanDownloadHclFile_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference downloadHclFile(
      String[] sha1sums)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void downloadAndInstallVendorTool(
      @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference downloadAndInstallVendorTool(
      ManagedObjectReference cluster)
         throws NotFound, VsanFault, NotSupported;

   /**
    * Takes the same required sha1sums array as downloadHclFile but completes with Future<Void>
    * instead of a Task reference. Its outcome is therefore only success or one of the three
    * declared faults.
    */
   @versionClass(version3.class)
   @wsdlName("VsanPurgeHclFiles")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void purgeHclFiles(
      @name("sha1sums") @versionClass(version3.class) @map String[] sha1sums,
      Future<Void> future);

   @wsdlName("VsanPurgeHclFiles")
   void purgeHclFiles(
      String[] sha1sums)
         throws NotFound, VsanFault, NotSupported;

   /**
    * The cluster is optional here, unlike in most cluster operations, and its System.Read
    * privilege rides on that optional parameter. includeVendorInfo and esxRelease are tagged vsan
    * version3, while cluster and includeHostsResult use the vim version9.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterGetHclInfo")
   @faults({"NotFound", "VsanFault"})
   void getClusterHclInfo(
      @name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("includeHostsResult") @versionClass(version9.class) @optional Boolean includeHostsResult,
      @name("includeVendorInfo") @versionClass(version3.class) @optional Boolean includeVendorInfo,
      @name("esxRelease") @versionClass(version3.class) @optional String esxRelease,
      Future<VsanClusterHclInfo> future);

   @wsdlName("VsanVcClusterGetHclInfo")
   VsanClusterHclInfo getClusterHclInfo(
      ManagedObjectReference cluster,
      Boolean includeHostsResult,
      Boolean includeVendorInfo,
      String esxRelease)
         throws NotFound, VsanFault;

   /**
    * url is an optional String. This call and uploadHclDb share a privilege, faults and a boolean
    * result; they differ in that this one takes url and the other takes the db String.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcUpdateHclDbFromWeb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void updateHclDbFromWeb(
      @name("url") @versionClass(version9.class) @optional String url,
      Future<Boolean> future);

   @wsdlName("VsanVcUpdateHclDbFromWeb")
   boolean updateHclDbFromWeb(
      String url)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanVcUploadHclDb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void uploadHclDb(
      @name("db") @versionClass(version9.class) String db,
      Future<Boolean> future);

   @wsdlName("VsanVcUploadHclDb")
   boolean uploadHclDb(
      String db)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version11.class)
   @wsdlName("PrepareClusterRebootWithNAMM")
   @internal
   @faults({"NotFound", "VsanFault"})
   void prepareClusterRebootWithNAMM(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster,
      @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime,
      Future<Boolean> future);

   @wsdlName("PrepareClusterRebootWithNAMM")
   boolean prepareClusterRebootWithNAMM(
      ManagedObjectReference cluster,
      Integer scheduleTime)
         throws NotFound, VsanFault;

   /**
    * Mirrors the prepare call's parameters and privilege, but declares InvalidArgument where the
    * prepare call declares NotFound. Callers handling faults for the pair therefore need both
    * types.
    */
   @versionClass(version11.class)
   @wsdlName("RestoreClusterRebootWithNAMM")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   void restoreClusterRebootWithNAMM(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster,
      @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime,
      Future<Boolean> future);

   @wsdlName("RestoreClusterRebootWithNAMM")
   boolean restoreClusterRebootWithNAMM(
      ManagedObjectReference cluster,
      Integer scheduleTime)
         throws InvalidArgument, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterClomdLiveness")
   @internal
   @faults("NotFound")
   void checkClomdLiveness(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterClomdLivenessResult> future);

   @wsdlName("VsanVcClusterClomdLiveness")
   VsanClusterClomdLivenessResult checkClomdLiveness(
      ManagedObjectReference cluster)
         throws NotFound;

   /**
    * Same shape as checkClomdLiveness, but tagged version11 and also declaring VsanFault.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcClusterDpdLiveness")
   @internal
   @faults({"NotFound", "VsanFault"})
   void checkDpdLiveness(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterDpdLivenessResult> future);

   @wsdlName("VsanVcClusterDpdLiveness")
   VsanClusterDpdLivenessResult checkDpdLiveness(
      ManagedObjectReference cluster)
         throws NotFound, VsanFault;

   /**
    * Declares only VsanFault; NotFound is not among its checked exceptions, unlike the
    * neighbouring cluster checks.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcClusterDatastoreUsage")
   @internal
   @faults("VsanFault")
   void checkDatastoreUsage(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterDatastoreUsageResult> future);

   @wsdlName("VsanVcClusterDatastoreUsage")
   VsanClusterDatastoreUsageResult checkDatastoreUsage(
      ManagedObjectReference cluster)
         throws VsanFault;

   /**
    * install is a required primitive boolean, while feature is an optional String. The result
    * object comes back directly, not through a Task.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   @internal
   @faults({"NotFound", "VsanFault"})
   void preCheckClusterForManageExtension(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("install") @versionClass(version9.class) boolean install,
      @name("feature") @versionClass(version9.class) @optional String feature,
      Future<VsanHealthExtMgmtPreCheckResult> future);

   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   VsanHealthExtMgmtPreCheckResult preCheckClusterForManageExtension(
      ManagedObjectReference cluster,
      boolean install,
      String feature)
         throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanHealthPrepareCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   void prepareCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
      @name("feature") @versionClass(version9.class) @optional String feature,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanHealthPrepareCluster")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference prepareCluster(
      ManagedObjectReference cluster,
      String feature)
         throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanHealthUninstallCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   void uninstallCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
      @name("feature") @versionClass(version9.class) @optional String feature,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanHealthUninstallCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference uninstallCluster(
      ManagedObjectReference cluster,
      String feature)
         throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   @internal
   @faults("NotFound")
   void queryCaptureVsanPcap(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("duration") @versionClass(version9.class) int duration,
      @name("vmknic") @versionClass(version9.class) @optional @list VsanClusterHostVmknicMapping[] vmknic,
      @name("includeRawPcap") @versionClass(version9.class) @optional Boolean includeRawPcap,
      @name("includeIgmp") @versionClass(version9.class) @optional Boolean includeIgmp,
      @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map String[] cmmdsMsgTypeFilter,
      @name("cmmdsPorts") @versionClass(version9.class) @optional @map int[] cmmdsPorts,
      @name("clusterUuid") @versionClass(version9.class) @optional String clusterUuid,
      Future<VsanVsanClusterPcapResult> future);

   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   VsanVsanClusterPcapResult queryCaptureVsanPcap(
      ManagedObjectReference cluster,
      int duration,
      VsanClusterHostVmknicMapping[] vmknic,
      Boolean includeRawPcap,
      Boolean includeIgmp,
      String[] cmmdsMsgTypeFilter,
      int[] cmmdsPorts,
      String clusterUuid)
         throws NotFound;

   /**
    * Deprecated on both forms. It takes no argument besides the Future, so no cluster reference
    * enters the request.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void queryClusterVmdkWorkloadTypes(
      @list Future<VsanStorageWorkloadType[]> future);

   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @Deprecated
   VsanStorageWorkloadType[] queryClusterVmdkWorkloadTypes()
         throws NotFound, NotSupported;

   @versionClass(version3.class)
   @wsdlName("VsanQueryAllSupportedHealthChecks")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault"})
   void queryAllSupportedHealthChecks(
      @list Future<VsanClusterHealthCheckInfo[]> future);

   @wsdlName("VsanQueryAllSupportedHealthChecks")
   VsanClusterHealthCheckInfo[] queryAllSupportedHealthChecks()
         throws NotFound, VsanFault;

   /**
    * Internal query that takes only the cluster and returns one VsanClusterNetworkHealthResult;
    * only NotFound is declared.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   @internal
   @faults("NotFound")
   void queryVerifyClusterNetworkSettings(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterNetworkHealthResult> future);

   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   @faults("NotFound")
   void queryVerifyClusterHealthSystemVersions(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterHealthSystemVersionResult> future);

   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   VsanClusterHealthSystemVersionResult queryVerifyClusterHealthSystemVersions(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @internal
   @list
   @faults("NotFound")
   void queryAdvCfgSync(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("options") @versionClass(version3.class) @optional @map String[] options,
      @name("includeAllAdvOptions") @versionClass(version3.class) @optional Boolean includeAllAdvOptions,
      @name("nonDefaultOnly") @versionClass(version8.class) @optional Boolean nonDefaultOnly,
      @optional @list Future<VsanClusterAdvCfgSyncResult[]> future);

   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @optional
   VsanClusterAdvCfgSyncResult[] queryAdvCfgSync(
      ManagedObjectReference cluster,
      String[] options,
      Boolean includeAllAdvOptions,
      Boolean nonDefaultOnly)
         throws NotFound;

   @versionClass(version11.class)
   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   @internal
   @list
   @faults("NotFound")
   void queryDataProtectionCfgSync(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @list Future<VsanClusterDataProtectionCfgSyncResult[]> future);

   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   VsanClusterDataProtectionCfgSyncResult[] queryDataProtectionCfgSync(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version7.class)
   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @list
   @faults("NotFound")
   void queryVsanObjExtAttrs(
      @name("cluster") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("uuids") @versionClass(version7.class) @map String[] uuids,
      @optional @list Future<VsanObjectExtAttrs[]> future);

   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @optional
   VsanObjectExtAttrs[] queryVsanObjExtAttrs(
      ManagedObjectReference cluster,
      String[] uuids)
         throws NotFound;

   /**
    * Internal query that takes only the cluster, needs System.Read and returns one
    * VsanClusterLimitHealthResult; only NotFound is declared.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCheckLimits")
   @internal
   @faults("NotFound")
   void queryCheckLimits(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterLimitHealthResult> future);

   @wsdlName("VsanQueryVcClusterCheckLimits")
   VsanClusterLimitHealthResult queryCheckLimits(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   @internal
   @faults("NotFound")
   void queryEncryptionHealthSummary(
      @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<VsanClusterEncryptionHealthSummary> future);

   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   VsanClusterEncryptionHealthSummary queryEncryptionHealthSummary(
      ManagedObjectReference cluster)
         throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @internal
   @faults("NotFound")
   void queryObjectHealthSummary(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids,
      @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids,
      @name("includeDataProtectionHealth") @versionClass(version11.class) @optional Boolean includeDataProtectionHealth,
      @optional Future<VsanObjectOverallHealth> future);

   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @optional
   VsanObjectOverallHealth queryObjectHealthSummary(
      ManagedObjectReference cluster,
      String[] objUuids,
      Boolean includeObjUuids,
      Boolean includeDataProtectionHealth)
         throws NotFound;

   /**
    * Needs Host.Inventory.EditCluster, a privilege that no other operation in this interface asks
    * for, and answers with a Task reference.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @internal
   @faults("NotFound")
   void remediateDataProtectionConfigInCluster(
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateDataProtectionConfigInCluster(
      ManagedObjectReference cluster)
         throws NotFound;

   /**
    * Takes a VsanHistoryItemQuerySpec instead of a cluster reference, with System.Read on the
    * method. It returns an optional array of the same VsanClusterHealthSummary type that the
    * single-cluster summary query returns.
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryVcClusterHistoryHealthSummary")
   @privilege("System.Read")
   @internal
   @list
   @faults({"NotFound", "NotSupported"})
   void queryClusterHistoryHealthSummary(
      @name("spec") @versionClass(version12.class) VsanHistoryItemQuerySpec spec,
      @optional @list Future<VsanClusterHealthSummary[]> future);

   @wsdlName("VsanQueryVcClusterHistoryHealthSummary")
   @optional
   VsanClusterHealthSummary[] queryClusterHistoryHealthSummary(
      VsanHistoryItemQuerySpec spec)
         throws NotFound, NotSupported;

   /**
    * Returns a plain String. feature is optional, and a parameter with that name also appears on
    * the prepare, uninstall and precheck operations.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthGetClusterStatus")
   @internal
   @faults("NotFound")
   void getClusterStatus(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("feature") @versionClass(version9.class) @optional String feature,
      Future<String> future);

   @wsdlName("VsanHealthGetClusterStatus")
   String getClusterStatus(
      ManagedObjectReference cluster,
      String feature)
         throws NotFound;

   /**
    * srNumber is a required String, and Global.Diagnostics sits on the method. The work runs
    * behind the returned Task reference. queryAttachToSrHistory takes the same cluster, plus an
    * optional count and taskId.
    */
   @versionClass(version9.class)
   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @privilege("Global.Diagnostics")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void attachVsanSupportBundleToSr(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("srNumber") @versionClass(version9.class) String srNumber,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference attachVsanSupportBundleToSr(
      ManagedObjectReference cluster,
      String srNumber)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanQueryAttachToSrHistory")
   @list
   @faults("NotFound")
   void queryAttachToSrHistory(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @name("count") @versionClass(version9.class) @optional Integer count,
      @name("taskId") @versionClass(version9.class) @optional String taskId,
      @optional @list Future<VsanAttachToSrOperation[]> future);

   @wsdlName("VsanQueryAttachToSrHistory")
   @optional
   VsanAttachToSrOperation[] queryAttachToSrHistory(
      ManagedObjectReference cluster,
      Integer count,
      String taskId)
         throws NotFound;

   /**
    * Declares no faults, so only unchecked exceptions can leave the blocking form. The result
    * array uses the host-package type VsanArchivalAccessibilityResult.
    */
   @versionClass(version12.class)
   @wsdlName("VsanVcClusterArchivalAccessibility")
   @internal
   @list
   void checkArchivalAccessibility(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @list Future<VsanArchivalAccessibilityResult[]> future);

   @wsdlName("VsanVcClusterArchivalAccessibility")
   VsanArchivalAccessibilityResult[] checkArchivalAccessibility(
      ManagedObjectReference cluster);

   /**
    * release is a required String, and Global.Settings sits on the method rather than on the
    * cluster parameter. The result is a single VsanHclReleaseConstraint.
    */
   @versionClass(version12.class)
   @wsdlName("VsanGetHclConstraints")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void getClusterHclConstraints(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("release") @versionClass(version12.class) String release,
      Future<VsanHclReleaseConstraint> future);

   @wsdlName("VsanGetHclConstraints")
   VsanHclReleaseConstraint getClusterHclConstraints(
      ManagedObjectReference cluster,
      String release)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @faults("InvalidArgument")
   void queryFileServiceHealthSummary(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @optional Future<VsanClusterFileServiceHealthSummary> future);

   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @optional
   VsanClusterFileServiceHealthSummary queryFileServiceHealthSummary(
      ManagedObjectReference cluster)
         throws InvalidArgument;
}
