/*
 * Builds dotted property paths for VM info under a parent path the caller supplies. The
 * replication info path also roots a REPLICATION_INFO helper from the hbrProvider constants
 * package, which receives the parent path plus ".replicationInfo" as its root.
 */
package com.vmware.vim.constants.dr.replication;

public final class HBR_PROVIDER_VM_INFO {

   public HBR_PROVIDER_VM_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.VM = parentPath + "." + "vm";
      this.NAME = parentPath + "." + "name";
      this.REPLICATION_INFO = parentPath + "." + "replicationInfo";
      this.REPLICATION_INFO_ = new com.vmware.vim.constants.dr.hbrProvider.REPLICATION_INFO(parentPath + "." + "replicationInfo");
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationHbrProviderVmInfo";
   public static final String TYPE_ = "DrReplicationHbrProviderVmInfo";


   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String NAME;
   public final String REPLICATION_INFO;
   public final com.vmware.vim.constants.dr.hbrProvider.REPLICATION_INFO REPLICATION_INFO_;

  





}
