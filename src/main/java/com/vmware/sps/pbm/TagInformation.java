package com.vmware.sps.pbm;

/**
 * A tag attached to an inventory object: the name of its category and its own name.
 */
public class TagInformation {
   private final String _categoryName;
   private final String _tagName;

   public TagInformation(String categoryName, String tagName) {
      _categoryName = categoryName;
      _tagName = tagName;
   }

   public String getCategoryName() {
      return _categoryName;
   }

   public String getTagName() {
      return _tagName;
   }
}
