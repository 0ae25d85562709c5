/*
 * Builds dotted property paths that pair a protection group with a protected VM, under a parent
 * path the caller supplies. Each reference appears beside its name. With parent "pair",
 * PROTECTION_GROUP is "pair.protectionGroup" and PROTECTION_GROUP_NAME is
 * "pair.protectionGroupName". No nested helpers are built.
 */
package com.vmware.vim.constants.dr.replication;

public final class HBR_PROVIDER_PROTECTED_VM_GROUP_PAIR {

   public HBR_PROVIDER_PROTECTED_VM_GROUP_PAIR(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.KEY = parentPath + "." + "key";
      this.PROTECTION_GROUP = parentPath + "." + "protectionGroup";
      this.PROTECTION_GROUP_NAME = parentPath + "." + "protectionGroupName";
      this.PROTECTED_VM = parentPath + "." + "protectedVm";
      this.PROTECTED_VM_NAME = parentPath + "." + "protectedVmName";
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationHbrProviderProtectedVmGroupPair";
   public static final String TYPE_ = "DrReplicationHbrProviderProtectedVmGroupPair";


   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PROTECTION_GROUP;
   public final String PROTECTION_GROUP_NAME;
   public final String PROTECTED_VM;
   public final String PROTECTED_VM_NAME;

  





}
