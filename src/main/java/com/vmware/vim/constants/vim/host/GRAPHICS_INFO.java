package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class GRAPHICS_INFO {

   public static final String NS_TYPE_ = "vim25:HostGraphicsInfo";

   public static final String TYPE_ = "HostGraphicsInfo";

   public final String DYNAMIC_TYPE;

   public final String DEVICE_NAME;

   public final String VENDOR_NAME;

   public final String PCI_ID;

   public final String GRAPHICS_TYPE;

   public final String MEMORY_SIZE_IN_KB;

   public final String VM;

   public final String VM_LENGTH_;

   public final String VM_LENGTH_PC;

   /**
    * Builds the property paths for a HostGraphicsInfo value by appending names to the parent path.
    * The vm list gets the list path and two count paths, with no nested path object built under
    * it.
    */
   public GRAPHICS_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.DEVICE_NAME = parentPath + ".deviceName";
      this.VENDOR_NAME = parentPath + ".vendorName";
      this.PCI_ID = parentPath + ".pciId";
      this.GRAPHICS_TYPE = parentPath + ".graphicsType";
      this.MEMORY_SIZE_IN_KB = parentPath + ".memorySizeInKB";
      this.VM = parentPath + ".vm";
      this.VM_LENGTH_ = parentPath + ".vm._length";
      // Reached from GRAPHICS_MANAGER, this is "graphicsInfo.vm.length"; the sibling field ends in
      // "._length".
      this.VM_LENGTH_PC = parentPath + ".vm.length";

   }

}
