/*
 * Builds dotted property paths for a PbmResourceAssociation found under a caller-supplied prefix,
 * alongside its static type names.
 */
package com.vmware.vim.constants.pbm;

/**
 * Represents a resource associated with a profile.
 */
public final class RESOURCE_ASSOCIATION
{
   public static final String NS_TYPE_ = "pbm:PbmResourceAssociation";

   public static final String TYPE_ = "PbmResourceAssociation";


   public final String DYNAMIC_TYPE;


   public final String PROFILE_ID;


   public final String RESOURCE_ID;


   /**
    * Each path is the prefix plus the property name, so prefix "assoc" yields PROFILE_ID
    * "assoc.profileId".
    */
   public RESOURCE_ASSOCIATION(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      PROFILE_ID   = prefix + ".profileId";
      RESOURCE_ID  = prefix + ".resourceId";
   }
}
