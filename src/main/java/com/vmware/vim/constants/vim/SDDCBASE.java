package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:SDDCBase managed object type exposes core Management Methods
/// </summary>
public final class SDDCBASE {
  // The dynamic type string for SDDCBASE.
  public static final String NS_TYPE_ = "vim25:SDDCBase";

  // The type string for SDDCBASE.
  public static final String TYPE_ = "SDDCBase";

  // The properties of SDDCBASE.
  public final String DYNAMIC_TYPE;

  /**
   * Only the dynamic type path exists here. For prefix "x" it is "x.dynamicType".
   */
  public SDDCBASE(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
  }
}
