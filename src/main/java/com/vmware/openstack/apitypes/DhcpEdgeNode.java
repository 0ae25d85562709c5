package com.vmware.openstack.apitypes;

/** A transport or fabric node of the network manager (a cluster's DHCP edge nodes among them). */
public class DhcpEdgeNode extends ValidatorEntityBase {
   private String resourceType;

   public String getResourceType() {
      return resourceType;
   }

   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }
}
