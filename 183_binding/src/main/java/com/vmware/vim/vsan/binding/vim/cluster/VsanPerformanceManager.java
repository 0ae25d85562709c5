package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.FileNotWritable;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.VsanNodeNotMaster;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The VsanPerformanceManager is accessed from VsanVcClusterHealthSystem.perfsvcConfigId.
 */
@managed
@versionClass(version9.class)
@wsdlName("VsanPerformanceManager")
public interface VsanPerformanceManager extends ManagedObject {

   /**
    * Do performance diagnosis between the specified times for a cluster
    *
    * @param querySpec - VsanPerfDiagnoseQuerySpec containing a list of specific queries and a
    *    set of time ranges
    * @param cluster - The ClusterComputeResource; optional
    * @return VsanPerfDiagnosticResult[] - Produces one VsanPerfDiagnosticResult object for
    *    each diagnosis time range specified in the query and summarizes the
    *    performance problems diagnosed within the time range. It lists the
    *    issues (suspect data types) encountered, and suggestions on what to do
    *    to resolve these issues. A per issue report and link to details
    * @throws Timedout - Perfsvc request timed out
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is no master node for cluster
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDiagnose")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @Deprecated
   void vsanPerfDiagnose(
      @name("perfDiagnoseQuery") @versionClass(version3.class) final VsanPerfDiagnoseQuerySpec querySpec,
      @name("cluster") @versionClass(version3.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @optional @list final Future<VsanPerfDiagnosticResult[]> future);

   @wsdlName("VsanPerfDiagnose")
   @Deprecated
   @optional
   VsanPerfDiagnosticResult[] vsanPerfDiagnose(
      final VsanPerfDiagnoseQuerySpec querySpec,
      final ManagedObjectReference cluster)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * gets current status per entity from vsan perf service
    *
    * @param cluster - The ClusterComputeResource
    * @return DynamicData[]
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryClusterHealth")
   @list
   @faults("NotFound")
   void queryClusterHealth(
      @name("cluster") @versionClass(version9.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @list final Future<DynamicData[]> future);

   @wsdlName("VsanPerfQueryClusterHealth")
   DynamicData[] queryClusterHealth(
      final ManagedObjectReference cluster)
      throws NotFound;

   /**
    * Stop collecting stats
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfStopStatsCollector")
   @privilege("Host.Config.Storage")
   @internal
   void stopStatsCollector(@optional final Future<Boolean> future);

   @wsdlName("VsanPerfStopStatsCollector")
   @optional
   Boolean stopStatsCollector();

   /**
    * Output the result of the asynchronous diagnosis as an array of VsanPerfDiagnosticResult.
    * This is called on the completion of a vsanPerfDiagnoseTask.
    *
    * @param task - the task that was returned from vsanPerfDiagnoseTask;
    * @param cluster - the cluster; this parameter is optional
    * @return VsanPerfDiagnosticResult[] - Produces one VsanPerfDiagnosticResult object for
    *    each diagnosis time range specified in the query and summarizes the
    *    performance problems diagnosed within the time range. It lists the
    *    issues (suspect data types) encountered, and suggestions on what to do
    *    to resolve these issues. A per issue report and link to details
    * @throws Timedout - Perfsvc request timed out
    * @throws VsanFault - Error in vsan
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version7.class)
   @wsdlName("GetVsanPerfDiagnosisResult")
   @list
   @faults({"Timedout", "VsanFault", "NotFound"})
   void getVsanPerfDiagnosisResult(
      @name("task") @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.Task") final ManagedObjectReference task,
      @name("cluster") @versionClass(version7.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Global.Diagnostics") final ManagedObjectReference cluster,
      @optional @list final Future<VsanPerfDiagnosticResult[]> future);

   @wsdlName("GetVsanPerfDiagnosisResult")
   @optional
   VsanPerfDiagnosticResult[] getVsanPerfDiagnosisResult(
      final ManagedObjectReference task,
      final ManagedObjectReference cluster)
      throws
         Timedout,
         VsanFault,
         NotFound;

   /**
    * Toggle in formation gathering levels from summary to verbose
    *
    * @param cluster - The ClusterComputeResource
    * @param verboseMode - Boolean indicating whether to switch to verbose mode
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is no master node for cluster
    * @throws Timedout - Perfsvc request timed out
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfToggleVerboseMode")
   @privilege("Global.Settings")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void toggleVerboseMode(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") final ManagedObjectReference cluster,
      @name("verboseMode")
      @versionClass(version3.class) final boolean verboseMode,
      final Future<Void> future);

   @wsdlName("VsanPerfToggleVerboseMode")
   void toggleVerboseMode(
      final ManagedObjectReference cluster,
      final boolean verboseMode)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Do an asynchronous performance diagnosis between the specified times for a cluster
    * Execute asynchronously - poll using task; then use getVsanPerfDiagnosisResult.
    *
    * @param querySpec - VsanPerfDiagnoseQuerySpec containing a list of specific queries and a
    *    set of time ranges
    * @param cluster - The cluster. (optional)
    * @return ManagedObjectReference - id of the task
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws Timedout - perfsvc request timed out
    * @throws NotFound - Managed object not yet discovered
    * @throws VsanFault - Error in vsan
    */
   @versionClass(version7.class)
   @wsdlName("VsanPerfDiagnoseTask")
   @faults({"InvalidArgument", "VsanNodeNotMaster", "Timedout", "NotFound", "VsanFault"})
   void vsanPerfDiagnoseTask(
      @name("perfDiagnoseQuery") @versionClass(version7.class) final VsanPerfDiagnoseQuerySpec querySpec,
      @name("cluster") @versionClass(version7.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Global.Diagnostics") final ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> future);

   @wsdlName("VsanPerfDiagnoseTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanPerfDiagnoseTask(
      final VsanPerfDiagnoseQuerySpec querySpec,
      final ManagedObjectReference cluster)
      throws
         InvalidArgument,
         VsanNodeNotMaster,
         Timedout,
         NotFound,
         VsanFault;

   /**
    * queries top entities based on host/cluster latency, IOPS or throughput
    * METRIC_HOST_LATENCY -- Host level latency
    * METRIC_HOST_IOPS -- Host level IOPS
    * METRIC_HOST_THROUGHPUT -- Host level throughput
    * METRIC_VSCSI_LATENCY -- VScsi(VMDK) level latency
    * METRIC_VSCSI_THROUGHPUT -- VScsi(VMDK) level throughput
    * METRIC_VSCSI_IOPS -- VScsi(VMDK) level IOPS
    * METRIC_CLUSTER_LATENCY -- Cluster level latency
    * METRIC_CLUSTER_IOPS -- Cluster level IOPS
    * METRIC_CLUSTER_THROUGHPUT -- Cluster level throughput
    *
    * @param cluster - The ClusterComputeResource. (optional)
    * @param sortAscending - Flag for sort order. (optional)
    * @param pointInTime - opaque timestamp for query. (optional)
    * @param count - Number of items in returned list. (optional)
    * @return VsanPerfTopEntities[] - List of entities in order, given input parameters
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is not master node for cluster
    * @throws InvalidArgument - An illegal argument has been provided
    */
   @versionClass(version9.class)
   @wsdlName("QueryVsanPerfTopEntities")
   @internal
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster"})
   void queryVsanPerfTopEntities(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @name("sortAscending") @versionClass(version9.class) @optional final Boolean sortAscending,
      @name("pointInTime") @versionClass(version9.class) @optional final String pointInTime,
      @name("numEntities") @versionClass(version9.class) @optional final Integer count,
      @list final Future<VsanPerfTopEntities[]> future);

   @wsdlName("QueryVsanPerfTopEntities")
   VsanPerfTopEntities[] queryVsanPerfTopEntities(
      final ManagedObjectReference cluster,
      final Boolean sortAscending,
      final String pointInTime,
      final Integer count)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster;

   /**
    * Set cluster membership information
    *
    * Triggers perfsvc leader to schedule a config package for each vsan disk
    * group. Each contains cluster members and service configuration
    * information. When a perfsvc member servicing a disk group reads in a
    * config package, it starts a collection with the new configuration.
    *
    * @param memberInfo - VsanPerfSetClusterMembers information
    * @param configGen - configuration generation of vsan config. (optional)
    * @param subClusterUuid - subcluster uuid of vsan partition info (optional)
    * @return Boolean - Verbose config change became effective
    * @throws NotSupported - Action not supported or enabled yet
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfSetClusterMembers")
   @privilege("Host.Config.Storage")
   @internal
   @faults("NotSupported")
   void setClusterMembers(
      @name("memberInfo")
      @versionClass(version9.class) @list final VsanPerfMemberInfo memberInfo[],
      @name("configGen") @versionClass(version4.class) @optional final VsanConfigGeneration configGen,
      @name("subClusterUuid") @versionClass(version12.class) @optional final String subClusterUuid,
      final Future<Boolean> future);

   @wsdlName("VsanPerfSetClusterMembers")
   boolean setClusterMembers(
      final VsanPerfMemberInfo memberInfo[],
      final VsanConfigGeneration configGen,
      final String subClusterUuid)
      throws
         NotSupported;

   /**
    * Get the virtual NIC configuration of this host's network.
    *
    * @return VirtualNic[]
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @privilege("System.Read")
   @internal
   @map
   @faults("NotFound")
   void queryHostNetworkConfigInfoVnic(@optional @map final Future<VirtualNic[]> future);

   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @optional
   VirtualNic[] queryHostNetworkConfigInfoVnic()
      throws NotFound;

   /**
    * Submit feedback on a performance diagnosis result.
    *
    * @param feedbackSpec - identifies the diagnosis result the feedback is for
    * @param feedbackValue - the feedback value
    * @param comment - free text comment. (optional)
    * @param cluster - The ComputeResource
    * @return Boolean
    * @throws Timedout - Perfsvc request timed out
    * @throws VsanFault - Error in vsan
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version11.class)
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   @internal
   @faults({"Timedout", "VsanFault", "NotFound"})
   void submitFeedbackForDiagnosisResult(
      @name("feedbackSpec") @versionClass(version11.class) final VsanPerfDiagnoseFeedbackSpec feedbackSpec,
      @name("feedbackValue") @versionClass(version11.class) final boolean feedbackValue,
      @name("comment") @versionClass(version11.class) @optional final String comment,
      @name("cluster") @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Global.Diagnostics") final ManagedObjectReference cluster,
      final Future<Boolean> future);

   /**
    * comment may be null, but feedbackSpec, feedbackValue and cluster are required. feedbackValue
    * is a primitive boolean, so it is always sent.
    */
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   boolean submitFeedbackForDiagnosisResult(
      final VsanPerfDiagnoseFeedbackSpec feedbackSpec,
      final boolean feedbackValue,
      final String comment,
      final ManagedObjectReference cluster)
      throws
         Timedout,
         VsanFault,
         NotFound;

   /**
    * Forces perfsvc login on a host.
    *
    * @return Boolean
    * @throws NotSupported - Action not supported or enabled yet
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfLogin")
   @privilege("System.Anonymous")
   @internal
   @faults("NotSupported")
   void login(
      @name("token") @versionClass(version9.class) final String token,
      final Future<Boolean> future);

   /**
    * The async form is declared with the System.Anonymous privilege and no cluster argument. The
    * token travels under the wire name "token", and NotSupported is the only declared fault.
    */
   @wsdlName("VsanPerfLogin")
   boolean login(
      final String token)
      throws
         NotSupported;

   /**
    * Get list of saved time ranges
    *
    * @param cluster - The ClusterComputeResource. (optional)
    * @param querySpec - VsanPerfTimeRangeQuerySpec
    * @return VsanPerfTimeRange[] - Produces time ranges
    * @throws NotSupported - Action not supported or enabled yet
    * @throws Timedout -  Perfsvc request timed out
    * @throws VsanNodeNotMaster - Vsan is no master node for cluster
    * @throws NotFound - Managed object not yet discovered
    * @throws InvalidArgument - An illegal argument has been provided
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfQueryTimeRanges")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void queryTimeRanges(
      @name("cluster") @versionClass(version3.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @name("querySpec") @versionClass(version3.class) final VsanPerfTimeRangeQuerySpec querySpec,
      @optional @list final Future<VsanPerfTimeRange[]> future);

   @wsdlName("VsanPerfQueryTimeRanges")
   @optional
   VsanPerfTimeRange[] queryTimeRanges(
      final ManagedObjectReference cluster,
      final VsanPerfTimeRangeQuerySpec querySpec)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Set a per cluster stats object name and store it to a VC config variable.
    * Meant to be used by object default policy.
    *
    * @param cluster - The ClusterComputeResource
    * @param vmProfile - stats object vm profiles spec. (optional)
    * @return Boolean
    * @throws NotSupported - Action not supported or enabled yet
    * @throws InvalidArgument
    * @throws FileNotFound
    * @throws FileNotWritable
    * @throws VsanFault
    * @throws NotFound -  - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfSetStatsObjectPolicy")
   @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable", "VsanFault", "NotFound"})
   void setStatsObjectPolicy(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      @name("profile") @versionClass(version9.class) @optional final ProfileSpec vmProfile,
      final Future<Boolean> future);

   @wsdlName("VsanPerfSetStatsObjectPolicy")
   boolean setStatsObjectPolicy(
      final ManagedObjectReference cluster,
      final ProfileSpec vmProfile)
      throws
         NotSupported,
         InvalidArgument,
         FileNotFound,
         FileNotWritable,
         VsanFault,
         NotFound;

   /**
    * Start collecting stats
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfStartStatsCollector")
   @privilege("Host.Config.Storage")
   @internal
   void startStatsCollector(@optional final Future<Boolean> future);

   @wsdlName("VsanPerfStartStatsCollector")
   @optional
   Boolean startStatsCollector();

   /**
    * injects fake history data in vsanperf stats file
    *
    * @param cluster - The ClusterComputeResource
    * @param startTime - start time of history to be filled. Filled backwards from startTime.
    * @param endTime - end time of history to be filled
    * @throws NotFound - cluster has not yet been discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfInjectFakeHistory")
   @internal
   @faults("NotFound")
   void injectFakeHistory(
      @name("cluster") @versionClass(version9.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      @name("startTimestamp") @versionClass(version9.class) final long startTime,
      @name("endTimestamp") @versionClass(version9.class) final long endTime,
      final Future<Boolean> future);

   /**
    * The times travel under the wire names "startTimestamp" and "endTimestamp". Per the javadoc,
    * history is filled backwards from startTime. cluster is required here, and NotFound is the
    * only declared fault.
    */
   @wsdlName("VsanPerfInjectFakeHistory")
   boolean injectFakeHistory(
      final ManagedObjectReference cluster,
      final long startTime,
      final long endTime)
      throws
         NotFound;

   /**
    * Create a per cluster stats object and store the UUID in a VC config variable. Does
    * not return until the stats object creation is complete; its successful return
    * indicates that the stats object has been created.
    *
    * @param cluster - The ClusterComputeResource
    * @param vmProfile - stats object profile spec containing requirements for the object.
    * @return - String - The object uuid of the created stats object.
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanFault - Errors encountered during the creation, such as profile validation
    *    failures when creating a vsan object.
    * @throws FileAlreadyExists
    * @throws CannotCreateFile
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfCreateStatsObject")
   @faults({"NotSupported", "VsanFault", "FileAlreadyExists", "CannotCreateFile", "NotFound"})
   void createStatsObject(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      @name("profile") @versionClass(version9.class) @optional final ProfileSpec vmProfile,
      final Future<String> future);

   @wsdlName("VsanPerfCreateStatsObject")
   String createStatsObject(
      final ManagedObjectReference cluster,
      final ProfileSpec vmProfile)
      throws
         NotSupported,
         VsanFault,
         FileAlreadyExists,
         CannotCreateFile,
         NotFound;

   /**
    * Queries vsan performance service for entity metrics
    *
    * @param querySpecs - Vsan Performance Service query
    * @param cluster - The ClusterComputeResource
    * @return VsanPerfEntityMetricCSV[] - Produces mapping of entities to metrics
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is no master node for cluster
    * @throws Timedout
    * @throws NotFound  - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryPerf")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void queryVsanPerf(
      @name("querySpecs") @versionClass(version9.class) @list final VsanPerfQuerySpec[] querySpecs,
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      @list final Future<VsanPerfEntityMetricCSV[]> future);

   @wsdlName("VsanPerfQueryPerf")
   VsanPerfEntityMetricCSV[] queryVsanPerf(
      final VsanPerfQuerySpec[] querySpecs,
      final ManagedObjectReference cluster)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Do performance diagnosis based on vsanPerfSvc query result file between specified times for a cluster
    *
    * @param filename - the filename where the serialized query result should be read from
    * @param querySpec - VsanPerfDiagnoseQuerySpec containing a list of specific queries and a
    *    set of time ranges
    * @param cluster - The ClusterComputeResource; optional
    * @return VsanPerfDiagnosticResult[] - Produces one VsanPerfDiagnosticResult object for
    *    each diagnosis time range specified in the query and summarizes the
    *    performance problems diagnosed within the time range. It lists the
    *    issues (suspect data types) encountered, and suggestions on what to do
    *    to resolve these issues. A per issue report and link to details
    * @throws Timedout - Perfsvc request timed out
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is us master node for cluster
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDiagnoseFromFile")
   @internal
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void vsanPerfDiagnoseFromFile(
      @name("perfSvcResultFile") @versionClass(version3.class) final String filename,
      @name("perfDiagnoseQuery") @versionClass(version3.class) final VsanPerfDiagnoseQuerySpec querySpec,
      @name("cluster") @versionClass(version3.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Global.Diagnostics") final ManagedObjectReference cluster,
      @optional @list final Future<VsanPerfDiagnosticResult[]> future);

   @wsdlName("VsanPerfDiagnoseFromFile")
   @optional
   VsanPerfDiagnosticResult[] vsanPerfDiagnoseFromFile(
      final String filename,
      final VsanPerfDiagnoseQuerySpec querySpec,
      final ManagedObjectReference cluster)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Creates a per cluster stats object as a task. The success or failure of the task
    * is the success or failure of creating the stats object.
    *
    * @param cluster - The ClusterComputeResource
    * @param vmProfile - stats object profile spec containing requirements for the object.
    * @return ManagedObjectReference of the create task.
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanFault - Errors encountered during the creation, such as profile validation
    *    failures when creating a vsan object.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   void createStatsObjectTask(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      @name("profile") @versionClass(version9.class) @optional final ProfileSpec vmProfile,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> future);

   /**
    * Task form of createStatsObject. The task's outcome is the outcome of the creation. It
    * declares only NotSupported and VsanFault, whereas the blocking form also declares
    * FileAlreadyExists, CannotCreateFile and NotFound.
    */
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createStatsObjectTask(
      final ManagedObjectReference cluster,
      final ProfileSpec vmProfile)
      throws
         NotSupported,
         VsanFault;

   /**
    * Delete a per cluster stats object.
    *
    * @param cluster - The ClusterComputeResource
    * @return ManagedObjectReference of the delete task. The success or failure of the task
    *    is the success or failure of deleting the stats object.
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanFault - Errors encountered during the deletion
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   void deleteStatsObjectTask(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> future);

   /**
    * Task form of deleteStatsObject. The task's outcome is the outcome of the deletion. Only
    * NotSupported and VsanFault are declared here, fewer than on the blocking form.
    */
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteStatsObjectTask(
      final ManagedObjectReference cluster)
      throws
         NotSupported,
         VsanFault;

   /**
    * Get unique set of supported vm type.
    * The aggregated vc metrics are handled along
    * with the IaaS stats.
    *
    * @return VsanPerfEntityType[] - return a list of supported vm types.
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version7.class)
   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void getAggregatedEntityTypes(@optional @list final Future<VsanPerfEntityType[]> future);

   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @optional
   VsanPerfEntityType[] getAggregatedEntityTypes()
      throws NotFound;

   /**
    * Delete a saved time range
    *
    * @param cluster - The ClusterComputeResource
    * @param timeRangeName - The name of the time range to delete
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is us master node for cluster
    * @throws Timedout - Perfsvc request timed out
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDeleteTimeRange")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void deleteTimeRange(
      @name("cluster") @versionClass(version3.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") final ManagedObjectReference cluster,
      @name("name") @versionClass(version3.class) final String timeRangeName,
      final Future<Void> future);

   @wsdlName("VsanPerfDeleteTimeRange")
   void deleteTimeRange(
      final ManagedObjectReference cluster,
      final String timeRangeName)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Get host vsan config info
    *
    * @return HostVsanConfigInfo for this host
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("QueryVsanHostConfigInfo")
   @privilege("System.Read")
   @internal
   @faults("NotFound")
   void queryVsanHostConfigInfo(final Future<ConfigInfo> future);

   /**
    * Takes no arguments and reports on the host serving the call. The return type is the vsan.host
    * ConfigInfo, not a cluster-wide value. NotFound is the only declared fault.
    */
   @wsdlName("QueryVsanHostConfigInfo")
   ConfigInfo queryVsanHostConfigInfo()
      throws NotFound;

   /**
    * Get information about the stats object.
    *
    * @param cluster - The ClusterComputeResource
    * @return VsanObjectInformation, meaningful members:
    *    * uuid - uuid of the stats object
    *    * health - health of the stats object
    * @throws NotSupported - Action not supported or enabled yet
    * @throws FileNotFound
    * @throws FileNotWritable
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryStatsObjectInformation")
   @faults({"NotSupported", "FileNotFound", "FileNotWritable", "NotFound"})
   void queryStatsObjectInformation(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      final ManagedObjectReference cluster,
      final Future<VsanObjectInformation> future);

   @wsdlName("VsanPerfQueryStatsObjectInformation")
   VsanObjectInformation queryStatsObjectInformation(
      final ManagedObjectReference cluster)
      throws
         NotSupported,
         FileNotFound,
         FileNotWritable,
         NotFound;

   /**
    * Delete a per cluster stats object. Does not return until stats object deletion is
    * complete; the successful return indicates that the stats object has been deleted.
    *
    * @param cluster - The ClusterComputeResource
    * @return Boolean
    * @throws NotSupported - Action not supported or enabled yet
    * @throws FileNotWritable
    * @throws VsanFault - Errors encountered during the deletion
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfDeleteStatsObject")
   @faults({"NotSupported", "FileNotWritable", "VsanFault", "CannotCreateFile", "VsanNodeNotMaster", "NotFound"})
   void deleteStatsObject(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Inventory.EditCluster")
      final ManagedObjectReference cluster,
      final Future<Boolean> future);

   @wsdlName("VsanPerfDeleteStatsObject")
   boolean deleteStatsObject(
      final ManagedObjectReference cluster)
      throws
         NotSupported,
         FileNotWritable,
         VsanFault,
         CannotCreateFile,
         VsanNodeNotMaster,
         NotFound;

   /**
    * Save a set of time ranges. Creates a permanent record of the specified times.
    *
    * @param cluster - The ClusterComputeResource
    * @param timeRanges - List of VsanPerfTimeRange
    * @throws InvalidArgument - An illegal argument has been provided
    * @throws NotSupported - Action not supported or enabled yet
    * @throws VsanNodeNotMaster - Vsan is us master node for cluster
    * @throws Timedout - Perfsvc request timed out
    * @throws NotFound - Managed object not yet discovered
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfSaveTimeRanges")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   void saveTimeRanges(
      @name("cluster") @versionClass(version3.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") final ManagedObjectReference cluster,
      @name("timeRanges") @versionClass(version3.class) @list
      final VsanPerfTimeRange[] timeRanges,
      final Future<Void> future);

   /**
    * timeRanges is sent as a list. The call returns nothing, so callers confirm saved entries with
    * queryTimeRanges.
    */
   @wsdlName("VsanPerfSaveTimeRanges")
   void saveTimeRanges(
      final ManagedObjectReference cluster,
      final VsanPerfTimeRange[] timeRanges)
      throws
         InvalidArgument,
         NotSupported,
         VsanNodeNotMaster,
         Timedout,
         NotFound;

   /**
    * Get a list of all known cluster member nodes from perfsvc leader
    *
    * @param cluster - The ClusterComputeResource
    * @return VsanPerfNodeInformation[] - A list of node information for all nodes which
    *    server underlying vsan disks.
    * @throws NotSupported - Action not supported or enabled yet
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryNodeInformation")
   @list
   @faults("NotSupported")
   void queryNodeInformation(
      @name("cluster") @versionClass(version9.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @optional @list final Future<VsanPerfNodeInformation[]> future);

   @wsdlName("VsanPerfQueryNodeInformation")
   @optional
   VsanPerfNodeInformation[] queryNodeInformation(
      final ManagedObjectReference cluster)
      throws NotSupported;

   /**
    * Get a list of supported performance diagnosis exceptions
    *
    * @return VsanPerfDiagnosticException[] - Supported diagnostic exceptions
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @privilege("System.Read")
   @list
   void getSupportedDiagnosticExceptions(@optional @list final Future<VsanPerfDiagnosticException[]> future);

   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @optional
   VsanPerfDiagnosticException[] getSupportedDiagnosticExceptions();

   /**
    * Map a list of entity Ids to their VC managed object references, where possible.
    *
    * @param cluster - The ClusterComputeResource
    * @param perfEntityRefIds - A list of Vsan Performance Service entity ids.
    * @return VsanPerfEntityInfo[] - A mapping from Vsan Performance Service entity ids to
    *    their VC managed object references.
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @internal
   @list
   void getVcMoRefFromPerfEntityRefId(
      @name("cluster") @versionClass(version3.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read") final ManagedObjectReference cluster,
      @name("entityRefIds") @versionClass(version3.class) @map final String[] perfEntityRefIds,
      @optional @list final Future<VsanPerfEntityInfo[]> future);

   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @optional
   VsanPerfEntityInfo[] getVcMoRefFromPerfEntityRefId(
      final ManagedObjectReference cluster,
      final String[] perfEntityRefIds);

   /**
    * Get unique set of supported vm type.
    *
    * @return VsanPerfEntityType[] - return a list of supported vm types.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @privilege("System.Read")
   @list
   void getSupportedEntityTypes(@optional @list final Future<VsanPerfEntityType[]> future);

   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @optional
   VsanPerfEntityType[] getSupportedEntityTypes();

}
