package com.vmware.vim.constants.vim.event;

/**
 * Stores VM_EVENT_ARGUMENT module constants.
 */
public final class VM_EVENT_ARGUMENT {
  /**
   * The name space qualified VmEventArgument data type name.
   */
  public static final String NS_TYPE_ = "vim25:VmEventArgument";

  /**
   * The VmEventArgument data type name.
   */
  public static final String TYPE_ = "VmEventArgument";

  /**
   * dynamicType.
   */
  public final String DYNAMIC_TYPE;

  /**
   * name.
   */
  public final String NAME;

  /**
   * vm.
   */
  public final String VM;

  /**
   * Ctor with argument prefix.
   * @param prefix argument prefix
   */
  public VM_EVENT_ARGUMENT(final String prefix) {
    // Each path is the prefix, a dot and a member name, so prefix "x.vm" gives "x.vm.name" and
    // "x.vm.vm". A null prefix becomes "null.name".
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.NAME = prefix + ".name";
    this.VM = prefix + ".vm";
  }
}
