/*
 * Declares the host-side file analytics operations as a remote managed-object interface: share
 * scans, stats, snapshots, reports, daemon control and diagnostic helpers. Every operation is
 * declared twice under one wsdlName. One form returns void and hands its result to a Future passed
 * as the last argument. The other blocks, returns the result directly and declares
 * InvalidArgument. The annotations carry the wire name, version class, required privilege and
 * declared fault. Parameters have no defaults, so a parameter marked optional may be passed as
 * null, while an unmarked one is expected to be supplied.
 */
package com.vmware.vim.vsan.binding.vim.host;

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
import com.vmware.vim.vsan.binding.vim.vsan.FileAnalyticsTaskStatusType;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsFileShareDetails;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsRecentActivity;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReport;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportQuerySpec;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Both forms of each operation share the same wsdlName, so a change to a name, parameter list or
 * result type must be made to both forms together or they stop describing the same remote call.
 */
@fullyQualifiedEvdatixName("vim.host.VsanFileAnalyticsHostSystem")
@managed
@internal
@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsHostSystem")
public interface VsanFileAnalyticsHostSystem extends ManagedObject {
  /**
   * The asynchronous form returns nothing; the list of share names arrives through taskCompletion
   * instead. The map marking sits on both the method and the Future, matching the shape of the
   * result.
   */
  @versionClass(version19.class)
  @wsdlName("GetHostFailedShares")
  @privilege("Global.Diagnostics")
  @internal
  @map
  @faults("InvalidArgument")
  void getHostFailedShares(
    @optional
    @map
    Future<String[]> taskCompletion
  );

  /**
   * Blocking counterpart of the method above. The result is marked optional, so a caller should
   * handle a null array as well as an empty one.
   */
  @wsdlName("GetHostFailedShares")
  @optional
  String[] getHostFailedShares()
    throws InvalidArgument;

  /**
   * query recent activity stats for a fileshare
   *
   * @param qrySpec
   *          query spec for getting the stats
   */
  @versionClass(version19.class)
  @wsdlName("QueryVsanHostFileShareRecentActivity")
  @privilege("Global.Diagnostics")
  @internal
  @list
  @faults("InvalidArgument")
  void queryVsanHostFileShareRecentActivity(
    @name("qrySpec")
    @versionClass(version19.class)
    VsanFileAnalyticsReportQuerySpec qrySpec,
    @optional
    @list
    Future<VsanFileAnalyticsRecentActivity[]> taskCompletion
  );

  /**
   * The query spec carries no optional mark, so it must be supplied. The activity array is marked
   * optional and can come back absent, not just empty.
   */
  @wsdlName("QueryVsanHostFileShareRecentActivity")
  @optional
  VsanFileAnalyticsRecentActivity[] queryVsanHostFileShareRecentActivity(
    VsanFileAnalyticsReportQuerySpec qrySpec
  )
    throws InvalidArgument;

  /**
   * Consume all stats cache on this host
   */
  @versionClass(version19.class)
  @wsdlName("ConsumeAllHostStats")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void consumeAllHostStats(
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> taskCompletion
  );

  /**
   * The result is not the stats themselves but a reference marked as a Task object. A caller gets
   * the outcome of consuming the stats cache by following that task.
   */
  @wsdlName("ConsumeAllHostStats")
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference consumeAllHostStats()
    throws InvalidArgument;

  /**
   * Update the mapping of file share paths and uuids for all active
   * file shares
   */
  @versionClass(version19.class)
  @wsdlName("GetAllFileShareUuidsMap")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getAllFileShareUuidsMap(
    @optional
    Future<String> taskCompletion
  );

  /**
   * Takes no arguments and returns the share-path-to-UUID mapping as a single String rather than a
   * typed structure. Parsing it is left to the caller.
   */
  @wsdlName("GetAllFileShareUuidsMap")
  @optional
  String getAllFileShareUuidsMap()
    throws InvalidArgument;

  /**
   * Scan all host resident file shares
   */
  @versionClass(version19.class)
  @wsdlName("ScanHostFileShare")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void scanHostFileShare(
    @optional
    Future<FileAnalyticsTaskStatusType> taskCompletion
  );

  /**
   * Starts a scan of the shares on this host. The returned status type reports the task's state,
   * not the scan results, which come from the report and stats queries.
   */
  @wsdlName("ScanHostFileShare")
  @optional
  FileAnalyticsTaskStatusType scanHostFileShare()
    throws InvalidArgument;

  /**
   * get stats for a fileshare
   *
   * @param shareUuid
   *          UUID of the fileshare
   */
  @versionClass(version19.class)
  @wsdlName("GetHostFileShareStats")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getHostFileShareStats(
    @name("shareUuid")
    @versionClass(version19.class)
    @optional
    String shareUuid,
    @optional
    Future<String> taskCompletion
  );

