/*
 * Holds a desired software specification as a plain data object: a base image spec, an optional
 * vendor add-on spec, an optional array of component specs and an optional array of removed
 * component names. The three nested spec types each hold a version string, and two of them also
 * hold a name. Annotations map each class and property to its WSDL name, property order and
 * version class, and mark which properties are optional, list or map valued. Fields are public and
 * are also read and written directly by getters and setters, with no validation or copying. Each
 * of the four toString methods builds an indented, multi-line dump in property order, and the
 * outer one embeds the nested specs' own toString output.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the desired software specification.
 */
@versionClass(v7_0.class)
@wsdlName(value = "DesiredSoftwareSpec")
@data
@propertyOrder(value = { "baseImageSpec", "vendorAddOnSpec", "components",
      "removedComponents" })
public class DesiredSoftwareSpec extends DynamicDataImpl {
   // Fixed version for Java serialization; changing it makes instances serialized earlier fail to
   // deserialize into this class.
   private static final long             serialVersionUID = 1L;

   // Its accessors carry no @optional mark, unlike vendorAddOnSpec, components and
   // removedComponents, but nothing in this class rejects null.
   public BaseImageSpec                  baseImageSpec;

   public VendorAddOnSpec                vendorAddOnSpec;

   // Kept by reference, and toString prints null and an empty array differently: "null" versus an
   // empty bracket pair.
   public ComponentSpec[]                components;

   // Holds bare component name strings rather than ComponentSpec objects; its accessors are marked
   // @map and tied to v8_0_3_0.
   public String[]                       removedComponents;

   // Leaves every property null; callers fill it through the setters or the public fields.
   public DesiredSoftwareSpec() {
   }

   // Stores the four arguments as given, arrays by reference, so later writes into a passed array
   // show through this object.
   public DesiredSoftwareSpec(BaseImageSpec baseImageSpec,
         VendorAddOnSpec vendorAddOnSpec, ComponentSpec[] components, String[] removedComponents) {
      this.baseImageSpec = baseImageSpec;
      this.vendorAddOnSpec = vendorAddOnSpec;
      this.components = components;
      this.removedComponents = removedComponents;
   }

   /**
    * Spec of base image.
    */
   @versionClass(v7_0.class)
   @wsdlName(value = "DesiredSoftwareSpecBaseImageSpec")
   @data
   @propertyOrder(value = { "version" })
   public static class BaseImageSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The only property of BaseImageSpec, and not marked @optional.
      public String             version;

      public BaseImageSpec() {
      }

      public BaseImageSpec(String version) {
         this.version = version;
      }

      /**
       * The desired base image version.
       */
      @versionClass(v7_0.class)
      public String getVersion() {
         return this.version;
      }

