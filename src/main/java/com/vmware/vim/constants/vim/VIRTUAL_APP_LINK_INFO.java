/*
 * Turns a base property path into three VirtualAppLinkInfo keys by appending ".dynamicType",
 * ".key" and ".destroyWithParent"; a null base still concatenates, giving for example "null.key".
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualAppLinkInfo's property keys.<br>
 */
public final class VIRTUAL_APP_LINK_INFO {

   public static final String NS_TYPE_ = "vim25:VirtualAppLinkInfo";
   public static final String TYPE_ = "VirtualAppLinkInfo";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String DESTROY_WITH_PARENT;

   public VIRTUAL_APP_LINK_INFO(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      KEY = basePropName + ".key";
      DESTROY_WITH_PARENT = basePropName + ".destroyWithParent";
   }
}
