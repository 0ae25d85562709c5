package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Holds property path strings for a VirtualCdromAtapiBackingOption. Each instance field is built
 * once from the caller's prefix, while NS_TYPE_ and TYPE__ stay the same for every prefix.
 */
public final class VIRTUAL_CDROM_OPTION_ATAPI_BACKING_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromAtapiBackingOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualCdromAtapiBackingOption";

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
  public VIRTUAL_CDROM_OPTION_ATAPI_BACKING_OPTION(String baseStr) {
    // With baseStr "opt", this gives "opt.dynamicType". A null baseStr is not rejected; Java
    // concatenation turns it into "null.dynamicType".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.AUTO_DETECT_AVAILABLE    = baseStr + ".autoDetectAvailable";
    // The nested option gets the same path as AUTO_DETECT_AVAILABLE, so both suffixes must stay
    // identical.
    this.AUTO_DETECT_AVAILABLE_    = new BOOL_OPTION(  baseStr + ".autoDetectAvailable");
  }

}
