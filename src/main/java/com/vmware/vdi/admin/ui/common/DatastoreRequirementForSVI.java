package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** Disk space (GB) a linked-clone pool needs on its datastores: OS disks and user-data disks, at least/medium/at most. */
public class DatastoreRequirementForSVI implements Serializable {
   private static final long serialVersionUID = 1L;
   private double minOS;
   private double midOS;
   private double maxOS;
   private double minUser;
   private double midUser;
   private double maxUser;
   private double costOfReplicas;

   public double getMinOS() {
      return minOS;
   }

   public void setMinOS(double minOS) {
      this.minOS = minOS;
   }

   public double getMidOS() {
      return midOS;
   }

   public void setMidOS(double midOS) {
      this.midOS = midOS;
   }

   public double getMaxOS() {
      return maxOS;
   }

   public void setMaxOS(double maxOS) {
      this.maxOS = maxOS;
   }

   public double getMinUser() {
      return minUser;
   }

   public void setMinUser(double minUser) {
      this.minUser = minUser;
   }

   public double getMidUser() {
      return midUser;
   }

   public void setMidUser(double midUser) {
      this.midUser = midUser;
   }

   public double getMaxUser() {
      return maxUser;
   }

   public void setMaxUser(double maxUser) {
      this.maxUser = maxUser;
   }

   public double getCostOfReplicas() {
      return costOfReplicas;
   }

   public void setCostOfReplicas(double costOfReplicas) {
      this.costOfReplicas = costOfReplicas;
   }
}
