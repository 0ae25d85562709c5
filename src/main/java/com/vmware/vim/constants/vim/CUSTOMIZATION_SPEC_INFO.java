/*
 * Builds dotted paths for the CustomizationSpecInfo properties under a caller-supplied prefix,
 * including one for its "type" property. The static type name is held in TYPE__ rather than TYPE_.
 */
package com.vmware.vim.constants.vim;

public final class CUSTOMIZATION_SPEC_INFO {
   public static final String NS_TYPE_ = "vim25:CustomizationSpecInfo";

   /**
    * The double underscore is kept because the name TYPE, needed for the instance path below, and
    * the usual TYPE_ are both in use.
    */
   public static final String TYPE__ = "CustomizationSpecInfo";

   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String DESCRIPTION;

   public final String TYPE;

   public final String CHANGE_VERSION;

   public final String LAST_UPDATE_TIME;

   /**
    * With prefix "info", NAME is "info.name" and TYPE is "info.type".
    */
   public CUSTOMIZATION_SPEC_INFO(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.NAME = thisPrefix + ".name";
      this.DESCRIPTION = thisPrefix + ".description";
      this.TYPE = thisPrefix + ".type";
      this.CHANGE_VERSION = thisPrefix + ".changeVersion";
      this.LAST_UPDATE_TIME = thisPrefix + ".lastUpdateTime";
   }
}
