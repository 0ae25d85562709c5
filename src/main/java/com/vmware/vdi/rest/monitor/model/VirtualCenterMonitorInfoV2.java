package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorConnectionServer;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorDatastore;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VCMonitorHost;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo.VirtualCenterMonitorDetails;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Monitoring information related to a virtual center.")
public class VirtualCenterMonitorInfoV2 {

   @Schema(description = "Unique ID of the virtual center.", example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String id;

   @Schema(description = "URL of the virtual center.", example = "https://vc.example.com:443/sdk")
   private String name;

   @Schema(description = "Details of the virtual center.")
   private VirtualCenterMonitorDetails details;

   @Schema(description = "Number of desktop pools and farms on the virtual center.", example = "4")
   private Integer desktopPoolsAndFarmsCount;

   @Schema(description = "ESX hosts of the virtual center.")
   private List<VCMonitorHost> hosts;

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

   public List<VCMonitorConnectionServerV2> getConnectionServers() {
      return connectionServers;
   }

   public void setConnectionServers(List<VCMonitorConnectionServerV2> connectionServers) {
      this.connectionServers = connectionServers;
   }
   @Schema(description = "State of a connection server's connection to the virtual center.")
   public static class VCMonitorConnectionServerV2 extends VCMonitorConnectionServer {

      @Schema(description = "When the connection server last updated this state, in milliseconds since the epoch.", example = "1582890870000")
      private Long lastUpdatedTimestamp;

      public Long getLastUpdatedTimestamp() {
         return lastUpdatedTimestamp;
      }

      public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
         this.lastUpdatedTimestamp = lastUpdatedTimestamp;
      }
   }

}
