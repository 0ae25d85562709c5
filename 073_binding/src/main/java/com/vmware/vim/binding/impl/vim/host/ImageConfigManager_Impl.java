/*
 * Holds an image profile summary as two mutable string properties, name and vendor, filled either
 * by the two-argument constructor or by the setters and read back through the getters; toString
 * renders both, then the parent class's own toString text.
 */
package com.vmware.vim.binding.impl.vim.host;

public class ImageConfigManager_Impl {

   @SuppressWarnings("all")
   public static class ImageProfileSummaryImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.vim.host.ImageConfigManager.ImageProfileSummary {

      private static final long serialVersionUID = 1L;

      
      private java.lang.String name;

      
      private java.lang.String vendor;

      /**
       * Leaves both properties null until a setter runs, so code reading them must allow for null.
       */
      public ImageProfileSummaryImpl() {
      }

      /**
       * Stores the arguments exactly as given, with no null or emptiness checks.
       */
      public ImageProfileSummaryImpl(
         java.lang.String name,
         java.lang.String vendor) {
         this.name = name;
         this.vendor = vendor;
      }

      /**
       * Gets the value for property <code>name</code>.
       */
      public java.lang.String getName() {
         return this.name;
      }

      /**
       * Sets the value for property <code>name</code>.
       */
      public void setName(java.lang.String name) {
         this.name = name;
      }

      /**
       * Gets the value for property <code>vendor</code>.
       */
      public java.lang.String getVendor() {
         return this.vendor;
      }

      /**
       * Sets the value for property <code>vendor</code>.
       */
      public void setVendor(java.lang.String vendor) {
         this.vendor = vendor;
      }

      @Override
      public java.lang.String toString() {
         // 80 is only the starting capacity; the builder grows for longer values, so the text is
         // never cut short.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.ImageConfigManager_Impl.ImageProfileSummaryImpl");
         objString.append(":\n");
         objString.append("name = ");
         // A null name is written as the text null rather than causing a failure.
         objString.append(name);
         objString.append(",\n");
         objString.append("vendor = ");
         objString.append(vendor);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
