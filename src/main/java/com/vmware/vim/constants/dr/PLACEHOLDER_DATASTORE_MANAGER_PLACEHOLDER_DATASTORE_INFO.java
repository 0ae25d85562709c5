/*
 * Repeats every path of the datastore info class with the same suffixes and adds paths for a fault
 * array. Code that switches between the two types therefore gets the same strings for the members
 * they share; only the type-name constants differ.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_PLACEHOLDER_DATASTORE_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerPlaceholderDatastoreInfo";
   /**
    * As in the datastore info class, the type-name constant is spelled TYPE__, while TYPE is the
    * per-instance path of the type member.
    */
   public static final String TYPE__ = "DrPlaceholderDatastoreManagerPlaceholderDatastoreInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String STATUS;
   public final String KEY;
   public final String CAPACITY;
   public final String FREE_SPACE;
   public final String RESERVED_SPACE;
   public final String TYPE;
   public final String PLACEHOLDER_DATASTORE;
   public final String VISIBLE_TO;
   public final String VISIBLE_TO_LENGTH_;
   public final String VISIBLE_TO_LENGTH_PC;
   public final PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_INFO VISIBLE_TO_;
   public final String FAULT;
   public final String FAULT_LENGTH_;
   public final String FAULT_LENGTH_PC;

   public PLACEHOLDER_DATASTORE_MANAGER_PLACEHOLDER_DATASTORE_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.STATUS = path + ".status";
      this.KEY = path + ".key";
      this.CAPACITY = path + ".capacity";
      this.FREE_SPACE = path + ".freeSpace";
      this.RESERVED_SPACE = path + ".reservedSpace";
      this.TYPE = path + ".type";
      this.PLACEHOLDER_DATASTORE = path + ".placeholderDatastore";
      this.VISIBLE_TO = path + ".visibleTo";
      this.VISIBLE_TO_LENGTH_ = path + ".visibleTo._length";
      this.VISIBLE_TO_LENGTH_PC = path + ".visibleTo.length";
      this.VISIBLE_TO_ = new PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_INFO(path + ".visibleTo");
      // Fault has paths for the array and its two length forms but no nested helper, so no path
      // below a fault element is offered here.
      this.FAULT = path + ".fault";
      this.FAULT_LENGTH_ = path + ".fault._length";
      this.FAULT_LENGTH_PC = path + ".fault.length";
   }
}
