/*
 * Type-name constants for DrEventExPhDatastoreAddedEvent and prefixed property paths for its five
 * fields, fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PH_DATASTORE_ADDED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPhDatastoreAddedEvent";
   public static final String TYPE_ = "DrEventExPhDatastoreAddedEvent";
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DATASTORE_NAME;
   public final String COMPUTE_RESOURCE;
   public final String COMPUTE_RESOURCE_NAME;

   /**
    * Example: prefix "a" gives "a.computeResource" and "a.computeResourceName"; this class builds
    * no length path for the compute resource.
    */
   public PH_DATASTORE_ADDED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DATASTORE = prefix + ".datastore";
      this.DATASTORE_NAME = prefix + ".datastoreName";
      this.COMPUTE_RESOURCE = prefix + ".computeResource";
      this.COMPUTE_RESOURCE_NAME = prefix + ".computeResourceName";
   }
}
