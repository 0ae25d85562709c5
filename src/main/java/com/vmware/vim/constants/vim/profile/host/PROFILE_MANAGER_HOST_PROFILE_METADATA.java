/*
 * Builds dotted property-path strings for a host profile metadata object, all rooted at the prefix
 * the caller passes to the constructor. Each of the four array properties gets a plain path, a
 * "._length" path, a ".length" path and a nested helper built on the plain path, so a caller can
 * go one level deeper through that helper's own fields. The two static strings name the type with
 * and without the "vim25:" namespace. Instances hold nothing but these final strings and helpers,
 * all set once in the constructor.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.POLICY_METADATA;
import com.vmware.vim.constants.vim.profile.PROFILE_CATEGORY_METADATA;
import com.vmware.vim.constants.vim.profile.PROFILE_COMPONENT_METADATA;
import com.vmware.vim.constants.vim.profile.PROFILE_METADATA;

public final class PROFILE_MANAGER_HOST_PROFILE_METADATA 
{
   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" namespace in front, so if either changes the other must
    * change with it.
    */
   public static final String NS_TYPE_ = "vim25:HostProfileManagerHostProfileMetadata";
   
   public static final String TYPE_ = "HostProfileManagerHostProfileMetadata" ;
   
   public final String DYNAMIC_TYPE ;
   public final String PROFILE_METADATA ;
   /**
    * Differs from the next field only by the underscore: with prefix "p" this is
    * "p.profileMetadata._length", while the next field is "p.profileMetadata.length".
    */
   public final String PROFILE_METADATA_LENGTH_ ;
   public final String PROFILE_METADATA_LENGTH_PC ;
   public final PROFILE_METADATA  PROFILE_METADATA_   ;
   public final String PROFILE_CATEGORY_METADATA ;
   public final String PROFILE_CATEGORY_METADATA_LENGTH_ ;
   public final String PROFILE_CATEGORY_METADATA_LENGTH_PC ;
   public final PROFILE_CATEGORY_METADATA  PROFILE_CATEGORY_METADATA_   ;
   public final String PROFILE_COMPONENT_METADATA ;
   public final String PROFILE_COMPONENT_METADATA_LENGTH_ ;
   public final String PROFILE_COMPONENT_METADATA_LENGTH_PC ;
   public final PROFILE_COMPONENT_METADATA  PROFILE_COMPONENT_METADATA_   ;
   public final String POLICY_METADATA ;
   public final String POLICY_METADATA_LENGTH_ ;
   public final String POLICY_METADATA_LENGTH_PC ;
   public final POLICY_METADATA  POLICY_METADATA_   ;
   
   /**
    * 
    * @param prefix of the property's value
    */
   public
   PROFILE_MANAGER_HOST_PROFILE_METADATA(String prefix)
   {
       // assign all public fields (properties)
       DYNAMIC_TYPE  = prefix + ".dynamicType";
       PROFILE_METADATA  = prefix + ".profileMetadata";
       PROFILE_METADATA_LENGTH_  = prefix + ".profileMetadata._length";
       PROFILE_METADATA_LENGTH_PC  = prefix + ".profileMetadata.length";
       // The helper gets the same path as the string field above, so its own fields extend
       // "p.profileMetadata" rather than the root prefix.
       PROFILE_METADATA_  = new PROFILE_METADATA(prefix + ".profileMetadata");
       PROFILE_CATEGORY_METADATA  = prefix + ".profileCategoryMetadata";
       PROFILE_CATEGORY_METADATA_LENGTH_  = prefix + ".profileCategoryMetadata._length";
       PROFILE_CATEGORY_METADATA_LENGTH_PC  = prefix + ".profileCategoryMetadata.length";
       PROFILE_CATEGORY_METADATA_  = new PROFILE_CATEGORY_METADATA(prefix + ".profileCategoryMetadata");
       PROFILE_COMPONENT_METADATA  = prefix + ".profileComponentMetadata";
       PROFILE_COMPONENT_METADATA_LENGTH_  = prefix + ".profileComponentMetadata._length";
       PROFILE_COMPONENT_METADATA_LENGTH_PC  = prefix + ".profileComponentMetadata.length";
       PROFILE_COMPONENT_METADATA_  = new PROFILE_COMPONENT_METADATA(prefix + ".profileComponentMetadata");
       POLICY_METADATA  = prefix + ".policyMetadata";
       POLICY_METADATA_LENGTH_  = prefix + ".policyMetadata._length";
       POLICY_METADATA_LENGTH_PC  = prefix + ".policyMetadata.length";
       POLICY_METADATA_  = new POLICY_METADATA(prefix + ".policyMetadata");

   }
}
