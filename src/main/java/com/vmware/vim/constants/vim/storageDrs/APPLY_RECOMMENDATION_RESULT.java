/*
 * Builds property path strings by appending each field name to a caller-supplied prefix; for
 * example, prefix "r" gives VM "r.vm".
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class APPLY_RECOMMENDATION_RESULT
{
   public static final String NS_TYPE_ = "vim25:ApplyStorageRecommendationResult";
   public static final String TYPE_ = "ApplyStorageRecommendationResult";


   public final String DYNAMIC_TYPE;
   public final String VM;

   public APPLY_RECOMMENDATION_RESULT(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM = prefix + ".vm";
   }
}
