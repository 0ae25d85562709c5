/*
 * Builds property-path strings for a service profile under the constructor's prefix: the profile
 * properties shared with the other profile path classes here, plus a key path. The policy and
 * property arrays each get a plain path, a "._length" path, a ".length" path and a nested helper
 * on the plain path.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class SERVICE_PROFILE 
{
   /**
    * NS_TYPE_ is TYPE_ prefixed with the "vim25:" namespace.
    */
   public static final String NS_TYPE_ = "vim25:ServiceProfile";
   
   public static final String TYPE_ = "ServiceProfile" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENABLED ;
   public final String POLICY ;
   public final String POLICY_LENGTH_ ;
   public final String POLICY_LENGTH_PC ;
   public final POLICY  POLICY_   ;
   public final String PROFILE_TYPE_NAME ;
   public final String PROFILE_VERSION ;
   public final String PROPERTY ;
   public final String PROPERTY_LENGTH_ ;
   public final String PROPERTY_LENGTH_PC ;
   public final APPLY_PROFILE_PROPERTY  PROPERTY_   ;
   public final String FAVORITE ;
   public final String TO_BE_MERGED ;
   public final String TO_REPLACE_WITH ;
   public final String TO_BE_DELETED ;
   public final String COPY_ENABLE_STATUS ;
   public final String HIDDEN ;
   public final String KEY ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   SERVICE_PROFILE(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENABLED  = prefix + ".enabled";
       POLICY  = prefix + ".policy";
       // With prefix "svc" this is "svc.policy._length", and the next line gives
       // "svc.policy.length".
       POLICY_LENGTH_  = prefix + ".policy._length";
       POLICY_LENGTH_PC  = prefix + ".policy.length";
       // The helper is rooted at "svc.policy", so its own paths extend that string rather than the
       // root prefix.
       POLICY_  = new POLICY(prefix + ".policy");
       PROFILE_TYPE_NAME  = prefix + ".profileTypeName";
       PROFILE_VERSION  = prefix + ".profileVersion";
       PROPERTY  = prefix + ".property";
       PROPERTY_LENGTH_  = prefix + ".property._length";
       PROPERTY_LENGTH_PC  = prefix + ".property.length";
       PROPERTY_  = new APPLY_PROFILE_PROPERTY(prefix + ".property");
       FAVORITE  = prefix + ".favorite";
       TO_BE_MERGED  = prefix + ".toBeMerged";
       TO_REPLACE_WITH  = prefix + ".toReplaceWith";
       TO_BE_DELETED  = prefix + ".toBeDeleted";
       COPY_ENABLE_STATUS  = prefix + ".copyEnableStatus";
       HIDDEN  = prefix + ".hidden";
       // KEY is a plain leaf path; no helper is built for it.
       KEY  = prefix + ".key";

   }
}
