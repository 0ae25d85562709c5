package com.vmware.openstack.apitypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node group of a deployment as the ansible runner takes it: its role names (ansible names), its
 * nodes and its attributes.
 */
public class NodeGroupDeployment {

   /** The roles of a node group; the ansible runner names each by its ansible name. */
   public enum NodeGroupRole {
      Controller("controller"),
      Compute("compute"),
      LoadBalancer("load_balancer"),
      Database("database"),
      DHCP("dhcp"),
      Ceilometer("ceilometer"),
      GnocchiStorage("gnocchi_storage"),
      GnocchiCompute("gnocchi_compute"),
      SwiftProxy("swift_proxy"),
      SwiftStorage("swift_storage"),
      NewSwiftStorage("new_swift_storage"),
      FailedSwiftStorage("failed_swift_storage"),
      BlueOMS("blue_oms");

      private final String ansibleName;

      NodeGroupRole(String ansibleName) {
         this.ansibleName = ansibleName;
      }

      public String getAnsibleName() {
         return ansibleName;
      }
   }

   private List<String> roleNames = new ArrayList<String>();
   private List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();
   private Map<String, String> attributes;

   public List<String> getRoleNames() {
      return roleNames;
   }

   public void setRoleNames(List<String> roleNames) {
      this.roleNames = roleNames;
   }

   public List<NodeDeployment> getNodes() {
      return nodes;
   }

   public void setNodes(List<NodeDeployment> nodes) {
      this.nodes = nodes;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }
}
