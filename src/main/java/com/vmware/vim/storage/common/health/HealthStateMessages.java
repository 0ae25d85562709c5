/*
 * Constants that HealthState combines into a message key, default message and parameter for each
 * health condition.
 */
package com.vmware.vim.storage.common.health;

public class HealthStateMessages {

   /**
    * Keys go into LocalizableMessage.setKey; several states share one key and differ only in their
    * parameters, such as the two initialization-in-progress states.
    */
   public static final String SERVICE_FAILURE_KEY = "com.vmware.vim.sms.ServiceFailure";
   public static final String INITIALIZATION_INPROGRESS_KEY = "com.vmware.vim.sms.InitializationInProgress";
   public static final String INITIALIZATION_FAILURE_KEY = "com.vmware.vim.sms.InitializationFailure";
   public static final String CERTIFICATE_EXPIRED_KEY = "com.vmware.vim.sms.CertificateExpired";
   public static final String CERTIFICATE_NOT_YET_VALID_KEY = "com.vmware.vim.sms.CertificateNotYetValid";
   public static final String CERTIFICATE_NEARING_EXPIRY_KEY = "com.vmware.vim.sms.CertificateNearingExpiry";
   public static final String CERTIFICATE_EXPIRY_CHECK_FAILURE_KEY = "com.vmware.vim.sms.CertificateExpiryCheckFailure";


   /**
    * Default texts hold a {0} placeholder, except the expiry-check failure text, and the arguments
    * built from a state's params are sent with them. The certificate states are created without
    * params, so their placeholder gets no argument unless setParams supplies one.
    */
   public static final String SERVICE_FAILURE_MSG = "Problem encountered while communicating to {0}. " +
         "Please check the service accordingly.";
   public static final String INITIALIZATION_INPROGRESS_MSG = "{0} initializing...";
   public static final String INITIALIZATION_FAILURE_MSG = "{0} initialization failed. " +
         "Service will keep retrying till success.";
   public static final String CERTIFICATE_EXPIRED_MSG = "Self-signed certificate has expired on {0}. " +
         "Please renew the certificate and re-register the impacted storage providers.";
   public static final String CERTIFICATE_NOT_YET_VALID_MSG = "Self-signed certificate will be valid only from {0}. "
         + "Storage providers functionality depending on this certificate will be impacted.";
   public static final String CERTIFICATE_NEARING_EXPIRY_MSG = "Self-signed certificate is expiring on {0}. "
         + "Please renew the certificate before the expiration date to ensure proper functionality "
         + "of storage providers.";
   public static final String CERTIFICATE_EXPIRY_CHECK_FAILURE_MSG = "Failed to check storage provider self-signed certificate expiry "
         + "status. Service will keep retrying till success.";


   /**
    * Parameters for the initialization messages, telling the storage views states apart from the
    * provider states.
    */
   public static final String STORAGEVIEWS_PARAM = "Storage Views";
   public static final String VASAPROVIDERS_PARAM = "VASA providers";

   /**
    * Display names used as the parameter of the service-failure messages, one per service-down
    * state.
    */
   public static final String QS_DISPLAY_NAME = "VMware vCenter-Services";
   public static final String VPXD_DISPLAY_NAME = "VMware vCenter Server";
   public static final String VMCA_DISPLAY_NAME = "VMware Certificate Service";

}
