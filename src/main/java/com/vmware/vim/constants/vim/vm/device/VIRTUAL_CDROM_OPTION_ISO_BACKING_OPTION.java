package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Holds property path strings for a VirtualCdromIsoBackingOption. Every instance field depends
 * only on baseStr, so the order of assignment does not matter.
 */
public final class VIRTUAL_CDROM_OPTION_ISO_BACKING_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualCdromIsoBackingOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualCdromIsoBackingOption";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Runtime type information.
   */
  public final String        TYPE;

  /**
   * File name extension to specify supported files
   */
  public final String         FILE_NAME_EXTENSIONS;

  /**
   * File name extension to specify supported files
   */
  public final CHOICE_OPTION          FILE_NAME_EXTENSIONS_;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CDROM_OPTION_ISO_BACKING_OPTION(String baseStr) {
    // With baseStr "iso", this gives "iso.dynamicType". A null baseStr becomes the literal prefix
    // "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.FILE_NAME_EXTENSIONS    = baseStr + ".fileNameExtensions";
    // The CHOICE_OPTION gets the same path as FILE_NAME_EXTENSIONS, so the two suffixes must
    // match.
    this.FILE_NAME_EXTENSIONS_    = new CHOICE_OPTION(  baseStr + ".fileNameExtensions");
  }

}
