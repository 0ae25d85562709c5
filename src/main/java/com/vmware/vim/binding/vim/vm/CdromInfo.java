/*
 * Holds one CD-ROM device target of a virtual machine: it extends TargetInfo, which receives the
 * name and configurationTag, and adds an optional description. toString prints every field as an
 * indented, multi-line text block. It prints the dynamic fields first, then the inherited name and
 * tags, then description last.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CD-ROM device target of a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCdromInfo")
@data
@propertyOrder({"description"})
public class CdromInfo extends TargetInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Optional description for this configuration device type.
    */
   public String description;

   public CdromInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public CdromInfo(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   // Hands name and configurationTag to TargetInfo and then sets description, so the printed
   // fields come from both classes.
   public CdromInfo(
         String name,
         String[] configurationTag,
         String description) {
      super(name, configurationTag);
      this.description = description;
   }

   /**
    * Optional description for this configuration device type.
    */
   @optional
   @versionClass(version11.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Optional description for this configuration device type.
    */
   @optional
   @versionClass(version11.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the tag or property lists are
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.CdromInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      //this property is nullable
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the header and the closing
      // bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         //apply indentation
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            // Each element's own text is passed through StringUtil.indent, so a multi-line nested
            // value stays inside this block. The empty-string concatenation turns a null element
            // into "null" instead of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a comma; with three elements, commas follow the
            // first two only.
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
      //this property is nullable
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++){
            objString.append("      ");
            // Tags are plain strings and are appended without indent; a null tag prints as "null".
            objString.append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      //this property is nullable
      objString.append(getDescription());
      // description is the last field, so it ends without a comma and the brace closes the block.
      objString.append("\n}");
      return objString.toString();
   }
}
