package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the GuestQuiesce data object.
 */
public final class GUEST_QUIESCE
{
  public static final String NS_TYPE_ = "vim25:GuestQuiesce";
  public static final String TYPE_ = "GuestQuiesce";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE(String _path) {
    // Only dynamicType is exposed; with _path "q" the single field is "q.dynamicType".
    DYNAMIC_TYPE = _path + ".dynamicType";
  }
}
