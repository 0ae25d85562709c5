package com.vmware.openstack.apitypes;

import java.util.Map;

/**
 * A node of a deployment as the ansible runner takes it: its address and attributes (hostname ...).
 */
public class NodeDeployment {
   private String ip;
   private Map<String, String> attributes;

   public String getIp() {
      return ip;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }
}
