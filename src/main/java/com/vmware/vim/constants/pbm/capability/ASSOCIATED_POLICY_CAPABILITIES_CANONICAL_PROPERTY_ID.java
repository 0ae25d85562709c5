/*
 * Builds the dynamicType and distinguishedId paths of a PbmCanonicalPropertyId under a prefix; the
 * capabilities types use it as a nested builder.
 */
package com.vmware.vim.constants.pbm.capability;

/**
 * The identifier of a canonical type property.
 */
public final class ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID
{
   public static final String NS_TYPE_ = "pbm:PbmCanonicalPropertyId";

   public static final String TYPE_ = "PbmCanonicalPropertyId";


   public final String DYNAMIC_TYPE;


   public final String DISTINGUISHED_ID;


   /**
    * Prefix "c" gives DISTINGUISHED_ID "c.distinguishedId".
    */
   public ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID(String prefix)
   {
      DYNAMIC_TYPE    = prefix + ".dynamicType";
      DISTINGUISHED_ID = prefix + ".distinguishedId";
   }
}
