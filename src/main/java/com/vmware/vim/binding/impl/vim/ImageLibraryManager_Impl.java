package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImageLibraryManager;
import com.vmware.vim.binding.vim.KeyValue;

/**
 * Holder of the data object implementations of vim.ImageLibraryManager
 */
public class ImageLibraryManager_Impl {

   /**
    *  @see com.vmware.vim.binding.vim.ImageLibraryManager.MediaInfo
    */
   public static class MediaInfoImpl extends ImageLibraryManager.MediaInfo {

      private static final long serialVersionUID = 1L;
      private String name;
      private String type;
      private String description;
      private String[] keyword;
      private String version;
      private String[] label;
      private KeyValue[] custom;

      /**
       * The no-argument constructor leaves every field null.
       */
      public MediaInfoImpl() {
      }

      /**
       * Arrays are kept by reference, not copied, so later changes made by the caller show through
       * this object.
       */
      public MediaInfoImpl(String name, String type, String description, String[] keyword, String version, String[] label, KeyValue[] custom) {
         this.name = name;
         this.type = type;
         this.description = description;
         this.keyword = keyword;
         this.version = version;
         this.label = label;
         this.custom = custom;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Returns the stored array itself; changing its elements changes this object.
       */
      public String[] getKeyword() {
         return this.keyword;
      }

      public void setKeyword(String[] keyword) {
         this.keyword = keyword;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String[] getLabel() {
         return this.label;
      }

      public void setLabel(String[] label) {
         this.label = label;
      }

      public KeyValue[] getCustom() {
         return this.custom;
      }

      public void setCustom(KeyValue[] custom) {
         this.custom = custom;
      }

      public String toString() {
         // 280 is only the starting capacity; the builder grows as needed.
         StringBuilder s = new StringBuilder(280);
         s.append("com.vmware.vim.binding.impl.vim.ImageLibraryManager_Impl.MediaInfoImpl");
         s.append(":\n");
         s.append("name = ");
         s.append(this.name);
         s.append(",\n");
         s.append("type = ");
         s.append(this.type);
         s.append(",\n");
         s.append("description = ");
         s.append(this.description);
         s.append(",\n");
         // Arrays are appended through Object.toString, so the output shows type and hash code,
         // not the elements; a null field prints as "null".
         s.append("keyword = ");
         s.append(this.keyword);
         s.append(",\n");
         s.append("version = ");
         s.append(this.version);
         s.append(",\n");
         s.append("label = ");
         s.append(this.label);
         s.append(",\n");
         s.append("custom = ");
         s.append(this.custom);
         // Superclass output goes last, after the fields of this class.
         s.append("\ninherited from ");
         s.append(super.toString());
         return s.toString();
      }

   }

}
