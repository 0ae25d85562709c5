/*
 * Type-name constants for DrEventExPholderDatastoreAddedEvent and prefixed property paths,
 * including two paths that address the length of the computeResourceNames member.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_DATASTORE_ADDED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderDatastoreAddedEvent";
   public static final String TYPE_ = "DrEventExPholderDatastoreAddedEvent";
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DATASTORE_NAME;
   public final String COMPUTE_RESOURCE_NAMES;
   /**
    * Underscore variant: the prefix plus ".computeResourceNames._length".
    */
   public final String COMPUTE_RESOURCE_NAMES_LENGTH_;
   /**
    * Dot variant without the underscore: prefix "d" gives "d.computeResourceNames.length", which
    * is a different path from the "_length" one.
    */
   public final String COMPUTE_RESOURCE_NAMES_LENGTH_PC;

   public PHOLDER_DATASTORE_ADDED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DATASTORE = prefix + ".datastore";
      this.DATASTORE_NAME = prefix + ".datastoreName";
      // Base path of the member; both length paths extend it by one more segment.
      this.COMPUTE_RESOURCE_NAMES = prefix + ".computeResourceNames";
      this.COMPUTE_RESOURCE_NAMES_LENGTH_ = prefix + ".computeResourceNames._length";
      this.COMPUTE_RESOURCE_NAMES_LENGTH_PC = prefix + ".computeResourceNames.length";
   }
}
