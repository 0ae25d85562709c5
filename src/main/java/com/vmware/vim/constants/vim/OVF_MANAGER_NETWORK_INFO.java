/*
 * Maps a prefix to the paths of an OvfNetworkInfo's name and description, each formed as prefix +
 * "." + property name.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_NETWORK_INFO {
   public static final String NS_TYPE_= "vim25:OvfNetworkInfo";
   public static final String TYPE_= "OvfNetworkInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public OVF_MANAGER_NETWORK_INFO(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.NAME = parent + ".name";
      this.DESCRIPTION = parent + ".description";
   }
}
