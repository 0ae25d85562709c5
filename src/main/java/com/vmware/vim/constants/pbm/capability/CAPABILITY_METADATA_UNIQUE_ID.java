package com.vmware.vim.constants.pbm.capability;

/**
 * The unique id of a capability metadata, made of a namespace and an id.
 */
public final class CAPABILITY_METADATA_UNIQUE_ID
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityMetadataUniqueId";

   public static final String TYPE_ = "PbmCapabilityMetadataUniqueId";


   public final String DYNAMIC_TYPE;


   public final String NAMESPACE;


   public final String ID;


   /**
    * Under CAPABILITY_METADATA with prefix "m", NAMESPACE becomes "m.id.namespace" and ID becomes
    * "m.id.id".
    */
   public CAPABILITY_METADATA_UNIQUE_ID(String prefix)
   {
      DYNAMIC_TYPE  = prefix + ".dynamicType";
      NAMESPACE    = prefix + ".namespace";
      ID           = prefix + ".id";
   }
}
