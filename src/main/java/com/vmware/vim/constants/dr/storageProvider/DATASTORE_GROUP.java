/*
 * Builds, per instance, a fixed set of dotted path strings by appending property names to a
 * caller-given prefix, with two static type names shared by all instances. Each list-valued
 * property gets three strings: the path itself, the path plus "._length", and the path plus
 * ".length". The vm and rdm paths also get nested DATASTORE_GROUP_VM_INFO and
 * DATASTORE_GROUP_RDM_KEY objects built from the same path, so their fields continue it one level
 * deeper. All fields are final and set once in the constructor, so an instance never changes.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DATASTORE_GROUP {
   /**
    * NS_TYPE_ is TYPE_ with "dr0:" in front; both are constants and ignore the prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastoreGroup";
   public static final String TYPE_ = "DrStorageProviderDatastoreGroup";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String ARRAY;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final String VM;
   public final String VM_LENGTH_;
   public final String VM_LENGTH_PC;
   public final com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP_VM_INFO VM_;
   public final String RDM;
   public final String RDM_LENGTH_;
   public final String RDM_LENGTH_PC;
   public final com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP_RDM_KEY RDM_;
   public final String STATUS;
   public final String PROTECTION_GROUP;
   public final String PROTECTION_GROUP_LENGTH_;
   public final String PROTECTION_GROUP_LENGTH_PC;

   public DATASTORE_GROUP(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.KEY = prefix + "." + "key";
      this.ARRAY = prefix + "." + "array";
      this.DATASTORE = prefix + "." + "datastore";
      // Built from the stored DATASTORE rather than from prefix, so it must come after DATASTORE
      // is assigned; prefix "g" gives "g.datastore._length".
      this.DATASTORE_LENGTH_ = this.DATASTORE + "." + "_length";
      this.DATASTORE_LENGTH_PC = this.DATASTORE + "." + "length";
      this.VM = prefix + "." + "vm";
      this.VM_LENGTH_ = this.VM + "." + "_length";
      this.VM_LENGTH_PC = this.VM + "." + "length";
      // VM_ receives a string equal to VM, so VM_.KEY is "g.vm.key" for prefix "g".
      this.VM_ = new com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP_VM_INFO(prefix + "." + "vm");
      this.RDM = prefix + "." + "rdm";
      this.RDM_LENGTH_ = this.RDM + "." + "_length";
      this.RDM_LENGTH_PC = this.RDM + "." + "length";
      this.RDM_ = new com.vmware.vim.constants.dr.storageProvider.DATASTORE_GROUP_RDM_KEY(prefix + "." + "rdm");
      this.STATUS = prefix + "." + "status";
      this.PROTECTION_GROUP = prefix + "." + "protectionGroup";
      this.PROTECTION_GROUP_LENGTH_ = this.PROTECTION_GROUP + "." + "_length";
      this.PROTECTION_GROUP_LENGTH_PC = this.PROTECTION_GROUP + "." + "length";
   }
}
