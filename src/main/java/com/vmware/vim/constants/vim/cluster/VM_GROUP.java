/*
 * Holds property-path strings for a cluster VM group, including the vm list path and its two
 * length spellings.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_GROUP {

   public static final String NS_TYPE_ = "vim25:ClusterVmGroup";

   public static final String TYPE_ = "ClusterVmGroup";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String NAME;

   public final java.lang.String USER_CREATED;

   public final java.lang.String UNIQUE_ID;

   public final java.lang.String VM;

   public final java.lang.String VM_LENGTH_;

   public final java.lang.String VM_LENGTH_PC;

   /**
    * For path "group", VM_LENGTH_ is "group.vm._length" and VM_LENGTH_PC is "group.vm.length";
    * both hang off the VM path.
    */
   public VM_GROUP(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.USER_CREATED = path + ".userCreated";
      this.UNIQUE_ID = path + ".uniqueID";
      this.VM = path + ".vm";
      this.VM_LENGTH_ = path + ".vm._length";
      this.VM_LENGTH_PC = path + ".vm.length";
   }
}
