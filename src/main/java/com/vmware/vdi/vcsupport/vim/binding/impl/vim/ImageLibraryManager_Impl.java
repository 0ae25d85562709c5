package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImageLibraryManager;
import com.vmware.vim.binding.vim.KeyValue;

/**
 * Only a container for the nested MediaInfoImpl class. It has no fields or methods of its own.
 */
public class ImageLibraryManager_Impl {

   /**
    * Mutable bean for ImageLibraryManager.MediaInfo. No property is validated and any of them may
    * be null, so readers must handle null for each one.
    */
   public static class MediaInfoImpl extends ImageLibraryManager.MediaInfo {

      /**
       * Changing this value stops instances serialized under the old value from deserializing,
       * because Java then throws InvalidClassException.
       */
      private static final long serialVersionUID = 1;
      private String name;
      private String type;
      private String description;
      private String [] keyword;
      private String version;
      private String [] label;
      private KeyValue [] custom;

      /**
       * Leaves every field null. The setters fill them in afterwards.
       */
      public MediaInfoImpl() {
      }

      public MediaInfoImpl(String name,
                           String type,
                           String description,
                           String [] keyword,
                           String version,
                           String [] label,
                           KeyValue [] custom) {
         this.name = name;
         this.type = type;
         this.description = description;
         // The keyword, label and custom arrays are stored by reference, not copied. Later writes
         // to the caller's array elements therefore show through this object.
         this.keyword = keyword;
         this.version = version;
         this.label = label;
         this.custom = custom;
      }

      /**
         Gets name.
         @return property
       */
      @Override
      public String getName() {
         return this.name;
      }

      /**
         Sets name.
         @param name The property value.
       */
      @Override
      public void setName(String name) {
         this.name = name;
      }

      /**
         Gets type.
         @return property
       */
      @Override
      public String getType() {
         return this.type;
      }

      /**
         Sets type.
         @param type The property value.
       */
      @Override
      public void setType(String type) {
         this.type = type;
      }

      /**
         Gets description.
         @return property
       */
      @Override
      public String getDescription() {
         return this.description;
      }

      /**
         Sets description.
         @param description The property value.
       */
      @Override
      public void setDescription(String description) {
         this.description = description;
      }

      /**
         Gets keyword.
         @return property
       */
      @Override
      public String [] getKeyword() {
         // Returns the stored array itself. Writing to its elements changes this object without
         // calling a setter.
         return this.keyword;
      }

      /**
         Sets keyword.
         @param keyword The property value.
       */
      @Override
      public void setKeyword(String [] keyword) {
         this.keyword = keyword;
      }

      /**
         Gets version.
         @return property
       */
      @Override
      public String getVersion() {
         return this.version;
      }

      /**
         Sets version.
         @param version The property value.
       */
      @Override
      public void setVersion(String version) {
         this.version = version;
      }

      /**
         Gets label.
         @return property
       */
      @Override
      public String [] getLabel() {
         return this.label;
      }

      /**
         Sets label.
         @param label The property value.
       */
      @Override
      public void setLabel(String [] label) {
         this.label = label;
      }

      /**
         Gets custom.
         @return property
       */
      @Override
      public KeyValue [] getCustom() {
         return this.custom;
      }

      /**
         Sets custom.
         @param custom The property value.
       */
      @Override
      public void setCustom(KeyValue [] custom) {
         this.custom = custom;
      }

      /**
         @return The String representation
       */
      @Override
      public String toString() {
         // 280 is only a starting capacity. The builder grows as needed, so long values are never
         // cut off.
         StringBuilder buf = new StringBuilder(280);
         // This name is a fixed literal. It does not follow a rename or move of the class, and it
         // uses '.' before MediaInfoImpl where Class.getName() would give '$'.
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ImageLibraryManager_Impl.MediaInfoImpl");
         buf.append(":\n");
         buf.append("name = "); buf.append(this.name); buf.append(",\n");
         buf.append("type = "); buf.append(this.type); buf.append(",\n");
         buf.append("description = "); buf.append(this.description); buf.append(",\n");
         // Arrays go through String.valueOf, so keyword, label and custom print as type plus hash,
         // for example "[Ljava.lang.String;@" followed by hex digits. Their elements are not
         // printed, and a null array prints "null".
         buf.append("keyword = "); buf.append(this.keyword); buf.append(",\n");
         buf.append("version = "); buf.append(this.version); buf.append(",\n");
         buf.append("label = "); buf.append(this.label); buf.append(",\n");
         buf.append("custom = "); buf.append(this.custom);
         // The last field has no trailing ",\n". The superclass text starts on its own line after
         // "inherited from".
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }
   }
}
