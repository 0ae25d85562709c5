/*
 * Builds fixed property-path strings for a DrStorageTagCategoryInfo value from the constructor's
 * prefix. The tags list gets "._length" and ".length" paths plus a TAG_INFO helper rooted at the
 * tags path, so prefix "c" gives TAGS_.NAME as "c.tags.name".
 */
package com.vmware.vim.constants.dr.storage;

public final class TAG_CATEGORY_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageTagCategoryInfo";
   public static final String TYPE_ = "DrStorageTagCategoryInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public final String TAGS;
   public final String TAGS_LENGTH_;
   public final String TAGS_LENGTH_PC;
   public final TAG_INFO TAGS_;

   public TAG_CATEGORY_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.NAME = prefix + ".name";
      this.DESCRIPTION = prefix + ".description";
      this.TAGS = prefix + ".tags";
      this.TAGS_LENGTH_ = prefix + ".tags._length";
      this.TAGS_LENGTH_PC = prefix + ".tags.length";
      this.TAGS_ = new TAG_INFO(prefix + ".tags");
   }
}
