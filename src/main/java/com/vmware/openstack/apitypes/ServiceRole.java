package com.vmware.openstack.apitypes;

import java.util.Map;

/** A service role of the deployment templates: its name, its runner name and its node attributes. */
public class ServiceRole {
   private String name;
   private String ansibleName;
   private Map<String, String> attribute;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getAnsibleName() {
      return ansibleName;
   }

   public void setAnsibleName(String ansibleName) {
      this.ansibleName = ansibleName;
   }

   public Map<String, String> getAttribute() {
      return attribute;
   }

   public void setAttribute(Map<String, String> attribute) {
      this.attribute = attribute;
   }
}
