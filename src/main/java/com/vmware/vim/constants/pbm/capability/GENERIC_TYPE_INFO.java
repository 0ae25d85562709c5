package com.vmware.vim.constants.pbm.capability;

/**
 * Defines generic type information when the type refers to PBM generic type(s).
 */
public final class GENERIC_TYPE_INFO
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityGenericTypeInfo";

   public static final String TYPE_ = "PbmCapabilityGenericTypeInfo";


   public final String DYNAMIC_TYPE;


   public final String TYPE_NAME;


   public final String GENERIC_TYPE_NAME;


   /**
    * For prefix "t", TYPE_NAME is "t.typeName" and GENERIC_TYPE_NAME is "t.genericTypeName".
    */
   public GENERIC_TYPE_INFO(String prefix)
   {
      DYNAMIC_TYPE    = prefix + ".dynamicType";
      TYPE_NAME       = prefix + ".typeName";
      GENERIC_TYPE_NAME = prefix + ".genericTypeName";
   }
}
