/*
 * Builds three fixed property-path strings for a DrStorageTagInfo value. TAG_CATEGORY_INFO creates
 * one with its tags path as the prefix, giving paths such as "c.tags.description".
 */
package com.vmware.vim.constants.dr.storage;

public final class TAG_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageTagInfo";
   public static final String TYPE_ = "DrStorageTagInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;

   public TAG_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.NAME = prefix + ".name";
      this.DESCRIPTION = prefix + ".description";
   }
}
