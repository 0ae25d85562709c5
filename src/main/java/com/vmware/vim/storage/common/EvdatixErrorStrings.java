/*
 * Collects the message texts used for logs and faults across storage and provider operations,
 * together with helpers that log a message, put it on a fault and either complete a Future with
 * that fault or throw it. The four helpers build the fault message the same way: the given text,
 * followed directly by the cause's message when there is a cause. Constants containing %s are
 * format patterns and must go through String.format before use. The other constants are used as
 * they stand.
 */
package com.vmware.vim.storage.common;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.vmomi.core.Future;

import org.slf4j.Logger;

public class EvdatixErrorStrings {


     /**
      * One logger shared by all helpers, so every reported failure is logged under this class's
      * name, not the caller's.
      */
     private static final Logger log = SPSLoggerFactory.getLogger(EvdatixErrorStrings.class);
     public static final String PBM_LOGIN_FAIL = "Login to PBM failed";

     /**
      * Fill with String.format; for example, a uuid of "abc" gives "Provider with uuid: abc not
      * found to be currently registered with PBM".
      */
     public static final String NO_REGISTERED_PROVIDER_WITH_ID =
           "Provider with uuid: %s not found to be currently registered with PBM";
     public static final String PROVIDER_LOADER_INITIALISING = "ProviderLoader initialization is ongoing.";
     public static final String ONGOING_UPGRADE = "Upgrade is ongoing.";
     public static final String NO_PROVIDER_WITH_ID = "No provider with id - %s exists!";

     public static final String QUERY_PORT_ASSOCIATED_WITH_LUN_FAILED =
           "Operation queryPortAssociatedWithLun failed";
     public static final String QUERY_HOST_ASSOCIATED_WITH_LUN_FAILED =
           "Operation queryHostAssociatedWithLun failed";
     public static final String LUN_ASSOCIATED_WITH_PORT_FAILED =
           "Operation queryLunAssociatedWithPort failed";
     public static final String QUERY_PORT_ASSOCIATED_WITH_PROCESSOR_FAILED =
           "Operation queryPortAssociatedWithProcessor failed";
     public static final String QUERY_ARRAY_ASSOCIATED_WITH_LUN_FAILED =
           "Operation queryArrayAssociatedWithLun failed";
     public static final String QUERY_DATASTORE_CAPABILITY_FAILED =
           "Operation queryDatastoreCapability failed";
     public static final String QUERY_VMFS_DATASTORE_ASSOCIATED_WITH_LUN_FAILED =
           "Operation queryVmfsDatastoreAssociatedWithLun failed";
     public static final String QUERY_NFS_DATASTORE_ASSOCIATED_WITH_FILE_SYSTEM_FAILED =
           "Operation queryNfsDatastoreAssociatedWithFileSystem failed";
     public static final String QUERY_DRS_MIGRATION_CAPABILITY_FAILED =
           "Operation queryDrsMigrationCapability failed";
     public static final String FAILED_TO_QUERY_STORAGE_CONTAINERS =
           "Failed to query StorageContainer for input";
     public static final String QUERY_ASSOCIATED_BACKING_STORAGE_POOK_INT =
           "Operation queryAssociatedBackingStoragePoolInt failed";
     public static final String QUERY_DATASTORE_POOL_MAPPING_FAILED =
           "Operation queryDatastoreBackingPoolMapping failed";
     public static final String QUERY_PROVIDER_UUID =
           "Operation queryProviderUuid failed";
     public static final String GET_PROVIDER_INFO_FAILED =
           "getProviderInfo failed with exception";
     public static final String PROVIDER_IS_OFFLINE =
           "Ignoring the sync request because the provider is Offline";
     /**
      * The bracketed name at the start is plain text, so it appears verbatim in any log line or
      * fault message built from this constant.
      */
     public static final String PENDING_SYNC_REQUEST =
           "[scheduleSyncTask] Ignoring the sync request because there is already a pending sync request";
     public static final String VASA_VERSION_NOT_SUPPORTED =
           "[retrieveProviderVersionInfo] No common VASA version supported between SMS and Provider";
     public static final String ERROR_RETRIEVING_STATUS_INFO =
           "Exception while retrieving version info for provider";
     public static final String SMS_LOGIN_FAILED =
           "Login to SMS failed";
     public static final String TASK_PROGRESS_UPDATE_FAILED =
           "Failed to update task progress";
     public static final String QUERY_SERVICE_FAILED =
           "Error while retrieving data from query service";
     public static final String QUERY_ENTITIES_ASSOCIATED_WITH_ARRAY =
           "Internal operation queryEntitiesAssociatedWithArray failed";
     public static final String ERRROR_CONFIGURING_CLIENT =
           "[EvdatixVasaClientImpl] Error occured while configuring client";
     public static final String FAILED_TO_CREATE_PROVIDER =
           "[init] Provider creation failed";
     /**
      * Takes two arguments in order: the provider first, then its URL.
      */
     public static final String FAILED_TO_REMOVE_CONTEXR_LISTENER =
           "[destroy] Exception during removal of contextlistener for the provider %s with url %s";
     public static final String FAILED_TO_DESTROY_PROVIDER =
           "[destroy] Exception during destroying the provider %s swith url %s from database";
     public static final String INVALID_NAMESPACE_ERROR =
           "[populateProviderInfo] Provider does not report a valid namespace - %s";
     public static final String EXCEPTION_DURING_SYNC =
           "Exception during sync";
     public static final String ERROR_SAVING_PROVIDER_INFO =
           "Error occured while saving provider Info";
     public static final String PROVIDER_UNAVAILABLE =
           "VASA provider's status is not 'online'";
     /**
      * Takes two %s arguments, filled in the order they are passed to String.format.
      */
     public static final String VMOMI_VERSION_NOT_SUPPORTED =
           "[validateVmomiServerVersion] VMOMI server version is not supported! %s %s";
     public static final String VMOMI_VALIDATION_FAILED =
           "Validation of VMOMI server version got from provider failed";
     public static final String CERT_NOT_IMPORTED =
           "Certificate that signed VP's certificate is not imported to VECS truststore";
     public static final String QUERY_VP_INFO_FAILED = "Error in queryVasaProviderInfo";
     public static final String FAILED_TO_REFRESH_CERTIFICATE =
           "[processRefreshCertificate] Failed to refresh provider certificate";
     public static final String FAILED_TO_REVOKE_CERTIFICATE =
           "[processRevokeCertificate] Failed to revoke provider certificate";
     public static final String FAILED_TO_RECONNECT_PROVIDER =
           "[processReconnect] Failed to reconnect to the provider";
     public static final String FAILED_TO_UNREGISTER_VASA_CERTIFICATE =
           "Exception during unregisterVasaCertificate()";
     public static final String PREPARE_FOR_BINDING_CHANGE_FAILED =
           "prepareForBindingChange failed!";
     public static final String CANCEL_BINDING_CHANGE_FAILED =
           "cancelBindingChange failed!";
     public static final String EMPTY_BATCH_PROVIDER_RESULT =
           "[processBatchReturnStatus] Provider's batch result is empty!";
     public static final String NO_STORAGE_CONTAINER =
           "[validateProviderProfile] No storage container found for : %s";
     public static final String VALIDATE_PROVIDER_PROFILE_FAILED =
           "[validateProviderProfile] Provider doesn't support %s";
     public static final String UPDATE_PROGRESS_FAILED="Progress cannot be updated for a completed task";

