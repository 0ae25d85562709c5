/*
 * Models a desired software state as two parts, a base image identified by a version and a vendor
 * add-on identified by a name and a version. The outer class holds one instance of each part, and
 * the two static nested classes are the concrete beans for those parts. All three are plain
 * mutable holders whose setters store values unchecked. Each toString prints the inherited dynamic
 * fields and then its own, and the outer one embeds the text of both parts through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.DesiredSoftwareSpec;

/**
 * Extends DesiredSoftwareSpec directly, so getDynamicType and getDynamicProperty used in toString
 * are inherited through that class.
 */
public class DesiredSoftwareSpecImpl extends DesiredSoftwareSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Either part may be null; the constructor and setters store whatever reference they are given.
    */
   private DesiredSoftwareSpec.BaseImageSpec baseImageSpec;

   private DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec;

   public DesiredSoftwareSpecImpl() {
   }

   /**
    * Assigns both parts as given, keeping the references without copying them.
    */
   public DesiredSoftwareSpecImpl(
      DesiredSoftwareSpec.BaseImageSpec baseImageSpec,
      DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec)
   {
      this.baseImageSpec = baseImageSpec;
      this.vendorAddOnSpec = vendorAddOnSpec;
   }

   /**
    * Concrete bean for the base image part; it carries only a version string.
    */
   public static class BaseImageSpecImpl extends DesiredSoftwareSpec.BaseImageSpec {

      private static final long serialVersionUID = 1L;

      private String version;

      public BaseImageSpecImpl() {
      }

      /**
       * Stores the version without checks, so null or empty strings are accepted as they are.
       */
      public BaseImageSpecImpl(
         String version)
      {
         this.version = version;
      }

      /**
       * The version field.
       *
       * Version of the base image.
       */
      @Override
      public String getVersion() {
         return this.version;
      }

      /**
       * The version field.
       *
       * Version of the base image.
       */
      @Override
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // 120 is the initial capacity only; longer output makes the builder grow.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.BaseImageSpec) {\n");
         
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma is added after each dynamic property except the last: with three entries,
               // indexes 0 and 1 get one and index 2 does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // version is the last field, so it ends with a plain newline; a null version prints as
         // null.
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Concrete bean for the vendor add-on part, identified by a name and a version together.
    */
   public static class VendorAddOnSpecImpl extends DesiredSoftwareSpec.VendorAddOnSpec {

      private static final long serialVersionUID = 1L;

      private String name;

      private String version;

      public VendorAddOnSpecImpl() {
      }

      public VendorAddOnSpecImpl(
         String name,
         String version)
      {
         // Assigns name then version; neither is checked for null or empty.
         this.name = name;
         this.version = version;
      }

      /**
       * The name field.
       *
       * Name of the vendor addon.
       */
      @Override
      public String getName() {
         return this.name;
      }

      /**
       * The name field.
       *
       * Name of the vendor addon.
       */
      @Override
      public void setName(String name) {
         this.name = name;
      }

      /**
       * The version field.
       *
       * Version of the vendor addon.
       */
      @Override
      public String getVersion() {
         return this.version;
      }

      /**
       * The version field.
       *
       * Version of the vendor addon.
       */
      @Override
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.VendorAddOnSpec) {\n");
         
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // name ends with a comma because version follows it as the final field.
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * The baseImageSpec field.
    */
   @Override
   public DesiredSoftwareSpec.BaseImageSpec getBaseImageSpec() {
      // Returns the held reference itself, so changes made through it alter this spec.
      return this.baseImageSpec;
   }

   /**
    * The baseImageSpec field.
    */
   @Override
   public void setBaseImageSpec(DesiredSoftwareSpec.BaseImageSpec baseImageSpec) {
      // Replaces the whole base image part; passing null clears it, and toString then prints
      // baseImageSpec = null.
      this.baseImageSpec = baseImageSpec;
   }

   /**
    * The vendorAddOnSpec field.
    */
   @Override
   public DesiredSoftwareSpec.VendorAddOnSpec getVendorAddOnSpec() {
      return this.vendorAddOnSpec;
   }

   /**
    * The vendorAddOnSpec field.
    */
   @Override
   public void setVendorAddOnSpec(DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec) {
      this.vendorAddOnSpec = vendorAddOnSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.DesiredSoftwareSpec) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("baseImageSpec = ");
      if (this.getBaseImageSpec() == null) {
         objString.append("null");
      } else {
         // The nested part prints through its own toString, which is the BaseImageSpecImpl form
         // when that is the held type, and is formatted by StringUtil.indent with false because it
         // is a single value rather than an array element.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getBaseImageSpec(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("vendorAddOnSpec = ");
      if (this.getVendorAddOnSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVendorAddOnSpec(), false));
      }
      // vendorAddOnSpec is the last field, so only a newline follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
