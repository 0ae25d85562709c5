package com.vmware.openstack.apitypes;

import java.util.Map;

/**
 * What the DNS-service check of a cluster takes: the cluster's name and the settings to check.
 */
public class DesignateValidatorSpec implements ValidatorSpec {
   private String clusterName;
   private Map<String, String> attributes;

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }
}
