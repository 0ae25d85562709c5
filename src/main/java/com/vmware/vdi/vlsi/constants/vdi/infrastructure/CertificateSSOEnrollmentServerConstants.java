/*
 * String constants, in nested static classes, for seven kinds of certificate SSO enrollment server
 * status: domain enrollment certificate, server online state, domain replication, domain status,
 * certificate server connection, certificate server certificate, and template. Each group is its
 * own set of literals. The same word, such as FAILED or UNKNOWN, appears in more than one group
 * with the same value, so a bare string does not show which group it came from.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class CertificateSSOEnrollmentServerConstants {

   public static class CertificateSSODomainEnrollmentCertificateStatus {
      public static final String VALID     = "VALID";
      public static final String NOT_VALID = "NOT_VALID";
   }

   public static class CertificateSSOEnrollmentServerStatus {
      public static final String ONLINE    = "ONLINE";
      public static final String OFFLINE   = "OFFLINE";
   }

   public static class CertificateSSODomainReplicationStatus {
      /**
       * Replication values are bare words like "DEGRADED". The connector health domain reasons use
       * longer strings such as "REPLICATION_DEGRADED", so the two sets are not interchangeable by
       * value.
       */
      public static final String OK        = "OK";
      public static final String DEGRADED  = "DEGRADED";
      public static final String PENDING   = "PENDING";
      public static final String FAILED    = "FAILED";
   }

   public static class CertificateSSODomainDomainStatus {
      public static final String READY        = "READY";
      public static final String CREATED      = "CREATED";
      public static final String INITIALIZED  = "INITIALIZED";
      public static final String CONNECTING   = "CONNECTING";
      public static final String ASSOCIATED   = "ASSOCIATED";
      public static final String STOPPING     = "STOPPING";
      public static final String FAILED       = "FAILED";
      public static final String UNKNOWN      = "UNKNOWN";
   }

   public static class CertificateSSOCertificateServerConnectionStatus {
      /**
       * Three of these strings, CONNECTED_DEGRADED, SERVICE_UNAVAILABLE and DISCONNECTED, equal
       * certificate server reasons in the connector health constants exactly. CONNECTED has no
       * counterpart there.
       */
      public static final String CONNECTED            = "CONNECTED";
      public static final String CONNECTED_DEGRADED   = "CONNECTED_DEGRADED";
      public static final String SERVICE_UNAVAILABLE  = "SERVICE_UNAVAILABLE";
      public static final String DISCONNECTED         = "DISCONNECTED";
   }

   public static class CertificateSSOCertificateServerCertificateStatus {
      /**
       * These values lack the CERTIFICATE_ prefix used by the connector health reasons. For
       * example, "EXPIRED" here is not equal to "CERTIFICATE_EXPIRED" there.
       */
      public static final String VALID         = "VALID";
      public static final String NOT_YET_VALID = "NOT_YET_VALID";
      public static final String UNKNOWN       = "UNKNOWN";
      public static final String INVALID       = "INVALID";
      public static final String EXPIRED       = "EXPIRED";
      public static final String NOT_TRUSTED   = "NOT_TRUSTED";
   }

   public static class CertificateSSOTemplateStatus {
      /**
       * SUPPORTED_NOT_OPTIMAL and NO_CAPABILITY match template reasons in the connector health
       * constants by value, while the other five strings have no match there.
       */
      public static final String SUPPORTED_OPTIMAL      = "SUPPORTED_OPTIMAL";
      public static final String SUPPORTED_NOT_OPTIMAL  = "SUPPORTED_NOT_OPTIMAL";
      public static final String UNKNOWN                = "UNKNOWN";
      public static final String NO_CAPABILITY          = "NO_CAPABILITY";
      public static final String INVALID                = "INVALID";
      public static final String MANUAL                 = "MANUAL";
      public static final String UNSUITABLE             = "UNSUITABLE";
   }
}
