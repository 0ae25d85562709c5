package com.vmware.cis.cm.client;

/** The platform services the component manager registers, by product and type id. */
public enum CisServiceType {
   SSO("com.vmware.cis", "cs.identity"),
   COMPONENT_MANAGER("com.vmware.cis", "cs.componentmanager"),
   LICENSE("com.vmware.cis", "cs.license"),
   DATA_SERVICE("com.vmware.cis", "cs.ds");

   private final String product;
   private final String type;

   CisServiceType(String product, String type) {
      this.product = product;
      this.type = type;
   }

   public String getProduct() {
      return product;
   }

   public String getType() {
      return type;
   }
}
