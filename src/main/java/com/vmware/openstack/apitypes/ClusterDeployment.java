package com.vmware.openstack.apitypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A cluster's deployment as the ansible runner takes it: its name, type (ansible name), attributes
 * and node groups; and the
 * deployment types, as the REST API and the ansible runner name them.
 */
public class ClusterDeployment {
   private String deploymentName;
   private List<NodeGroupDeployment> nodeGroups = new ArrayList<NodeGroupDeployment>();
   private boolean needUpdateNova;
   private String deploymentType;
   private Map<String, String> attributes;

   public String getDeploymentType() {
      return deploymentType;
   }

   public void setDeploymentType(String deploymentType) {
      this.deploymentType = deploymentType;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public String getDeploymentName() {
      return deploymentName;
   }

   public void setDeploymentName(String deploymentName) {
      this.deploymentName = deploymentName;
   }

   public List<NodeGroupDeployment> getNodeGroups() {
      return nodeGroups;
   }

   public void setNodeGroups(List<NodeGroupDeployment> nodeGroups) {
      this.nodeGroups = nodeGroups;
   }

   /** Whether a reconfiguration must reach the compute nodes too. */
   public boolean needUpdateNova() {
      return needUpdateNova;
   }

   public void setNeedUpdateNova(boolean needUpdateNova) {
      this.needUpdateNova = needUpdateNova;
   }

   /** @return the first node group that has the role (ansible name), or null */
   public NodeGroupDeployment getNodeGroupByRole(String roleAnsibleName) {
      for (NodeGroupDeployment group : nodeGroups) {
         if (group.getRoleNames() != null && group.getRoleNames().contains(roleAnsibleName)) {
            return group;
         }
      }
      return null;
   }

   /** @return the first node group whose role names are these (in any case and order), or null */
   public NodeGroupDeployment fetchNodeGroupByRoleNameIgnoreCase(List<String> roleNames) {
      for (NodeGroupDeployment group : nodeGroups) {
         List<String> names = group.getRoleNames();
         if (names != null && names.size() == roleNames.size() && containsIgnoreCase(names, roleNames)
               && containsIgnoreCase(roleNames, names)) {
            return group;
         }
      }
      return null;
   }

   private static boolean containsIgnoreCase(List<String> all, List<String> some) {
      for (String name : some) {
         boolean found = false;
         for (String other : all) {
            found |= other.equalsIgnoreCase(name);
         }
         if (!found) {
            return false;
         }
      }
      return true;
   }

   /** The size of a deployment; the ansible runner names each by its lower-case name. */
   public enum DeploymentType {
      GENERAL, LARGE, MEDIUM, SINGLEVM, TINY;

      public String getAnsibleName() {
         return name().toLowerCase();
      }

      /** @return the type of the ansible name (any case), or null when none has it */
      public static DeploymentType fromAnsibleString(String ansibleName) {
         for (DeploymentType type : values()) {
            if (type.getAnsibleName().equalsIgnoreCase(ansibleName)) {
               return type;
            }
         }
         return null;
      }
   }
}
