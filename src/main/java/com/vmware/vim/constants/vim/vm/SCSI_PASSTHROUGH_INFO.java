/*
 * Builds the property paths of a VM's SCSI passthrough info by appending fixed segments to the
 * prefix the caller passes. No nested helpers are created, so every field is a plain String.
 */
package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineScsiPassthroughInfo data object.
 */
public final class SCSI_PASSTHROUGH_INFO {
  public static final String TYPE_ = "VirtualMachineScsiPassthroughInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineScsiPassthroughInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  /**
   * configurationTag is the only array-valued property here, so it alone has the "._length" and
   * ".length" variants.
   */
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;

  public final String SCSI_CLASS;

  public final String VENDOR;

  public final String PHYSICAL_UNIT_NUMBER;



 /**
  * Creates a new SCSI_PASSTHROUGH_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SCSI_PASSTHROUGH_INFO(String pPrefix) {
    // Example: with prefix "p", SCSI_CLASS becomes "p.scsiClass" and PHYSICAL_UNIT_NUMBER becomes
    // "p.physicalUnitNumber".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
    this.SCSI_CLASS = pPrefix + ".scsiClass";
    this.VENDOR = pPrefix + ".vendor";
    this.PHYSICAL_UNIT_NUMBER = pPrefix + ".physicalUnitNumber";
  }
}
