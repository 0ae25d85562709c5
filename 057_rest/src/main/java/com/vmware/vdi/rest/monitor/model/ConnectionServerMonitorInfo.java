package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.inventory.model.SessionEnums;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

/**
 * Monitoring information related to Connection Server.
 */
@Schema(description = "Monitoring information related to Connection Server.")
public class ConnectionServerMonitorInfo {

   /**
    * Details of the Connection Server.
    */
   @Schema(description = "Details of the Connection Server.")
   public static class ConnectionServerMonitorDetails {

      /**
       * Both values are kept as free text and never parsed, so build strings with extra
       * dot-separated parts such as "12345678.0.1" are stored as given.
       */
      @Schema(description = "Connection Server version number.", example = "7.9.0")
      /**
       * Version of Connection Server.
       */
      private String version;

      @Schema(description = "Connection Server build number.", example = "12345678.0.1")
      /**
       * Build version of Connection Server.
       */
      private String build;

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getBuild() {
         return build;
      }

      public void setBuild(String build) {
         this.build = build;
      }
   }

   /**
    * Replication status with respect to Peer Connection Servers in the same cluster.
    */
   @Schema(description = "Replication status with respect to Peer Connection Servers in the same cluster.")
   public static class ConnectionServerMonitorCSReplication {

      /**
       * The peer name is free text; nothing checks that it is a host name or IP address.
       */
      @Schema(description = "Connection Server host name or IP address.", example = "cs1.example.com")
      /**
       * Name of Peer Connection Server.
       */
      private String serverName;

      @Schema(description = "LDAP replication status.", example = "OK")
      /*
       * Replication status with respect to Peer Connection Server.
       */
      private ConnectionServerMonitorEnums.ReplicationStatus status;

      public String getServerName() {
         return serverName;
      }

      public void setServerName(String serverName) {
         this.serverName = serverName;
      }

      public ConnectionServerMonitorEnums.ReplicationStatus getStatus() {
         return status;
      }

      public void setStatus(ConnectionServerMonitorEnums.ReplicationStatus status) {
         this.status = status;
      }
   }

   /**
    * Status of Connection Server related Windows service.
    */
   @Schema(description = "Status of Connection Server related Windows service.")
   public static class ConnectionServerMonitorServiceStatus {

      /**
       * One entry per service in the outer services list; nothing here stops two entries from
       * naming the same service.
       */
      @Schema(description = "Service name of the Connection Server.", example = "BLAST_SECURE_GATEWAY")
      private ConnectionServerMonitorEnums.ServiceName serviceName;

      @Schema(description = "Status of the service.", example = "UP")
      private ConnectionServerMonitorEnums.ServiceStatus status;

      public ConnectionServerMonitorEnums.ServiceName getServiceName() {
         return serviceName;
      }

      public void setServiceName(ConnectionServerMonitorEnums.ServiceName serviceName) {
         this.serviceName = serviceName;
      }

      public ConnectionServerMonitorEnums.ServiceStatus getStatus() {
         return status;
      }

      public void setStatus(ConnectionServerMonitorEnums.ServiceStatus status) {
         this.status = status;
      }
   }

   /**
    * Details of connected session count for each session protocol.
    */
   @Schema(description = "Details of connected session count for each session protocol.")
   public static class ConnectionServerSessionProtocolData {

      @Schema(description = "Protocol used in launching the session.", example = "BLAST")
      private SessionEnums.SessionProtocol sessionProtocol;

      /**
       * Primitive int, so an entry built without setSessionCount reports 0 rather than an absent
       * count.
       */
      @Schema(description = "Number of active sessions launched using the protocol.", example = "341")
      private int sessionCount;

      public SessionEnums.SessionProtocol getSessionProtocol() {
         return sessionProtocol;
      }

      public void setSessionProtocol(SessionEnums.SessionProtocol sessionProtocol) {
         this.sessionProtocol = sessionProtocol;
      }

      public int getSessionCount() {
         return sessionCount;
      }

      public void setSessionCount(int sessionCount) {
         this.sessionCount = sessionCount;
      }
   }

