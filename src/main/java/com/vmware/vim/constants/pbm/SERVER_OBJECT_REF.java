/*
 * Builds property-path strings for a PbmServerObjectRef under a given prefix; the static fields
 * carry its type name with and without the pbm namespace.
 */
package com.vmware.vim.constants.pbm;

/**
 * Represents references to objects managed by the PbmService.
 */
public final class SERVER_OBJECT_REF
{
   public static final String NS_TYPE_ = "pbm:PbmServerObjectRef";

   public static final String TYPE_ = "PbmServerObjectRef";


   public final String DYNAMIC_TYPE;


   public final String OBJECT_TYPE;


   public final String KEY;


   public final String SERVER_UUID;


   /**
    * Prefix "ref" gives KEY "ref.key" and SERVER_UUID "ref.serverUuid"; a null prefix turns into
    * the text "null" through Java string concatenation.
    */
   public SERVER_OBJECT_REF(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      OBJECT_TYPE  = prefix + ".objectType";
      KEY          = prefix + ".key";
      SERVER_UUID  = prefix + ".serverUuid";
   }
}
