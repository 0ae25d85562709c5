/*
 * Derives the dotted paths of an unprotected-VM record from a prefix, building a
 * REPLICATION_GROUP_INFO under ".replicationGroup" and a VM_INFO for the elements of the
 * ".unprotectedVms" list.
 */
package com.vmware.vim.constants.dr.vvolProvider;

public final class UNPROTECTED_VM_INFO {      
   public final String DYNAMIC_TYPE;
   public final String REPLICATION_GROUP;
   public final REPLICATION_GROUP_INFO REPLICATION_GROUP_;
   public final String PROTECTION_GROUP;
   public final String UNPROTECTED_VMS;
   public final String UNPROTECTED_VMS_LENGTH_;
   public final String UNPROTECTED_VMS_LENGTH_PC;
   public final VM_INFO UNPROTECTED_VMS_;
   
   public UNPROTECTED_VM_INFO(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.REPLICATION_GROUP  =  prefix + ".replicationGroup";  
      // With prefix "u", REPLICATION_GROUP_.NAME is "u.replicationGroup.name".
      this.REPLICATION_GROUP_ = new REPLICATION_GROUP_INFO(prefix + ".replicationGroup");      
      this.PROTECTION_GROUP  =  prefix + ".protectionGroup";  
      this.UNPROTECTED_VMS  =  prefix + ".unprotectedVms";  
      this.UNPROTECTED_VMS_LENGTH_  =  prefix + ".unprotectedVms._length";  
      this.UNPROTECTED_VMS_LENGTH_PC  =  prefix + ".unprotectedVms.length";  
      // The nested VM_INFO nests again, so "u.unprotectedVms.replicationGroups.name" is reached
      // through UNPROTECTED_VMS_.REPLICATION_GROUPS_.NAME.
      this.UNPROTECTED_VMS_ = new VM_INFO(prefix + ".unprotectedVms");      
   }
   
   public static final String TYPE_ = "DrVvolProviderUnprotectedVmInfo";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderUnprotectedVmInfo";
}
