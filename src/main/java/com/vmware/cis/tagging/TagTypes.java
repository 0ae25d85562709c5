package com.vmware.cis.tagging;

/**
 * Structures of the tag service.
 */
public interface TagTypes {

   /** A new tag in a category; a tag id may be asked for. */
   public static final class CreateSpec {
      private String name;
      private String description;
      private String categoryId;
      private String tagId;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getCategoryId() {
         return categoryId;
      }

      public void setCategoryId(String categoryId) {
         this.categoryId = categoryId;
      }

      public String getTagId() {
         return tagId;
      }

      public void setTagId(String tagId) {
         this.tagId = tagId;
      }
   }

   /** Fields left null keep their value. */
   public static final class UpdateSpec {
      private String name;
      private String description;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }
   }
}
