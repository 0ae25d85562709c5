package com.vmware.vim.constants.vim;

/**
 * The HttpNfcLeaseDatastoreLeaseInfo data object type encapsulates the host information that the client can use to directly write files to the
 * datastore.
 */
public final class HTTP_NFC_LEASE_DATASTORE_LEASE_INFO {

   public static final String NS_TYPE_ = "vim25:HttpNfcLeaseDatastoreLeaseInfo";

   public static final String TYPE_ = "HttpNfcLeaseDatastoreLeaseInfo";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * Datastore for which this
    *  information is generated.
    */
   public final String DATASTORE_KEY;

   /**
    * The hosts sharing this lease information.
    */
   public final String HOSTS;


   public final String HOSTS_LENGTH_;

   public final String HOSTS_LENGTH_PC;

   public final HTTP_NFC_LEASE_HOST_INFO HOSTS_;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HTTP_NFC_LEASE_DATASTORE_LEASE_INFO(String parent) {

     DYNAMIC_TYPE = parent + ".dynamicType";

     DATASTORE_KEY = parent + ".datastoreKey";

     HOSTS = parent + ".hosts";

     // The two length paths differ only by "_length" versus "length". Both follow the ".hosts"
     // segment.
     HOSTS_LENGTH_ = parent + ".hosts._length";

     HOSTS_LENGTH_PC = parent + ".hosts.length";

     // The element paths carry no index. With parent "d", HOSTS_.URL is "d.hosts.url" and
     // HOSTS_.SSL_THUMBPRINT is "d.hosts.sslThumbprint".
     HOSTS_ = new HTTP_NFC_LEASE_HOST_INFO(parent + ".hosts");

   }
}
