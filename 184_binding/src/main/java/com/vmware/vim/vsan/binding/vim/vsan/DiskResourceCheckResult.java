/*
 * Represents a single disk's share of a resource check and adds no fields of its own. Every value
 * is held by EntityResourceCheckDetails and is supplied through the ten-argument constructor.
 * toString prints the inherited dynamic fields followed by the ten check figures. Disk group
 * results embed this text for their cache and capacity disks.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Disk resource check breakdown.
 */
@versionClass(version10.class)
@wsdlName("VsanDiskResourceCheckResult")
@data
public class DiskResourceCheckResult extends EntityResourceCheckDetails {

   private static final long serialVersionUID = 1L;

   public DiskResourceCheckResult() {
   }

   /**
    * All ten values go straight to the superclass. Because most are Long, swapping capacity and
    * usedCapacity, for example, compiles and only shows up as wrong numbers in the output.
    */
   public DiskResourceCheckResult(String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components) {
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components);
   }

   @Override
   public String toString() {
      // 480 is a starting capacity for ten fields plus the dynamic properties; the builder grows
      // past it when needed.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.DiskResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property except the last gets a trailing comma, so an array of one prints
         // a single line with no comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(getMaxComponents()).append(",\n");
      // components is the last field, so it ends without a comma before the closing brace; this is
      // the text DiskGroupResourceCheckResult indents when it nests a disk.
      objString.append("   ").append("components = ").append(getComponents()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
