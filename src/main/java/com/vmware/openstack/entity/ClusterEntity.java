package com.vmware.openstack.entity;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;

/**
 * A stored cluster: its name and status.
 */
public class ClusterEntity {
   private String name;
   private ClusterStatus status;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ClusterStatus getStatus() {
      return status;
   }

   public void setStatus(ClusterStatus status) {
      this.status = status;
   }
}
