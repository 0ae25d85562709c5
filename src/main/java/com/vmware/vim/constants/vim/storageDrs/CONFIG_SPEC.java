/*
 * Mirrors the shape of CONFIG_INFO for a spec type: plain path strings plus child builders
 * constructed from the same extended prefix, so paths chain from parent to child.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class CONFIG_SPEC
{
   public static final String NS_TYPE_ = "vim25:StorageDrsConfigSpec";
   public static final String TYPE_ = "StorageDrsConfigSpec";


   public final String DYNAMIC_TYPE;
   public final String POD_CONFIG_SPEC;
   public final POD_CONFIG_SPEC POD_CONFIG_SPEC_;
   public final String VM_CONFIG_SPEC;
   public final String VM_CONFIG_SPEC_LENGTH_;
   public final String VM_CONFIG_SPEC_LENGTH_PC;
   public final VM_CONFIG_SPEC VM_CONFIG_SPEC_;

   public CONFIG_SPEC(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.POD_CONFIG_SPEC = prefix + ".podConfigSpec";
      // Constructing this instance also builds the whole POD_CONFIG_SPEC subtree, including its
      // OPTION_SPEC, so option paths look like prefix + ".podConfigSpec.option.operation".
      this.POD_CONFIG_SPEC_ = new POD_CONFIG_SPEC(prefix + ".podConfigSpec");
      this.VM_CONFIG_SPEC = prefix + ".vmConfigSpec";
      this.VM_CONFIG_SPEC_LENGTH_ = prefix + ".vmConfigSpec._length";
      this.VM_CONFIG_SPEC_LENGTH_PC = prefix + ".vmConfigSpec.length";
      // Receives prefix + ".vmConfigSpec", the same string that VM_CONFIG_SPEC holds.
      this.VM_CONFIG_SPEC_ = new VM_CONFIG_SPEC(prefix + ".vmConfigSpec");
   }
}
