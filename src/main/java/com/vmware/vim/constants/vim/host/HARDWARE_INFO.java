/*
 * Builds property paths for a HostHardwareInfo value, one per property, by appending names to the
 * parent path in the constructor. Nested structures get both a plain path string and a path object
 * built from that same string. List properties also get two count paths ending in "._length" and
 * ".length". All fields are final and set once, so an instance only carries the strings derived
 * from its constructor argument.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class HARDWARE_INFO {

   public static final String NS_TYPE_ = "vim25:HostHardwareInfo";

   public static final String TYPE_ = "HostHardwareInfo";

   public final String DYNAMIC_TYPE;

   public final String SYSTEM_INFO;

   public final SYSTEM_INFO SYSTEM_INFO_;

   public final String CPU_POWER_MANAGEMENT_INFO;

   public final CPU_POWER_MANAGEMENT_INFO CPU_POWER_MANAGEMENT_INFO_;

   public final String CPU_INFO;

   public final CPU_INFO CPU_INFO_;

   public final String CPU_PKG;

   public final String CPU_PKG_LENGTH_;

   public final String CPU_PKG_LENGTH_PC;

   public final CPU_PACKAGE CPU_PKG_;

   public final String MEMORY_SIZE;

   public final String NUMA_INFO;

   public final NUMA_INFO NUMA_INFO_;

   public final String SMC_PRESENT;

   public final String PCI_DEVICE;

   public final String PCI_DEVICE_LENGTH_;

   public final String PCI_DEVICE_LENGTH_PC;

   public final PCI_DEVICE PCI_DEVICE_;

   public final String DVX_CLASSES;

   public final String DVX_CLASSES_LENGTH_;

   public final String DVX_CLASSES_LENGTH_PC;

   public final DVX_CLASS DVX_CLASSES_;

   public final String CPU_FEATURE;

   public final String CPU_FEATURE_LENGTH_;

   public final String CPU_FEATURE_LENGTH_PC;

   public final CPU_ID_INFO CPU_FEATURE_;

   public final String BIOS_INFO;

   public final BIOSINFO BIOS_INFO_;

   public final String RELIABLE_MEMORY_INFO;

   public final RELIABLE_MEMORY_INFO RELIABLE_MEMORY_INFO_;

   public final String PERSISTENT_MEMORY_INFO;

   public final PERSISTENT_MEMORY_INFO PERSISTENT_MEMORY_INFO_;

   public final String SGX_INFO;

   public final SGX_INFO SGX_INFO_;

   public final String SEV_INFO;

   public final SEV_INFO SEV_INFO_;

   public final String MEMORY_TIERING_TYPE;

   public final String MEMORY_TIER_INFO;

   public final String MEMORY_TIER_INFO_LENGTH_;

   public final String MEMORY_TIER_INFO_LENGTH_PC;

   public final MEMORY_TIER_INFO MEMORY_TIER_INFO_;

   /**
    * Each nested object receives exactly the string stored in its plain sibling field, so for
    * parent "h" both SYSTEM_INFO and SYSTEM_INFO_ start from "h.systemInfo".
    */
   public HARDWARE_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.SYSTEM_INFO = parentPath + ".systemInfo";
      this.SYSTEM_INFO_ = new SYSTEM_INFO(parentPath + ".systemInfo");
      this.CPU_POWER_MANAGEMENT_INFO =
               parentPath + ".cpuPowerManagementInfo";
      // The expression spans lines but still yields "h.cpuPowerManagementInfo" for parent "h".
      this.CPU_POWER_MANAGEMENT_INFO_ =
               new CPU_POWER_MANAGEMENT_INFO(parentPath
                        + ".cpuPowerManagementInfo");
      this.CPU_INFO = parentPath + ".cpuInfo";
      this.CPU_INFO_ = new CPU_INFO(parentPath + ".cpuInfo");
      // The cpuPkg list follows the list pattern: the base path, two count paths, and a
      // CPU_PACKAGE object whose name differs from the field's.
      this.CPU_PKG = parentPath + ".cpuPkg";
      this.CPU_PKG_LENGTH_ = parentPath + ".cpuPkg._length";
      this.CPU_PKG_LENGTH_PC = parentPath + ".cpuPkg.length";
      this.CPU_PKG_ = new CPU_PACKAGE(parentPath + ".cpuPkg");
      // memorySize is a scalar, so it has only the string path and no nested object.
      this.MEMORY_SIZE = parentPath + ".memorySize";
      this.NUMA_INFO = parentPath + ".numaInfo";
      this.NUMA_INFO_ = new NUMA_INFO(parentPath + ".numaInfo");
      this.SMC_PRESENT = parentPath + ".smcPresent";
      this.PCI_DEVICE = parentPath + ".pciDevice";
      this.PCI_DEVICE_LENGTH_ = parentPath + ".pciDevice._length";
      this.PCI_DEVICE_LENGTH_PC = parentPath + ".pciDevice.length";
      this.PCI_DEVICE_ = new PCI_DEVICE(parentPath + ".pciDevice");
      this.DVX_CLASSES = parentPath + ".dvxClasses";
      this.DVX_CLASSES_LENGTH_ = parentPath + ".dvxClasses._length";
      this.DVX_CLASSES_LENGTH_PC = parentPath + ".dvxClasses.length";
      // The field name ends in "CLASSES_", but the object type is DVX_CLASS, rooted at
      // "h.dvxClasses" for parent "h".
      this.DVX_CLASSES_ = new DVX_CLASS(parentPath + ".dvxClasses");
      this.CPU_FEATURE = parentPath + ".cpuFeature";
      this.CPU_FEATURE_LENGTH_ = parentPath + ".cpuFeature._length";
      this.CPU_FEATURE_LENGTH_PC = parentPath + ".cpuFeature.length";
      // The cpuFeature list is paired with a CPU_ID_INFO path object rather than a type named
      // after the field.
      this.CPU_FEATURE_ = new CPU_ID_INFO(parentPath + ".cpuFeature");
      this.BIOS_INFO = parentPath + ".biosInfo";
      // The type is BIOSINFO, without the underscore the field name has.
      this.BIOS_INFO_ = new BIOSINFO(parentPath + ".biosInfo");
      this.RELIABLE_MEMORY_INFO = parentPath + ".reliableMemoryInfo";
      this.RELIABLE_MEMORY_INFO_ =
               new RELIABLE_MEMORY_INFO(parentPath + ".reliableMemoryInfo");
      this.PERSISTENT_MEMORY_INFO = parentPath + ".persistentMemoryInfo";
      this.PERSISTENT_MEMORY_INFO_ =
               new PERSISTENT_MEMORY_INFO(parentPath + ".persistentMemoryInfo");
      this.SGX_INFO = parentPath + ".sgxInfo";
      this.SGX_INFO_ = new SGX_INFO(parentPath + ".sgxInfo");
      this.SEV_INFO = parentPath + ".sevInfo";
      this.SEV_INFO_ = new SEV_INFO(parentPath + ".sevInfo");
      // memoryTieringType is a scalar path only, unlike the memoryTierInfo list that follows.
      this.MEMORY_TIERING_TYPE = parentPath + ".memoryTieringType";
      this.MEMORY_TIER_INFO = parentPath + ".memoryTierInfo";
      this.MEMORY_TIER_INFO_LENGTH_ = parentPath + ".memoryTierInfo._length";
      this.MEMORY_TIER_INFO_LENGTH_PC = parentPath + ".memoryTierInfo.length";
      // The last list: for parent "h" it yields "h.memoryTierInfo", "h.memoryTierInfo._length",
      // "h.memoryTierInfo.length", and an object rooted at the first of these.
      this.MEMORY_TIER_INFO_ =
               new MEMORY_TIER_INFO(parentPath + ".memoryTierInfo");

   }

}
