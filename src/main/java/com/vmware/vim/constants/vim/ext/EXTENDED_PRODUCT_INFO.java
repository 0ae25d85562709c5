/*
 * Turns a prefix into the dotted paths of an ExtExtendedProductInfo's properties, one final string
 * per property, fixed once the constructor runs.
 */
package com.vmware.vim.constants.vim.ext;

public final class EXTENDED_PRODUCT_INFO
{
   public static final String NS_TYPE_ = "vim25:ExtExtendedProductInfo";
   public static final String TYPE_ = "ExtExtendedProductInfo";
   public final String DYNAMIC_TYPE;
   public final String COMPANY_URL;
   public final String PRODUCT_URL;
   public final String MANAGEMENT_URL;
   public final String SELF;

   /**
    * Prefix "info" gives COMPANY_URL "info.companyUrl" and SELF "info.self".
    */
   public EXTENDED_PRODUCT_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      COMPANY_URL = prefix + ".companyUrl";
      PRODUCT_URL = prefix + ".productUrl";
      MANAGEMENT_URL = prefix + ".managementUrl";
      SELF = prefix + ".self";
   }
}
