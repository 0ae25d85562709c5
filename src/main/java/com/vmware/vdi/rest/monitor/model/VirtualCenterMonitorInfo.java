package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Monitoring information related to a virtual center.")
public class VirtualCenterMonitorInfo {

   @Schema(description = "Unique ID of the virtual center.", example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String id;

   @Schema(description = "URL of the virtual center.", example = "https://vc.example.com:443/sdk")
   private String name;

   @Schema(description = "Details of the virtual center.")
   private VirtualCenterMonitorDetails details;

   @Schema(description = "Number of desktop pools and farms on the virtual center.", example = "4")
   private Integer desktopsCount;

   @Schema(description = "ESX hosts of the virtual center.")
   private List<VCMonitorHost> hosts;

   @Schema(description = "Datastores of the virtual center.")
   private List<VCMonitorDatastore> datastores;

   @Schema(description = "Connection servers connected to the virtual center.")
   private List<VCMonitorConnectionServer> connectionServers;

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

   public VirtualCenterMonitorDetails getDetails() {
      return details;
   }

   public void setDetails(VirtualCenterMonitorDetails details) {
      this.details = details;
   }

   public Integer getDesktopsCount() {
      return desktopsCount;
   }

   public void setDesktopsCount(Integer desktopsCount) {
      this.desktopsCount = desktopsCount;
   }

   public List<VCMonitorHost> getHosts() {
      return hosts;
   }

   public void setHosts(List<VCMonitorHost> hosts) {
      this.hosts = hosts;
   }

   public List<VCMonitorDatastore> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<VCMonitorDatastore> datastores) {
      this.datastores = datastores;
   }

   public List<VCMonitorConnectionServer> getConnectionServers() {
      return connectionServers;
   }

   public void setConnectionServers(List<VCMonitorConnectionServer> connectionServers) {
      this.connectionServers = connectionServers;
   }
   @Schema(description = "Details of the virtual center.")
   public static class VirtualCenterMonitorDetails {

      @Schema(description = "Version of the virtual center.", example = "7.0.3")
      private String version;

      @Schema(description = "Build number of the virtual center.", example = "19234570")
      private String build;

      @Schema(description = "API version of the virtual center.", example = "7.0.3.0")
      private String apiVersion;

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

      public String getApiVersion() {
         return apiVersion;
      }

      public void setApiVersion(String apiVersion) {
         this.apiVersion = apiVersion;
      }
   }

   @Schema(description = "Details of the ESX host.")
   public static class VCMonitorHostDetails {

      @Schema(description = "Name of the ESX host.", example = "esx-01.example.com")
      private String name;

      @Schema(description = "Version of the ESX host.", example = "7.0.3")
      private String version;

      @Schema(description = "API version of the ESX host.", example = "7.0.3.0")
      private String apiVersion;

      @Schema(description = "Name of the cluster the host belongs to.", example = "Cluster-1")
      private String clusterName;

      @Schema(description = "The vGPU types the host supports.", example = "[\"grid_p4-1q\"]")
      private List<String> vgpuTypes;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getApiVersion() {
         return apiVersion;
      }

      public void setApiVersion(String apiVersion) {
         this.apiVersion = apiVersion;
      }

      public String getClusterName() {
         return clusterName;
      }

      public void setClusterName(String clusterName) {
         this.clusterName = clusterName;
      }

      public List<String> getVgpuTypes() {
         return vgpuTypes;
      }

      public void setVgpuTypes(List<String> vgpuTypes) {
         this.vgpuTypes = vgpuTypes;
      }
   }

   @Schema(description = "Monitoring information of an ESX host of the virtual center.")
   public static class VCMonitorHost {

      @Schema(description = "Details of the ESX host.")
      private VCMonitorHostDetails details = new VCMonitorHostDetails();

      @Schema(description = "Connection state of the ESX host.", example = "CONNECTED")
      private VirtualCenterMonitorEnums.VCMonitorHostStatus status;

      @Schema(description = "Number of CPU cores of the host.", example = "16")
      private Integer cpuCoreCount;

      @Schema(description = "CPU speed of the host, in MHz.", example = "2600")
      private Integer cpuMhz;

      @Schema(description = "Memory size of the host, in MB.", example = "262144")
      private Long memorySizeMB;

      public VCMonitorHostDetails getDetails() {
         return details;
      }

      public void setDetails(VCMonitorHostDetails details) {
         this.details = details;
      }

      public VirtualCenterMonitorEnums.VCMonitorHostStatus getStatus() {
         return status;
      }

      public void setStatus(VirtualCenterMonitorEnums.VCMonitorHostStatus status) {
         this.status = status;
      }

      public Integer getCpuCoreCount() {
         return cpuCoreCount;
      }

      public void setCpuCoreCount(Integer cpuCoreCount) {
         this.cpuCoreCount = cpuCoreCount;
      }

      public Integer getCpuMhz() {
         return cpuMhz;
      }

