/*
 * Builds the dotted paths of a ManagedByInfo's properties from a prefix.
 */
package com.vmware.vim.constants.vim.ext;

public final class MANAGED_BY_INFO
{
   public static final String NS_TYPE_ = "vim25:ManagedByInfo";
   /**
    * TYPE__ is the bare type name, while the instance field TYPE is the ".type" path under the
    * prefix.
    */
   public static final String TYPE__ = "ManagedByInfo";
   public final String DYNAMIC_TYPE;
   public final String EXTENSION_KEY;
   public final String TYPE;

   public MANAGED_BY_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      EXTENSION_KEY = prefix + ".extensionKey";
      TYPE = prefix + ".type";
   }
}
