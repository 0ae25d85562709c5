/*
 * Builds path strings under a prefix and nests child path builders, so a caller reaches deeper
 * paths through the fields that end in an underscore.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class CONFIG_INFO
{
   public static final String NS_TYPE_ = "vim25:StorageDrsConfigInfo";
   public static final String TYPE_ = "StorageDrsConfigInfo";


   public final String DYNAMIC_TYPE;
   public final String POD_CONFIG;
   public final POD_CONFIG_INFO POD_CONFIG_;
   public final String VM_CONFIG;
   public final String VM_CONFIG_LENGTH_;
   public final String VM_CONFIG_LENGTH_PC;
   public final VM_CONFIG_INFO VM_CONFIG_;

   public CONFIG_INFO(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.POD_CONFIG = prefix + ".podConfig";
      // Shares the ".podConfig" prefix with POD_CONFIG, so POD_CONFIG_.ENABLED becomes prefix +
      // ".podConfig.enabled".
      this.POD_CONFIG_ = new POD_CONFIG_INFO(prefix + ".podConfig");
      this.VM_CONFIG = prefix + ".vmConfig";
      // The two length paths differ only by the leading underscore on the last segment.
      this.VM_CONFIG_LENGTH_ = prefix + ".vmConfig._length";
      this.VM_CONFIG_LENGTH_PC = prefix + ".vmConfig.length";
      this.VM_CONFIG_ = new VM_CONFIG_INFO(prefix + ".vmConfig");
   }
}
