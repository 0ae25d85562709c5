package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.cluster.DAS_ADMISSION_CONTROL_INFO;
import com.vmware.vim.constants.vim.cluster.DAS_DATA;
import com.vmware.vim.constants.vim.cluster.USAGE_SUMMARY;

/**
 * Path holder for ClusterComputeResourceSummary. Constructing one also builds four nested holders,
 * so each instance carries every path below admissionControlInfo, usageSummary, dasData and
 * vcsSlots. The static NS_TYPE_ and TYPE_ do not depend on the prefix.
 */
public final class CLUSTER_COMPUTE_RESOURCE_SUMMARY {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceSummary";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceSummary";

  /**
   * XPath to the dynamicType property of the ClusterComputeResourceSummary.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the totalCpu property of the ClusterComputeResourceSummary.
   */
  public final String TOTAL_CPU;

  /**
   * XPath to the totalMemory property of the ClusterComputeResourceSummary.
   */
  public final String TOTAL_MEMORY;

  /**
   * XPath to the numCpuCores property of the ClusterComputeResourceSummary.
   */
  public final String NUM_CPU_CORES;

  /**
   * XPath to the numCpuThreads property of the ClusterComputeResourceSummary.
   */
  public final String NUM_CPU_THREADS;

  /**
   * XPath to the effectiveCpu property of the ClusterComputeResourceSummary.
   */
  public final String EFFECTIVE_CPU;

  /**
   * XPath to the effectiveMemory property of the
   * ClusterComputeResourceSummary.
   */
  public final String EFFECTIVE_MEMORY;

  /**
   * XPath to the numHosts property of the ClusterComputeResourceSummary.
   */
  public final String NUM_HOSTS;

  /**
   * XPath to the numEffectiveHosts property of the
   * ClusterComputeResourceSummary.
   */
  public final String NUM_EFFECTIVE_HOSTS;

  /**
   * XPath to the overallStatus property of the ClusterComputeResourceSummary.
   */
  public final String OVERALL_STATUS;

  /**
   * XPath to the currentFailoverLevel property of the
   * ClusterComputeResourceSummary.
   */
  public final String CURRENT_FAILOVER_LEVEL;

  /**
   * XPath to the admissionControlInfo property of the
   * ClusterComputeResourceSummary.
   */
  public final String ADMISSION_CONTROL_INFO;

  /**
   * Nested paths of the admissionControlInfo property of the
   * ClusterComputeResourceSummary.
   */
  public final DAS_ADMISSION_CONTROL_INFO ADMISSION_CONTROL_INFO_;

  /**
   * XPath to the numVmotions property of the ClusterComputeResourceSummary.
   */
  public final String NUM_VMOTIONS;

  /**
   * XPath to the targetBalance property of the ClusterComputeResourceSummary.
   */
  public final String TARGET_BALANCE;

  /**
   * XPath to the currentBalance property of the ClusterComputeResourceSummary.
   */
  public final String CURRENT_BALANCE;

  /**
   * XPath to the drsScore property of the ClusterComputeResourceSummary.
   */
  public final String DRS_SCORE;

  /**
   * XPath to the numVmsPerDrsScoreBucket property of the
   * ClusterComputeResourceSummary.
   */
  public final String NUM_VMS_PER_DRS_SCORE_BUCKET;

  /**
   * XPath to the length of the collection property numVmsPerDrsScoreBucket of
   * the ClusterComputeResourceSummary.
   */
  public final String NUM_VMS_PER_DRS_SCORE_BUCKET_LENGTH_;

  /**
   * XPath to obtain the length of the collection property numVmsPerDrsScoreBucket
   * of the ClusterComputeResourceSummary.
   */
  public final String NUM_VMS_PER_DRS_SCORE_BUCKET_LENGTH_PC;

  /**
   * XPath to the usageSummary property of the ClusterComputeResourceSummary.
   */
  public final String USAGE_SUMMARY;

  /**
   * Nested paths of the usageSummary property of the
   * ClusterComputeResourceSummary.
   */
  public final USAGE_SUMMARY USAGE_SUMMARY_;

  /**
   * XPath to the currentEVCModeKey property of the
   * ClusterComputeResourceSummary.
   */
  public final String CURRENT_EVCMODE_KEY;

  /**
   * XPath to the currentEVCGraphicsModeKey property of the
   * ClusterComputeResourceSummary.
   */
  public final String CURRENT_EVCGRAPHICS_MODE_KEY;

  /**
   * XPath to the dasData property of the ClusterComputeResourceSummary.
   */
  public final String DAS_DATA;

  /**
   * Nested paths of the dasData property of the
   * ClusterComputeResourceSummary.
   */
  public final DAS_DATA DAS_DATA_;

  /**
   * XPath to the clusterMaintenanceModeStatus property of the
   * ClusterComputeResourceSummary.
   */
  public final String CLUSTER_MAINTENANCE_MODE_STATUS;

  /**
   * XPath to the vcsHealthStatus property of the
   * ClusterComputeResourceSummary.
   */
  public final String VCS_HEALTH_STATUS;

  /**
   * XPath to the vcsSlots property of the ClusterComputeResourceSummary.
   */
  public final String VCS_SLOTS;

