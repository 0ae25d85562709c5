package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSoundInfo data object.
 */
public final class SOUND_INFO {
  public static final String TYPE_ = "VirtualMachineSoundInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSoundInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;



 /**
  * Creates a new SOUND_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SOUND_INFO(String pPrefix) {
    // This has the same shape as SERIAL_INFO. With prefix "d", NAME is "d.name" and
    // CONFIGURATION_TAG_LENGTH_ is "d.configurationTag._length".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
  }
}
