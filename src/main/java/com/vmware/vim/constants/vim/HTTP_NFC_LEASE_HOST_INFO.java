package com.vmware.vim.constants.vim;

/**
 * The HttpNfcLeaseHostInfo data object type encapsulates a URL to refer to a host and info about the host.
 */
public final class HTTP_NFC_LEASE_HOST_INFO {

   public static final String NS_TYPE_ = "vim25:HttpNfcLeaseHostInfo";

   public static final String TYPE_ = "HttpNfcLeaseHostInfo";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * URL associated with the host which this object is describing.
    */
   public final String URL;

   /**
    * current ssl thumbprint for this host. This field is present if the
    * URL refers to a https service.
    */
   public final String SSL_THUMBPRINT;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HTTP_NFC_LEASE_HOST_INFO(String parent) {

     // HTTP_NFC_LEASE_DATASTORE_LEASE_INFO builds this class with its own parent plus ".hosts", so
     // URL there reads "<parent>.hosts.url".
     DYNAMIC_TYPE = parent + ".dynamicType";

     URL = parent + ".url";

     SSL_THUMBPRINT = parent + ".sslThumbprint";

   }
}
