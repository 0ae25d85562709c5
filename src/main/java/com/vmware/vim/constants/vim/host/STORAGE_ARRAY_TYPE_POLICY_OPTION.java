/*
 * Gives the property paths of a HostStorageArrayTypePolicyOption under a prefix. The policy member
 * gets both a plain path string and an ELEMENT_DESCRIPTION built on that same path, so any deeper
 * path under policy comes from that object.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class STORAGE_ARRAY_TYPE_POLICY_OPTION {
   final public static String NS_TYPE_ =
      "vim25:HostStorageArrayTypePolicyOption";

   final public static String TYPE_ =
      "HostStorageArrayTypePolicyOption";

   public final String DYNAMIC_TYPE;

   public final String POLICY;

   public final ELEMENT_DESCRIPTION POLICY_;


   public STORAGE_ARRAY_TYPE_POLICY_OPTION (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      POLICY = prefix + ".policy";
      POLICY_ = new ELEMENT_DESCRIPTION(prefix + ".policy");
    }
}
