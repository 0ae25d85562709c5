/*
 * Builds property paths for an HPP policy type from PREFIX, with six named properties plus
 * dynamicType, each made by a single concatenation.
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_HPP_LOGICAL_UNIT_POLICY {

  public static final String NS_TYPE_ =
      "vim25:HostMultipathInfoHppLogicalUnitPolicy";
  public static final String TYPE_ =
      "HostMultipathInfoHppLogicalUnitPolicy";

  public final String DYNAMIC_TYPE;
  public final String POLICY;
  public final String BYTES;
  public final String IOPS;
  public final String PATH;
  public final String LATENCY_EVAL_TIME;
  public final String SAMPLING_IOS_PER_PATH;

  public MULTIPATH_INFO_HPP_LOGICAL_UNIT_POLICY(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    POLICY = PREFIX + ".policy";
    BYTES = PREFIX + ".bytes";
    IOPS = PREFIX + ".iops";
    PATH = PREFIX + ".path";
    // Camel-case property names are kept exactly as written, so PREFIX "h" gives
    // "h.latencyEvalTime" and "h.samplingIosPerPath".
    LATENCY_EVAL_TIME = PREFIX + ".latencyEvalTime";
    SAMPLING_IOS_PER_PATH = PREFIX + ".samplingIosPerPath";
  }

}
