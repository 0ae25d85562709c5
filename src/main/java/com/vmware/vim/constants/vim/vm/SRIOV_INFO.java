/*
 * Builds the property paths of a VM's SR-IOV info under a caller-given prefix. The constructor
 * appends fixed segments, and for the two nested data objects, pciDevice and devicePool, it
 * creates helpers seeded with those property paths. Chained access therefore extends the path, for
 * example from "<prefix>.devicePool".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.PCI_DEVICE;

/**
 * Property path constants for the VirtualMachineSriovInfo data object.
 */
public final class SRIOV_INFO {
  public static final String TYPE_ = "VirtualMachineSriovInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSriovInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;

  /**
   * This String field has the same name as the imported PCI_DEVICE type. The declaration below and
   * the "new" in the constructor still resolve to the type, because Java looks up type and field
   * names separately.
   */
  public final String PCI_DEVICE;
  public final PCI_DEVICE PCI_DEVICE_;

  public final String SYSTEM_ID;

  public final String VIRTUAL_FUNCTION;

  public final String PNIC;

  public final String DEVICE_POOL;
  public final SRIOV_DEVICE_POOL_INFO DEVICE_POOL_;



 /**
  * Creates a new SRIOV_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SRIOV_INFO(String pPrefix) {
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
    this.PCI_DEVICE = pPrefix + ".pciDevice";
    this.PCI_DEVICE_ = new PCI_DEVICE(pPrefix + ".pciDevice");
    this.SYSTEM_ID = pPrefix + ".systemId";
    this.VIRTUAL_FUNCTION = pPrefix + ".virtualFunction";
    this.PNIC = pPrefix + ".pnic";
    this.DEVICE_POOL = pPrefix + ".devicePool";
    // The device-pool helper comes from this package, unlike PCI_DEVICE_, and each SRIOV_INFO
    // builds its own copy.
    this.DEVICE_POOL_ = new SRIOV_DEVICE_POOL_INFO(pPrefix + ".devicePool");
  }
}
