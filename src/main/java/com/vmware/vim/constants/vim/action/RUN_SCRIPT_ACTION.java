/*
 * Builds two dotted paths from a caller-given prefix, so prefix "r" makes SCRIPT "r.script" and
 * DYNAMIC_TYPE "r.dynamicType".
 */
package com.vmware.vim.constants.vim.action;

public final class RUN_SCRIPT_ACTION {
  public static final String NS_TYPE_ = "vim25:RunScriptAction";
  public static final String TYPE_ = "RunScriptAction";

  public final String DYNAMIC_TYPE;
  public final String SCRIPT;

  public RUN_SCRIPT_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    SCRIPT = prefix + ".script";
  }

}
