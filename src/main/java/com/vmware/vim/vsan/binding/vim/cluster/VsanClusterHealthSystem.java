/*
 * Exposes cluster-wide health checks as a remote managed-object interface. Each check appears as a
 * pair sharing one wsdlName: an asynchronous form that fills a Future and a blocking form that
 * returns the result. Almost every check takes a hosts array and an esxRootPassword string and
 * needs System.Read. The checks differ in their extra parameters and in the version class tagged
 * on each element. Results are typed data objects or arrays of them. The array results are marked
 * optional, so callers must handle a missing result.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@fullyQualifiedEvdatixName("vim.cluster.VsanClusterHealthSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystem")
public interface VsanClusterHealthSystem extends ManagedObject {
  @versionClass(version9.class)
  @wsdlName("VsanQueryVerifyClusterNetworkSettings")
  @privilege("System.Read")
  @faults("NotFound")
  void queryVerifyClusterNetworkSettings(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      Future<VsanClusterNetworkHealthResult> result);

  @wsdlName("VsanQueryVerifyClusterNetworkSettings")
  VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  /**
   * The uuids array is optional. Leaving it null is allowed by the annotation, and the blocking
   * form below accepts the same three arguments in the same order.
   */
  @versionClass(version9.class)
  @wsdlName("VsanRepairClusterImmediateObjects")
  @privilege("System.Read")
  @faults("NotFound")
  void repairClusterImmediateObjects(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @name("uuids") @versionClass(version9.class) @optional @map
      String[] uuids,
      Future<VsanClusterHealthSystemObjectsRepairResult> result);

  @wsdlName("VsanRepairClusterImmediateObjects")
  VsanClusterHealthSystemObjectsRepairResult repairClusterImmediateObjects(
      String[] hosts,
      String esxRootPassword,
      String[] uuids)
      throws NotFound;

  /**
   * The options parameter is tagged version3 while hosts and password are tagged version9. The
   * result is an optional list, so the Future may complete with no array.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterAdvCfgSync")
  @privilege("System.Read")
  @list
  @faults("NotFound")
  void queryAdvCfgSync(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @name("options") @versionClass(version3.class) @optional @map
      String[] options,
      @optional @list
      Future<VsanClusterAdvCfgSyncResult[]> result);

  @wsdlName("VsanQueryClusterAdvCfgSync")
  @optional
  VsanClusterAdvCfgSyncResult[] queryAdvCfgSync(
      String[] hosts,
      String esxRootPassword,
      String[] options)
      throws NotFound;

  /**
   * Unlike most checks here, hosts is optional, and both parameters are tagged version20 rather
   * than version9.
   */
  @versionClass(version20.class)
  @wsdlName("VsanCheckClusterDpdLiveness")
  @privilege("System.Read")
  @faults("NotFound")
  void checkClusterDpdLiveness(
      @name("hosts") @versionClass(version20.class) @optional @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version20.class)
      String esxRootPassword,
      Future<VsanClusterDpdLivenessResult> result);

  @wsdlName("VsanCheckClusterDpdLiveness")
  VsanClusterDpdLivenessResult checkClusterDpdLiveness(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  /**
   * Limit checking follows the common hosts-and-password shape. It returns one aggregate result
   * object instead of a per-host array.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterCheckLimits")
  @privilege("System.Read")
  @faults("NotFound")
  void queryCheckLimits(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      Future<VsanClusterLimitHealthResult> result);

  @wsdlName("VsanQueryClusterCheckLimits")
  VsanClusterLimitHealthResult queryCheckLimits(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  /**
   * The liveness check returns a single result object, and its parameters are required rather than
   * optional.
   */
  @versionClass(version9.class)
  @wsdlName("VsanCheckClusterClomdLiveness")
  @privilege("System.Read")
  @faults("NotFound")
  void checkClusterClomdLiveness(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      Future<VsanClusterClomdLivenessResult> result);

  @wsdlName("VsanCheckClusterClomdLiveness")
  VsanClusterClomdLivenessResult checkClusterClomdLiveness(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  @versionClass(version20.class)
  @wsdlName("VsanCheckClusterArchivalAccessibility")
  @privilege("System.Read")
  @internal
  @list
  void checkClusterArchivalAccessibility(
      @name("hosts") @versionClass(version20.class) @optional @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version20.class)
      String esxRootPassword,
      @optional @list
      Future<VsanArchivalAccessibilityResult[]> result);

  /**
   * This blocking form declares no NotFound, so callers do not need a catch for it, unlike every
   * other blocking method in this interface.
   */
  @wsdlName("VsanCheckClusterArchivalAccessibility")
  @optional
  VsanArchivalAccessibilityResult[] checkClusterArchivalAccessibility(
      String[] hosts,
      String esxRootPassword);

  /**
   * The timeout is a primitive int and so is always sent. The annotations give no unit or range,
   * so its meaning is left to the remote side.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterCreateVmHealthTest")
  @privilege("System.Read")
  @faults("NotFound")
  void queryClusterCreateVmHealthTest(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @name("timeout") @versionClass(version9.class)
      int timeout,
      Future<VsanClusterCreateVmHealthTestResult> result);

  @wsdlName("VsanQueryClusterCreateVmHealthTest")
  VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(
      String[] hosts,
      String esxRootPassword,
      int timeout)
      throws NotFound;

  /**
   * Produces health summary for physical disks
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
  @privilege("System.Read")
  @list
  @faults("NotFound")
  void queryPhysicalDiskHealthSummary(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @optional @list
      Future<VsanPhysicalDiskHealthSummary[]> result);

  /**
   * Blocking form of the physical disk summary. The array return is optional, so a null result
   * must be handled.
   */
  @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
  @optional
  VsanPhysicalDiskHealthSummary[] queryPhysicalDiskHealthSummary(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  /**
   * Multicast is a required primitive boolean. durationSec is a boxed Integer marked optional, so
   * null leaves it unset. Its version class is the vsan version9 package named in full, not the
   * imported vim version9.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterNetworkPerfTest")
  @privilege("System.Read")
  @faults("NotFound")
  void queryClusterNetworkPerfTest(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @name("multicast") @versionClass(version9.class)
      boolean multicast,
      @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional
      Integer durationSec,
      Future<VsanClusterNetworkLoadTestResult> result);

  @wsdlName("VsanQueryClusterNetworkPerfTest")
  VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(
      String[] hosts,
      String esxRootPassword,
      boolean multicast,
      Integer durationSec)
      throws NotFound;

  /**
   * Produces PCap on vsan vmknics.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterCaptureVsanPcap")
  @privilege("System.Read")
  @faults("NotFound")
  void queryCaptureVsanPcap(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      @name("duration") @versionClass(version9.class)
      int duration,
      @name("vmknic") @versionClass(version9.class) @optional @list
      VsanClusterHostVmknicMapping[] vmknic,
      @name("includeRawPcap") @versionClass(version9.class) @optional
      Boolean includeRawPcap,
      @name("includeIgmp") @versionClass(version9.class) @optional
      Boolean includeIgmp,
      @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map
      String[] cmmdsMsgTypeFilter,
      @name("cmmdsPorts") @versionClass(version9.class) @optional @map
      int[] cmmdsPorts,
      @name("clusterUuid") @versionClass(version9.class) @optional
      String clusterUuid,
      Future<VsanVsanClusterPcapResult> result);

  /**
   * Of the nine arguments, only hosts, password and duration are required. Every Boolean, array
   * and clusterUuid argument may be null, since the asynchronous form marks each of them optional.
   */
  @wsdlName("VsanQueryClusterCaptureVsanPcap")
  VsanVsanClusterPcapResult queryCaptureVsanPcap(
      String[] hosts,
      String esxRootPassword,
      int duration,
      VsanClusterHostVmknicMapping[] vmknic,
      Boolean includeRawPcap,
      Boolean includeIgmp,
      String[] cmmdsMsgTypeFilter,
      int[] cmmdsPorts,
      String clusterUuid)
      throws NotFound;

  /**
   * The version query takes the same hosts-and-password pair and returns one result object.
   */
  @versionClass(version9.class)
  @wsdlName("VsanQueryClusterHealthSystemVersions")
  @privilege("System.Read")
  @faults("NotFound")
  void queryClusterHealthSystemVersions(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      Future<VsanClusterHealthSystemVersionResult> result);

  @wsdlName("VsanQueryClusterHealthSystemVersions")
  VsanClusterHealthSystemVersionResult queryClusterHealthSystemVersions(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;

  /**
   * The hardware compatibility info request has the same shape as the version query.
   */
  @versionClass(version9.class)
  @wsdlName("VsanClusterGetHclInfo")
  @privilege("System.Read")
  @faults("NotFound")
  void getClusterHclInfo(
      @name("hosts") @versionClass(version9.class) @map
      String[] hosts,
      @name("esxRootPassword") @versionClass(version9.class)
      String esxRootPassword,
      Future<VsanClusterHclInfo> result);

  @wsdlName("VsanClusterGetHclInfo")
  VsanClusterHclInfo getClusterHclInfo(
      String[] hosts,
      String esxRootPassword)
      throws NotFound;
}
