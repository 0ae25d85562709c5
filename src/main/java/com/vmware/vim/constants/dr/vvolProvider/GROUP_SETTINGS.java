/*
 * Derives the dotted paths of a group-settings record from a prefix: its type, its
 * replication-group list with two length paths, and a REPLICATION_GROUP_ID path object for that
 * list's elements.
 */
package com.vmware.vim.constants.dr.vvolProvider;

import com.vmware.vim.constants.vim.vm.replication.REPLICATION_GROUP_ID;

public final class GROUP_SETTINGS {      
   public final String DYNAMIC_TYPE;
   public final String REPLICATION_GROUPS;
   public final String REPLICATION_GROUPS_LENGTH_;
   public final String REPLICATION_GROUPS_LENGTH_PC;
   public final REPLICATION_GROUP_ID REPLICATION_GROUPS_;
   
   public GROUP_SETTINGS(String prefix) {
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.REPLICATION_GROUPS  =  prefix + ".replicationGroups";  
      this.REPLICATION_GROUPS_LENGTH_  =  prefix + ".replicationGroups._length";  
      this.REPLICATION_GROUPS_LENGTH_PC  =  prefix + ".replicationGroups.length";  
      // The element path object shares the list's prefix with no index, e.g. "s.replicationGroups"
      // for prefix "s".
      this.REPLICATION_GROUPS_ = new REPLICATION_GROUP_ID(prefix + ".replicationGroups");      
   }
   
   public static final String TYPE_ = "DrVvolProviderGroupSettings";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderGroupSettings";
}
