/*
 * Derives the dotted paths of a VM-info record from a prefix: type, warnings, errors, key, name
 * and replication groups, with a nested REPLICATION_GROUP_INFO for the group list's elements.
 * VM_DETAILS, GROUP_DETAILS and UNPROTECTED_VM_INFO build instances of it under their own paths.
 */
package com.vmware.vim.constants.dr.vvolProvider;

public final class VM_INFO {      
   public final String DYNAMIC_TYPE;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;
   public final String KEY;
   public final String NAME;
   public final String REPLICATION_GROUPS;
   public final String REPLICATION_GROUPS_LENGTH_;
   public final String REPLICATION_GROUPS_LENGTH_PC;
   public final REPLICATION_GROUP_INFO REPLICATION_GROUPS_;
   
   public VM_INFO(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      // Warnings, errors and replication groups each get three paths: the list itself, "._length"
      // and ".length", e.g. "m.warnings._length" for prefix "m".
      this.WARNINGS  =  prefix + ".warnings";  
      this.WARNINGS_LENGTH_  =  prefix + ".warnings._length";  
      this.WARNINGS_LENGTH_PC  =  prefix + ".warnings.length";  
      this.ERRORS  =  prefix + ".errors";  
      this.ERRORS_LENGTH_  =  prefix + ".errors._length";  
      this.ERRORS_LENGTH_PC  =  prefix + ".errors.length";  
      this.KEY  =  prefix + ".key";  
      this.NAME  =  prefix + ".name";  
      this.REPLICATION_GROUPS  =  prefix + ".replicationGroups";  
      this.REPLICATION_GROUPS_LENGTH_  =  prefix + ".replicationGroups._length";  
      this.REPLICATION_GROUPS_LENGTH_PC  =  prefix + ".replicationGroups.length";  
      // Building this object in turn builds a REPLICATION_GROUP_ID, so with prefix "m"
      // REPLICATION_GROUPS_.REPLICATION_GROUP is "m.replicationGroups.replicationGroup".
      this.REPLICATION_GROUPS_ = new REPLICATION_GROUP_INFO(prefix + ".replicationGroups");      
   }
   
   public static final String TYPE_ = "DrVvolProviderVmInfo";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderVmInfo";
}
