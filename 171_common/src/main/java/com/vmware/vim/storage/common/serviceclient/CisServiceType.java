/*
 * Enum of four service identities that all share one product string and differ only in their type
 * string. Each constant builds two type objects from the same product and type pair: one of the
 * deprecated cm binding and one of the lookup registration binding. Callers pick whichever form
 * their API accepts.
 */
package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.lookup.ServiceRegistration;

/**
 * CIS service type constants.
 */
public enum CisServiceType {

   /** Inventory Service */
   IS(Constants.PRODUCT_CIS, Constants.TYPE_IS),
   /** Key-Value Service */
   KV(Constants.PRODUCT_CIS, Constants.TYPE_KV),
   /** SSO Service */
   SSO(Constants.PRODUCT_CIS, Constants.TYPE_SSO),
   /** VirtualCenter Server */
   VC(Constants.PRODUCT_CIS, Constants.TYPE_VC);

   /**
    * All four constants use PRODUCT_CIS, so an added entry is told apart from the others only by
    * its type string.
    */
   private static final class Constants {
      public static final String PRODUCT_CIS = "com.vmware.cis";

      public static final String TYPE_IS = "cs.inventory";

      public static final String TYPE_KV = "cs.keyvalue";

      public static final String TYPE_SSO = "cs.identity";

      public static final String TYPE_VC = "vcenterserver";
   }

   @Deprecated
   private final ServiceType cmServiceType;
   private final ServiceRegistration.ServiceType serviceType;

   /**
    * Both fields are built once per constant from the same pair, so the two getters always
    * describe the same service in two binding forms.
    */
   CisServiceType(String product, String type) {
      cmServiceType = new ServiceTypeImpl(product, type);
      serviceType = new ServiceRegistration.ServiceType(product, type );
   }

   @Deprecated
   public ServiceType getCmServiceType() {
      return cmServiceType;
   }

   public ServiceRegistration.ServiceType getServiceType() {
      return serviceType;
   }
}
