package com.vmware.openstack.apitypes;

import java.util.List;

/** A node group of a deployment template and the service roles its nodes run. */
public class ServiceGroup {
   private String name;
   private List<String> roles;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public List<String> getRoles() {
      return roles;
   }

   public void setRoles(List<String> roles) {
      this.roles = roles;
   }
}
