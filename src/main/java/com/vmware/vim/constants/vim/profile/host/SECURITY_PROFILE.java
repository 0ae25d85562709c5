/*
 * Builds property-path strings for a security profile under the constructor's prefix. It carries
 * the profile properties shared with the other profile path classes in this package (enabled flag,
 * policy and property arrays, favorite, merge, replace and delete markers, copy-enable status,
 * hidden flag) plus a permission array. Each array gets a plain path, a "._length" path, a
 * ".length" path and a nested helper built on the plain path.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class SECURITY_PROFILE 
{
   public static final String NS_TYPE_ = "vim25:SecurityProfile";
   
   public static final String TYPE_ = "SecurityProfile" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENABLED ;
   public final String POLICY ;
   /**
    * With prefix "sec" this gives "sec.policy._length", while the next field gives
    * "sec.policy.length" without the underscore.
    */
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
   public final String PERMISSION ;
   public final String PERMISSION_LENGTH_ ;
   public final String PERMISSION_LENGTH_PC ;
   public final PERMISSION_PROFILE  PERMISSION_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   SECURITY_PROFILE(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENABLED  = prefix + ".enabled";
       POLICY  = prefix + ".policy";
       POLICY_LENGTH_  = prefix + ".policy._length";
       POLICY_LENGTH_PC  = prefix + ".policy.length";
       // The POLICY string field shares its simple name with the imported POLICY type; Java tells
       // them apart by context, so new POLICY(...) names the type, but a bare POLICY.x written in
       // this class would refer to the field.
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
       PERMISSION  = prefix + ".permission";
       PERMISSION_LENGTH_  = prefix + ".permission._length";
       PERMISSION_LENGTH_PC  = prefix + ".permission.length";
       // The permission array is the only property here beyond the shared profile set; its helper
       // is rooted at prefix + ".permission".
       PERMISSION_  = new PERMISSION_PROFILE(prefix + ".permission");

   }
}
