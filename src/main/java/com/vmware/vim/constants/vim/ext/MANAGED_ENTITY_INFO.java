/*
 * Builds the dotted paths of an ExtManagedEntityInfo's properties from a prefix, one final string
 * per property.
 */
package com.vmware.vim.constants.vim.ext;

public final class MANAGED_ENTITY_INFO
{
   public static final String NS_TYPE_ = "vim25:ExtManagedEntityInfo";
   /**
    * The type name sits in TYPE__ because the instance field TYPE holds a path, so prefix "p"
    * gives TYPE the value "p.type".
    */
   public static final String TYPE__ = "ExtManagedEntityInfo";
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String SMALL_ICON_URL;
   public final String ICON_URL;
   public final String DESCRIPTION;

   public MANAGED_ENTITY_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      TYPE = prefix + ".type";
      SMALL_ICON_URL = prefix + ".smallIconUrl";
      ICON_URL = prefix + ".iconUrl";
      DESCRIPTION = prefix + ".description";
   }
}
