/*
 * Builds the single dotted path for the dynamicType property under a caller-given prefix, so
 * prefix "a" yields "a.dynamicType".
 */
package com.vmware.vim.constants.vim.action;

public final class ACTION {
  public static final String NS_TYPE_ = "vim25:Action";
  public static final String TYPE_ = "Action";

  public final String DYNAMIC_TYPE;

  public ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }

}
