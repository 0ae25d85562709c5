/*
 * Gives the property paths of an OvfOptionInfo under a prefix, with the description also exposed
 * as a nested LOCALIZABLE_MESSAGE path object.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class OVF_MANAGER_OVF_OPTION_INFO {
   public static final String NS_TYPE_= "vim25:OvfOptionInfo";
   public static final String TYPE_= "OvfOptionInfo";
   public final String DYNAMIC_TYPE;
   public final String OPTION;
   public final String DESCRIPTION;
   public final LOCALIZABLE_MESSAGE DESCRIPTION_;
   public OVF_MANAGER_OVF_OPTION_INFO(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.OPTION = parent + ".option";
      this.DESCRIPTION = parent + ".description";
      // DESCRIPTION and DESCRIPTION_ share one base path: the String names the whole property and
      // the object is built from that path for deeper ones.
      this.DESCRIPTION_ = new LOCALIZABLE_MESSAGE(parent + ".description");
   }
}
