package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * A management-server host as the REST API reports it: state, CPU packages, networks.
 */
public class VcHostRead {
   private String name;
   private Boolean inMaintenanceMode;
   private String connectionState;
   private int cpuPackageNum;
   private List<VcNetworkRead> networks;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Boolean getInMaintenanceMode() {
      return inMaintenanceMode;
   }

   public void setInMaintenanceMode(Boolean inMaintenanceMode) {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   public String getConnectionState() {
      return connectionState;
   }

   public void setConnectionState(String connectionState) {
      this.connectionState = connectionState;
   }

   public int getCpuPackageNum() {
      return cpuPackageNum;
   }

   public void setCpuPackageNum(int cpuPackageNum) {
      this.cpuPackageNum = cpuPackageNum;
   }

   public List<VcNetworkRead> getNetworks() {
      return networks;
   }

   public void setNetworks(List<VcNetworkRead> networks) {
      this.networks = networks;
   }

   /** Whether the host is in maintenance mode or not connected. */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public boolean isUnavailbleForManagement() {
      return Boolean.TRUE.equals(inMaintenanceMode) || !"connected".equals(connectionState);
   }
}
