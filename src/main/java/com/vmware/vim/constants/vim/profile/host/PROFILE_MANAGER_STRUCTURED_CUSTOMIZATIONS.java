/*
 * Builds property-path strings for structured customizations under the constructor's prefix, with
 * a nested helper on the ".customizations" path for deeper lookups.
 */
package com.vmware.vim.constants.vim.profile.host;

public final class PROFILE_MANAGER_STRUCTURED_CUSTOMIZATIONS 
{
   public static final String NS_TYPE_ = "vim25:StructuredCustomizations";
   
   public static final String TYPE_ = "StructuredCustomizations" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENTITY ;
   public final String CUSTOMIZATIONS ;
   public final ANSWER_FILE  CUSTOMIZATIONS_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_STRUCTURED_CUSTOMIZATIONS(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENTITY  = prefix + ".entity";
       CUSTOMIZATIONS  = prefix + ".customizations";
       // With prefix "s" this helper is rooted at "s.customizations", the same value as the
       // CUSTOMIZATIONS string above.
       CUSTOMIZATIONS_  = new ANSWER_FILE(prefix + ".customizations");

   }
}
