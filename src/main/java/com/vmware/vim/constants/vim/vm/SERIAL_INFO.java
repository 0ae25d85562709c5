package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSerialInfo data object.
 */
public final class SERIAL_INFO {
  public static final String TYPE_ = "VirtualMachineSerialInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSerialInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;



 /**
  * Creates a new SERIAL_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SERIAL_INFO(String pPrefix) {
    // Only name and configurationTag, with its two length forms, are built here. With prefix "s",
    // NAME is "s.name".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
  }
}
