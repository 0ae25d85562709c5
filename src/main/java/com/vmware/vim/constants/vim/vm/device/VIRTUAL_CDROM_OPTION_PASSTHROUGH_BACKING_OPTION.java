package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Holds property path strings for a VirtualCdromPassthroughBackingOption. Each option appears
 * twice: once as a plain path string and once as a nested option object built on that same path.
 */
public final class VIRTUAL_CDROM_OPTION_PASSTHROUGH_BACKING_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromPassthroughBackingOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualCdromPassthroughBackingOption";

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
   * Option to specify if the exclusive option should be available.
   * If false this option may be overridden by the device profile
   * option in HostOptionProfile.
   */
  public final String         EXCLUSIVE;

  /**
   * Option to specify if the exclusive option should be available.
   * If false this option may be overridden by the device profile
   * option in HostOptionProfile.
   */
  public final BOOL_OPTION          EXCLUSIVE_;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CDROM_OPTION_PASSTHROUGH_BACKING_OPTION(String baseStr) {
    // With baseStr "pt", this gives "pt.dynamicType" and "pt.type". A null baseStr becomes
    // "null.dynamicType" rather than throwing.
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.AUTO_DETECT_AVAILABLE    = baseStr + ".autoDetectAvailable";
    // Must use the same suffix as AUTO_DETECT_AVAILABLE above, or the string and the object would
    // name different properties.
    this.AUTO_DETECT_AVAILABLE_    = new BOOL_OPTION(  baseStr + ".autoDetectAvailable");
    this.EXCLUSIVE            = baseStr + ".exclusive";
    // Same pairing rule as above: ".exclusive" must match the EXCLUSIVE string.
    this.EXCLUSIVE_            = new BOOL_OPTION(  baseStr + ".exclusive");
  }

}
