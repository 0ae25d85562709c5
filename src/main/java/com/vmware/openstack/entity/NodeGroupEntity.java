package com.vmware.openstack.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored node group: its name, roles (node-group role names), attributes, nodes, and the
 * attributes of each of its nodes as the cluster's specification gave them.
 */
public class NodeGroupEntity {
   private String name;
   private List<String> roles = new ArrayList<String>();
   private Map<String, String> attributes = new HashMap<String, String>();
   private List<NodeEntity> nodes = new ArrayList<NodeEntity>();
   private List<Map<String, String>> nodeAttributes = new ArrayList<Map<String, String>>();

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

   public List<NodeEntity> getNodes() {
      return nodes;
   }

   public void setNodes(List<NodeEntity> nodes) {
      this.nodes = nodes;
   }

   public List<Map<String, String>> getNodeAttributes() {
      return nodeAttributes;
   }

   public void setNodeAttributes(List<Map<String, String>> nodeAttributes) {
      this.nodeAttributes = nodeAttributes;
   }
}
