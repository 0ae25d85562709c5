/*
 * Derives every dotted property path of a group-details record from one prefix, and builds nested
 * path objects for the domain, replication groups, VM details, unprotected VMs and faults by
 * appending each property name to that prefix. Construction is eager and recursive: one instance
 * also builds a VM_DETAILS, whose VM_INFO builds its own REPLICATION_GROUP_INFO, so deep paths
 * already exist when the constructor returns.
 */
package com.vmware.vim.constants.dr.vvolProvider;

import com.vmware.vim.constants.vim.vm.replication.FAULT_DOMAIN_ID;

public final class GROUP_DETAILS {      
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String DOMAIN;
   public final FAULT_DOMAIN_ID DOMAIN_;
   public final String REPLICATION_GROUPS;
   public final String REPLICATION_GROUPS_LENGTH_;
   public final String REPLICATION_GROUPS_LENGTH_PC;
   public final REPLICATION_GROUP_INFO REPLICATION_GROUPS_;
   public final String VM_DETAILS;
   public final String VM_DETAILS_LENGTH_;
   public final String VM_DETAILS_LENGTH_PC;
   public final VM_DETAILS VM_DETAILS_;
   public final String UNPROTECTED_VMS;
   public final String UNPROTECTED_VMS_LENGTH_;
   public final String UNPROTECTED_VMS_LENGTH_PC;
   public final VM_INFO UNPROTECTED_VMS_;
   public final String PRIMARY;
   public final String FAULTS;
   public final FAULT_INFO FAULTS_;
   
   /**
    * Each nested object is built inside this constructor, so a nested type that in turn built a
    * GROUP_DETAILS would recurse without end and overflow the stack.
    */
   public GROUP_DETAILS(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.KEY  =  prefix + ".key";  
      this.DOMAIN  =  prefix + ".domain";  
      this.DOMAIN_  = new FAULT_DOMAIN_ID(prefix + ".domain");      
      this.REPLICATION_GROUPS  =  prefix + ".replicationGroups";  
      this.REPLICATION_GROUPS_LENGTH_  =  prefix + ".replicationGroups._length";  
      this.REPLICATION_GROUPS_LENGTH_PC  =  prefix + ".replicationGroups.length";  
      this.REPLICATION_GROUPS_ = new REPLICATION_GROUP_INFO(prefix + ".replicationGroups");      
      this.VM_DETAILS  =  prefix + ".vmDetails";  
      this.VM_DETAILS_LENGTH_  =  prefix + ".vmDetails._length";  
      this.VM_DETAILS_LENGTH_PC  =  prefix + ".vmDetails.length";  
      // With prefix "g", VM_DETAILS_.SOURCE_VM_INFO_.NAME resolves to
      // "g.vmDetails.sourceVmInfo.name".
      this.VM_DETAILS_ = new VM_DETAILS(prefix + ".vmDetails");      
      this.UNPROTECTED_VMS  =  prefix + ".unprotectedVms";  
      this.UNPROTECTED_VMS_LENGTH_  =  prefix + ".unprotectedVms._length";  
      this.UNPROTECTED_VMS_LENGTH_PC  =  prefix + ".unprotectedVms.length";  
      this.UNPROTECTED_VMS_ = new VM_INFO(prefix + ".unprotectedVms");      
      this.PRIMARY  =  prefix + ".primary";  
      // FAULTS gets no length paths, unlike the list properties above.
      this.FAULTS  =  prefix + ".faults";  
      this.FAULTS_ = new FAULT_INFO(prefix + ".faults");      
   }
   
   public static final String TYPE_ = "DrVvolProviderGroupDetails";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderGroupDetails";
}
