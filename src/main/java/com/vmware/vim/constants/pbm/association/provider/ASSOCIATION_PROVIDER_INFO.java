/*
 * Builds dotted property paths for a PbmAssociationProviderInfo under a prefix, next to its static
 * type names.
 */
package com.vmware.vim.constants.pbm.association.provider;

/**
 * Metadata about an association provider.
 */
public final class ASSOCIATION_PROVIDER_INFO
{
   public static final String NS_TYPE_ = "pbm:PbmAssociationProviderInfo";

   public static final String TYPE_ = "PbmAssociationProviderInfo";


   public final String DYNAMIC_TYPE;


   public final String UNIQUE_ID;


   public final String LOCATION;


   public final String DESCRIPTION;


   public final String PROVIDER;


   /**
    * Each field is the prefix joined by a dot to one property, so prefix "info" gives LOCATION
    * "info.location" and PROVIDER "info.provider".
    */
   public ASSOCIATION_PROVIDER_INFO(String prefix)
   {
      DYNAMIC_TYPE  = prefix + ".dynamicType";
      UNIQUE_ID     = prefix + ".uniqueId";
      LOCATION      = prefix + ".location";
      DESCRIPTION   = prefix + ".description";
      PROVIDER      = prefix + ".provider";
   }
}
