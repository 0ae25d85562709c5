/*
 * Builds paths for a layout spec and nests a disk-layout helper under the same root, so callers
 * reach inner properties through DISK_ instead of joining strings themselves.
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_SNAPSHOT_LAYOUT_SPEC {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerSnapshotLayoutSpec";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerSnapshotLayoutSpec";

  public final String DYNAMIC_TYPE;
  public final String ID;
  public final String SRC_FILENAME;
  public final String DST_FILENAME;
  public final String DISK;
  public final String DISK_LENGTH_;
  public final String DISK_LENGTH_PC;
  public final LOW_LEVEL_PROVISIONING_MANAGER_DISK_LAYOUT_SPEC DISK_;

  public LOW_LEVEL_PROVISIONING_MANAGER_SNAPSHOT_LAYOUT_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    ID = PREFIX + ".id";
    SRC_FILENAME = PREFIX + ".srcFilename";
    DST_FILENAME = PREFIX + ".dstFilename";
    DISK = PREFIX + ".disk";
    // These two paths differ only by the underscore: for PREFIX "p" they are "p.disk._length" and
    // "p.disk.length", and both are kept.
    DISK_LENGTH_ = PREFIX + ".disk._length";
    DISK_LENGTH_PC = PREFIX + ".disk.length";
    // Receives PREFIX + ".disk", the same string as DISK, so the nested paths start exactly where
    // DISK ends.
    DISK_ =
        new LOW_LEVEL_PROVISIONING_MANAGER_DISK_LAYOUT_SPEC(PREFIX + ".disk");
  }

}
