/*
 * Builds property-path strings for one entity's import customization result under the
 * constructor's prefix; the validation result and customizations properties each also get a nested
 * helper on the same path for deeper lookups.
 */
package com.vmware.vim.constants.vim.profile.host;

public final class PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT_ENTITY_CUSTOMIZATIONS_RESULT 
{
   public static final String NS_TYPE_ = "vim25:ImportHostProfileCustomizationsResultEntityCustomizationsResult";
   
   public static final String TYPE_ = "ImportHostProfileCustomizationsResultEntityCustomizationsResult" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENTITY ;
   public final String VALIDATION_RESULT ;
   public final PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT  VALIDATION_RESULT_   ;
   public final String CUSTOMIZATIONS ;
   public final ANSWER_FILE  CUSTOMIZATIONS_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT_ENTITY_CUSTOMIZATIONS_RESULT(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENTITY  = prefix + ".entity";
       VALIDATION_RESULT  = prefix + ".validationResult";
       VALIDATION_RESULT_  = new PROFILE_MANAGER_ANSWER_FILE_VALIDATION_RESULT(prefix + ".validationResult");
       CUSTOMIZATIONS  = prefix + ".customizations";
       // Helpers are created eagerly, so constructing this class also constructs both nested
       // helpers and whatever they build in turn.
       CUSTOMIZATIONS_  = new ANSWER_FILE(prefix + ".customizations");

   }
}
