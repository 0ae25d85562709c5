/*
 * Builds the property paths of one snapshot tree node under a caller-given prefix. Each path is
 * the prefix plus a fixed segment, and every field is a plain String with no nested helpers.
 * SNAPSHOT_INFO creates one with its ".rootSnapshotList" path.
 */
package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSnapshotTree data object.
 */
public final class SNAPSHOT_TREE {
  public static final String TYPE_ = "VirtualMachineSnapshotTree";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSnapshotTree";
  public final String DYNAMIC_TYPE;

  public final String SNAPSHOT;
  public final String VM;

  public final String NAME;

  public final String DESCRIPTION;

  public final String ID;

  public final String CREATE_TIME;

  public final String STATE;

  public final String QUIESCED;

  public final String BACKUP_MANIFEST;

  public final String REPLAY_SUPPORTED;



 /**
  * Creates a new SNAPSHOT_TREE instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SNAPSHOT_TREE(String pPrefix) {
    // Example: with prefix "snapshot.rootSnapshotList", NAME becomes
    // "snapshot.rootSnapshotList.name" and CREATE_TIME becomes
    // "snapshot.rootSnapshotList.createTime". A null prefix yields "null.name" and similar rather
    // than an exception.
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.SNAPSHOT = pPrefix + ".snapshot";
    this.VM = pPrefix + ".vm";
    this.NAME = pPrefix + ".name";
    this.DESCRIPTION = pPrefix + ".description";
    this.ID = pPrefix + ".id";
    this.CREATE_TIME = pPrefix + ".createTime";
    this.STATE = pPrefix + ".state";
    this.QUIESCED = pPrefix + ".quiesced";
    this.BACKUP_MANIFEST = pPrefix + ".backupManifest";
    this.REPLAY_SUPPORTED = pPrefix + ".replaySupported";
  }
}
