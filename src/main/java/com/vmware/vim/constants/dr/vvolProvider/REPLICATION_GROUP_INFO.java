/*
 * Derives the dotted paths of a replication-group-info record from a prefix: type, warnings,
 * errors, group id and name. DOMAIN_INFO, GROUP_DETAILS, UNPROTECTED_VM_INFO and VM_INFO each
 * build one under their own property path, so this class supplies the tail of many deep paths.
 */
package com.vmware.vim.constants.dr.vvolProvider;

import com.vmware.vim.constants.vim.vm.replication.REPLICATION_GROUP_ID;

public final class REPLICATION_GROUP_INFO {      
   public final String DYNAMIC_TYPE;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;
   public final String REPLICATION_GROUP;
   public final REPLICATION_GROUP_ID REPLICATION_GROUP_;
   public final String NAME;
   
   public REPLICATION_GROUP_INFO(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.WARNINGS  =  prefix + ".warnings";  
      this.WARNINGS_LENGTH_  =  prefix + ".warnings._length";  
      this.WARNINGS_LENGTH_PC  =  prefix + ".warnings.length";  
      this.ERRORS  =  prefix + ".errors";  
      this.ERRORS_LENGTH_  =  prefix + ".errors._length";  
      this.ERRORS_LENGTH_PC  =  prefix + ".errors.length";  
      this.REPLICATION_GROUP  =  prefix + ".replicationGroup";  
      // REPLICATION_GROUP and REPLICATION_GROUP_ come from the same path, e.g. prefix "r" gives
      // "r.replicationGroup" as the root of both.
      this.REPLICATION_GROUP_ = new REPLICATION_GROUP_ID(prefix + ".replicationGroup");      
      this.NAME  =  prefix + ".name";  
   }
   
   public static final String TYPE_ = "DrVvolProviderReplicationGroupInfo";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderReplicationGroupInfo";
}