  /**
   * shareUuid is marked optional, so null may be passed. The stats come back as one String rather
   * than a typed object.
   */
  @wsdlName("GetHostFileShareStats")
  @optional
  String getHostFileShareStats(
    String shareUuid
  )
    throws InvalidArgument;

  /**
   * Get last scan time in UTC
   */
  @versionClass(version19.class)
  @wsdlName("GetLastScanTime")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getLastScanTime(
    @optional
    Future<FileAnalyticsScanStatus> taskCompletion
  );

  /**
   * Returns a FileAnalyticsScanStatus rather than a raw time value, so read the scan time from
   * that object's fields.
   */
  @wsdlName("GetLastScanTime")
  @optional
  FileAnalyticsScanStatus getLastScanTime()
    throws InvalidArgument;

  /**
   * Stop file analytics scan on host
   */
  @versionClass(version19.class)
  @wsdlName("StopFileAnalyticsScanOnHost")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void stopFileAnalyticsScanOnHost(
    Future<Void> taskCompletion
  );

  /**
   * The only operation with no result and no optional mark. In the asynchronous form,
   * taskCompletion is also the only Future not marked optional, so it must always be passed.
   */
  @wsdlName("StopFileAnalyticsScanOnHost")
  void stopFileAnalyticsScanOnHost()
    throws InvalidArgument;

  /**
   * Execute sql statements
   */
  @versionClass(version19.class)
  @wsdlName("ExecuteHostSqlStatements")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void executeHostSqlStatements(
    @name("stmt")
    @versionClass(version19.class)
    @map
    String[] stmt,
    @optional
    Future<String> taskCompletion
  );

  /**
   * Each element of stmt is one statement. The whole array is sent in one call and a single String
   * result comes back for all of them. In the asynchronous form the array is marked as a map.
   */
  @wsdlName("ExecuteHostSqlStatements")
  @optional
  String executeHostSqlStatements(
    String[] stmt
  )
    throws InvalidArgument;

  /**
   * run a local python test method with specified parms
   */
  @versionClass(version19.class)
  @wsdlName("RunTestMethod")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void runTestMethod(
    @name("methodName")
    @versionClass(version19.class)
    String methodName,
    @name("methodParms")
    @versionClass(version19.class)
    @optional
    String methodParms,
    @optional
    Future<String> taskCompletion
  );

  /**
   * methodName is required while methodParms is optional and may be null. Any parameters travel as
   * one String, not as typed arguments.
   */
  @wsdlName("RunTestMethod")
  @optional
  String runTestMethod(
    String methodName,
    String methodParms
  )
    throws InvalidArgument;

  /**
   * get current snapshot id for given fileshare uuid
   *
   * @param shareUuid
   *          UUID of the fileshare
   */
  @versionClass(version19.class)
  @wsdlName("GetCurrentSnapshotId")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getCurrentSnapshotId(
    @name("shareUuid")
    @versionClass(version19.class)
    @optional
    String shareUuid,
    @optional
    Future<String> taskCompletion
  );

  /**
   * shareUuid is optional here too. The snapshot id is returned as a String, possibly absent.
   */
  @wsdlName("GetCurrentSnapshotId")
  @optional
  String getCurrentSnapshotId(
    String shareUuid
  )
    throws InvalidArgument;

  /**
   * Retrieve the scan status on this host from the scan cache
   */
  @versionClass(version19.class)
  @wsdlName("GetHostScanStatus")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getHostScanStatus(
    @optional
    Future<FileAnalyticsTaskStatusType> taskCompletion
  );

  /**
   * Reads the status from the host's scan cache instead of starting a scan. It returns the same
   * status type as scanHostFileShare, so the two results can be compared directly.
   */
  @wsdlName("GetHostScanStatus")
  @optional
  FileAnalyticsTaskStatusType getHostScanStatus()
    throws InvalidArgument;

  /**
   * set state for the specified daemon on host
   */
  @versionClass(version19.class)
  @wsdlName("SetFileShareDaemonState")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void setFileShareDaemonState(
    @name("daemonType")
    @versionClass(version19.class)
    String daemonType,
    @name("daemonGoalState")
    @versionClass(version19.class)
    String daemonGoalState,
    @name("sleepIntervalSec")
    @versionClass(version19.class)
    @optional
    Integer sleepIntervalSec,
    @optional
    Future<Boolean> taskCompletion
  );

  /**
   * daemonType and daemonGoalState are required. sleepIntervalSec is a boxed Integer marked
   * optional, so null leaves it unset rather than sending zero. The Boolean result may itself be
   * null.
   */
  @wsdlName("SetFileShareDaemonState")
  @optional
  Boolean setFileShareDaemonState(
    String daemonType,
    String daemonGoalState,
    Integer sleepIntervalSec
  )
    throws InvalidArgument;

