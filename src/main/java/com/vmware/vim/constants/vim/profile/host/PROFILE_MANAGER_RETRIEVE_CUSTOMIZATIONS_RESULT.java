/*
 * Builds property-path strings for a retrieve-customizations result under a caller-given prefix;
 * only customizations has a nested helper, while entity and fault are plain path strings.
 */
package com.vmware.vim.constants.vim.profile.host;

public final class PROFILE_MANAGER_RETRIEVE_CUSTOMIZATIONS_RESULT 
{
   public static final String NS_TYPE_ = "vim25:RetrieveCustomizationsResult";
   
   public static final String TYPE_ = "RetrieveCustomizationsResult" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENTITY ;
   public final String CUSTOMIZATIONS ;
   public final ANSWER_FILE  CUSTOMIZATIONS_   ;
   public final String FAULT ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_RETRIEVE_CUSTOMIZATIONS_RESULT(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENTITY  = prefix + ".entity";
       CUSTOMIZATIONS  = prefix + ".customizations";
       CUSTOMIZATIONS_  = new ANSWER_FILE(prefix + ".customizations");
       // No helper is built for the fault path, so anything below ".fault" must be formed by
       // appending to this string.
       FAULT  = prefix + ".fault";

   }
}
