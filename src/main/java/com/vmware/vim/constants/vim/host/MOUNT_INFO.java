/*
 * Builds mount-info property paths from a PREFIX; the class holds ten final path strings and no
 * nested helpers, so each value comes from a single concatenation.
 */
package com.vmware.vim.constants.vim.host;

public final class MOUNT_INFO {

  public static final String NS_TYPE_ = "vim25:HostMountInfo";
  public static final String TYPE_ = "HostMountInfo";

  public final String DYNAMIC_TYPE;
  public final String PATH;
  public final String ACCESS_MODE;
  public final String MOUNTED;
  public final String ACCESSIBLE;
  public final String INACCESSIBLE_REASON;
  public final String VMKNIC_NAME;
  public final String VMKNIC_ACTIVE;
  public final String MOUNT_FAILED_REASON;
  public final String NUM_TCP_CONNECTIONS;

  public MOUNT_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    // PATH names a property called path, so with PREFIX "m" it is the string "m.path", not a
    // file-system location.
    PATH = PREFIX + ".path";
    ACCESS_MODE = PREFIX + ".accessMode";
    MOUNTED = PREFIX + ".mounted";
    ACCESSIBLE = PREFIX + ".accessible";
    INACCESSIBLE_REASON = PREFIX + ".inaccessibleReason";
    // PREFIX "mounts" gives VMKNIC_NAME "mounts.vmknicName".
    VMKNIC_NAME = PREFIX + ".vmknicName";
    VMKNIC_ACTIVE = PREFIX + ".vmknicActive";
    MOUNT_FAILED_REASON = PREFIX + ".mountFailedReason";
    NUM_TCP_CONNECTIONS = PREFIX + ".numTcpConnections";
  }

}
