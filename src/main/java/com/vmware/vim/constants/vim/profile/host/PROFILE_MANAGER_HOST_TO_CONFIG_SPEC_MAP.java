/*
 * Builds property-path strings for a host-to-config-spec mapping under a caller-given prefix; the
 * config spec also gets a nested helper so deeper paths under ".configSpec" can be reached.
 */
package com.vmware.vim.constants.vim.profile.host;

public final class PROFILE_MANAGER_HOST_TO_CONFIG_SPEC_MAP 
{
   public static final String NS_TYPE_ = "vim25:HostProfileManagerHostToConfigSpecMap";
   
   public static final String TYPE_ = "HostProfileManagerHostToConfigSpecMap" ;
   
   public final String DYNAMIC_TYPE ;
   public final String HOST ;
   public final String CONFIG_SPEC ;
   public final PROFILE_MANAGER_ANSWER_FILE_CREATE_SPEC  CONFIG_SPEC_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_HOST_TO_CONFIG_SPEC_MAP(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       HOST  = prefix + ".host";
       CONFIG_SPEC  = prefix + ".configSpec";
       // A null prefix is not rejected: Java string concatenation turns it into "null.configSpec"
       // here, and likewise for every other field.
       CONFIG_SPEC_  = new PROFILE_MANAGER_ANSWER_FILE_CREATE_SPEC(prefix + ".configSpec");

   }
}
