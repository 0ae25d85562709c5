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
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version9.class)
@managed
@wsdlName("VsanPerformanceManager")
@fullyQualifiedEvdatixName("vim.cluster.VsanPerformanceManager")
public interface VsanPerformanceManager
         extends ManagedObject
{

   /**
    * Get list of aggregated VsanPerfEntityType objects.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @privilege("System.Read")
   @versionClass(version7.class)
   @list
   @faults("NotFound")
   public void getAggregatedEntityTypes(@optional @list Future<VsanPerfEntityType[]> returnValue);

   /**
    * PerfService local management API. Return the virtual NICs of the host.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @privilege("System.Read")
   @faults("NotFound")
   @versionClass(version9.class)
   @internal
   @map
   public void queryHostNetworkConfigInfoVnic(@optional @map Future<VirtualNic[]> returnValue);

   /**
    * Get performance diagnostics result of a task from the vsan performance
    * service of the optionally given cluster.
    *
    * @param task The diagnosis task
    * @param cluster (optional) The cluster of the task
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("GetVsanPerfDiagnosisResult")
   @faults({"Timedout", "VsanFault", "NotFound"})
   @versionClass(version7.class)
   @list
   public void getVsanPerfDiagnosisResult(@name("task") @versionClass(version7.class)
   					  @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference task,
   					  @name("cluster") @versionClass(version7.class)
   					  @optional
   					  @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   					  @privilege("Global.Diagnostics") ManagedObjectReference cluster,
   					  @optional @list Future<VsanPerfDiagnosticResult[]> returnValue);

   /**
    * Delete the stats object.
    *
    * @param cluster The cluster whose stats object we want to delete
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDeleteStatsObject")
   @faults({"NotSupported", "FileNotWritable", "VsanFault", "CannotCreateFile", "VsanNodeNotMaster", "NotFound"})
   @versionClass(version9.class)
   public void deleteStatsObject(@name("cluster") @versionClass(version9.class) @optional
   				 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				 @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				 Future<Boolean> returnValue);

   /**
    * Insert fake historical performance data into perf service DB.
    *
    * @param cluster ClusterComputeResource to inject history into.
    * @param startTimestamp Start timestamp.
    * @param endTimestamp End timestamp.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfInjectFakeHistory")
   @versionClass(version9.class)
   @internal
   @faults("NotFound")
   public void injectFakeHistory(@name("cluster") @versionClass(version9.class)
   				    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   				    @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				    @name("startTimestamp") @versionClass(version9.class) long startTimestamp,
   				    @name("endTimestamp") @versionClass(version9.class) long endTimestamp,
   				    Future<Boolean> returnValue);

   /**
    * Return a list of VsanPerfEntityType supported by the Performance Service.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @privilege("System.Read")
   @versionClass(version9.class)
   @list
   public void getSupportedEntityTypes(@optional @list Future<VsanPerfEntityType[]> returnValue);

   /**
    * Get Vsan Performance Service Health Info from the passed cluster.
    *
    * @param cluster ClusterComputeResource to get health info.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfQueryClusterHealth")
   @faults("NotFound")
   @versionClass(version9.class)
   @list
   public void queryClusterHealth(@name("cluster") @versionClass(version9.class)
   				     @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   				     @privilege("System.Read") ManagedObjectReference cluster,
   				     @list Future<DynamicData[]> returnValue);

   /**
    * List associated cluster names of clustered remote server.
    *
    * @param cluster The ClusterComputeResource object from which this call will
    *           be forwarded to clustered remote server.
    * @param querySpec The query params that will be passed to clustered remote
    *           server.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("QueryRemoteServerClusters")
   @faults({"InvalidArgument", "NotFound"})
   @versionClass(version15.class)
   @map
   public void queryRemoteServerClusters(@name("cluster") @versionClass(version15.class)
   					 @optional
   					 @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   					 @privilege("System.Read") ManagedObjectReference cluster,
   					 @name("querySpec") @versionClass(version15.class) @optional VsanRemoteClusterQuerySpec querySpec,
   					 @map Future<String[]> returnValue);

   /**
    * Toggle perf service verbose mode.
    *
    * @param cluster (optional) The cluster
    * @param verboseMode boolean to turn on or off verbose mode
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfToggleVerboseMode")
   @privilege("Global.Settings")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @versionClass(version3.class)
   public void toggleVerboseMode(@name("cluster") @versionClass(version3.class)
   				 @optional
   				 @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   				 ManagedObjectReference cluster,
   				 @name("verboseMode") @versionClass(version3.class) boolean verboseMode,
   				 Future<Void> returnValue);

   /**
    * Submit a performance diagnosis task which returns a task managed object
    * reference. The task result can be fetched using the
    * getVsanPerfDiagnosisResult() api.
    *
    * @param perfDiagnoseQuery Query spec of diagnosis.
    * @param cluster (optional) The cluster to diagnose
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDiagnoseTask")
   @faults({"InvalidArgument", "VsanNodeNotMaster", "Timedout", "NotFound", "VsanFault"})
   @versionClass(version7.class)
   public void vsanPerfDiagnoseTask(@name("perfDiagnoseQuery") @versionClass(version7.class) VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   				 @name("cluster") @versionClass(version7.class)
   				 @optional
   				 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				 @privilege("Global.Diagnostics") ManagedObjectReference cluster,
   				 @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);

   /**
    * Create the stats object.
    *
    * @param cluster The cluster whose stats object we want to create
    * @param profile The ProfileSpec of the stats object
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfCreateStatsObject")
   @faults({"NotSupported", "VsanFault", "FileAlreadyExists", "CannotCreateFile", "NotFound"})
   @versionClass(version9.class)
   public void createStatsObject(@name("cluster") @versionClass(version9.class) @optional
   				 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				 @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				 @name("profile") @versionClass(version9.class) @optional ProfileSpec profile,
   				 Future<String> returnValue);

   /**
    * Create the stats object in a task.
    *
    * @param cluster The cluster whose stats object we want to create
    * @param profile The ProfileSpec of the stats object
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   @versionClass(version9.class)
   public void createStatsObjectTask(@name("cluster") @versionClass(version9.class) @optional
   				     @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				     @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				     @name("profile") @versionClass(version9.class) @optional ProfileSpec profile,
   				     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);

   /**
    * Query the top performance entities.
    *
    * @param cluster The cluster to get stats from
    * @param querySpec The query params
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("QueryVsanPerfTopEntities")
   @faults({"InvalidArgument", "VsanNodeNotMaster"})
   @versionClass(version16.class)
   @list
   public void queryVsanPerfTopEntities(@name("cluster") @versionClass(version16.class)
   				     @optional
   				     @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   				     @privilege("System.Read") ManagedObjectReference cluster,
   				     @name("querySpec") @versionClass(version16.class) VsanPerfTopQuerySpec querySpec,
   				     @list Future<VsanPerfEntityMetricCSV[]> returnValue);

   /**
    * Set the stats object policy.
    *
    * @param cluster The cluster whose stats object we want to update
    * @param profile The target ProfileSpec of the stats object
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfSetStatsObjectPolicy")
   @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable", "VsanFault", "NotFound"})
   @versionClass(version9.class)
   public void setStatsObjectPolicy(@name("cluster") @versionClass(version9.class) @optional
   				 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				 @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				 @name("profile") @versionClass(version9.class) @optional ProfileSpec profile,
   				 Future<Boolean> returnValue);

   /**
    * Get entity information from entityRefIds.
    *
    * @param cluster ComputeResource object to check
    * @param entityRefIds EntityRefIds list
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @versionClass(version3.class)
   @internal
   @list
   public void getVcMoRefFromPerfEntityRefId(@name("cluster") @versionClass(version3.class)
   					    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   					    @privilege("System.Read") ManagedObjectReference cluster,
   					    @name("entityRefIds") @versionClass(version3.class) @map String[] entityRefIds,
   					    @optional @list Future<VsanPerfEntityInfo[]> returnValue);

   /**
    * Start the stats collector.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfStartStatsCollector")
   @privilege("Host.Config.Storage")
   @versionClass(version9.class)
   @internal
   public void startStatsCollector(@optional Future<Boolean> returnValue);

   /**
    * Query the VSAN config info of the host.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("QueryVsanHostConfigInfo")
   @privilege("System.Read")
   @versionClass(version9.class)
   @faults("NotFound")
   @internal
   public void queryVsanHostConfigInfo(Future<ConfigInfo> returnValue);

   /**
    * Report on supported diagnostic exceptions
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @privilege("System.Read")
   @versionClass(version3.class)
   @list
   public void getSupportedDiagnosticExceptions(@optional @list Future<VsanPerfDiagnosticException[]> returnValue);

   /**
    * Set the cluster members of the performance service.
    *
    * @param memberInfo Array of PerfMemberInfo
    * @param configGen GenerationNumber of cluster.
    * @param subClusterUuid UUID to identify what sub cluster the operation is
    *           applied to.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfSetClusterMembers")
   @privilege("Host.Config.Storage")
   @versionClass(version9.class)
   @internal
   @faults("NotSupported")
   public void setClusterMembers(@name("memberInfo") @versionClass(version9.class) @list VsanPerfMemberInfo[] memberInfo,
   					 @name("configGen") @versionClass(version4.class) @optional VsanConfigGeneration configGen,
   					 @name("subClusterUuid") @versionClass(version15.class) @optional String subClusterUuid,
   					 Future<Boolean> returnValue);

   /**
    * Feedback to a diagnosis result.
    *
    * @param feedbackSpec The spec identifying the diagnosis
    * @param feedbackValue true = positive label, false = negative label
    * @param comment Comment to the diagnosis. Optional.
    * @param cluster Cluster that reports this diagnosis result.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   @versionClass(version11.class)
   @faults({"Timedout", "VsanFault", "NotFound"})
   @internal
   public void submitFeedbackForDiagnosisResult(@name("feedbackSpec") @versionClass(version11.class) VsanPerfDiagnoseFeedbackSpec feedbackSpec,
   					 @name("feedbackValue") @versionClass(version11.class) boolean feedbackValue,
   					 @name("comment") @versionClass(version11.class) @optional String comment,
   					 @name("cluster") @versionClass(version11.class)
   					 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   					 @privilege("Global.Diagnostics") ManagedObjectReference cluster,
   					 Future<Boolean> returnValue);

   /**
    * Get stats object information.
    *
    * @param cluster The cluster whose stats object information we want to get
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfQueryStatsObjectInformation")
   @versionClass(version9.class)
   @faults({"NotSupported", "FileNotFound", "FileNotWritable", "NotFound"})
   public void queryStatsObjectInformation(@name("cluster") @versionClass(version9.class)
   					  @optional
   					  @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   					  @privilege("System.Read") ManagedObjectReference cluster,
   					  Future<VsanObjectInformation> returnValue);

   /**
    * Get all entity counter values from the Vsan Performance Manager
    *
    * @param querySpecs VsanPerfQuerySpec
    * @param cluster Cluster to get stats.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfQueryPerf")
   @versionClass(version9.class)
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @list
   public void queryVsanPerf(@name("querySpecs") @versionClass(version9.class) @list VsanPerfQuerySpec[] querySpecs,
   			     @name("cluster") @versionClass(version9.class)
   			     @optional
   			     @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   			     @privilege("System.Read") ManagedObjectReference cluster,
   			     @list Future<VsanPerfEntityMetricCSV[]> returnValue);

   /**
    * VSan performance diagnostic API for diagnosing from a file.
    *
    * @param perfSvcResultFile File used for diagnosis.
    * @param perfDiagnoseQuery Query spec for diagnosis.
    * @param cluster (optional) The cluster to diagnose
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDiagnoseFromFile")
   @internal
   @versionClass(version3.class)
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @list
   public void vsanPerfDiagnoseFromFile(@name("perfSvcResultFile") @versionClass(version3.class) String perfSvcResultFile,
   					 @name("perfDiagnoseQuery") @versionClass(version3.class) VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   					 @name("cluster") @versionClass(version3.class)
   					 @optional
   					 @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   					 @privilege("Global.Diagnostics") ManagedObjectReference cluster,
   					 @optional @list Future<VsanPerfDiagnosticResult[]> returnValue);

   /**
    * VSan performance diagnostic API.
    *
    * @param perfDiagnoseQuery Query spec of diagnosis.
    * @param cluster (optional) The cluster to diagnose
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDiagnose")
   @Deprecated
   @versionClass(version3.class)
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @list
   public void vsanPerfDiagnose(@name("perfDiagnoseQuery") @versionClass(version3.class) VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   				@name("cluster") @versionClass(version3.class)
   				@optional
   				@managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				@privilege("System.Read") ManagedObjectReference cluster,
   				@optional @list Future<VsanPerfDiagnosticResult[]> returnValue);

   /**
    * Save user specified time ranges.
    *
    * @param cluster (optional) The cluster
    * @param timeRanges Array of time ranges to save
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfSaveTimeRanges")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @versionClass(version3.class)
   public void saveTimeRanges(@name("cluster") @versionClass(version3.class)
   			     @optional
   			     @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   			     ManagedObjectReference cluster,
   			     @name("timeRanges") @versionClass(version3.class) @list VsanPerfTimeRange[] timeRanges,
   			     Future<Void> returnValue);

   /**
    * Get the list of saved time ranges.
    *
    * @param cluster (optional) The cluster
    * @param querySpec query spec of the time ranges
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfQueryTimeRanges")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @versionClass(version3.class)
   @list
   public void queryTimeRanges(@name("cluster") @versionClass(version3.class)
   			      @optional
   			      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   			      @privilege("System.Read") ManagedObjectReference cluster,
   			      @name("querySpec") @versionClass(version3.class) VsanPerfTimeRangeQuerySpec querySpec,
   			      @optional @list Future<VsanPerfTimeRange[]> returnValue);

   /**
    * Delete the stats object in a task.
    *
    * @param cluster The cluster whose stats object we want to delete
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   @versionClass(version9.class)
   public void deleteStatsObjectTask(@name("cluster") @versionClass(version9.class) @optional
   				     @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				     @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
   				     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);

   /**
    * Delete a saved time range.
    *
    * @param cluster (optional) The cluster
    * @param name time range name
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfDeleteTimeRange")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout", "NotFound"})
   @versionClass(version3.class)
   public void deleteTimeRange(@name("cluster") @versionClass(version3.class)
   			      @optional
   			      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   			      ManagedObjectReference cluster,
   			      @name("name") @versionClass(version3.class) String name,
   			      Future<Void> returnValue);

   /**
    * Notify PerfSvc that a remote cluster is mounted or unmounted.
    *
    * @param cluster The local cluster that mounts a remote cluster
    * @param remoteClusterUuid The remote cluster uuid
    * @param isMount true means the remote cluster is mounted, false unmounted.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("UponClusterMount")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   @versionClass(version15.class)
   public void uponClusterMount(@name("cluster") @versionClass(version15.class)
   				@optional
   				@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   				@privilege("Global.Diagnostics") ManagedObjectReference cluster,
   				@name("remoteClusterUuid") @versionClass(version15.class) String remoteClusterUuid,
   				@name("isMount") @versionClass(version15.class) boolean isMount,
   				Future<Void> returnValue);

   /**
    * Stop the stats collector.
    *
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfStopStatsCollector")
   @privilege("Host.Config.Storage")
   @versionClass(version9.class)
   @internal
   public void stopStatsCollector(@optional Future<Boolean> returnValue);

   /**
    * Internal API for logging in to the performance service.
    *
    * @param token Login token.
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfLogin")
   @privilege("System.Anonymous")
   @versionClass(version9.class)
   @faults("NotSupported")
   @internal
   public void login(@name("token") @versionClass(version9.class) String token,
   		     Future<Boolean> returnValue);

   /**
    * Query performance node information.
    *
    * @param cluster (optional) The cluster
    * @param returnValue Callback for receiving result.
    */
   @wsdlName("VsanPerfQueryNodeInformation")
   @versionClass(version9.class)
   @faults("NotSupported")
   @list
   public void queryNodeInformation(@name("cluster") @versionClass(version9.class)
   				    @optional
   				    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   				    @privilege("System.Read") ManagedObjectReference cluster,
   				    @optional @list Future<VsanPerfNodeInformation[]> returnValue);

   /**
    * Get list of aggregated VsanPerfEntityType objects.
    */
   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @optional
   public VsanPerfEntityType[] getAggregatedEntityTypes()
      throws NotFound;

   /**
    * PerfService local management API. Return the virtual NICs of the host.
    */
   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @optional
   public VirtualNic[] queryHostNetworkConfigInfoVnic()
      throws NotFound;

   /**
    * Get performance diagnostics result of a task from the vsan performance
    * service of the optionally given cluster.
    *
    * @param task The diagnosis task
    * @param cluster (optional) The cluster of the task
    */
   @wsdlName("GetVsanPerfDiagnosisResult")
   @optional
   public VsanPerfDiagnosticResult[] getVsanPerfDiagnosisResult(ManagedObjectReference task,
   								    ManagedObjectReference cluster)
      throws Timedout, VsanFault, NotFound;

   /**
    * Delete the stats object.
    *
    * @param cluster The cluster whose stats object we want to delete
    */
   @wsdlName("VsanPerfDeleteStatsObject")
   public boolean deleteStatsObject(ManagedObjectReference cluster)
      throws NotSupported, FileNotWritable, VsanFault, CannotCreateFile, VsanNodeNotMaster,
             NotFound;

   /**
    * Insert fake historical performance data into perf service DB.
    *
    * @param cluster ClusterComputeResource to inject history into.
    * @param startTimestamp Start timestamp.
    * @param endTimestamp End timestamp.
    */
   @wsdlName("VsanPerfInjectFakeHistory")
   public boolean injectFakeHistory(ManagedObjectReference cluster,
   				    long startTimestamp,
   				    long endTimestamp)
      throws NotFound;

   /**
    * Return a list of VsanPerfEntityType supported by the Performance Service.
    */
   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @optional
   public VsanPerfEntityType[] getSupportedEntityTypes();

   /**
    * Get Vsan Performance Service Health Info from the passed cluster.
    *
    * @param cluster ClusterComputeResource to get health info.
    */
   @wsdlName("VsanPerfQueryClusterHealth")
   public DynamicData[] queryClusterHealth(ManagedObjectReference cluster)
      throws NotFound;

   /**
    * List associated cluster names of clustered remote server.
    *
    * @param cluster The ClusterComputeResource object from which this call will
    *           be forwarded to clustered remote server.
    * @param querySpec The query params that will be passed to clustered remote
    *           server.
    */
   @wsdlName("QueryRemoteServerClusters")
   public String[] queryRemoteServerClusters(ManagedObjectReference cluster,
   					 VsanRemoteClusterQuerySpec querySpec)
      throws InvalidArgument, NotFound;

   /**
    * Toggle perf service verbose mode.
    *
    * @param cluster (optional) The cluster
    * @param verboseMode boolean to turn on or off verbose mode
    */
   @wsdlName("VsanPerfToggleVerboseMode")
   public void toggleVerboseMode(ManagedObjectReference cluster,
   				 boolean verboseMode)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * Get entity information from entityRefIds.
    *
    * @param cluster ComputeResource object to check
    * @param entityRefIds EntityRefIds list
    */
   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @optional
   public VsanPerfEntityInfo[] getVcMoRefFromPerfEntityRefId(ManagedObjectReference cluster,
   					    String[] entityRefIds);

   /**
    * VSan performance diagnostic API.
    *
    * @param perfDiagnoseQuery Query spec of diagnosis.
    * @param cluster (optional) The cluster to diagnose
    */
   @wsdlName("VsanPerfDiagnose")
   @Deprecated
   @optional
   public VsanPerfDiagnosticResult[] vsanPerfDiagnose(VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   						   ManagedObjectReference cluster)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * Save user specified time ranges.
    *
    * @param cluster (optional) The cluster
    * @param timeRanges Array of time ranges to save
    */
   @wsdlName("VsanPerfSaveTimeRanges")
   public void saveTimeRanges(ManagedObjectReference cluster,
   			     VsanPerfTimeRange[] timeRanges)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * VSan performance diagnostic API for diagnosing from a file.
    *
    * @param perfSvcResultFile File used for diagnosis.
    * @param perfDiagnoseQuery Query spec for diagnosis.
    * @param cluster (optional) The cluster to diagnose
    */
   @wsdlName("VsanPerfDiagnoseFromFile")
   @optional
   public VsanPerfDiagnosticResult[] vsanPerfDiagnoseFromFile(String perfSvcResultFile,
   							   VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   							   ManagedObjectReference cluster)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * Get the list of saved time ranges.
    *
    * @param cluster (optional) The cluster
    * @param querySpec query spec of the time ranges
    */
   @wsdlName("VsanPerfQueryTimeRanges")
   @optional
   public VsanPerfTimeRange[] queryTimeRanges(ManagedObjectReference cluster,
   					   VsanPerfTimeRangeQuerySpec querySpec)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * Delete the stats object in a task.
    *
    * @param cluster The cluster whose stats object we want to delete
    */
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteStatsObjectTask(ManagedObjectReference cluster)
      throws NotSupported, VsanFault;

   /**
    * Delete a saved time range.
    *
    * @param cluster (optional) The cluster
    * @param name time range name
    */
   @wsdlName("VsanPerfDeleteTimeRange")
   public void deleteTimeRange(ManagedObjectReference cluster,
   			    String name)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;

   /**
    * Notify PerfSvc that a remote cluster is mounted or unmounted.
    *
    * @param cluster The local cluster that mounts a remote cluster
    * @param remoteClusterUuid The remote cluster uuid
    * @param isMount true means the remote cluster is mounted, false unmounted.
    */
   @wsdlName("UponClusterMount")
   public void uponClusterMount(ManagedObjectReference cluster,
   				String remoteClusterUuid,
   				boolean isMount)
      throws InvalidArgument, VsanFault;

   /**
    * Stop the stats collector.
    */
   @wsdlName("VsanPerfStopStatsCollector")
   @optional
   public Boolean stopStatsCollector();

   /**
    * Internal API for logging in to the performance service.
    *
    * @param token Login token.
    */
   @wsdlName("VsanPerfLogin")
   public boolean login(String token)
      throws NotSupported;

   /**
    * Submit a performance diagnosis task which returns a task managed object
    * reference. The task result can be fetched using the
    * getVsanPerfDiagnosisResult() api.
    *
    * @param perfDiagnoseQuery Query spec of diagnosis.
    * @param cluster (optional) The cluster to diagnose
    */
   @wsdlName("VsanPerfDiagnoseTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanPerfDiagnoseTask(VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
   						   ManagedObjectReference cluster)
      throws InvalidArgument, VsanNodeNotMaster, Timedout, NotFound, VsanFault;

   /**
    * Create the stats object.
    *
    * @param cluster The cluster whose stats object we want to create
    * @param profile The ProfileSpec of the stats object
    */
   @wsdlName("VsanPerfCreateStatsObject")
   public String createStatsObject(ManagedObjectReference cluster,
   				 ProfileSpec profile)
      throws NotSupported, VsanFault, FileAlreadyExists, CannotCreateFile, NotFound;

   /**
    * Create the stats object in a task.
    *
    * @param cluster The cluster whose stats object we want to create
    * @param profile The ProfileSpec of the stats object
    */
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createStatsObjectTask(ManagedObjectReference cluster,
   				   ProfileSpec profile)
      throws NotSupported, VsanFault;

   /**
    * Query the top performance entities.
    *
    * @param cluster The cluster to get stats from
    * @param querySpec The query params
    */
   @wsdlName("QueryVsanPerfTopEntities")
   public VsanPerfEntityMetricCSV[] queryVsanPerfTopEntities(ManagedObjectReference cluster,
   				   VsanPerfTopQuerySpec querySpec)
      throws InvalidArgument, VsanNodeNotMaster;

   /**
    * Set the stats object policy.
    *
    * @param cluster The cluster whose stats object we want to update
    * @param profile The target ProfileSpec of the stats object
    */
   @wsdlName("VsanPerfSetStatsObjectPolicy")
   public boolean setStatsObjectPolicy(ManagedObjectReference cluster,
   				 ProfileSpec profile)
      throws NotSupported, InvalidArgument, FileNotFound, FileNotWritable, VsanFault,
             NotFound;

   /**
    * Start the stats collector.
    */
   @wsdlName("VsanPerfStartStatsCollector")
   @optional
   public Boolean startStatsCollector();

   /**
    * Query the VSAN config info of the host.
    */
   @wsdlName("QueryVsanHostConfigInfo")
   public ConfigInfo queryVsanHostConfigInfo()
      throws NotFound;

   /**
    * Report on supported diagnostic exceptions
    */
   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @optional
   public VsanPerfDiagnosticException[] getSupportedDiagnosticExceptions();

   /**
    * Query performance node information.
    *
    * @param cluster (optional) The cluster
    */
   @wsdlName("VsanPerfQueryNodeInformation")
   @optional
   public VsanPerfNodeInformation[] queryNodeInformation(ManagedObjectReference cluster)
      throws NotSupported;

   /**
    * Set the cluster members of the performance service.
    *
    * @param memberInfo Array of PerfMemberInfo
    * @param configGen GenerationNumber of cluster.
    * @param subClusterUuid UUID to identify what sub cluster the operation is
    *           applied to.
    */
   @wsdlName("VsanPerfSetClusterMembers")
   public boolean setClusterMembers(VsanPerfMemberInfo[] memberInfo,
   				 VsanConfigGeneration configGen,
   				 String subClusterUuid)
      throws NotSupported;

   /**
    * Feedback to a diagnosis result.
    *
    * @param feedbackSpec The spec identifying the diagnosis
    * @param feedbackValue true = positive label, false = negative label
    * @param comment Comment to the diagnosis. Optional.
    * @param cluster Cluster that reports this diagnosis result.
    */
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   public boolean submitFeedbackForDiagnosisResult(VsanPerfDiagnoseFeedbackSpec feedbackSpec,
   					 boolean feedbackValue,
   					 String comment,
   					 ManagedObjectReference cluster)
      throws Timedout, VsanFault, NotFound;

   /**
    * Get stats object information.
    *
    * @param cluster The cluster whose stats object information we want to get
    */
   @wsdlName("VsanPerfQueryStatsObjectInformation")
   public VsanObjectInformation queryStatsObjectInformation(ManagedObjectReference cluster)
      throws NotSupported, FileNotFound, FileNotWritable, NotFound;

   /**
    * Get all entity counter values from the Vsan Performance Manager
    *
    * @param querySpecs VsanPerfQuerySpec
    * @param cluster Cluster to get stats.
    */
   @wsdlName("VsanPerfQueryPerf")
   public VsanPerfEntityMetricCSV[] queryVsanPerf(VsanPerfQuerySpec[] querySpecs,
   				   ManagedObjectReference cluster)
      throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout, NotFound;
}
