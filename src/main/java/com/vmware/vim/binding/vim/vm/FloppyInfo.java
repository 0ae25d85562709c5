/*
 * Describes a virtual floppy drive as a data object that adds no fields to TargetInfo. The
 * constructors hand the inherited name and configuration tags to the superclass. toString reads
 * them back through the inherited getters, along with the dynamic type and dynamic properties, and
 * prints them as an indented, brace-enclosed block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code FloppyInfo} data object type describes a virtual floppy drive
 * device.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFloppyInfo")
@data

public class FloppyInfo extends TargetInfo {

   private static final long serialVersionUID = 1L;

   public FloppyInfo() {
   }

   /**
    * Both values go straight to the TargetInfo constructor, since this class keeps no state of its
    * own.
    */
   public FloppyInfo(String name, String[] configurationTag) {
      super(name, configurationTag);
   }

   /**
    * Return the contents of this object as a string.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed for long tag lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.FloppyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n" );
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints an opening bracket line followed
      // directly by the closing bracket.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; ++i) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma, so tags a, b, c print as "a,",
            // "b,", "c".
            if (i< getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n" );
      objString.append("   ").append("name = ").append(getName()).append(",\n" );
      objString.append("   ").append("configurationTag = ");
      if(getConfigurationTag() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getConfigurationTag().length; ++i) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i< getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so no comma comes before the
      // closing brace.
      objString.append("\n" );
      objString.append("}");
      return objString.toString();
   }

}
