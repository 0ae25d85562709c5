package com.vmware.vdi.vlsi.constants.vdi.health;

/**
 * Health states and reasons. Names such as OK, ERROR and NOT_FOUND repeat across these nested
 * classes with the same text, so a bare value does not identify its class.
 */
public class CertificateSSOConnectorHealthConstants {

   /**
    * Same three texts as DomainState, CertificateServerState and TemplateState.
    */
   public static class OverallState {

      /**
       * Overall State is OK
       */
      public static final String OK    = "OK";

      /**
       * Overall State is WARN
       */
      public static final String WARN  = "WARN";

      /**
       * Overall State is ERROR
       */
      public static final String ERROR = "ERROR";
   }

   /**
    * Unlike the other state sets in this class, this one has no WARN value.
    */
   public static class EnrollmentServerState {

      /**
       * Enrollment Server State is OK.
       */
      public static final String OK    = "OK";

      /**
       * Enrollment Server State is ERROR.
       */
      public static final String ERROR = "ERROR";
   }

   public static class EnrollmentServerStateReason {

      /**
       * Enrollment server reason is UNREACHABLE_ON_POD.
       */
      public static final String UNREACHABLE_ON_POD          = "UNREACHABLE_ON_POD";

      /**
       * Enrollment server reason is UNREACHABLE_ON_LOCAL_BROKER.
       */
      public static final String UNREACHABLE_ON_LOCAL_BROKER = "UNREACHABLE_ON_LOCAL_BROKER";
   }

   public static class DomainState {

      /**
       * Domain State is OK.
       */
      public static final String OK    = "OK";

      /**
       * Domain State is WARN.
       */
      public static final String WARN  = "WARN";

      /**
       * Domain State is ERROR.
       */
      public static final String ERROR = "ERROR";

   }

   /**
    * REPLICATION_FAILED, REPLICATION_PENDING and REPLICATION_DEGRADED are the FAILED, PENDING and
    * DEGRADED texts of CertificateSSODomainReplicationStatus with a REPLICATION_ prefix.
    */
   public static class DomainStateReason {

      /**
       * Domain State reason is CERTIFICATE_NOT_VALID.
       */
      public static final String CERTIFICATE_NOT_VALID    = "CERTIFICATE_NOT_VALID";

      /**
       * Domain State reason is REPLICATION_FAILED.
       */
      public static final String REPLICATION_FAILED       = "REPLICATION_FAILED";

      /**
       * Domain State reason is REPLICATION_PENDING.
       */
      public static final String REPLICATION_PENDING      = "REPLICATION_PENDING";

      /**
       * Domain State reason is NOT_FOUND.
       */
      public static final String NOT_FOUND                = "NOT_FOUND";

      /**
       * Domain State reason is REPLICATION_DEGRADED.
       */
      public static final String REPLICATION_DEGRADED     = "REPLICATION_DEGRADED";

      /**
       * Domain State reason is CONNECTION_FAILED.
       */
      public static final String CONNECTION_FAILED        = "CONNECTION_FAILED";

      /**
       * Domain State reason is CONNECTION_ESTABLISHING.
       */
      public static final String CONNECTION_ESTABLISHING  = "CONNECTION_ESTABLISHING";
   }

   public static class CertificateServerState {

      /**
       * Certificate Server State is OK.
       */
      public static final String OK    = "OK";

      /**
       * Certificate Server State is WARN.
       */
      public static final String WARN  = "WARN";

      /**
       * Certificate Server State is ERROR.
       */
      public static final String ERROR = "ERROR";
   }

   /**
    * The CERTIFICATE_ values are the CertificateSSOCertificateServerCertificateStatus texts with
    * that prefix, e.g. EXPIRED becomes CERTIFICATE_EXPIRED. SERVICE_UNAVAILABLE, DISCONNECTED and
    * CONNECTED_DEGRADED equal the connection status texts unchanged.
    */
   public static class CertificateServerStateReason {

      /**
       * Certificate Server State reason is CERTIFICATE_TEMPLATE_NOT_PUBLISHED.
       */
      public static final String CERTIFICATE_TEMPLATE_NOT_PUBLISHED  = "CERTIFICATE_TEMPLATE_NOT_PUBLISHED";

      /**
       * Certificate Server State reason is CERTIFICATE_NOT_TRUSTED.
       */
      public static final String CERTIFICATE_NOT_TRUSTED             = "CERTIFICATE_NOT_TRUSTED";

      /**
       * Certificate Server State reason is CERTIFICATE_EXPIRED.
       */
      public static final String CERTIFICATE_EXPIRED                 = "CERTIFICATE_EXPIRED";

      /**
       * Certificate Server State reason is CERTIFICATE_INVALID.
       */
      public static final String CERTIFICATE_INVALID                 = "CERTIFICATE_INVALID";

      /**
       * Certificate Server State reason is CERTIFICATE_UNKNOWN.
       */
      public static final String CERTIFICATE_UNKNOWN                 = "CERTIFICATE_UNKNOWN";

      /**
       * Certificate Server State reason is CERTIFICATE_NOT_YET_VALID.
       */
      public static final String CERTIFICATE_NOT_YET_VALID           = "CERTIFICATE_NOT_YET_VALID";

      /**
       * Certificate Server State reason is NOT_FOUND.
       */
      public static final String NOT_FOUND                           = "NOT_FOUND";

      /**
       * Certificate Server State reason is SERVICE_UNAVAILABLE.
       */
      public static final String SERVICE_UNAVAILABLE                 = "SERVICE_UNAVAILABLE";

      /**
       * Certificate Server State reason is DISCONNECTED.
       */
      public static final String DISCONNECTED                        = "DISCONNECTED";

      /**
       * Certificate Server State reason is CONNECTED_DEGRADED.
       */
      public static final String CONNECTED_DEGRADED                  = "CONNECTED_DEGRADED";
   }

   public static class TemplateState {

      /**
       * Certificate Template Server State is OK.
       */
      public static final String OK    = "OK";

      /**
       * Certificate Template Server State is WARN.
       */
      public static final String WARN  = "WARN";

      /**
       * Certificate Template Server State is ERROR.
       */
      public static final String ERROR = "ERROR";
   }

   /**
    * SUPPORTED_NOT_OPTIMAL and NO_CAPABILITY have the same text as in
    * CertificateSSOTemplateStatus; ENABLED_BUT_UNUSABLE and NOT_FOUND have no match there.
    */
   public static class TemplateStateReason {

      /**
       * Certificate Template Server State Reason is SUPPORTED_NOT_OPTIMAL.
       */
      public static final String SUPPORTED_NOT_OPTIMAL  = "SUPPORTED_NOT_OPTIMAL";

      /**
       * Certificate Template Server State Reason is NO_CAPABILITY.
       */
      public static final String NO_CAPABILITY          = "NO_CAPABILITY";

      /**
       * Certificate Template Server State Reason is ENABLED_BUT_UNUSABLE.
       */
      public static final String ENABLED_BUT_UNUSABLE   = "ENABLED_BUT_UNUSABLE";

      /**
       * Certificate Template Server State Reason is NOT_FOUND.
       */
      public static final String NOT_FOUND              = "NOT_FOUND";
   }

}
