/*
 * Builds the two paths of a VsanHostDecommissionMode value, its dynamic type and its objectAction.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class DECOMMISSION_MODE {

  public DECOMMISSION_MODE(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.OBJECT_ACTION = currentToken + ".objectAction";
  }

  public final String DYNAMIC_TYPE;
  public final String OBJECT_ACTION;

  public static final String TYPE_ = "VsanHostDecommissionMode";
  public static final String NS_TYPE_ = "vim25:VsanHostDecommissionMode";
}
