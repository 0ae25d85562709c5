/*
 * Builds root-prefixed paths for one recovered datastore's identity: datastore and datastoreName,
 * datacenter and datacenterName, and the host and hostName arrays with their length paths.
 * RECOVERED_DATASTORE creates it with root plus ".datastore", so its paths sit under that member.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RECOVERED_DATASTORE_RECOVERED_DATASTORE_INFO {
   public final static String TYPE_ = "DrStorageProviderRecoveredDatastoreRecoveredDatastoreInfo";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DATASTORE_NAME;
   public final String DATACENTER;
   public final String DATACENTER_NAME;
   public final String HOST;
   public final String HOST_LENGTH_;
   public final String HOST_LENGTH_PC;
   public final String HOST_NAME;
   public final String HOST_NAME_LENGTH_;
   public final String HOST_NAME_LENGTH_PC;

   public RECOVERED_DATASTORE_RECOVERED_DATASTORE_INFO(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DATASTORE = root + "." + "datastore";
      DATASTORE_NAME = root + "." + "datastoreName";
      DATACENTER = root + "." + "datacenter";
      DATACENTER_NAME = root + "." + "datacenterName";
      HOST = root + "." + "host";
      // Root "i" gives "i.host._length" here and "i.host.length" on the next line; hostName
      // follows the same pattern.
      HOST_LENGTH_ = root + "." + "host._length";
      HOST_LENGTH_PC = root + "." + "host.length";
      HOST_NAME = root + "." + "hostName";
      HOST_NAME_LENGTH_ = root + "." + "hostName._length";
      HOST_NAME_LENGTH_PC = root + "." + "hostName.length";
   }
}
