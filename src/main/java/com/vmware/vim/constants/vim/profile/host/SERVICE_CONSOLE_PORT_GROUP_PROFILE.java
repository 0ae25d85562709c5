/*
 * Builds property-path strings for a service console port group profile under the constructor's
 * prefix. After the shared profile properties it adds key and name paths and four single-valued
 * nested properties (vlan, vswitch, network policy and IP config), each with a plain path and a
 * helper rooted on that path. Policy and property are the only arrays, so only they get "._length"
 * and ".length" variants.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class SERVICE_CONSOLE_PORT_GROUP_PROFILE 
{
   public static final String NS_TYPE_ = "vim25:ServiceConsolePortGroupProfile";
   
   public static final String TYPE_ = "ServiceConsolePortGroupProfile" ;
   
   public final String DYNAMIC_TYPE ;
   public final String ENABLED ;
   public final String POLICY ;
   /**
    * With prefix "pg" this is "pg.policy._length", and the next field is "pg.policy.length".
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
   public final String KEY ;
   public final String NAME ;
   public final String VLAN ;
   /**
    * Single-valued nested properties such as vlan get no length paths, only the plain path and a
    * helper.
    */
   public final PORT_GROUP_PROFILE_VLAN_PROFILE  VLAN_   ;
   public final String VSWITCH ;
   public final PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE  VSWITCH_   ;
   public final String NETWORK_POLICY ;
   public final NETWORK_POLICY_PROFILE  NETWORK_POLICY_   ;
   public final String IP_CONFIG ;
   public final IP_ADDRESS_PROFILE  IP_CONFIG_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   SERVICE_CONSOLE_PORT_GROUP_PROFILE(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       ENABLED  = prefix + ".enabled";
       POLICY  = prefix + ".policy";
       POLICY_LENGTH_  = prefix + ".policy._length";
       POLICY_LENGTH_PC  = prefix + ".policy.length";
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
       // KEY and NAME are plain leaf paths with no helper.
       KEY  = prefix + ".key";
       NAME  = prefix + ".name";
       VLAN  = prefix + ".vlan";
       VLAN_  = new PORT_GROUP_PROFILE_VLAN_PROFILE(prefix + ".vlan");
       VSWITCH  = prefix + ".vswitch";
       VSWITCH_  = new PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE(prefix + ".vswitch");
       NETWORK_POLICY  = prefix + ".networkPolicy";
       NETWORK_POLICY_  = new NETWORK_POLICY_PROFILE(prefix + ".networkPolicy");
       IP_CONFIG  = prefix + ".ipConfig";
       // Every helper is constructed here, so building one port group profile also builds the
       // vlan, vswitch, network policy and IP config helpers, plus the policy and property
       // helpers.
       IP_CONFIG_  = new IP_ADDRESS_PROFILE(prefix + ".ipConfig");

   }
}
