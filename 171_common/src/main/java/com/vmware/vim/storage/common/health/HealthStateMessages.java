/*
 * Holds the string constants that HealthState combines into its health messages: a localization
 * key per message kind, a default English text per kind, and the display names passed as message
 * parameters. Several states share one key and text and differ only in their parameter, so one
 * service-failure text serves three services.
 */
package com.vmware.vim.storage.common.health;

/**
 * This class holds all the constants for the health message states supported by SMS. It is used by
 * {@link HealthState} to generate the health details of various types
 */
public class HealthStateMessages {

   /**
    * A key names a message kind, not a single HealthState; the three service-failure states all
    * use this key and differ only in their parameter.
    */
   public static final String SERVICE_FAILURE_KEY = "com.vmware.vim.sms.ServiceFailure";
   public static final String INITIALIZATION_INPROGRESS_KEY = "com.vmware.vim.sms."
         + "InitializationInProgress";
   public static final String INITIALIZATION_FAILURE_KEY = "com.vmware.vim.sms."
         + "InitializationFailure";
   public static final String CERTIFICATE_EXPIRED_KEY = "com.vmware.vim.sms.CertificateExpired";
   public static final String CERTIFICATE_NOT_YET_VALID_KEY = "com.vmware.vim.sms."
         + "CertificateNotYetValid";
   public static final String CERTIFICATE_NEARING_EXPIRY_KEY= "com.vmware.vim.sms."
         + "CertificateNearingExpiry";
   public static final String CERTIFICATE_EXPIRY_CHECK_FAILURE_KEY= "com.vmware.vim.sms."
         + "CertificateExpiryCheckFailure";

   /**
    * The {0} placeholder is filled from the HealthState's params when HealthStatusManagerImpl
    * builds the localizable message; with null params no argument is attached.
    */
   public static final String SERVICE_FAILURE_MSG = "Problem encountered while "
         + "communicating to {0}. Please check the service accordingly.";
   public static final String INITIALIZATION_INPROGRESS_MSG = "{0} initializing...";
   public static final String INITIALIZATION_FAILURE_MSG = "{0} initialization failed. "
         + "Service will keep retrying till success.";
   public static final String CERTIFICATE_EXPIRED_MSG = "Self-signed certificate has "
         + "expired on {0}. Please renew the certificate and re-register the impacted "
         + "storage providers.";
   public static final String CERTIFICATE_NOT_YET_VALID_MSG = "Self-signed certificate "
         + "will be valid only from {0}. Storage providers functionality depending on this "
         + "certificate will be impacted.";
   public static final String CERTIFICATE_NEARING_EXPIRY_MSG = "Self-signed certificate "
         + "is expiring on {0}. Please renew the certificate before the expiration date "
         + "to ensure proper functionality of storage providers.";
   /**
    * Unlike the other certificate texts this one has no placeholder, so it reads complete even
    * when no params are set.
    */
   public static final String CERTIFICATE_EXPIRY_CHECK_FAILURE_MSG = "Failed to check "
         + "storage provider self-signed certificate expiry status. Service will keep "
         + "retrying till success.";

   /**
    * Display names used as the single {0} argument, e.g. VASA_INITIALIZATION_FAILURE yields "VASA
    * providers initialization failed. ...".
    */
   public static final String STORAGEVIEWS_PARAM = "Storage Views";
   public static final String VASAPROVIDERS_PARAM = "VASA providers";
   public static final String IS_PARAM = "Inventory Service";
   public static final String VPXD_PARAM = "vCenter Server";
   public static final String VMCA_PARAM = "VMCA Service";

}
