package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:SelectionSet managed object type represents a selection set
/// consisting a list of vim25:SelectionSpec object.
/// </summary>
public final class SELECTION_SET {
  // The dynamic type string for SELECTION_SET.
  public static final String NS_TYPE_ = "vim25:SelectionSet";

  // The type string for SELECTION_SET.
  public static final String TYPE_ = "SelectionSet";

  // The properties of SELECTION_SET.
  public final String DYNAMIC_TYPE;

  /**
   * The dynamic type is the only path built here. For prefix "sel" it is "sel.dynamicType".
   */
  public SELECTION_SET(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
  }
}
