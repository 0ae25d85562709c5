package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Holds property path strings for a VirtualCdromRemoteAtapiBackingOption. The static names are
 * fixed, and the instance paths vary with the prefix given to the constructor.
 */
public final class VIRTUAL_CDROM_OPTION_REMOTE_ATAPI_BACKING_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromRemoteAtapiBackingOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualCdromRemoteAtapiBackingOption";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Runtime type information.
   */
  public final String        TYPE;

  /**
   * Option to specify if the autodetect option should be available
   */
  public final String         AUTO_DETECT_AVAILABLE;

  /**
   * Option to specify if the autodetect option should be available
   */
  public final BOOL_OPTION          AUTO_DETECT_AVAILABLE_;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CDROM_OPTION_REMOTE_ATAPI_BACKING_OPTION(String baseStr) {
    // With baseStr "ra", this gives "ra.dynamicType". A null baseStr yields the prefix "null"
    // instead of an exception.
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.AUTO_DETECT_AVAILABLE    = baseStr + ".autoDetectAvailable";
    // Shares the ".autoDetectAvailable" path with the string field; keep both suffixes in step.
    this.AUTO_DETECT_AVAILABLE_    = new BOOL_OPTION(  baseStr + ".autoDetectAvailable");
  }

}
