package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastorePath;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.option.OptionValue;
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
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostCreateVmHealthTestResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The vSAN Health Service system of a host. This management object provides
 * functions to access vSAN Health information on a host in the vSAN cluster.
 * <ul>
 * <li><code>queryAdvCfg</code> : Query a set of vSAN advanced configurations on
 * a host.</li>
 * <li><code>queryRunIperfClient</code> : Run Iperf as a client on this host.
 * </li>
 * <li><code>queryVsanConfigsByFilter</code> : Query the vSAN configuration of a
 * host.</li>
 * <li><code>queryObjectHealthSummary</code> : Query vSAN objects and their
 * health.</li>
 * <li><code>refreshVsanHealthGenerationId</code> : Generate a new vSAN health
 * system generation ID on a host.</li>
 * </ul>
 * 
 */
@managed
@versionClass(version9.class)
@wsdlName("HostVsanHealthSystem")
public interface VsanHealthSystem
   extends ManagedObject
{

   /**
    * Gets a set of vSAN advanced configurations on a host.
    * 
    * @param options The subset of the requested options.
    * @param includeAllAdvOptions To query all advanced options instead of core
    *      one (aggregated view of vSAN).
    * @param nonDefaultOnly To query only configurations that have different
    *      <code>defaultValue</code>.
    * @throws NotFound Name does not match an advanced option.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryAdvCfg")
   @privilege("System.Read")
   @map
   @faults("NotFound")
   void queryAdvCfg(
      @name("options") @versionClass(version9.class) @map
      String options[],
      @name("includeAllAdvOptions") @versionClass(version3.class) @optional
      Boolean includeAllAdvOptions,
      @name("nonDefaultOnly") @versionClass(version8.class) @optional
      Boolean nonDefaultOnly,
      @optional @map
      Future<OptionValue[]> _callback_
   );

   /**
    * Sync version of @see queryAdvCfg
    */
   @wsdlName("VsanHostQueryAdvCfg")
   @optional
   OptionValue[] queryAdvCfg(
      String options[],
      Boolean includeAllAdvOptions,
      Boolean nonDefaultOnly
   )
      throws NotFound;

   /**
    * Runs Iperf as a client on this host.
    * 
    * @param multicast Whether to run Iperf in multicast mode
    * @param serverIp Iperf server IP address
    * @param durationSec The duration of running the test
    * @throws NotFound If there is no host in service
    * @throws NotSupported If operation is not supported.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryRunIperfClient")
   @privilege("System.Read")
   @faults({"NotFound", "NotSupported"})
   void queryRunIperfClient(
      @name("multicast") @versionClass(version9.class)
      boolean multicast,
      @name("serverIp") @versionClass(version9.class)
      String serverIp,
      @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional
      Integer durationSec,
      Future<VsanNetworkLoadTestResult> _callback_
   );

   /**
    * Sync version of @see queryRunIperfClient
    */
   @wsdlName("VsanHostQueryRunIperfClient")
   VsanNetworkLoadTestResult queryRunIperfClient(
      boolean multicast,
      String serverIp,
      Integer durationSec
   )
      throws NotFound, NotSupported;

   /**
    * Gets the vSAN configurations based on the filters specified.
    * 
    * @param requiredConfigs Only set labels to true if we want them returned.
    */
   @versionClass(version11.class)
   @wsdlName("VsanQueryVsanConfigsByFilter")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   void queryVsanConfigsByFilter(
      @name("requiredConfigs") @versionClass(version11.class) @map
      String requiredConfigs[],
      Future<ConfigInfoEx> _callback_
   );

   /**
    * Sync version of @see queryVsanConfigsByFilter
    */
   @wsdlName("VsanQueryVsanConfigsByFilter")
   ConfigInfoEx queryVsanConfigsByFilter(String requiredConfigs[])
      throws VsanFault;

   /**
    * Get vSAN objects and their health of the cluster which the host
    * participates.
    * 
    * @param objUuids vSAN objects UUIDs.
    * @param includeObjUuids Whether to return detailed information for each
    *      object.
    * @param localHostOnly Controls whether to get objects on local host only.
    * @param includeDataProtectionHealth Whether to return data protection
    *      health information.
    * @throws NotFound If object UUIDs cannot be resolved.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryObjectHealthSummary")
   @privilege("System.Read")
   @faults("NotFound")
   void queryObjectHealthSummary(
      @name("objUuids") @versionClass(version9.class) @optional @map
      String objUuids[],
      @name("includeObjUuids") @versionClass(version9.class) @optional
      Boolean includeObjUuids,
      @name("localHostOnly") @versionClass(version9.class) @optional
      Boolean localHostOnly,
      @name("includeDataProtectionHealth") @versionClass(version11.class) @optional
      Boolean includeDataProtectionHealth,
      @name("includeNonComplianceObjDetail") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional
      Boolean includeNonComplianceObjDetail,
      Future<VsanObjectOverallHealth> _callback_
   );

   /**
    * Sync version of @see queryObjectHealthSummary
    */
   @wsdlName("VsanHostQueryObjectHealthSummary")
   VsanObjectOverallHealth queryObjectHealthSummary(
      String objUuids[],
      Boolean includeObjUuids,
      Boolean localHostOnly,
      Boolean includeDataProtectionHealth,
      Boolean includeNonComplianceObjDetail
   )
      throws NotFound;

   /**
    * Increases the on-disk generation ID.
    * @throws NotFound HostVsanInternalSystem internal system manager is not
    *     found.
    */
   @versionClass(version9.class)
   @wsdlName("RefreshVsanHealthGenerationId")
   @privilege("Host.Config.Storage")
   @internal
   @faults("NotFound")
   void refreshVsanHealthGenerationId(
      Future<Integer> _callback_
   );

   /**
    * Sync version of @see refreshVsanHealthGenerationId
    */
   @wsdlName("RefreshVsanHealthGenerationId")
   int refreshVsanHealthGenerationId()
      throws NotFound;

   /**
    * Stops proactive rebalance on the host.
    * 
    * @return True if rebalance stopped.
    * @throws VsanFault VsanFault
    */
   @versionClass(version9.class)
   @wsdlName("VsanStopProactiveRebalance")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   void stopProactiveRebalance(
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see stopProactiveRebalance
    */
   @wsdlName("VsanStopProactiveRebalance")
   boolean stopProactiveRebalance()
      throws VsanFault;

   /**
    * Queries the local host local PropertyCollector mo.
    * @throws NotSupported VSAN is not supported on the host
    */
   @versionClass(version3.class)
   @wsdlName("VsanLocalPropertyCollector")
   @privilege("System.Read")
   @internal
   @faults({"VsanFault", "NotSupported"})
   void queryLocalPropertyCollector(
      @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
      Future<ManagedObjectReference> _callback_
   );

   /**
    * Sync version of @see queryLocalPropertyCollector
    */
   @wsdlName("VsanLocalPropertyCollector")
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   ManagedObjectReference queryLocalPropertyCollector()
      throws VsanFault, NotSupported;

   /**
    * Queries the File Service health summary.
    * @throws NotFound FileService internal system manager is not found.
    */
   @versionClass(version12.class)
   @wsdlName("VsanHostQueryFileServiceHealthSummary")
   @privilege("System.Read")
   @faults("NotFound")
   void queryFileServiceHealthSummary(
      Future<VsanFileServiceHealthSummary> _callback_
   );

   /**
    * Sync version of @see queryFileServiceHealthSummary
    */
   @wsdlName("VsanHostQueryFileServiceHealthSummary")
   VsanFileServiceHealthSummary queryFileServiceHealthSummary()
      throws NotFound;

   /**
    * Get a set of VM storage policies data protection configurations on a
    * host.
    * @throws VsanFault Generic server side errors with detailed message.
    */
   @versionClass(version11.class)
   @wsdlName("VsanHostQueryDataProtectionCfg")
   @privilege("System.Read")
   @map
   @faults("VsanFault")
   void queryDataProtectionCfg(
      @map
      Future<OptionValue[]> _callback_
   );

   /**
    * Sync version of @see queryDataProtectionCfg
    */
   @wsdlName("VsanHostQueryDataProtectionCfg")
   OptionValue[] queryDataProtectionCfg()
      throws VsanFault;

   /**
    * Queries the local host HostSystem mo.
    */
   @versionClass(version3.class)
   @wsdlName("VsanLocalHostSystem")
   @privilege("System.Read")
   @internal
   @faults({"VsanFault", "NotSupported"})
   void queryLocalHostSystem(
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      Future<ManagedObjectReference> _callback_
   );

   /**
    * Sync version of @see queryLocalHostSystem
    */
   @wsdlName("VsanLocalHostSystem")
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference queryLocalHostSystem()
      throws VsanFault, NotSupported;

   /**
    * Checks if CLOMD (Cluster Level Object Manager Daemon) on the local host
    * is alive.
    * @return Whether CLOMD daemon is alive.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostClomdLiveness")
   @privilege("System.Read")
   @faults("VsanFault")
   void checkClomdLiveness(
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see checkClomdLiveness
    */
   @wsdlName("VsanHostClomdLiveness")
   boolean checkClomdLiveness()
      throws VsanFault;

   /**
    * Repair vSAN objects immediately on this host.
    * 
    * @param uuids vSAN objects UUIDs.
    * @param repairType RepairType of objects UUIDs.
    * @throws NotFound IF object UUIDs cannot be resolved.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostRepairImmediateObjects")
   @privilege("Host.Config.Storage")
   @faults("NotFound")
   void repairImmediateObjects(
      @name("uuids") @versionClass(version9.class) @optional @map
      String uuids[],
      @name("repairType") @versionClass(version9.class) @optional
      String repairType,
      Future<VsanRepairObjectsResult> _callback_
   );

   /**
    * Sync version of @see repairImmediateObjects
    */
   @wsdlName("VsanHostRepairImmediateObjects")
   VsanRepairObjectsResult repairImmediateObjects(
      String uuids[],
      String repairType
   )
      throws NotFound;

   /**
    * Queries network settings and verify against vSAN cluster.
    * 
    * @param peers IPs of vSAN peer hosts.
    * @param ROBOStretchedClusterWitnesses IP addresses of remote ROBO vSAN
    *      Agents, if any.
    * @param vMotionPeers IPs of vMotion peer hosts.
    * @throws NotFound Fail to get network settings.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryVerifyNetworkSettings")
   @privilege("System.Read")
   @faults("NotFound")
   void queryVerifyNetworkSettings(
      @name("peers") @versionClass(version9.class) @optional @map
      String peers[],
      @name("ROBOStretchedClusterWitnesses") @versionClass(version9.class) @optional @map
      String ROBOStretchedClusterWitnesses[],
      @name("vMotionPeers") @versionClass(version3.class) @optional @map
      String vMotionPeers[],
      Future<VsanNetworkHealthResult> _callback_
   );

   /**
    * Sync version of @see queryVerifyNetworkSettings
    */
   @wsdlName("VsanHostQueryVerifyNetworkSettings")
   VsanNetworkHealthResult queryVerifyNetworkSettings(
      String peers[],
      String ROBOStretchedClusterWitnesses[],
      String vMotionPeers[]
   )
      throws NotFound;

   /**
    * Clean up VMDK load tests in one simulation.
    * 
    * @param runname The unique name for a VMDK load test.
    * @throws NotSupported If operation is not supported.
    * 
    * Deprecated: Load test is deprecated.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostCleanupVmdkLoadTest")
   @privilege("System.Read")
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void cleanupVmdkLoadTest(
      @name("runname") @versionClass(version9.class)
      String runname,
      @name("specs") @versionClass(version9.class) @optional @list
      VsanVmdkLoadTestSpec specs[],
      Future<String> _callback_
   );

   /**
    * Sync version of @see cleanupVmdkLoadTest
    */
   @wsdlName("VsanHostCleanupVmdkLoadTest")
   @Deprecated
   String cleanupVmdkLoadTest(
      String runname,
      VsanVmdkLoadTestSpec specs[]
   )
      throws NotFound, NotSupported;

   /**
    * Starts proactive rebalance on the host.
    * 
    * @param timeSpan The time span in seconds at host to run rebalance.
    * @param varianceThreshold The variance threshold of diskUsage to trigger
    *      rebalance.
    * @param timeThreshold The threshold to run each rebalance.
    * @param rateThreshold The rate threshold of data movement to run
    *      rebalance.
    * @return True if rebalance started.
    * @throws VsanFault VsanFault
    */
   @versionClass(version9.class)
   @wsdlName("VsanStartProactiveRebalance")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   void startProactiveRebalance(
      @name("timeSpan") @versionClass(version9.class) @optional
      Integer timeSpan,
      @name("varianceThreshold") @versionClass(version9.class) @optional
      Float varianceThreshold,
      @name("timeThreshold") @versionClass(version9.class) @optional
      Integer timeThreshold,
      @name("rateThreshold") @versionClass(version9.class) @optional
      Integer rateThreshold,
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see startProactiveRebalance
    */
   @wsdlName("VsanStartProactiveRebalance")
   boolean startProactiveRebalance(
      Integer timeSpan,
      Float varianceThreshold,
      Integer timeThreshold,
      Integer rateThreshold
   )
      throws VsanFault;

   /**
    * Queries the encryption health summary for the host.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHostQueryEncryptionHealthSummary")
   @privilege("System.Read")
   @faults("NotFound")
   void queryEncryptionHealthSummary(
      Future<VsanEncryptionHealthSummary> _callback_
   );

   /**
    * Sync version of @see queryEncryptionHealthSummary
    */
   @wsdlName("VsanHostQueryEncryptionHealthSummary")
   VsanEncryptionHealthSummary queryEncryptionHealthSummary()
      throws NotFound;

   /**
    * Flashes the SCSI controller firmware as a task.
    */
   @versionClass(version3.class)
   @wsdlName("VsanFlashScsiControllerFirmware_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "VsanFault"})
   void flashScsiControllerFirmware(
      @name("spec") @versionClass(version3.class)
      VsanHclFirmwareUpdateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _callback_
   );

   /**
    * Sync version of @see flashScsiControllerFirmware
    */
   @wsdlName("VsanFlashScsiControllerFirmware_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference flashScsiControllerFirmware(VsanHclFirmwareUpdateSpec spec)
      throws NotFound, VsanFault;

   /**
    * Prepare for the cluster reboot with NAMM.
    * 
    * @param verifyOnly If true validate the prerequisites for reboot option.
    *      Otherwise do the actual reboot preparation steps.
    * @param scheduleTime The desired time to initiate the prepare operation.
    * @return The success of the operation.
    * @throws InvalidArgument If NAMM is not applicable.
    * @throws VsanFault Generic fault for other errors.
    */
   @versionClass(version11.class)
   @wsdlName("PrepareHostForClusterRebootWithNAMM")
   @privilege("Host.Config.Network")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   void prepareHostForClusterRebootWithNAMM(
      @name("verifyOnly") @versionClass(version11.class)
      boolean verifyOnly,
      @name("scheduleTime") @versionClass(version11.class) @optional
      Integer scheduleTime,
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see prepareHostForClusterRebootWithNAMM
    */
   @wsdlName("PrepareHostForClusterRebootWithNAMM")
   boolean prepareHostForClusterRebootWithNAMM(
      boolean verifyOnly,
      Integer scheduleTime
   )
      throws InvalidArgument, VsanFault;

   /**
    * Query the EMM state/note of a host.
    */
   @versionClass(version7.class)
   @wsdlName("VsanQueryHostEMMState")
   @privilege("System.Read")
   @faults("VsanFault")
   void queryHostEMMState(
      Future<VsanHostEMMSummary> _callback_
   );

   /**
    * Sync version of @see queryHostEMMState
    */
   @wsdlName("VsanQueryHostEMMState")
   VsanHostEMMSummary queryHostEMMState()
      throws VsanFault;

   /**
    * Applies SCSI controller remediations.
    * 
    * @param hbaDevice HBA Device name preceded by vmhba.
    * @param remediateIssues List of HCL issues to be remediated.
    * @throws NotFound No product info available.
    * @throws VsanFault Unexpected error.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRemediateScsiControllerIssues")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "VsanFault"})
   void vsanRemediateScsiControllerIssues(
      @name("hbaDevice") @versionClass(version3.class)
      String hbaDevice,
      @name("remediateIssues") @versionClass(version3.class) @optional @map
      String remediateIssues[],
      Future<Void> _callback_
   );

   /**
    * Sync version of @see vsanRemediateScsiControllerIssues
    */
   @wsdlName("VsanRemediateScsiControllerIssues")
   void vsanRemediateScsiControllerIssues(
      String hbaDevice,
      String remediateIssues[]
   )
      throws NotFound, VsanFault;

   /**
    * Query the vSAN process list running on the host.
    * @throws NotFound If this service is not enabled/configured on the host.
    */
   @versionClass(version7.class)
   @wsdlName("VsanHostQueryVmProcessList")
   @privilege("System.Read")
   @internal
   @map
   @faults("NotFound")
   void queryVsanVmProcessList(
      @map
      Future<String[]> _callback_
   );

   /**
    * Sync version of @see queryVsanVmProcessList
    */
   @wsdlName("VsanHostQueryVmProcessList")
   String[] queryVsanVmProcessList()
      throws NotFound;

   /**
    * Wait for vSAN health service generation ID to change.
    * @param timeout Timeout value in seconds.
    * @throws NotFound HostVsanInternalSystem internal system manager is not
    *     found.
    */
   @versionClass(version9.class)
   @wsdlName("VsanWaitForVsanHealthGenerationIdChange")
   @privilege("System.Read")
   @faults("NotFound")
   void waitForVsanHealthGenerationIdChange(
      @name("timeout") @versionClass(version9.class)
      int timeout,
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see waitForVsanHealthGenerationIdChange
    */
   @wsdlName("VsanWaitForVsanHealthGenerationIdChange")
   boolean waitForVsanHealthGenerationIdChange(int timeout)
      throws NotFound;

   /**
    * Obtains VSAN Health system's version information.
    * 
    * @param displayVersion Whether to return the display version.
    * @throws NotFound If host in service is not found.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryHealthSystemVersion")
   @privilege("System.Read")
   @faults("NotFound")
   void queryVersion(
      @name("displayVersion") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional
      Boolean displayVersion,
      Future<String> _callback_
   );

   /**
    * Sync version of @see queryVersion
    */
   @wsdlName("VsanHostQueryHealthSystemVersion")
   String queryVersion(Boolean displayVersion)
      throws NotFound;

   /**
    * Query the vSAN HCL information of a host.
    * 
    * @param includeVendorInfo Include vendor info in the HCL info if true.
    * @throws NotFound Failed to query the host vSAN HCL information.
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetHclInfo")
   @privilege("System.Read")
   @faults("NotFound")
   void getHclInfo(
      @name("includeVendorInfo") @versionClass(version3.class) @optional
      Boolean includeVendorInfo,
      Future<VsanHostHclInfo> _callback_
   );

   /**
    * Sync version of @see getHclInfo
    */
   @wsdlName("VsanGetHclInfo")
   VsanHostHclInfo getHclInfo(Boolean includeVendorInfo)
      throws NotFound;

   /**
    * Runs VMDK IO load tests locally on the host to measure the controller IO
    * performance. Each VMDK specified is tested concurrently and
    * independently with the test specification.
    * 
    * @param runname The unique name for a VMDK load test.
    * @param durationSec Duration of the test in seconds.
    * @throws NotSupported If operation is not supported.
    * 
    * Deprecated: Load test is deprecated.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostRunVmdkLoadTest")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   void runVmdkLoadTest(
      @name("runname") @versionClass(version9.class)
      String runname,
      @name("durationSec") @versionClass(version9.class)
      int durationSec,
      @name("specs") @versionClass(version9.class) @list
      VsanVmdkLoadTestSpec specs[],
      @list
      Future<VsanVmdkLoadTestResult[]> _callback_
   );

   /**
    * Sync version of @see runVmdkLoadTest
    */
   @wsdlName("VsanHostRunVmdkLoadTest")
   @Deprecated
   VsanVmdkLoadTestResult[] runVmdkLoadTest(
      String runname,
      int durationSec,
      VsanVmdkLoadTestSpec specs[]
   )
      throws NotFound, NotSupported;

   /**
    * Revert the cluster reboot with NAMM.
    * 
    * @param verifyOnly If true validate the prerequisites for revert option.
    *      Otherwise do the actual revert preparation steps.
    * @param scheduleTime The desired time to initiate the revert operation.
    * @return The success of the operation.
    * @throws InvalidArgument If NAMM is not applicable.
    * @throws VsanFault Generic fault for other errors.
    */
   @versionClass(version11.class)
   @wsdlName("RestoreHostForClusterRebootWithNAMM")
   @privilege("Host.Config.Network")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   void restoreHostForClusterRebootWithNAMM(
      @name("verifyOnly") @versionClass(version11.class)
      boolean verifyOnly,
      @name("scheduleTime") @versionClass(version11.class) @optional
      Integer scheduleTime,
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see restoreHostForClusterRebootWithNAMM
    */
   @wsdlName("RestoreHostForClusterRebootWithNAMM")
   boolean restoreHostForClusterRebootWithNAMM(
      boolean verifyOnly,
      Integer scheduleTime
   )
      throws InvalidArgument, VsanFault;

   /**
    * Gets smart stats of vSAN disks on host.
    * 
    * @param disks vSAN disks IDs.
    * @param includeAllDisks To explictly get smart stats for all disks.
    * @throws NotFound Failed to get host smart stats.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHostQuerySmartStats")
   @privilege("System.Read")
   @faults("NotFound")
   void querySmartStats(
      @name("disks") @versionClass(version3.class) @optional @map
      String disks[],
      @name("includeAllDisks") @versionClass(version3.class) @optional
      Boolean includeAllDisks,
      Future<VsanSmartStatsHostSummary> _callback_
   );

   /**
    * Sync version of @see querySmartStats
    */
   @wsdlName("VsanHostQuerySmartStats")
   VsanSmartStatsHostSummary querySmartStats(String disks[], Boolean includeAllDisks)
      throws NotFound;

   /**
    * Creates VMDK load test files locally on the host.
    * 
    * @param runname The unique name for a VMDK load test.
    * @param specs VMDK load test IO specification. Test files will be created
    *      based on the spec.
    * 
    * @throws NotFound If vsansysEx is not found.
    * @throws InvalidDatastorePath VMDK load test VMDK has invalid datastore
    *      path.
    * @throws FileFault Throws a file fault out.
    * @throws VsanFault EVDATIXFault.
    * @throws NotSupported If operation is not supported.
    * 
    * Deprecated: Load test is deprecated.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostPrepareVmdkLoadTest")
   @privilege("System.Read")
   @faults({"NotFound", "FileFault", "InvalidDatastorePath", "VsanFault", "NotSupported"})
   @Deprecated
   void prepareVmdkLoadTest(
      @name("runname") @versionClass(version9.class)
      String runname,
      @name("specs") @versionClass(version9.class) @list
      VsanVmdkLoadTestSpec specs[],
      Future<String> _callback_
   );

   /**
    * Sync version of @see prepareVmdkLoadTest
    */
   @wsdlName("VsanHostPrepareVmdkLoadTest")
   @Deprecated
   String prepareVmdkLoadTest(
      String runname,
      VsanVmdkLoadTestSpec specs[]
   )
      throws NotFound, FileFault, InvalidDatastorePath, VsanFault, NotSupported;

   /**
    * Runs Iperf as a server on this host.
    * 
    * @param multicast Whether to run Iperf in multicast mode.
    * @param serverIp Iperf server IP address.
    * @param durationSec The duration of running the test.
    * @throws NotFound If there is no host in service.
    * @throws NotSupported If operation is not supported.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryRunIperfServer")
   @privilege("System.Read")
   @faults({"NotFound", "NotSupported"})
   void queryRunIperfServer(
      @name("multicast") @versionClass(version9.class)
      boolean multicast,
      @name("serverIp") @versionClass(version9.class) @optional
      String serverIp,
      @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional
      Integer durationSec,
      Future<VsanNetworkLoadTestResult> _callback_
   );

   /**
    * Sync version of @see queryRunIperfServer
    */
   @wsdlName("VsanHostQueryRunIperfServer")
   VsanNetworkLoadTestResult queryRunIperfServer(
      boolean multicast,
      String serverIp,
      Integer durationSec
   )
      throws NotFound, NotSupported;

   /**
    * Gets recently executed Proactive Rebalance information on the host.
    * 
    * @throws VsanFault VsanFault
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetProactiveRebalanceInfo")
   @privilege("System.Read")
   @faults("VsanFault")
   void getProactiveRebalanceInfo(
      Future<VsanProactiveRebalanceInfoEx> _callback_
   );

   /**
    * Sync version of @see getProactiveRebalanceInfo
    */
   @wsdlName("VsanGetProactiveRebalanceInfo")
   VsanProactiveRebalanceInfoEx getProactiveRebalanceInfo()
      throws VsanFault;

   /**
    * Query vSAN physical disks and their health summary.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryPhysicalDiskHealthSummary")
   @privilege("System.Read")
   @faults("NotFound")
   void queryPhysicalDiskHealthSummary(
      Future<VsanPhysicalDiskHealthSummary> _callback_
   );

   /**
    * Sync version of @see queryPhysicalDiskHealthSummary
    */
   @wsdlName("VsanHostQueryPhysicalDiskHealthSummary")
   VsanPhysicalDiskHealthSummary queryPhysicalDiskHealthSummary()
      throws NotFound;

   /**
    * Queries vSAN related packets on the host.
    * 
    * @param vmknic User specified network interface to query vSAN pcap.
    * @param duration Duration in seconds to capture vSAN pcap.
    * @param includeRawPcap Includes raw pcap file in the result.
    * @param includeIgmp Includes IGMP messages in the result.
    * @param cmmdsMsgTypeFilter Optionally provide a set of well known strings
    *      in CMMDS message type to filter.
    * @param cmmdsPorts A set of vSAN port numbers to filter.
    * @param clusterUuid Optionally specify a cluster UUID to filter.
    * @throws NotFound If host in service is not found.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryVsanPcap")
   @privilege("System.Read")
   @internal
   @faults("NotFound")
   void queryVsanPcap(
      @name("vmknic") @versionClass(version9.class)
      String vmknic,
      @name("duration") @versionClass(version9.class)
      int duration,
      @name("includeRawPcap") @versionClass(version9.class) @optional
      Boolean includeRawPcap,
      @name("includeIgmp") @versionClass(version9.class) @optional
      Boolean includeIgmp,
      @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map
      String cmmdsMsgTypeFilter[],
      @name("cmmdsPorts") @versionClass(version9.class) @optional @map
      int cmmdsPorts[],
      @name("clusterUuid") @versionClass(version9.class) @optional
      String clusterUuid,
      Future<VsanVsanPcapResult> _callback_
   );

   /**
    * Sync version of @see queryVsanPcap
    */
   @wsdlName("VsanHostQueryVsanPcap")
   VsanVsanPcapResult queryVsanPcap(
      String vmknic,
      int duration,
      Boolean includeRawPcap,
      Boolean includeIgmp,
      String cmmdsMsgTypeFilter[],
      int cmmdsPorts[],
      String clusterUuid
   )
      throws NotFound;

   /**
    * Queries list of host info objects by their UUIDs.
    * @param uuids A set of host UUIDs to query.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryHostInfoByUuids")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void queryHostInfoByUuids(
      @name("uuids") @versionClass(version9.class) @map
      String uuids[],
      @list
      Future<VsanQueryResultHostInfo[]> _callback_
   );

   /**
    * Sync version of @see queryHostInfoByUuids
    */
   @wsdlName("VsanHostQueryHostInfoByUuids")
   VsanQueryResultHostInfo[] queryHostInfoByUuids(String uuids[])
      throws NotFound;

   /**
    * Checks if the archival of remote cluster components is accessible.
    * @return Accessibility details in terms of components associated with
    *     archival.
    */
   @versionClass(version12.class)
   @wsdlName("VsanCheckArchivalAccessibility")
   @privilege("System.Read")
   @internal
   void checkArchivalAccessibility(
      Future<VsanArchivalAccessibilityResult> _callback_
   );

   /**
    * Sync version of @see checkArchivalAccessibility
    */
   @wsdlName("VsanCheckArchivalAccessibility")
   VsanArchivalAccessibilityResult checkArchivalAccessibility();

   /**
    * Queries the rebalance status summary of disks on the host.
    * 
    * @param diskUuidList The list of disk UUIDs for which the status has to be
    *      fetched.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryDiskRebalanceStatus")
   @privilege("System.Read")
   @internal
   @list
   @faults("VsanFault")
   void queryDiskRebalanceStatus(
      @name("diskUuidList") @versionClass(version3.class) @optional @map
      String diskUuidList[],
      @list
      Future<VsanDiskRebalanceResult[]> _callback_
   );

   /**
    * Sync version of @see queryDiskRebalanceStatus
    */
   @wsdlName("VsanQueryDiskRebalanceStatus")
   VsanDiskRebalanceResult[] queryDiskRebalanceStatus(String diskUuidList[])
      throws VsanFault;

   /**
    * Creates the vSAN VM health test on the host and returns the VM info of
    * the newly created VM.
    * 
    * @param timeout Test VM's life time in seconds.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHostCreateVmHealthTest")
   @privilege("System.Read")
   @faults("VsanFault")
   void createVmHealthTest(
      @name("timeout") @versionClass(version3.class)
      int timeout,
      Future<VsanHostCreateVmHealthTestResult> _callback_
   );

   /**
    * Sync version of @see createVmHealthTest
    */
   @wsdlName("VsanHostCreateVmHealthTest")
   VsanHostCreateVmHealthTestResult createVmHealthTest(int timeout)
      throws VsanFault;

   /**
    * Checks if DPD (Data Path Daemon) on the local host is alive.
    * @return Whether DPD daemon is alive.
    */
   @versionClass(version11.class)
   @wsdlName("VsanHostDpdLiveness")
   @privilege("System.Read")
   @faults("VsanFault")
   void checkDpdLiveness(
      Future<Boolean> _callback_
   );

   /**
    * Sync version of @see checkDpdLiveness
    */
   @wsdlName("VsanHostDpdLiveness")
   boolean checkDpdLiveness()
      throws VsanFault;

   /**
    * Checks the number of components per disk.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostQueryCheckLimits")
   @privilege("System.Read")
   @faults("NotFound")
   void queryCheckLimits(
      Future<VsanLimitHealthResult> _callback_
   );

   /**
    * Sync version of @see queryCheckLimits
    */
   @wsdlName("VsanHostQueryCheckLimits")
   VsanLimitHealthResult queryCheckLimits()
      throws NotFound;

   /**
    * Checks if the datastore is above the set space usage threshold.
    * @return The datastore usage result.
    */
   @versionClass(version11.class)
   @wsdlName("VsanCheckDatastoreUsage")
   @privilege("System.Read")
   @faults("VsanFault")
   void checkDatastoreUsage(
      Future<VsanDatastoreUsageResult> _callback_
   );

   /**
    * Sync version of @see checkDatastoreUsage
    */
   @wsdlName("VsanCheckDatastoreUsage")
   VsanDatastoreUsageResult checkDatastoreUsage()
      throws VsanFault;
}
