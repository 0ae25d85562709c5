package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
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
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstance;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTargetStats;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Vsan Diagnostics Interface
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanDiagnosticsSystem")
@managed
@versionClass(version16.class)
@wsdlName("VsanDiagnosticsSystem")
public interface VsanDiagnosticsSystem extends ManagedObject {
   /**
    * Query I/O diagnostics instances
    *
    * @param querySpec The filter spec for querying I/O diagnostics instances
    * @param cluster Cluster
    * @param future Receives the matching instances
    */
   @versionClass(version18.class)
   @wsdlName("QueryIODiagnosticsInstances")
   @list
   @faults({"InvalidArgument", "VsanFault"})
   void queryIODiagnosticsInstances(
         @name("querySpec")
         @versionClass(version18.class)
         IODiagnosticsInstanceQuerySpec querySpec,
         @name("cluster")
         @versionClass(version18.class)
         @optional
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<IODiagnosticsInstance[]> future);

   /**
    * This is the blocking counterpart of the Future form and shares its wsdlName. Faults are
    * thrown directly. cluster is optional. The result is marked optional, so it may be null rather
    * than an empty array.
    */
   @wsdlName("QueryIODiagnosticsInstances")
   @optional
   IODiagnosticsInstance[] queryIODiagnosticsInstances(
         IODiagnosticsInstanceQuerySpec querySpec,
         ManagedObjectReference cluster) throws InvalidArgument,
         VsanFault;

   /**
    * Query I/O diagnostics stats
    *
    * @param instanceName I/O diagnostics instance name
    * @param cluster Cluster
    * @param future Receives the target stats
    */
   @versionClass(version18.class)
   @wsdlName("QueryIODiagnosticsStats")
   @list
   @faults({"InvalidArgument", "VsanFault"})
   void queryIODiagnosticsStats(
         @name("instanceName")
         @versionClass(version18.class)
         String instanceName,
         @name("cluster")
         @versionClass(version18.class)
         @optional
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<IODiagnosticsTargetStats[]> future);

   /**
    * instanceName is required, while cluster may be null. The result is optional like the instance
    * query, so check for null before iterating.
    */
   @wsdlName("QueryIODiagnosticsStats")
   @optional
   IODiagnosticsTargetStats[] queryIODiagnosticsStats(
         String instanceName,
         ManagedObjectReference cluster) throws InvalidArgument,
         VsanFault;

