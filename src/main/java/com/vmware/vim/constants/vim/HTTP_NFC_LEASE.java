package com.vmware.vim.constants.vim;

/**
 * The HttpNfcLease managed object is used to manage long running HTTP NFC operations such as importing a virtual machine or exporting a virtual machine. The
 * HttpNfcLease provides a keep alive mechanism, progress reporting and clean cancellation mechanism. Since a HttpNfcLease is associated with a single long running HTTP
 * operation, each of these operations represents a separate HttpNfcLease instance.
 * <p> Once a client has invoked an operation, it can query the HttpNfcLease for the HTTP URL's the client should use for file upload and download, and monitor the progress
 * of the operation. In either case, once the operation is underway, the client should periodically invoke HttpNfcLease.HttpNfcLeaseProgress() to report its progress, and
 * if required, keep the lease alive. If a persistent failure occurs when the client is monitoring such progress, it can invoke HttpNfcLease.HttpNfcLeaseAbort(); to initiate
 * a termination of this HttpNfcLease releasing all resources.
 * <p> Once the operation on the HttpNfcLease has completed, the client should invoke HttpNfcLease.HttpNfcLeaseComplete() to indicate success, or
 * HttpNfcLease.HttpNfcLeaseAbort() to indicate a failure. Both operations release the lease.
 */
public final class HTTP_NFC_LEASE {

   /**
    * These lease paths are static roots and take no parent, unlike the data-object classes that
    * build paths from a parent string.
    */
   public static final String NS_TYPE_ = "vim25:HttpNfcLease";

   public static final String TYPE_ = "HttpNfcLease";

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Denotes whether this lease is being used to import or export data from the server.
    */

   public static final String MODE = "mode";

   /**
    * capabilities for this HttpNfcLease.
    */

   public static final String CAPABILITIES = "capabilities";

   /**
    * With the root "capabilities", CAPABILITIES_.CORS_SUPPORTED is "capabilities.corsSupported"
    * and PULL_MODE_SUPPORTED is "capabilities.pullModeSupported".
    */
   public static final HTTP_NFC_LEASE_CAPABILITIES CAPABILITIES_ = new HTTP_NFC_LEASE_CAPABILITIES("capabilities");

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Percentage of the initialization tasks that have been completed successfully.
    */

   public static final String INITIALIZE_PROGRESS = "initializeProgress";

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Percentage of the file transfer task that has been completed successfully.
    */

   public static final String TRANSFER_PROGRESS = "transferProgress";

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Status of this lease.
    */

   public static final String STATE = "state";

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Errors, if any, associated with this lease.  Only set if the state is "error".
    */

   public static final String ERROR = "error";

   /**
    * {@link com.vmware.vim.constants.vim.HTTP_NFC_LEASE  HttpNfcLease} Runtime information related to the HttpNfcLease. This provides information about the URL's the client can access depending on whether it is a push or pull based access.
    */

   public static final String INFO = "info";

   /**
    * INFO_ paths begin "info.". MODE, STATE, ERROR and the two progress properties have no helper
    * and stay plain root names.
    */
   public static final HTTP_NFC_LEASE_INFO INFO_ = new HTTP_NFC_LEASE_INFO("info");

}
