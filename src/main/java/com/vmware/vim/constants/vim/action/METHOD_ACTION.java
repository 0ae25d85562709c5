/*
 * Derives dotted paths from a caller-given prefix, including two length forms of the argument path
 * and a nested METHOD_ACTION_ARGUMENT rooted at that same argument path.
 */
package com.vmware.vim.constants.vim.action;

public final class METHOD_ACTION {
  public static final String NS_TYPE_ = "vim25:MethodAction";
  public static final String TYPE_ = "MethodAction";

  public final String DYNAMIC_TYPE;
  public final String NAME;
  public final String ARGUMENT;
  public final String ARGUMENT_LENGTH_;
  public final String ARGUMENT_LENGTH_PC;
  public final METHOD_ACTION_ARGUMENT ARGUMENT_;

  public METHOD_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    NAME = prefix + ".name";
    ARGUMENT = prefix + ".argument";
    ARGUMENT_LENGTH_ = prefix + ".argument._length";
    ARGUMENT_LENGTH_PC = prefix + ".argument.length";
    // Passing the prefix plus ".argument" lets nested paths compose, so for prefix "m"
    // ARGUMENT_.VALUE is "m.argument.value".
    ARGUMENT_ = new METHOD_ACTION_ARGUMENT(prefix + ".argument");
  }

}
