package com.vmware.vim.constants.vim;

/**
 * The HttpNfcLeaseDeviceUrl data object type states that an URL exists for a device (virtual disks or ISOs) on the host associated with the HttpNfcLease. Individual
 * device entries corresponding to the files that need to be uploaded for import operations. Each entry describes the identifer used in the import operation, the virtual
 * disk device to which it corresponds to, and the URL where the data for this file may be uploaded.
 */
public final class HTTP_NFC_LEASE_DEVICE_URL {

   public static final String NS_TYPE_ = "vim25:HttpNfcLeaseDeviceUrl";

   public static final String TYPE_ = "HttpNfcLeaseDeviceUrl";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * A key uniquely identifying the device.
    */
   public final String KEY;

   /**
    * Key used in the import operation.
    */
   public final String IMPORT_KEY;

   /**
    * URL associated with the specific
    * device. Depending on whether the lease was acquired for EXPORT or IMPORT, the URL
    * is used to read the data out of the device or to write data into it.
    */
   public final String URL;

   /**
    * current ssl thumbprint for this device. This field is present if the
    * URL refers to a https service.
    */
   public final String SSL_THUMBPRINT;

   /**
    * Whether the device is a disk.
    */
   public final String DISK;

   /**
    * Target id of the device.
    */
   public final String TARGET_ID;

   /**
    * The datastore to which the device is
    * associated.
    */
   public final String DATASTORE_KEY;

   /**
    * file size of the device.
    */
   public final String FILE_SIZE;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HTTP_NFC_LEASE_DEVICE_URL(String parent) {

     // With parent "d", FILE_SIZE is "d.fileSize". DATASTORE_KEY uses the same ".datastoreKey"
     // segment as in HTTP_NFC_LEASE_DATASTORE_LEASE_INFO, so the two paths differ only by their
     // parent.
     DYNAMIC_TYPE = parent + ".dynamicType";

     KEY = parent + ".key";

     IMPORT_KEY = parent + ".importKey";

     // URL and SSL_THUMBPRINT use the same segments as HTTP_NFC_LEASE_HOST_INFO. Renaming either
     // property means changing both classes.
     URL = parent + ".url";

     SSL_THUMBPRINT = parent + ".sslThumbprint";

     DISK = parent + ".disk";

     TARGET_ID = parent + ".targetId";

     DATASTORE_KEY = parent + ".datastoreKey";

     FILE_SIZE = parent + ".fileSize";

   }
}
