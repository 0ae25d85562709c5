package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.FileAnalyticsScanStatus;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsFileShareDetails;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsRecentActivity;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReport;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportQuerySpec;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The file analytics vCenter methods.
 */
@fullyQualifiedEvdatixName("vim.VsanVcFileAnalyticsSystem")
@managed
@versionClass(version19.class)
@wsdlName("VsanVcFileAnalyticsSystem")
public interface VsanVcFileAnalyticsSystem extends ManagedObject {
   /**
    * Queries the file share details of a cluster.
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @param future receives the file share details
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("QueryVsanVcFileShareDetails")
   @privilege("Global.Diagnostics")
   @list
   @faults("InvalidArgument")
   public void queryVsanVcFileShareDetails(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("querySpec") @versionClass(version19.class) VsanFileAnalyticsReportQuerySpec querySpec,
         @optional @list Future<VsanFileAnalyticsFileShareDetails[]> future);

   /**
    * Queries the file share details of a cluster.
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @return List of file share details
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("QueryVsanVcFileShareDetails")
   @optional
   public VsanFileAnalyticsFileShareDetails[] queryVsanVcFileShareDetails(
      ManagedObjectReference cluster,
      VsanFileAnalyticsReportQuerySpec querySpec) throws InvalidArgument;

   /**
    * API to fetch scan status
    *
    * @param cluster HCI Cluster
    * @param future receives the scan status
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("GetScanStatus")
   @privilege("Global.Diagnostics")
   @faults("InvalidArgument")
   public void getScanStatus(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @optional Future<FileAnalyticsScanStatus> future);

   /**
    * API to fetch scan status
    *
    * @param cluster HCI Cluster
    * @return Scan status
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("GetScanStatus")
   @optional
   public FileAnalyticsScanStatus getScanStatus(
         ManagedObjectReference cluster) throws InvalidArgument;

   /**
    * Queries recent activity on file shares.
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @param future receives the recent activities
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("QueryVsanVcFileShareRecentActivity")
   @privilege("Global.Diagnostics")
   @list
   @faults("InvalidArgument")
   public void queryVsanVcFileShareRecentActivity(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("querySpec") @versionClass(version19.class) VsanFileAnalyticsReportQuerySpec querySpec,
         @optional @list Future<VsanFileAnalyticsRecentActivity[]> future);

   /**
    * Queries recent activity on file shares.
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @return List of recent activities
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("QueryVsanVcFileShareRecentActivity")
   @optional
   public VsanFileAnalyticsRecentActivity[] queryVsanVcFileShareRecentActivity(
      ManagedObjectReference cluster,
      VsanFileAnalyticsReportQuerySpec querySpec) throws InvalidArgument;

   /**
    * Sets the scan interval of a cluster.
    *
    * @param cluster HCI Cluster
    * @param interval interval
    * @param future receives the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("SetScanInterval")
   @privilege("Global.Diagnostics")
   @internal
   @faults("InvalidArgument")
   public void setScanInterval(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("interval") @versionClass(version19.class) int interval,
         @optional Future<String> future);

   /**
    * Sets the scan interval of a cluster.
    *
    * @param cluster HCI Cluster
    * @param interval interval
    * @return the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("SetScanInterval")
   @optional
   public String setScanInterval(
      ManagedObjectReference cluster,
      int interval) throws InvalidArgument;

   /**
    * Executes SQL statements on vCenter.
    *
    * @param cluster HCI Cluster
    * @param qryList the statements
    * @param future receives the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("ExecuteVcSqlStatements")
   @privilege("Global.Diagnostics")
   @internal
   @faults("InvalidArgument")
   public void executeVcSqlStatements(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("qryList") @versionClass(version19.class) @map String[] qryList,
         @optional Future<String> future);

   /**
    * Executes SQL statements on vCenter.
    *
    * @param cluster HCI Cluster
    * @param qryList the statements
    * @return the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("ExecuteVcSqlStatements")
   @optional
   public String executeVcSqlStatements(
      ManagedObjectReference cluster,
      String[] qryList) throws InvalidArgument;

   /**
    * Fetch analytics reports
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @param future receives the reports
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("QueryVsanVcFileAnalyticsReports")
   @privilege("Global.Diagnostics")
   @list
   @faults("InvalidArgument")
   public void queryVsanVcFileAnalyticsReports(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("querySpec") @versionClass(version19.class) VsanFileAnalyticsReportQuerySpec querySpec,
         @optional @list Future<VsanFileAnalyticsReport[]> future);

   /**
    * Fetch analytics reports
    *
    * @param cluster HCI Cluster
    * @param querySpec Analysis Query Specification
    * @return List of Analysis Result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("QueryVsanVcFileAnalyticsReports")
   @optional
   public VsanFileAnalyticsReport[] queryVsanVcFileAnalyticsReports(
      ManagedObjectReference cluster,
      VsanFileAnalyticsReportQuerySpec querySpec) throws InvalidArgument;

   /**
    * Returns true or false based on if feature is supported
    *
    * @param cluster HCI Cluster
    * @param future receives whether the feature is supported
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("IsFileAnalyticsFeatureSupported")
   @privilege("Global.Diagnostics")
   @faults("InvalidArgument")
   public void isFileAnalyticsFeatureSupported(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @optional Future<Boolean> future);

   /**
    * Returns true or false based on if feature is supported
    *
    * @param cluster HCI Cluster
    * @return returns true if the feature is supported or false in the otherway
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("IsFileAnalyticsFeatureSupported")
   @optional
   public Boolean isFileAnalyticsFeatureSupported(
      ManagedObjectReference cluster) throws InvalidArgument;

   /**
    * Get list of file analytics snapshots reports
    *
    * @param querySpec a [FileShareSnapshotQuerySpec] object
    * @param cluster The cluster, optional
    * @param future receives a [FileShareSnapshotQueryResult] object
    */
   @versionClass(version19.class)
   @wsdlName("VsanClusterFAQueryFileAnalyticsSnapshots")
   @faults({ "InvalidState", "InvalidArgument" })
   public void queryFileAnalyticsSnapshots(
         @name("querySpec") @versionClass(version19.class) FileShareSnapshotQuerySpec querySpec,
         @name("cluster") @versionClass(version19.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional Future<FileShareSnapshotQueryResult> future);

   /**
    * Get list of file analytics snapshots reports
    *
    * @param querySpec a [FileShareSnapshotQuerySpec] object
    * @param cluster The cluster, optional
    * @return A [FileShareSnapshotQueryResult] object
    *
    * @throws InvalidArgument InvalidArgument
    * @throws InvalidState InvalidState
    */
   @wsdlName("VsanClusterFAQueryFileAnalyticsSnapshots")
   @optional
   public FileShareSnapshotQueryResult queryFileAnalyticsSnapshots(
      FileShareSnapshotQuerySpec querySpec,
      ManagedObjectReference cluster) throws InvalidState,
      InvalidArgument;

   /**
    * Runs a vCenter test method.
    *
    * @param methodName methodName
    * @param methodParms methodParms
    * @param future receives the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("RunVcTestMethod")
   @privilege("Global.Diagnostics")
   @faults("InvalidArgument")
   public void runVcTestMethod(
         @name("methodName") @versionClass(version19.class) String methodName,
         @name("methodParms") @versionClass(version19.class) @optional String methodParms,
         @optional Future<String> future);

   /**
    * Runs a vCenter test method.
    *
    * @param methodName methodName
    * @param methodParms methodParms
    * @return the result
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("RunVcTestMethod")
   @optional
   public String runVcTestMethod(
      String methodName,
      String methodParms) throws InvalidArgument;

   /**
    * Starts a scan of the cluster.
    *
    * @param cluster HCI Cluster
    * @param future receives the task
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    */
   @versionClass(version19.class)
   @wsdlName("ScanCluster")
   @privilege("Global.Diagnostics")
   @faults("InvalidArgument")
   public void scanCluster(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Starts a scan of the cluster.
    *
    * @param cluster HCI Cluster
    * @return the task
    *
    * <br><b>Required privileges:</b> Global.Diagnostics<br>
    *
    * @throws InvalidArgument InvalidArgument
    */
   @wsdlName("ScanCluster")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference scanCluster(
      ManagedObjectReference cluster) throws InvalidArgument;
}
