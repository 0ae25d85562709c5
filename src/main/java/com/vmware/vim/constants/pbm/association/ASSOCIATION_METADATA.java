package com.vmware.vim.constants.pbm.association;

/**
 * Data that describes an object type that can be associated to a profile or
 * vice versa.
 */
public final class ASSOCIATION_METADATA
{
   public static final String NS_TYPE_ = "pbm:PbmAssociationMetadata";

   public static final String TYPE_ = "PbmAssociationMetadata";


   public final String DYNAMIC_TYPE;


   public final String ASSOCIABLE_ENTITY_TYPE;


   public final String ASSOCIABLE_PROFILE_TYPE;


   /**
    * Each path is the prefix plus one dot-separated name. For prefix "m", ASSOCIABLE_ENTITY_TYPE
    * becomes "m.associableEntityType".
    */
   public ASSOCIATION_METADATA(String prefix)
   {
      DYNAMIC_TYPE             = prefix + ".dynamicType";
      ASSOCIABLE_ENTITY_TYPE   = prefix + ".associableEntityType";
      ASSOCIABLE_PROFILE_TYPE  = prefix + ".associableProfileType";
   }
}
