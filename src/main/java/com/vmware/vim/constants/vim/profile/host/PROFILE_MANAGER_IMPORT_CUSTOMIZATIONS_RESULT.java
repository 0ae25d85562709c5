/*
 * Builds property-path strings for the result of importing host profile customizations, all rooted
 * at the constructor's prefix. The entity results array gets a plain path, a "._length" path, a
 * ".length" path and a nested helper, while the import issues property gets a path and a helper.
 */
package com.vmware.vim.constants.vim.profile.host;

public final class PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT 
{
   public static final String NS_TYPE_ = "vim25:ImportHostProfileCustomizationsResult";
   
   public static final String TYPE_ = "ImportHostProfileCustomizationsResult" ;
   
   public final String DYNAMIC_TYPE ;
   public final String STATUS ;
   public final String ENTITY_RESULTS ;
   public final String ENTITY_RESULTS_LENGTH_ ;
   public final String ENTITY_RESULTS_LENGTH_PC ;
   public final PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT_ENTITY_CUSTOMIZATIONS_RESULT  ENTITY_RESULTS_   ;
   public final String IMPORT_ISSUES ;
   public final HOST_CUSTOMIZATION_OPERATION_ISSUES  IMPORT_ISSUES_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       STATUS  = prefix + ".status";
       ENTITY_RESULTS  = prefix + ".entityResults";
       ENTITY_RESULTS_LENGTH_  = prefix + ".entityResults._length";
       ENTITY_RESULTS_LENGTH_PC  = prefix + ".entityResults.length";
       // Every final field must be assigned exactly once in this constructor, so a new property
       // needs both a declaration and an assignment here, or the class will not compile.
       ENTITY_RESULTS_  = new PROFILE_MANAGER_IMPORT_CUSTOMIZATIONS_RESULT_ENTITY_CUSTOMIZATIONS_RESULT(prefix + ".entityResults");
       IMPORT_ISSUES  = prefix + ".importIssues";
       IMPORT_ISSUES_  = new HOST_CUSTOMIZATION_OPERATION_ISSUES(prefix + ".importIssues");

   }
}
