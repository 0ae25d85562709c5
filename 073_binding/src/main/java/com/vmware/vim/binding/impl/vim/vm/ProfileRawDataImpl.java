/*
 * Holds two strings, an extension key and an object data value, as a plain mutable record on top
 * of DynamicDataImpl. They are filled through the two-argument constructor or through the setters
 * in any order, and toString renders them as text.
 */
package com.vmware.vim.binding.impl.vim.vm;

   public class ProfileRawDataImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
   com.vmware.vim.binding.vim.vm.ProfileRawData {

      private static final long serialVersionUID = 1L;
      private java.lang.String extensionKey;
      private java.lang.String objectData;

      /**
       * Leaves both fields null until they are set.
       */
      public ProfileRawDataImpl () {
      }

      public ProfileRawDataImpl (final java.lang.String extensionKey,
            final java.lang.String objectData) {
         this.extensionKey = extensionKey;
         this.objectData = objectData;
      }

      public java.lang.String getExtensionKey() {
         return this.extensionKey;
      }

      public void setExtensionKey(final java.lang.String extensionKey) {
         this.extensionKey = extensionKey;
      }

      public java.lang.String getObjectData() {
         return this.objectData;
      }

      public void setObjectData(final java.lang.String objectData) {
         this.objectData = objectData;
      }

      @Override
      public java.lang.String toString() {
         // 80 is only a starting capacity, and the builder grows if the strings are longer. A null
         // field prints as the word null.
         final StringBuilder objString = new StringBuilder(80);
         objString
               .append("com.vmware.vim.binding.impl.vim.vm.ProfileRawDataImpl");
         objString.append(":\n");
         objString.append("extensionKey = ");
         objString.append(this.extensionKey);
         objString.append(",\n");
         objString.append("objectData = ");
         objString.append(this.objectData);
         // The parent's own text comes last, after a newline.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
