package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.binding.lookup.ServiceRegistration;

/**
 * A strongly-typed way of identifying CIS service types.
 */
public enum CisServiceType {
   
   /**
    * The Inventory Service.
    */
   IS(Constants.PRODUCT_CIS, Constants.TYPE_IS),
   
   /**
    * The Local Key-Value service.
    */
   KV(Constants.PRODUCT_CIS, Constants.TYPE_KV),
   
   /**
    * The Single Sign-On service.
    */
   SSO(Constants.PRODUCT_CIS, Constants.TYPE_SSO),
   
   /**
    * The system-local vCenter Server.
    */
   VC(Constants.PRODUCT_CIS, Constants.TYPE_VC),
   
   /**
    * The VSAN Health service. 
    */
   VSANHEALTH(Constants.PRODUCT_VSAN, Constants.TYPE_VSAN);

   /**
    * Built once per constant, so every call to getServiceType returns the same ServiceType
    * instance for a given constant.
    */
   private final ServiceRegistration.ServiceType serviceType;
   
   /**
    * Only VSANHEALTH uses the vSAN health product; all other constants share the CIS product.
    */
   CisServiceType(String product, String type) {
      serviceType = new ServiceRegistration.ServiceType(product, type);
   }

   /**
    * The service type structure identifying this service.
    */
   public ServiceRegistration.ServiceType getServiceType() {
      return serviceType;
   }   
   
   /**
    * Kept in a nested class so the constant arguments above can refer to these values. The enum's
    * own static fields would be declared after the constants.
    */
   private static final class Constants {
      
      public static final String PRODUCT_CIS = "com.vmware.cis";
      public static final String TYPE_IS = "cs.inventory";
      public static final String TYPE_KV = "cs.keyvalue";
      public static final String TYPE_SSO = "cs.identity";
      public static final String TYPE_VC = "vcenterserver";
      
      public static final String PRODUCT_VSAN = "com.vmware.vsan-health";
      public static final String TYPE_VSAN = "vsan-health";
   }
}
