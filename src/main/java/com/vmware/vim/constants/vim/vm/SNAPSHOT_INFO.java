package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSnapshotInfo data object.
 */
public final class SNAPSHOT_INFO {
  public static final String TYPE_ = "VirtualMachineSnapshotInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSnapshotInfo";
  public final String DYNAMIC_TYPE;

  public final String CURRENT_SNAPSHOT;

  public final String ROOT_SNAPSHOT_LIST;
  public final String ROOT_SNAPSHOT_LIST_LENGTH_;
  public final String ROOT_SNAPSHOT_LIST_LENGTH_PC;
  /**
   * ROOT_SNAPSHOT_LIST_ gets the list path with no element index, so its paths, such as prefix +
   * ".rootSnapshotList.name", also carry no index.
   */
  public final SNAPSHOT_TREE ROOT_SNAPSHOT_LIST_;



 /**
  * Creates a new SNAPSHOT_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SNAPSHOT_INFO(String pPrefix) {
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.CURRENT_SNAPSHOT = pPrefix + ".currentSnapshot";
    this.ROOT_SNAPSHOT_LIST = pPrefix + ".rootSnapshotList";
    this.ROOT_SNAPSHOT_LIST_LENGTH_ = pPrefix + ".rootSnapshotList._length";
    this.ROOT_SNAPSHOT_LIST_LENGTH_PC = pPrefix + ".rootSnapshotList.length";
    this.ROOT_SNAPSHOT_LIST_ = new SNAPSHOT_TREE(pPrefix + ".rootSnapshotList");
  }
}
