package com.vmware.openstack.apitypes;

import java.util.List;
import java.util.Map;

/**
 * A node group of a cluster as the REST API reports it: its name, roles, attributes and nodes.
 */
public class NodeGroupRead {
   private String name;
   private List<String> roles;
   private Map<String, String> attributes;
   private List<NodeRead> instances;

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

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public List<NodeRead> getInstances() {
      return instances;
   }

   public void setInstances(List<NodeRead> instances) {
      this.instances = instances;
   }
}