      public void setCpuMhz(Integer cpuMhz) {
         this.cpuMhz = cpuMhz;
      }

      public Long getMemorySizeMB() {
         return memorySizeMB;
      }

      public void setMemorySizeMB(Long memorySizeMB) {
         this.memorySizeMB = memorySizeMB;
      }
   }

   @Schema(description = "Details of the datastore.")
   public static class VCMonitorDatastoreDetails {

      @Schema(description = "Name of the datastore.", example = "datastore1")
      private String name;

      @Schema(description = "URL of the datastore.", example = "ds:///vmfs/volumes/5e1c5a2e-0b5d7c3e/")
      private String url;

      @Schema(description = "Path of the datastore below its datacenter.", example = "/Datacenter/datastore1")
      private String path;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getPath() {
         return path;
      }

      public void setPath(String path) {
         this.path = path;
      }
   }

   @Schema(description = "Monitoring information of a datastore of the virtual center.")
   public static class VCMonitorDatastore {

      @Schema(description = "Details of the datastore.")
      private VCMonitorDatastoreDetails details = new VCMonitorDatastoreDetails();

      @Schema(description = "Accessibility of the datastore.", example = "ACCESSIBLE")
      private VirtualCenterMonitorEnums.VCMonitorDatastoreStatus status;

      @Schema(description = "File system type of the datastore.", example = "VMFS")
      private VirtualCenterMonitorEnums.VCMonitorDatastoreType type;

      @Schema(description = "Capacity of the datastore, in MB.", example = "1048576")
      private Long capacityMB;

      @Schema(description = "Free space of the datastore, in MB.", example = "524288")
      private Long freeSpaceMB;

      public VCMonitorDatastoreDetails getDetails() {
         return details;
      }

      public void setDetails(VCMonitorDatastoreDetails details) {
         this.details = details;
      }

      public VirtualCenterMonitorEnums.VCMonitorDatastoreStatus getStatus() {
         return status;
      }

      public void setStatus(VirtualCenterMonitorEnums.VCMonitorDatastoreStatus status) {
         this.status = status;
      }

      public VirtualCenterMonitorEnums.VCMonitorDatastoreType getType() {
         return type;
      }

      public void setType(VirtualCenterMonitorEnums.VCMonitorDatastoreType type) {
         this.type = type;
      }

      public Long getCapacityMB() {
         return capacityMB;
      }

      public void setCapacityMB(Long capacityMB) {
         this.capacityMB = capacityMB;
      }

      public Long getFreeSpaceMB() {
         return freeSpaceMB;
      }

      public void setFreeSpaceMB(Long freeSpaceMB) {
         this.freeSpaceMB = freeSpaceMB;
      }
   }

   @Schema(description = "Certificate of the virtual center as the connection server sees it.")
   public static class VCMonitorCertificate {

      @Schema(description = "Whether the certificate is valid.", example = "true")
      private Boolean valid;

      @Schema(description = "Start of the certificate's validity, in milliseconds since the epoch.", example = "1582890870000")
      private Long validFrom;

      @Schema(description = "End of the certificate's validity, in milliseconds since the epoch.", example = "1677498870000")
      private Long validTo;

      public Boolean getValid() {
         return valid;
      }

      public void setValid(Boolean valid) {
         this.valid = valid;
      }

      public Long getValidFrom() {
         return validFrom;
      }

      public void setValidFrom(Long validFrom) {
         this.validFrom = validFrom;
      }

      public Long getValidTo() {
         return validTo;
      }

      public void setValidTo(Long validTo) {
         this.validTo = validTo;
      }
   }

   @Schema(description = "State of a connection server's connection to the virtual center.")
   public static class VCMonitorConnectionServer {

      @Schema(description = "Unique ID of the connection server.", example = "5ae2c1d3-b3ae-4a2b-9d35-8b0ef0a9b1c5")
      private String id;

      @Schema(description = "Name of the connection server.", example = "CS1")
      private String name;

      @Schema(description = "State of the connection to the virtual center.", example = "OK")
      private VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus status;

      @Schema(description = "Whether the virtual center's certificate thumbprint was accepted.", example = "true")
      private Boolean thumbprintAccepted;

      @Schema(description = "Certificate of the virtual center.")
      private VCMonitorCertificate certificate;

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

      public VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus getStatus() {
         return status;
      }

      public void setStatus(VirtualCenterMonitorEnums.VCMonitorCSConnectionStatus status) {
         this.status = status;
      }

      public Boolean getThumbprintAccepted() {
         return thumbprintAccepted;
      }

      public void setThumbprintAccepted(Boolean thumbprintAccepted) {
         this.thumbprintAccepted = thumbprintAccepted;
      }

      public VCMonitorCertificate getCertificate() {
         return certificate;
      }

      public void setCertificate(VCMonitorCertificate certificate) {
         this.certificate = certificate;
      }
   }

}
