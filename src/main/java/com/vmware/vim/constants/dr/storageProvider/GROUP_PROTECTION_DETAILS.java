/*
 * Builds the full set of dotted paths for one group's protection details from a single prefix.
 * Each of datastore, datastoreGroup, vm, replicatedDatastore, replicatedRdm and configurationIssue
 * gets its path plus "._length" and ".length" forms, while array stays a single path. For
 * datastoreGroup, replicatedDatastore and replicatedRdm it also builds a nested path object over
 * the same path. One constructor call therefore fills a tree: for prefix "p",
 * DATASTORE_GROUP_.VM_.DATASTORE becomes "p.datastoreGroup.vm.datastore".
 */
package com.vmware.vim.constants.dr.storageProvider;

import com.vmware.vim.constants.dr.storage.REPLICATED_DATASTORE;
import com.vmware.vim.constants.dr.storage.REPLICATED_RDM;

public final class GROUP_PROTECTION_DETAILS {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderGroupProtectionDetails";
   public static final String TYPE_ = "DrStorageProviderGroupProtectionDetails";
   public final String DYNAMIC_TYPE;
   public final String ARRAY;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final String DATASTORE_GROUP;
   public final String DATASTORE_GROUP_LENGTH_;
   public final String DATASTORE_GROUP_LENGTH_PC;
   public final com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP DATASTORE_GROUP_;
   public final String VM;
   public final String VM_LENGTH_;
   public final String VM_LENGTH_PC;
   public final String REPLICATED_DATASTORE;
   public final String REPLICATED_DATASTORE_LENGTH_;
   public final String REPLICATED_DATASTORE_LENGTH_PC;
   public final REPLICATED_DATASTORE REPLICATED_DATASTORE_;
   public final String REPLICATED_RDM;
   public final String REPLICATED_RDM_LENGTH_;
   public final String REPLICATED_RDM_LENGTH_PC;
   public final REPLICATED_RDM REPLICATED_RDM_;
   public final String CONFIGURATION_ISSUE;
   public final String CONFIGURATION_ISSUE_LENGTH_;
   public final String CONFIGURATION_ISSUE_LENGTH_PC;

   public GROUP_PROTECTION_DETAILS(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.ARRAY = prefix + "." + "array";
      this.DATASTORE = prefix + "." + "datastore";
      this.DATASTORE_LENGTH_ = this.DATASTORE + "." + "_length";
      this.DATASTORE_LENGTH_PC = this.DATASTORE + "." + "length";
      this.DATASTORE_GROUP = prefix + "." + "datastoreGroup";
      this.DATASTORE_GROUP_LENGTH_ = this.DATASTORE_GROUP + "." + "_length";
      this.DATASTORE_GROUP_LENGTH_PC = this.DATASTORE_GROUP + "." + "length";
      // Given a string equal to DATASTORE_GROUP, so the nested group's KEY is
      // "p.datastoreGroup.key".
      this.DATASTORE_GROUP_ = new com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP(prefix + "." + "datastoreGroup");
      this.VM = prefix + "." + "vm";
      this.VM_LENGTH_ = this.VM + "." + "_length";
      this.VM_LENGTH_PC = this.VM + "." + "length";
      this.REPLICATED_DATASTORE = prefix + "." + "replicatedDatastore";
      this.REPLICATED_DATASTORE_LENGTH_ = this.REPLICATED_DATASTORE + "." + "_length";
      this.REPLICATED_DATASTORE_LENGTH_PC = this.REPLICATED_DATASTORE + "." + "length";
      // After new, REPLICATED_DATASTORE names the imported class, not the String field assigned
      // just above; its paths start at "p.replicatedDatastore".
      this.REPLICATED_DATASTORE_ = new REPLICATED_DATASTORE(prefix + "." + "replicatedDatastore");
      this.REPLICATED_RDM = prefix + "." + "replicatedRdm";
      this.REPLICATED_RDM_LENGTH_ = this.REPLICATED_RDM + "." + "_length";
      this.REPLICATED_RDM_LENGTH_PC = this.REPLICATED_RDM + "." + "length";
      this.REPLICATED_RDM_ = new REPLICATED_RDM(prefix + "." + "replicatedRdm");
      this.CONFIGURATION_ISSUE = prefix + "." + "configurationIssue";
      this.CONFIGURATION_ISSUE_LENGTH_ = this.CONFIGURATION_ISSUE + "." + "_length";
      this.CONFIGURATION_ISSUE_LENGTH_PC = this.CONFIGURATION_ISSUE + "." + "length";
   }
}
