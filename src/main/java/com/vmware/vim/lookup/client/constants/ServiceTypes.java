/*
 * Service type identifiers for registrations: one product string, several type strings, and
 * ServiceRegistration.ServiceType instances that each pair PRODUCT_CIS with one of those type
 * strings. Because the ServiceType fields reuse the string constants, editing a string changes
 * both forms at once.
 */
package com.vmware.vim.lookup.client.constants;

import com.vmware.vim.binding.lookup.ServiceRegistration;

/**
 * A list of standard PSC Service Types that are commonly used in
 * {@link ServiceRegistration}
 *
 */
public class ServiceTypes {

   /**
    * Product half of every ServiceType built below; all eight instances share it.
    */
   public static final String PRODUCT_CIS =
         "com.vmware.cis";

   /**
    * The type strings carry only a "cs." prefix and never the product; the product is added when
    * each ServiceType is built.
    */
   public static final String TYPE_CM =
         "cs.componentmanager";

   public static final String TYPE_LS =
         "cs.registry";

   public static final String TYPE_LICENSE =
         "cs.license";

   public static final String TYPE_SSO =
         "cs.identity";

   /** Service Type for PSC Inventory SDK */
   public static final String TYPE_IS =
         "cs.inventory";

   public static final String TYPE_KEYVALUE =
         "cs.keyvalue";

   public static final String TYPE_AUTHORIZATION =
         "cs.authorization";

   public static final String TYPE_DS =
         "cs.ds";

   /**
    * The product comes first and the type second, so CM pairs "com.vmware.cis" with
    * "cs.componentmanager".
    */
   public static final ServiceRegistration.ServiceType CM = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_CM);
   public static final ServiceRegistration.ServiceType SSO = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_SSO);
   public static final ServiceRegistration.ServiceType LICENSE = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_LICENSE);
   public static final ServiceRegistration.ServiceType LS = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_LS);
   public static final ServiceRegistration.ServiceType IS = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_IS);
   public static final ServiceRegistration.ServiceType KEYVALUE = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_KEYVALUE);
   public static final ServiceRegistration.ServiceType AUTHORIZATION = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_AUTHORIZATION);
   public static final ServiceRegistration.ServiceType DS = new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_DS);

}