  /**
   * Stop scan on a directory on a volume
   */
  @versionClass(version19.class)
  @wsdlName("ProcessFileShareStopScan")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void processFileShareStopScan(
    @name("shareUuid")
    @versionClass(version19.class)
    @optional
    String shareUuid,
    @optional
    Future<Boolean> taskCompletion
  );

  /**
   * shareUuid is optional. The Boolean result reports whether the stop was processed and is marked
   * optional, so null must be handled.
   */
  @wsdlName("ProcessFileShareStopScan")
  @optional
  Boolean processFileShareStopScan(
    String shareUuid
  )
    throws InvalidArgument;

  /**
   * Get fileshare stats from db
   */
  @versionClass(version19.class)
  @wsdlName("GetFileshareStatsFromDb")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getFileshareStatsFromDb(
    @name("shareUuid")
    @versionClass(version19.class)
    @optional
    String shareUuid,
    @optional
    Future<String> taskCompletion
  );

  /**
   * Same shape as getHostFileShareStats: an optional share UUID in, one String out. The difference
   * is that it reads from the database.
   */
  @wsdlName("GetFileshareStatsFromDb")
  @optional
  String getFileshareStatsFromDb(
    String shareUuid
  )
    throws InvalidArgument;

  /**
   * query fileshare report for all the fileshares on this host
   * based on the supplied query spec
   *
   * @param qrySpec
   *          query spec for getting the reports
   */
  @versionClass(version19.class)
  @wsdlName("QueryVsanHostFileShareDetails")
  @privilege("Global.Diagnostics")
  @internal
  @list
  @faults("InvalidArgument")
  void queryVsanHostFileShareDetails(
    @name("qrySpec")
    @versionClass(version19.class)
    VsanFileAnalyticsReportQuerySpec qrySpec,
    @optional
    @list
    Future<VsanFileAnalyticsFileShareDetails[]> taskCompletion
  );

  /**
   * Takes the same query spec type as the activity and report queries, so one spec object can be
   * reused across all three calls. The result is a possibly absent array of per-share details.
   */
  @wsdlName("QueryVsanHostFileShareDetails")
  @optional
  VsanFileAnalyticsFileShareDetails[] queryVsanHostFileShareDetails(
    VsanFileAnalyticsReportQuerySpec qrySpec
  )
    throws InvalidArgument;

  /**
   * query file analytics report for all the fileshares on this host
   * based on the supplied query spec
   *
   * @param qrySpec
   *          query spec for getting the reports
   */
  @versionClass(version19.class)
  @wsdlName("QueryVsanHostFileAnalyticsReports")
  @privilege("Global.Diagnostics")
  @internal
  @list
  @faults("InvalidArgument")
  void queryVsanHostFileAnalyticsReports(
    @name("qrySpec")
    @versionClass(version19.class)
    VsanFileAnalyticsReportQuerySpec qrySpec,
    @optional
    @list
    Future<VsanFileAnalyticsReport[]> taskCompletion
  );

  /**
   * Returns analytics reports for every share on the host that match the supplied spec. The spec
   * is required and the array result is optional.
   */
  @wsdlName("QueryVsanHostFileAnalyticsReports")
  @optional
  VsanFileAnalyticsReport[] queryVsanHostFileAnalyticsReports(
    VsanFileAnalyticsReportQuerySpec qrySpec
  )
    throws InvalidArgument;

  /**
   * Get the mapping of file share volume base paths
   * on the host
   */
  @versionClass(version19.class)
  @wsdlName("GetHostShareVolumeMap")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void getHostShareVolumeMap(
    @optional
    Future<String> taskCompletion
  );

  /**
   * Takes no arguments and returns the mapping of share volume base paths as a single String.
   */
  @wsdlName("GetHostShareVolumeMap")
  @optional
  String getHostShareVolumeMap()
    throws InvalidArgument;

  /**
   * Create new snapshot and store the file metadata on vsandb
   */
  @versionClass(version19.class)
  @wsdlName("UpdateHostSnapshots")
  @privilege("Global.Diagnostics")
  @internal
  @faults("InvalidArgument")
  void updateHostSnapshots(
    @name("shareUuid")
    @versionClass(version19.class)
    @optional
    String shareUuid,
    @name("snapshotName")
    @versionClass(version19.class)
    @optional
    String snapshotName,
    @optional
    Future<Boolean> taskCompletion
  );

  /**
   * Both shareUuid and snapshotName are optional and may be null. The Boolean result reports the
   * outcome of creating and storing the snapshot.
   */
  @wsdlName("UpdateHostSnapshots")
  @optional
  Boolean updateHostSnapshots(
    String shareUuid,
    String snapshotName
  )
    throws InvalidArgument;
}