  /**
   * XPath to the length of the collection property vcsSlots of the
   * ClusterComputeResourceSummary.
   */
  public final String VCS_SLOTS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property vcsSlots of the
   * ClusterComputeResourceSummary.
   */
  public final String VCS_SLOTS_LENGTH_PC;

  /**
   * Nested paths of the vcsSlots property of the
   * ClusterComputeResourceSummary.
   */
  public final CLUSTER_COMPUTE_RESOURCE_VCS_SLOTS VCS_SLOTS_;

  /**
   * Initialize the ClusterComputeResourceSummary field list that are specific to
   * this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_SUMMARY(String xpathTailNode) {
    // properties of ClusterComputeResourceSummary
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    // Every path here is the prefix plus "." and the property name: prefix "sum" gives
    // "sum.totalCpu". A null prefix is not rejected and becomes "null.totalCpu" through string
    // concatenation.
    this.TOTAL_CPU = xpathTailNode + ".totalCpu";
    this.TOTAL_MEMORY = xpathTailNode + ".totalMemory";
    this.NUM_CPU_CORES = xpathTailNode + ".numCpuCores";
    this.NUM_CPU_THREADS = xpathTailNode + ".numCpuThreads";
    this.EFFECTIVE_CPU = xpathTailNode + ".effectiveCpu";
    this.EFFECTIVE_MEMORY = xpathTailNode + ".effectiveMemory";
    this.NUM_HOSTS = xpathTailNode + ".numHosts";
    this.NUM_EFFECTIVE_HOSTS = xpathTailNode + ".numEffectiveHosts";
    this.OVERALL_STATUS = xpathTailNode + ".overallStatus";
    this.CURRENT_FAILOVER_LEVEL = xpathTailNode + ".currentFailoverLevel";
    this.ADMISSION_CONTROL_INFO = xpathTailNode + ".admissionControlInfo";
    // Same segment as ADMISSION_CONTROL_INFO. The literal is repeated, not read from that field,
    // so both must be edited together.
    this.ADMISSION_CONTROL_INFO_ =
        new DAS_ADMISSION_CONTROL_INFO(xpathTailNode + ".admissionControlInfo");
    this.NUM_VMOTIONS = xpathTailNode + ".numVmotions";
    this.TARGET_BALANCE = xpathTailNode + ".targetBalance";
    this.CURRENT_BALANCE = xpathTailNode + ".currentBalance";
    this.DRS_SCORE = xpathTailNode + ".drsScore";
    this.NUM_VMS_PER_DRS_SCORE_BUCKET = xpathTailNode + ".numVmsPerDrsScoreBucket";
    // Derived from NUM_VMS_PER_DRS_SCORE_BUCKET, so it must come after it. Prefix "sum" gives
    // "sum.numVmsPerDrsScoreBucket._length".
    this.NUM_VMS_PER_DRS_SCORE_BUCKET_LENGTH_ = this.NUM_VMS_PER_DRS_SCORE_BUCKET + "._length";
    // The same path without the underscore: "sum.numVmsPerDrsScoreBucket.length". The two length
    // paths are distinct strings.
    this.NUM_VMS_PER_DRS_SCORE_BUCKET_LENGTH_PC = this.NUM_VMS_PER_DRS_SCORE_BUCKET
        + ".length";
    this.USAGE_SUMMARY = xpathTailNode + ".usageSummary";
    // The field USAGE_SUMMARY shares its name with the imported class. The field's declared type
    // and this "new" call both refer to the class, while this.USAGE_SUMMARY is the String.
    this.USAGE_SUMMARY_ = new USAGE_SUMMARY(xpathTailNode + ".usageSummary");
    // The path keeps the capital "EVC" in currentEVCModeKey and currentEVCGraphicsModeKey, while
    // the field names run it together. Match the path text, not the field name.
    this.CURRENT_EVCMODE_KEY = xpathTailNode + ".currentEVCModeKey";
    this.CURRENT_EVCGRAPHICS_MODE_KEY = xpathTailNode + ".currentEVCGraphicsModeKey";
    this.DAS_DATA = xpathTailNode + ".dasData";
    // Same name overlap as with usageSummary: DAS_DATA is both the String field and the imported
    // class used here.
    this.DAS_DATA_ = new DAS_DATA(xpathTailNode + ".dasData");
    this.CLUSTER_MAINTENANCE_MODE_STATUS = xpathTailNode + ".clusterMaintenanceModeStatus";
    this.VCS_HEALTH_STATUS = xpathTailNode + ".vcsHealthStatus";
    this.VCS_SLOTS = xpathTailNode + ".vcsSlots";
    // Assigned after VCS_SLOTS, which it reads. Prefix "sum" gives "sum.vcsSlots._length" here and
    // "sum.vcsSlots.length" next.
    this.VCS_SLOTS_LENGTH_ = this.VCS_SLOTS + "._length";
    this.VCS_SLOTS_LENGTH_PC = this.VCS_SLOTS + ".length";
    // CLUSTER_COMPUTE_RESOURCE_VCS_SLOTS resolves from this package without an import. It is
    // rooted at the collection path "sum.vcsSlots", with no element index.
    this.VCS_SLOTS_ = new CLUSTER_COMPUTE_RESOURCE_VCS_SLOTS(xpathTailNode + ".vcsSlots");
  }
}
