/*
 * Maps a prefix to the paths of an OvfNetworkMapping's name and network, each formed as prefix +
 * "." + property name.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_NETWORK_MAPPING {
   public static final String NS_TYPE_= "vim25:OvfNetworkMapping";
   public static final String TYPE_= "OvfNetworkMapping";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String NETWORK;
   public OVF_MANAGER_NETWORK_MAPPING(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.NAME = parent + ".name";
      this.NETWORK = parent + ".network";
   }
}
