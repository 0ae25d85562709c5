/*
 * Mutable holder pairing node group roles with a playbook string and tags, set and read through
 * unvalidated accessors.
 */
package com.vmware.openstack.task;

import com.vmware.openstack.apitypes.NodeGroupDeployment;

/**
 * Class to hold task definition
 */
public class TaskDefinition {

   public NodeGroupDeployment.NodeGroupRole[] getRoles() {
      return roles;
   }


   /**
    * Stores the caller's array reference itself, so later changes to that array show through
    * getRoles.
    */
   public void setRoles(NodeGroupDeployment.NodeGroupRole[] roles) {
      this.roles = roles;
   }


   public String getPlaybook() {
      return playbook;
   }


   public void setPlaybook(String playbook) {
      this.playbook = playbook;
   }


   public String[] getTags() {
      return tags;
   }


   public void setTags(String[] tags) {
      this.tags = tags;
   }


   private NodeGroupDeployment.NodeGroupRole[] roles;
   private String playbook;
   private String[] tags;
}
