package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * The storage of a node group's nodes: size (GB), type (shared or local), the datastore names (all, for the system disk, for data disks), the disk controller and allocation.
 */
public class StorageRead {
   private int sizeGB;
   private String type;
   private List<String> dsNames;
   private List<String> dsNames4System;
   private List<String> dsNames4Data;
   private DiskScsiControllerType controllerType;
   private String allocType;

   public int getSizeGB() {
      return sizeGB;
   }

   public void setSizeGB(int sizeGB) {
      this.sizeGB = sizeGB;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public List<String> getDsNames() {
      return dsNames;
   }

   public void setDsNames(List<String> dsNames) {
      this.dsNames = dsNames;
   }

   public List<String> getDsNames4System() {
      return dsNames4System;
   }

   public void setDsNames4System(List<String> dsNames4System) {
      this.dsNames4System = dsNames4System;
   }

   public List<String> getDsNames4Data() {
      return dsNames4Data;
   }

   public void setDsNames4Data(List<String> dsNames4Data) {
      this.dsNames4Data = dsNames4Data;
   }

   public DiskScsiControllerType getControllerType() {
      return controllerType;
   }

   public void setControllerType(DiskScsiControllerType controllerType) {
      this.controllerType = controllerType;
   }

   public String getAllocType() {
      return allocType;
   }

   public void setAllocType(String allocType) {
      this.allocType = allocType;
   }

   /** The disk controllers of the nodes' disks. */
   public enum DiskScsiControllerType {
      LSI_CONTROLLER, PARA_VIRTUAL_CONTROLLER
   }
}
