package com.vmware.openstack.apitypes;

import java.util.List;
import java.util.Map;

/**
 * A node group of a cluster specification: its name, its number of nodes, and optionally the
 * attributes of each node.
 */
public class NodeGroupCreate {
   private String name;
   private int instanceNum;
   private List<Map<String, String>> nodeAttributes;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getInstanceNum() {
      return instanceNum;
   }

   public void setInstanceNum(int instanceNum) {
      this.instanceNum = instanceNum;
   }

   public List<Map<String, String>> getNodeAttributes() {
      return nodeAttributes;
   }

   public void setNodeAttributes(List<Map<String, String>> nodeAttributes) {
      this.nodeAttributes = nodeAttributes;
   }
}
