package com.vmware.vdi.rest.monitor.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorDatastore;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorHost;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VirtualCenterMonitorDetails;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV2.VCMonitorConnectionServerV2;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Monitoring information related to a virtual center.")
public class VirtualCenterMonitorInfoV3 {

   @Schema(description = "Unique ID of the virtual center.", example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String id;

   @Schema(description = "URL of the virtual center.", example = "https://vc.example.com:443/sdk")
   private String name;

   @Schema(description = "Details of the virtual center.")
   private VirtualCenterMonitorDetails details;

   @Schema(description = "Number of desktop pools and farms on the virtual center.", example = "4")
   private Integer desktopPoolsAndFarmsCount;

   @JsonProperty("hosts")
   @Schema(description = "ESX hosts of the virtual center.")
   private List<VCMonitorHostV2> hostsV2;

   @Schema(description = "Datastores of the virtual center.")
   private List<VCMonitorDatastore> datastores;

   @Schema(description = "Connection servers connected to the virtual center.")
   private List<VCMonitorConnectionServerV2> connectionServers;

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

   public Integer getDesktopPoolsAndFarmsCount() {
      return desktopPoolsAndFarmsCount;
   }

   public void setDesktopPoolsAndFarmsCount(Integer desktopPoolsAndFarmsCount) {
      this.desktopPoolsAndFarmsCount = desktopPoolsAndFarmsCount;
   }

   public List<VCMonitorHostV2> getHostsV2() {
      return hostsV2;
   }

   public void setHostsV2(List<VCMonitorHostV2> hostsV2) {
      this.hostsV2 = hostsV2;
   }

   public List<VCMonitorDatastore> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<VCMonitorDatastore> datastores) {
      this.datastores = datastores;
   }

   public List<VCMonitorConnectionServerV2> getConnectionServers() {
      return connectionServers;
   }

   public void setConnectionServers(List<VCMonitorConnectionServerV2> connectionServers) {
      this.connectionServers = connectionServers;
   }
   @Schema(description = "Monitoring information of an ESX host of the virtual center.")
   public static class VCMonitorHostV2 extends VCMonitorHost {

      @Schema(description = "CPU usage of the host, in MHz.", example = "1200")
      private Integer overallCpuUsageMhz;

      @Schema(description = "Memory usage of the host, in MB.", example = "65536")
      private Integer overallMemoryUsageMB;

      public Integer getOverallCpuUsageMhz() {
         return overallCpuUsageMhz;
      }

      public void setOverallCpuUsageMhz(Integer overallCpuUsageMhz) {
         this.overallCpuUsageMhz = overallCpuUsageMhz;
      }

      public Integer getOverallMemoryUsageMB() {
         return overallMemoryUsageMB;
      }

      public void setOverallMemoryUsageMB(Integer overallMemoryUsageMB) {
         this.overallMemoryUsageMB = overallMemoryUsageMB;
      }
   }

}