   /**
    * Set thresholds for cluster performance metrics
    *
    * @param cluster The cluster
    * @param thresholds Thresholds to be set to
    * @param future Completes when the thresholds are set
    */
   @versionClass(version16.class)
   @wsdlName("VsanSetThresholds")
   @privilege("Global.Diagnostics")
   @faults({"NotFound", "InvalidArgument"})
   void setThresholds(
         @name("cluster")
         @versionClass(version16.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("thresholds")
         @versionClass(version16.class)
         @optional
         @list
         VsanDiagnosticsThreshold thresholds[],
         Future<Void> future);

   /**
    * This is the blocking form of VsanSetThresholds and returns nothing, so success is signalled
    * only by the absence of NotFound or InvalidArgument. thresholds is optional and may be null.
    * Unlike the query operations, this one declares Global.Diagnostics on the method itself rather
    * than on the cluster parameter. It is tagged version16, older than the version18 I/O
    * diagnostics operations.
    */
   @wsdlName("VsanSetThresholds")
   void setThresholds(
         ManagedObjectReference cluster,
         VsanDiagnosticsThreshold thresholds[]) throws NotFound,
         InvalidArgument;

   /**
    * Start an observation of the I/O path on a single host with optional
    * vSphere Trace API (vTracing).
    *
    * @param targets Specifies the hosts (on which vTracing will be conducted)
    * @param cluster Cluster
    * @param duration Specifies how long vTracer should run on the
    *           target host
    * @param future Receives the started task
    */
   @versionClass(version18.class)
   @wsdlName("StartIODiagnosticsTask")
   @faults({"InvalidArgument", "NotSupported", "VsanFault"})
   void startIODiagnosticsTask(
         @name("targets")
         @versionClass(version18.class)
         @list
         IODiagnosticsTarget targets[],
         @name("cluster")
         @versionClass(version18.class)
         @optional
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @name("duration")
         @versionClass(version18.class)
         @optional
         Long duration,
         @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> future);

   /**
    * This returns a reference to a Task, not diagnostics data, and completion must be tracked
    * through that task. targets is required, while cluster and duration may be null; a null
    * duration is distinct from 0. It can also throw NotSupported, which the queries do not.
    */
   @wsdlName("StartIODiagnosticsTask")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startIODiagnosticsTask(
         IODiagnosticsTarget targets[],
         ManagedObjectReference cluster,
         Long duration) throws InvalidArgument,
         NotSupported,
         VsanFault;

   /**
    * Get the thresholds of cluster performance metrics
    *
    * @param cluster The cluster
    * @param entityType The entity type
    * @param metric The metric
    * @param future Receives the thresholds
    */
   @versionClass(version16.class)
   @wsdlName("VsanGetThresholds")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void getThresholds(
         @name("cluster")
         @versionClass(version16.class)
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("entityType")
         @versionClass(version16.class)
         @optional
         String entityType,
         @name("metric")
         @versionClass(version16.class)
         @optional
         String metric,
         @optional
         @list
         Future<VsanDiagnosticsThreshold[]> future);

   /**
    * Both filters are optional and may be null. The result is optional too, so an empty match may
    * come back null.
    */
   @wsdlName("VsanGetThresholds")
   @optional
   VsanDiagnosticsThreshold[] getThresholds(
         ManagedObjectReference cluster,
         String entityType,
         String metric) throws NotFound;

   /**
    * Run a precheck to see if an I/O diagnostics task can be started on a
    * single host.
    *
    * @param targets On which host vTracing will be conducted
    * @param cluster Cluster
    * @param future Receives the precheck result
    */
   @versionClass(version18.class)
   @wsdlName("RunIODiagnosticsPrecheck")
   @internal
   @faults("VsanFault")
   void runIODiagnosticsPrecheck(
         @name("targets")
         @versionClass(version18.class)
         @list
         IODiagnosticsTarget targets[],
         @name("cluster")
         @versionClass(version18.class)
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<IODiagnosticsPrecheckResult> future);

   /**
    * This is internal, and unlike startIODiagnosticsTask it requires cluster. Running it with the
    * same targets before starting a task lets a caller detect a host that cannot be traced.
    */
   @wsdlName("RunIODiagnosticsPrecheck")
   IODiagnosticsPrecheckResult runIODiagnosticsPrecheck(
         IODiagnosticsTarget targets[],
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * Query the network diagnostic information from CLOM, LSOM etc.
    *
    * @param cluster The cluster
    * @param host Optionally, only query the diagnostics for this host
    * @param future Receives the network diagnostics
    */
   @versionClass(version16.class)
   @wsdlName("VsanQueryNetworkDiagnostics")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void queryNetworkDiagnostics(
         @name("cluster")
         @versionClass(version16.class)
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("host")
         @versionClass(version16.class)
         @optional
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         @optional
         @list
         Future<VsanNetworkDiagnostics[]> future);

   /**
    * cluster is required and host is optional. When host is null, the query is not limited to one
    * host. The result may be null.
    */
   @wsdlName("VsanQueryNetworkDiagnostics")
   @optional
   VsanNetworkDiagnostics[] queryNetworkDiagnostics(
         ManagedObjectReference cluster,
         ManagedObjectReference host) throws NotFound;

   /**
    * Stop an ongoing vTracing session on a target host.
    *
    * @param persistResult Specifies whether the vTracing results will
    *           be persisted in VSAN
    * @param future Completes when the session is stopped
    */
   @versionClass(version18.class)
   @wsdlName("StopVsanIODiagnostics")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotSupported", "VsanFault"})
   void stopVsanIODiagnostics(
         @name("persistResult")
         @versionClass(version18.class)
         @optional
         Boolean persistResult,
         Future<Void> future);

   /**
    * This takes no cluster or target, so it is not scoped by either. persistResult is a boxed
    * Boolean, and null is a third state distinct from false.
    */
   @wsdlName("StopVsanIODiagnostics")
   void stopVsanIODiagnostics(Boolean persistResult) throws NotSupported,
         VsanFault;
}
