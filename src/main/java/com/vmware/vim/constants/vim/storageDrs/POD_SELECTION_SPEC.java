/*
 * Builds paths for its type, with one array property, initialVmConfig, that has a base path, two
 * length paths and an element builder, plus a single storagePod path.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class POD_SELECTION_SPEC
{
   public static final String NS_TYPE_ = "vim25:StorageDrsPodSelectionSpec";
   public static final String TYPE_ = "StorageDrsPodSelectionSpec";


   public final String DYNAMIC_TYPE;
   /**
    * <b>Possible Value: _length</b> - Number of items in Array/Map
    */
   public final String INITIAL_VM_CONFIG;
   public final String INITIAL_VM_CONFIG_LENGTH_;
   public final String INITIAL_VM_CONFIG_LENGTH_PC;
   /**
    * POD_SELECTION_SPEC_VM_POD_CONFIG is built from prefix + ".initialVmConfig", the same base
    * that INITIAL_VM_CONFIG holds.
    */
   public final POD_SELECTION_SPEC_VM_POD_CONFIG INITIAL_VM_CONFIG_;
   public final String STORAGE_POD;

   public POD_SELECTION_SPEC(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.INITIAL_VM_CONFIG = prefix + ".initialVmConfig";
      this.INITIAL_VM_CONFIG_LENGTH_ = prefix + ".initialVmConfig._length";
      this.INITIAL_VM_CONFIG_LENGTH_PC = prefix + ".initialVmConfig.length";
      this.INITIAL_VM_CONFIG_ = new POD_SELECTION_SPEC_VM_POD_CONFIG(
            prefix + ".initialVmConfig");
      // This path is set last, after the element builder, and has no child builder, so for prefix
      // "s" it is just "s.storagePod".
      this.STORAGE_POD = prefix + ".storagePod";
   }
}
