package com.vmware.vdi.admin.ui.dashboard;

/**
 * A connection server (endpoint) of a pod and its state.
 */
public class ConnectionServerHealthTO {
   private String name;
   private String state;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }
}
