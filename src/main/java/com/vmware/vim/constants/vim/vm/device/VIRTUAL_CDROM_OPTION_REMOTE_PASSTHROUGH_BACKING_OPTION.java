package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Holds property path strings for a VirtualCdromRemotePassthroughBackingOption. Its paths repeat
 * the non-remote passthrough option field for field: dynamicType, type, autoDetectAvailable and
 * exclusive.
 */
public final class VIRTUAL_CDROM_OPTION_REMOTE_PASSTHROUGH_BACKING_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromRemotePassthroughBackingOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualCdromRemotePassthroughBackingOption";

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
  public VIRTUAL_CDROM_OPTION_REMOTE_PASSTHROUGH_BACKING_OPTION(String baseStr) {
    // With baseStr "rp", this gives "rp.dynamicType" and "rp.type". A null baseStr yields
    // "null.dynamicType", since concatenation accepts null.
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.AUTO_DETECT_AVAILABLE    = baseStr + ".autoDetectAvailable";
    // The BOOL_OPTION must get the same path as AUTO_DETECT_AVAILABLE, so the string and the
    // object refer to one property.
    this.AUTO_DETECT_AVAILABLE_    = new BOOL_OPTION(  baseStr + ".autoDetectAvailable");
    this.EXCLUSIVE            = baseStr + ".exclusive";
    // Same rule: this suffix must equal the one used for EXCLUSIVE.
    this.EXCLUSIVE_            = new BOOL_OPTION(  baseStr + ".exclusive");
  }

}
