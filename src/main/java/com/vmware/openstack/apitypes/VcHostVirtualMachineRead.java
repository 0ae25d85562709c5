package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * A management-server host with its virtual machines.
 */
public class VcHostVirtualMachineRead {
   private String name;
   private Boolean inMaintenanceMode;
   private String connectionState;
   private List<VcVirtualMachineRead> virtualMachines;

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

   public List<VcVirtualMachineRead> getVirtualMachines() {
      return virtualMachines;
   }

   public void setVirtualMachines(List<VcVirtualMachineRead> virtualMachines) {
      this.virtualMachines = virtualMachines;
   }
}
