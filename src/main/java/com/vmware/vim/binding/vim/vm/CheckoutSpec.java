/*
 * Describes a check-out request: the clone parameters inherited from CloneSpec plus a target name
 * and content library item details. Instances are filled through the constructors or setters and
 * read through getters. toString renders every field, the inherited ones first, as a nested,
 * indented text block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CheckoutSpec</code> provides parameters for check-out.
 */

@internal
@versionClass(v7_0.class)
@wsdlName("VirtualMachineCheckoutSpec")
@data
@propertyOrder({"name","contentLibItemInfo"})
@SuppressWarnings("all")
public class CheckoutSpec extends CloneSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Name of the virtual machine or virtual-machine template to check out.
    */
   public String name;

   /**
    * Details about the content library item the checked out virtual machine or
    * virtual-machine template is associated with.
    */
   public ContentLibraryItemInfo contentLibItemInfo;

   // Reference fields start as null. The inherited template and powerOn start as false and memory
   // as null, until setters fill them.
   public CheckoutSpec() {
   }

   // The first eight arguments map positionally onto CloneSpec's fields, in its declared property
   // order. The last two belong to this class.
   public CheckoutSpec(
         RelocateSpec location,
         boolean template,
         ConfigSpec config,
         Specification customization,
         boolean powerOn,
         ManagedObjectReference snapshot,
         Boolean memory,
         String tpmProvisionPolicy,
         String name,
         ContentLibraryItemInfo contentLibItemInfo) {
      // Java requires the superclass constructor to run first, so the inherited fields are set
      // before name and contentLibItemInfo.
      super(location,
            template,
            config,
            customization,
            powerOn,
            snapshot,
            memory,
            tpmProvisionPolicy);
      this.name = name;
      this.contentLibItemInfo = contentLibItemInfo;
   }

   /**
    * Get the value of the <code>name</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Set the value of the <code>name</code> property.
    *
    * @param name
    */
   @versionClass(v7_0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get the value of the <code>contentLibItemInfo</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public ContentLibraryItemInfo getContentLibItemInfo() {
      return this.contentLibItemInfo;
   }

   /**
    * Set the value of the <code>contentLibItemInfo</code> property.
    *
    * @param contentLibItemInfo
    */
   @versionClass(v7_0.class)
   public void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo) {
      this.contentLibItemInfo = contentLibItemInfo;
   }

   // Fields print in a fixed order: dynamic type and properties, then the eight inherited clone
   // fields, then name and contentLibItemInfo. Each entry is indented three spaces and followed by
   // a comma and newline, except the last, which closes the block.
   @Override
   public String toString() {
      // 480 is only the starting capacity; the builder grows automatically if the text is longer.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.CheckoutSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. For three properties, commas follow
         // indexes 0 and 1 but not 2.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null rather
            // than throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      // Nested objects are null-checked so a missing value prints as null; otherwise their own
      // multi-line text goes through StringUtil.indent.
      if (this.getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // Primitive booleans cannot be null and print directly as true or false.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("customization = ");
      if (this.getCustomization() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCustomization(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerOn = ");
      objString.append(this.isPowerOn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshot = ");
      if (this.getSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapshot(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memory = ");
      // The deprecated isMemory returns the same Boolean as getMemory. An unset value appends as
      // null.
      objString.append(this.isMemory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmProvisionPolicy = ");
      objString.append(this.getTpmProvisionPolicy());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("contentLibItemInfo = ");
      if (this.getContentLibItemInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getContentLibItemInfo(), false));
      }
      // No comma precedes the closing brace, so the last field ends the block.
      objString.append("\n}");
      return objString.toString();
   }
}
