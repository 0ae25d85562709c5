package com.vmware.vdi.vlsi.constants.vdi.health;

/**
 * Health codes for the certificate SSO connector. Each value is spelled the same as its field
 * name. Compare with equals, because == only matches other literals.
 */
public class CertificateSSOConnectorHealthConstants {
  /**
   * OK, WARN and ERROR here are the same strings as in the per-part state classes below. A bare
   * value does not say which part it describes.
   */
  public static class OverallState {
    public static final String OK = "OK";
    public static final String WARN = "WARN";

    // When the overall state is `ERROR`, connector can be in one of the following semantics.
    // 1. Connector cannot replicate with enrollment server, and cannot connect to broker.
    // 2. Connector is able to directly connect to broker, but cannot replicate with
    //    enrollment server, and there is no connection set up between connector and broker yet.
    // 3. Connector cannot directly connect to broker, and there is no connection
    //    set up between connector and broker yet.
    // 4. Connector may need to be disabled (i.e. due to bind failure).
    // 5. Catch all.
    public static final String ERROR = "ERROR";
  }

  public static class EnrollmentServerState {
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";
  }

  public static class EnrollmentServerStateReason {
    // When internal enrollment server (i.e. CertificateProxy) cannot reach
    // external enrollment server (i.e. CertificateManager) on POD
    public static final String UNREACHABLE_ON_POD = "UNREACHABLE_ON_POD";

    // When local broker cannot reach external enrollment server
    // (i.e. CertificateManager) on POD
    public static final String UNREACHABLE_ON_LOCAL_BROKER =
        "UNREACHABLE_ON_LOCAL_BROKER";
  }

  // Domain info states
  public static class DomainState {
    public static final String OK = "OK";
    public static final String WARN = "WARN";
    public static final String ERROR = "ERROR";
  }

  // Domain info state reasons
  public static class DomainStateReason {
    // Following state reasons apply when Connection Server has not yet received data
    public static final String CONNECTION_ESTABLISHING = "CONNECTION_ESTABLISHING";
    public static final String CONNECTION_FAILED = "CONNECTION_FAILED";

    // Domain info states / reasons from Connection Server replication
    public static final String REPLICATION_DEGRADED = "REPLICATION_DEGRADED";

    /**
     * NOT_FOUND is the same string as CertificateServerStateReason.NOT_FOUND and
     * TemplateStateReason.NOT_FOUND. A reason string is only meaningful together with the part it
     * came with.
     */
    public static final String NOT_FOUND = "NOT_FOUND";
    public static final String REPLICATION_PENDING = "REPLICATION_PENDING";
    public static final String REPLICATION_FAILED = "REPLICATION_FAILED";
    /**
     * The domain reason is CERTIFICATE_NOT_VALID. The certificate server reasons are
     * CERTIFICATE_INVALID and CERTIFICATE_NOT_YET_VALID, so matching one class's spelling will not
     * match the other's.
     */
    public static final String CERTIFICATE_NOT_VALID = "CERTIFICATE_NOT_VALID";
  }

  // Certificate server states
  public static class CertificateServerState {
    public static final String OK = "OK";
    public static final String WARN = "WARN";
    public static final String ERROR = "ERROR";
  }

  // Certificate server state reasons
  public static class CertificateServerStateReason {
    // State reason indicates internal server's (i.e. CertificateProxy) connection state with
    // Kerberos Proxy server
    public static final String CONNECTED_DEGRADED = "CONNECTED_DEGRADED";
    public static final String DISCONNECTED = "DISCONNECTED";
    // State reason indicates Kerberos Proxy server is down
    public static final String SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE";
    // State reason indicates that no certificate server for a given domain
    public static final String NOT_FOUND = "NOT_FOUND";

    // Following state reasons indicate that link to certificate server is failing
    public static final String CERTIFICATE_NOT_YET_VALID = "CERTIFICATE_NOT_YET_VALID";
    /**
     * These share the CERTIFICATE_ prefix with DomainStateReason.CERTIFICATE_NOT_VALID, so a check
     * on the prefix alone also matches the domain reason.
     */
    public static final String CERTIFICATE_UNKNOWN = "CERTIFICATE_UNKNOWN";
    public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
    public static final String CERTIFICATE_EXPIRED = "CERTIFICATE_EXPIRED";
    public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
  }

  // Template state
  public static class TemplateState {
    public static final String OK = "OK";
    public static final String WARN = "WARN";
    public static final String ERROR = "ERROR";
  }

  // Template state reasons
  public static class TemplateStateReason {
    // State reason indicates there are no templates with certificate auth properly configured
    public static final String SUPPORTED_NOT_OPTIMAL = "SUPPORTED_NOT_OPTIMAL";
    // State reasons indicate that health status is unable to list templates by the given domain
    public static final String NO_CAPABILITY = "NO_CAPABILITY";
    /**
     * Covered by the same comment as NO_CAPABILITY above.
     */
    public static final String ENABLED_BUT_UNUSABLE = "ENABLED_BUT_UNUSABLE";
    // State reason indicates that failed to retrieve auth information (e.g. userName or matching certificate template)
    // from template
    public static final String NOT_FOUND = "NOT_FOUND";
  }
}
