/*
 * Appends ".dynamicType" and ".value" to a prefix; when METHOD_ACTION builds it, the prefix
 * already ends in ".argument", which gives paths such as "m.argument.value".
 */
package com.vmware.vim.constants.vim.action;

public final class METHOD_ACTION_ARGUMENT {
  public static final String NS_TYPE_ = "vim25:MethodActionArgument";
  public static final String TYPE_ = "MethodActionArgument";

  public final String DYNAMIC_TYPE;
  public final String VALUE;

  public METHOD_ACTION_ARGUMENT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    VALUE = prefix + ".value";
  }

}