   @Schema(description = "Unique ID of the Connection Server.", example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   /**
    * UUID of the Connection server.
    */
   @NotBlank
   private String id;

   @Schema(description = "Connection Server host name or IP address.", example = "cs1.example.com")
   /**
    * Hostname of the Connection server.
    */
   private String name;

   @Schema(description = "Status of the Connection Server.", example = "OK")
   /**
    * Connection Server status.
    */
   private ConnectionServerMonitorEnums.ConnectionServerStatus status;

   @Schema(description = "Number of connections to this Connection Server.", example = "1234")
   /**
    * Number of connections to this server.
    */
   @Min(0)
   private Integer connectionCount;

   /**
    * Same rules as connectionCount: null passes validation and negative values fail.
    */
   @Schema(description = "Number of connections tunneled through this Connection Server.", example = "1234")
   /**
    * Number of connections tunneled via this server.
    */
   @Min(0)
   private Integer tunnelConnectionCount;

   /**
    * Boolean rather than boolean, so an unknown certificate state can stay null; callers must
    * null-check before unboxing.
    */
   @Schema(description = "Indicates whether server has the default certificate.", example = "false")
   /**
    * True if Connection Server is using default certificate.
    */
   private Boolean defaultCertificate;

   @Schema(description = "Connection Server certificate information.")
   /**
    * Connection Server certificate information.
    */
   private CertificateMonitorInfo certificate;

   @Schema(description = "Connection Server related Windows services information.")
   /**
    * Connection Server related Windows services information.
    */
   private List<ConnectionServerMonitorServiceStatus> services;

   @Schema(description = "Connection Server replication status with respect to the Peer Connection Servers in the same "
         + "cluster.")
   /**
    * Replication status of Connection Server with respect to the Peer Connection Servers.
    */
   private List<ConnectionServerMonitorCSReplication> csReplications;

   @Schema(description = "Details about the Connection Server.")
   /**
    * Connection Server details like version and build version.
    */
   private ConnectionServerMonitorDetails details;

   /**
    * Null until set. Callers should handle both a null and an empty list when no direct-connection
    * sessions are reported.
    */
   @Schema(description = "PCoIP, RDP or BLAST protocol sessions details when clients connect directly to "
         + "the connection server.")
   /**
    * A list of connection server session details based on available protocol.
    */
   private List<ConnectionServerSessionProtocolData> sessionProtocolData;

   /**
    * Null is meaningful here: it marks that no secure gateway is enabled, so it must not be
    * defaulted to 0.
    */
   @Schema(description = "The maximum number of connections allowed for the connection server through the "
         + "Horizon client. If all of the secure gateways (HTTP(S)/PCOIP/BLAST) are enabled, this field "
         + "denotes the maximum number of connections allowed for the connection server.If none of the "
         + "secure gateways(HTTP(S)/PCOIP/BLAST) are enabled, sessionThreshold value will not be set.",
         example = "2000")
   /**
    * The maximum number of connections allowed for the connection server through the
    * Horizon client. If all of the secure gateways (HTTP(S)/PCoIP/BLAST) are enabled, this field denotes
    * the maximum number of connections allowed for the connection server.
    * This will not be set if none of the secure gateways are enabled.
    */
   private Integer sessionThreshold;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ConnectionServerMonitorEnums.ConnectionServerStatus getStatus() {
      return status;
   }

   public void setStatus(ConnectionServerMonitorEnums.ConnectionServerStatus status) {
      this.status = status;
   }

   public Integer getConnectionCount() {
      return connectionCount;
   }

   public void setConnectionCount(Integer connectionCount) {
      this.connectionCount = connectionCount;
   }

   public Integer getTunnelConnectionCount() {
      return tunnelConnectionCount;
   }

   public void setTunnelConnectionCount(Integer tunnelConnectionCount) {
      this.tunnelConnectionCount = tunnelConnectionCount;
   }

   /**
    * Named with the is prefix but returns the wrapper type, so a null value reaches the caller
    * unchanged.
    */
   public Boolean isDefaultCertificate() {
      return defaultCertificate;
   }

   public void setDefaultCertificate(Boolean defaultCertificate) {
      this.defaultCertificate = defaultCertificate;
   }

   /**
    * Returns the stored list itself, not a copy, so changes made by the caller show up in this
    * object. The other list accessors behave the same way.
    */
   public List<ConnectionServerMonitorServiceStatus> getServices() {
      return services;
   }

   public void setServices(List<ConnectionServerMonitorServiceStatus> services) {
      this.services = services;
   }

   public ConnectionServerMonitorDetails getDetails() {
      return details;
   }

   public void setDetails(ConnectionServerMonitorDetails details) {
      this.details = details;
   }

   public CertificateMonitorInfo getCertificate() {
      return certificate;
   }

   public void setCertificate(CertificateMonitorInfo certificate) {
      this.certificate = certificate;
   }

   public List<ConnectionServerMonitorCSReplication> getCsReplications() {
      return csReplications;
   }

   public void setCsReplications(List<ConnectionServerMonitorCSReplication> csReplications) {
      this.csReplications = csReplications;
   }

   public List<ConnectionServerSessionProtocolData> getSessionProtocolData() {
      return this.sessionProtocolData;
   }

   public void setSessionProtocolData(List<ConnectionServerSessionProtocolData> sessionProtocolData) {
      this.sessionProtocolData = sessionProtocolData;
   }

   public Integer getSessionThreshold() {
      return sessionThreshold;
   }

   public void setSessionThreshold(Integer sessionThreshold) {
      this.sessionThreshold = sessionThreshold;
   }
}
