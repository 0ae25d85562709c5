/*
 * Builds property paths for a PbmCanonicalPropertyValue under a prefix. Its canonicalId and
 * typeInfo properties also get nested builders, so deeper paths chain from the same prefix.
 */
package com.vmware.vim.constants.pbm.capability;

/**
 * The value of a canonical type property.
 */
public final class ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_VALUE
{
   public static final String NS_TYPE_ = "pbm:PbmCanonicalPropertyValue";

   public static final String TYPE_ = "PbmCanonicalPropertyValue";


   public final String DYNAMIC_TYPE;


   public final String CANONICAL_ID;
   /**
    * Reuses the canonical id builder, so prefix "v" gives CANONICAL_ID_.DISTINGUISHED_ID
    * "v.canonicalId.distinguishedId".
    */
   public final ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID CANONICAL_ID_;


   public final String TYPE_INFO;
   public final TYPE_INFO TYPE_INFO_;


   public final String VALUE;


   public final String FAULT;


   public ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_VALUE(String prefix)
   {
      DYNAMIC_TYPE  = prefix + ".dynamicType";
      CANONICAL_ID  = prefix + ".canonicalId";
      CANONICAL_ID_ = new ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID(prefix + ".canonicalId");
      TYPE_INFO     = prefix + ".typeInfo";
      // Passes "<prefix>.typeInfo" as the prefix for the TYPE_INFO builder.
      TYPE_INFO_    = new TYPE_INFO(prefix + ".typeInfo");
      VALUE         = prefix + ".value";
      FAULT         = prefix + ".fault";
   }
}
