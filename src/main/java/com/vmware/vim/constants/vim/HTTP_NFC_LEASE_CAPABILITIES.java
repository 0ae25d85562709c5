package com.vmware.vim.constants.vim;

/**
 * The HttpNfcLeaseCapabilities data object type in a lease indicates what HttpNfcLease specific functionality is supported. Lease capabilities associated with each
 * HttpNfcLease object.
 */
public final class HTTP_NFC_LEASE_CAPABILITIES {

   public static final String NS_TYPE_ = "vim25:HttpNfcLeaseCapabilities";

   public static final String TYPE_ = "HttpNfcLeaseCapabilities";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   public final String PULL_MODE_SUPPORTED;

   public final String CORS_SUPPORTED;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HTTP_NFC_LEASE_CAPABILITIES(String parent) {

     // HTTP_NFC_LEASE builds this class with the root "capabilities", so PULL_MODE_SUPPORTED there
     // reads "capabilities.pullModeSupported".
     DYNAMIC_TYPE = parent + ".dynamicType";

     PULL_MODE_SUPPORTED = parent + ".pullModeSupported";

     CORS_SUPPORTED = parent + ".corsSupported";

   }
}
