/*
 * Builds dotted property-path strings for a namespace generation entry: each field joins the
 * constructor's objPath, a dot and one property name, so "g" gives "g.key".
 */
package com.vmware.vim.constants.vim.vm;

public final class GUEST_INFO_NAMESPACE_GENERATION_INFO {
  /**
   * TYPE_ is the bare type name and NS_TYPE_ is the same name with the "vim25:" prefix.
   */
  public static final String TYPE_ = "GuestInfoNamespaceGenerationInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String GENERATION_NO;

  public GUEST_INFO_NAMESPACE_GENERATION_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.KEY = objPath + "." + "key";
    this.GENERATION_NO = objPath + "." + "generationNo";
  }
}
