/*
 * Builds the dynamicType, id, operator and value paths of a PbmCapabilityPropertyInstance under a
 * caller-given prefix.
 */
package com.vmware.vim.constants.pbm.capability;

/**
 * A value associated with a property, with an operator.
 */
public final class PROPERTY_INSTANCE
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityPropertyInstance";

   public static final String TYPE_ = "PbmCapabilityPropertyInstance";


   public final String DYNAMIC_TYPE;


   public final String ID;


   public final String OPERATOR;


   public final String VALUE;


   /**
    * Prefix "p" gives ID "p.id" and VALUE "p.value"; the prefix is used exactly as given.
    */
   public PROPERTY_INSTANCE(String prefix)
   {
      DYNAMIC_TYPE  = prefix + ".dynamicType";
      ID            = prefix + ".id";
      OPERATOR      = prefix + ".operator";
      VALUE         = prefix + ".value";
   }
}
