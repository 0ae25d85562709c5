/*
 * Builds the property paths of a DrPlaceholderDatastoreManagerDatacenterInfo under a prefix. Its
 * constructor hands path + ".datastoreFolder" to the datastore folder helper, which builds its own
 * nested datastore helper in turn.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerDatacenterInfo";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerDatacenterInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String STATUS;
   public final String KEY;
   public final String DATASTORE_FOLDER;
   public final PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_FOLDER_INFO DATASTORE_FOLDER_;

   public PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.STATUS = path + ".status";
      this.KEY = path + ".key";
      this.DATASTORE_FOLDER = path + ".datastoreFolder";
      // The helper is built eagerly in the constructor, so each instance allocates the whole
      // nested chain; with path "d", DATASTORE_FOLDER_.KEY is "d.datastoreFolder.key".
      this.DATASTORE_FOLDER_ = new PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_FOLDER_INFO(path + ".datastoreFolder");
   }
}
