package com.vmware.openstack.apitypes;

/**
 * A cluster's deployment: here its deployment type, as the REST API and the ansible runner name it.
 */
public class ClusterDeployment {

   /** The size of a deployment; the ansible runner names each by its lower-case name. */
   public enum DeploymentType {
      GENERAL, LARGE, SINGLEVM, TINY;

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