     public static final String BINDING_CHANGE_COMPLETE_FAILED =
           "bindingChangeComplete failed!";
     public static final String NO_ROLES_RETRIEVED ="No roles retrieved.";

     /**
      * Completes the Future with a fault instead of throwing, for asynchronous callers that report
      * errors through f. Because the fault is passed to f as an exception, callers waiting on f
      * see this fault.
      */
     public static void setFailed(MethodFault fault, Exception e, String failMsg, Future<?> f) {
        // With a cause, the stack trace is logged and the cause's message is appended directly,
        // with no separator added. For example, "Login to SMS failed" plus a cause message
        // "timeout" gives "Login to SMS failedtimeout". A cause whose message is null appends the
        // text "null".
        if (e != null) {
           log.error(failMsg, e);
                       fault.setMessage(failMsg + e.getMessage());
        }else{
           log.error(failMsg);
           fault.setMessage(failMsg);
        }

        f.setException(fault);
     }

   /**
    * Prepares a generic fault to be thrown by appending a passed exception message to a provided
    * error message
    * @param genericFault - the fault type to be thrown
    * @param ex - the exception to be logged
    * @param errorMsg - the error message to be logged
    * @throws generic evdatix fault
    */
   public static <T extends MethodFault> void rethrowGenericFault(T genericFault, Exception ex,
         String errorMsg) throws T {
      // The method never returns normally. Declaring "throws T" lets the caller's compiler see the
      // concrete fault type passed in, not just MethodFault.
      if (ex != null) {
         log.error(errorMsg, ex);
                 genericFault.setMessage(errorMsg + ex.getMessage());
      }else{
         log.error(errorMsg);
         genericFault.setMessage(errorMsg);
      }
      // The same fault object passed in is thrown after its message has been replaced.
      throw genericFault;
   }

    /**
     * Prepares a generic fault to be thrown by appending a passed exception message to a provided
     * error message
     * @param genericRuntimeFault - the fault type to be thrown
     * @param ex - the exception to be logged
     * @param errorMsg - the error message to be logged
     * @throws generic evdatix runtime fault
     */
    public static <T extends RuntimeFault> void rethrowGenericRunTimeFault(T genericRuntimeFault,
                                                                           Exception ex, String errorMsg) throws T {
        // Behaves like rethrowGenericFault, but the type is bounded by RuntimeFault.
        if (ex != null) {
            log.error(errorMsg, ex);
           genericRuntimeFault.setMessage(errorMsg + ex.getMessage());
        }else{
           log.error(errorMsg);
           genericRuntimeFault.setMessage(errorMsg);
        }
           // The fault is thrown with its message replaced as in the other helpers.
           throw genericRuntimeFault;
    }

    /**
    * Prepares a generic fault to be thrown by appending a passed exception message to a provided
    * error message
    * @param genericSecurityError - the fault type to be thrown
    * @param ex - the exception to be logged
    * @param errorMsg - the error message to be logged
    * @throws generic evdatix security fault
    */
   public static <T extends SecurityError> void rethrowGenericSecurityError(T genericSecurityError,
         Exception ex, String errorMsg) throws T {
      // Behaves like rethrowGenericFault, but the type is bounded by SecurityError.
      if (ex != null) {
         log.error(errorMsg, ex);
                 genericSecurityError.setMessage(errorMsg + ex.getMessage());
      }else{
         log.error(errorMsg);
         genericSecurityError.setMessage(errorMsg);
      }
      // The caller's fault instance is thrown with its message overwritten.
      throw genericSecurityError;
   }
}
