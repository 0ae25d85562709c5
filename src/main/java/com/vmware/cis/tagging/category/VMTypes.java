package com.vmware.cis.tagging.category;

/**
 * Structures of the service listing the categories that virtual machines can be tagged from.
 */
public interface VMTypes {

   /** A category associable with virtual machines. */
   public static final class Summary {
      private String category;
      private String name;
      private String description;

      public String getCategory() {
         return category;
      }

      public void setCategory(String category) {
         this.category = category;
      }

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
