/*
 * Produces the property paths of a DrPlaceholderDatastoreManagerDatastoreInfo under a prefix.
 * These cover scalar members such as capacity and free space, the visibleTo array with both length
 * forms, and a compute resource helper rooted at ".visibleTo".
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerDatastoreInfo";
   /**
    * The type-name constant here is TYPE__, with two underscores, not TYPE_, so code written
    * against the sibling classes' TYPE_ will not compile against this class. The instance field
    * TYPE is the path of the type member, not a type name.
    */
   public static final String TYPE__ = "DrPlaceholderDatastoreManagerDatastoreInfo";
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

   public PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_INFO(String path) {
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
   }
}
