/*
 * Builds dotted property paths for a VsanHostClusterStatus value by appending each field name to
 * the prefix the caller passes in. The nodeState path also gets its own CLUSTER_STATUS_STATE
 * helper, so callers can follow paths further down. Every field is final and set once in the
 * constructor.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CLUSTER_STATUS {

  public CLUSTER_STATUS(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.UUID = currentToken + ".uuid";
    this.NODE_UUID = currentToken + ".nodeUuid";
    this.HEALTH = currentToken + ".health";
    this.NODE_STATE = currentToken + ".nodeState";
    // The helper shares NODE_STATE's path, so with prefix "s", NODE_STATE_.STATE is
    // "s.nodeState.state".
    this.NODE_STATE_ = new CLUSTER_STATUS_STATE(currentToken + ".nodeState");
    this.MEMBER_UUID = currentToken + ".memberUuid";
    // The memberUuid list has two length paths, one ending "._length" and one ending ".length".
    this.MEMBER_UUID_LENGTH_ = currentToken + ".memberUuid._length";
    this.MEMBER_UUID_LENGTH_PC = currentToken + ".memberUuid.length";
  }

  public final String DYNAMIC_TYPE;
  public final String UUID;
  public final String NODE_UUID;
  public final String HEALTH;
  public final String NODE_STATE;
  public final CLUSTER_STATUS_STATE NODE_STATE_;
  public final String MEMBER_UUID;
  public final String MEMBER_UUID_LENGTH_;
  public final String MEMBER_UUID_LENGTH_PC;

  public static final String TYPE_ = "VsanHostClusterStatus";
  public static final String NS_TYPE_ = "vim25:VsanHostClusterStatus";
}