      /**
       * The desired base image version.
       */
      @versionClass(v7_0.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // The capacity of 120 is only a starting size. With no dynamic properties, a null
         // dynamicType and version "7.0", the result is "(vim.BaseImageSpec) {\n   dynamicType =
         // null,\n   dynamicProperty = null,\n   version = 7.0\n}".
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.BaseImageSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // The null check guards the loop below, which would otherwise fail on the length read.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element gets a six-space prefix and passes through StringUtil.indent. A comma
            // follows every element but the last, so with three elements, commas follow indices 0
            // and 1. An empty array yields the opening bracket line followed directly by the
            // closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The empty-string concatenation turns a null element into the text "null" instead
               // of failing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         // A null version is appended as the text "null".
         objString.append(getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Spec of a component.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName(value = "DesiredSoftwareSpecComponentSpec")
   @data
   @propertyOrder(value = { "name", "version" })
   public static class ComponentSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Not marked @optional, unlike version.
      public String             name;

      // The only optional property of ComponentSpec, so it may stay null when only a name is
      // wanted.
      public String             version;

      public ComponentSpec() {
      }

      public ComponentSpec(String name, String version) {
         this.name = name;
         this.version = version;
      }

      /**
       * The desired component name.
       */
      @versionClass(v7_0_2_0.class)
      public String getName() {
         return this.name;
      }

      /**
       * The desired component name.
       */
      @versionClass(v7_0_2_0.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * The desired component version.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public String getVersion() {
         return this.version;
      }

      /**
       * The desired component version.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // Same layout as BaseImageSpec.toString, with name printed before version to match the
         // declared property order.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComponentSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         // A null version prints as "null", the same as a version whose text is "null".
         objString.append(getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Spec of vendor add-on.
    */
   @versionClass(v7_0.class)
   @wsdlName(value = "DesiredSoftwareSpecVendorAddOnSpec")
   @data
   @propertyOrder(value = { "name", "version" })
   public static class VendorAddOnSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Neither name nor version is marked @optional here; optionality sits on the outer
      // vendorAddOnSpec property instead.
      public String             name;

      public String             version;

      public VendorAddOnSpec() {
      }

      public VendorAddOnSpec(String name, String version) {
         this.name = name;
         this.version = version;
      }

      /**
       * The desired Vendor add-on name.
       */
      @versionClass(v7_0.class)
      public String getName() {
         return this.name;
      }

      /**
       * The desired Vendor add-on name.
       */
      @versionClass(v7_0.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * The desired Vendor add-on version.
       */
      @versionClass(v7_0.class)
      public String getVersion() {
         return this.version;
      }

      /**
       * The desired Vendor add-on version.
       */
      @versionClass(v7_0.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // Same layout as ComponentSpec.toString except for the type label in the header line.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.VendorAddOnSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The desired base image.
    */
   @versionClass(v7_0.class)
   public BaseImageSpec getBaseImageSpec() {
      // Returns the stored object itself, so changes made through it alter this spec.
      return this.baseImageSpec;
   }

   /**
    * The desired base image.
    */
   @versionClass(v7_0.class)
   public void setBaseImageSpec(BaseImageSpec baseImageSpec) {
      this.baseImageSpec = baseImageSpec;
   }

   /**
    * The desired vendor add-on.
    */
   @optional
   @versionClass(v7_0.class)
   public VendorAddOnSpec getVendorAddOnSpec() {
      return this.vendorAddOnSpec;
   }

   /**
    * The desired vendor add-on.
    */
   @optional
   @versionClass(v7_0.class)
   public void setVendorAddOnSpec(VendorAddOnSpec vendorAddOnSpec) {
      this.vendorAddOnSpec = vendorAddOnSpec;
   }

   /**
    * The desired components.
    */
   @list
   @optional
   @versionClass(v7_0_2_0.class)
   public ComponentSpec[] getComponents() {
      // Returns the internal array itself, not a copy; writing into it changes this spec.
      return this.components;
   }

   /**
    * The desired components.
    */
   @list
   @optional
   @versionClass(v7_0_2_0.class)
   public void setComponents(ComponentSpec[] components) {
      // Stores the caller's array by reference; null clears the property.
      this.components = components;
   }

   /**
    * The removed components.
    */
   @map
   @optional
   @versionClass(v8_0_3_0.class)
   public String[] getRemovedComponents() {
      // Returns the internal array itself, not a copy.
      return this.removedComponents;
   }

   /**
    * The removed components.
    */
   @map
   @optional
   @versionClass(v8_0_3_0.class)
   public void setRemovedComponents(String[] removedComponents) {
      this.removedComponents = removedComponents;
   }

   @Override
   public String toString() {
      // Properties appear in the order given by @propertyOrder, each line indented by three spaces
      // and all but the last ending with a comma.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.DesiredSoftwareSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("baseImageSpec = ");
      // Each nested spec is rendered by its own toString and passed through StringUtil.indent with
      // false, unlike the array elements, which use true.
      if (getBaseImageSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBaseImageSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorAddOnSpec = ");
      if (getVendorAddOnSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVendorAddOnSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("components = ");
      if (getComponents() == null) {
         objString.append("null");
      } else {
         // The bracket label names the element type. Elements are numbered from 0, and the comma
         // rule matches the dynamicProperty loop: with two components, only index 0 is followed by
         // a comma.
         objString.append("(vim.ComponentSpec) [\n");
         for (int i = 0; i < getComponents().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getComponents()[i], true));
            if (i < getComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("removedComponents = ");
      if (getRemovedComponents() == null) {
         objString.append("null");
      } else {
         // Removed component names are appended raw, without StringUtil.indent, because they are
         // single strings. A null entry prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRemovedComponents().length; i++) {
            objString.append("      ");
            objString.append(getRemovedComponents()[i]);
            if (i < getRemovedComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property gets no trailing comma, only the newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
