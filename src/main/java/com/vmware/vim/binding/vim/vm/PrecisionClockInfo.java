/*
 * Carries one optional system clock protocol string for a virtual machine, next to the name and
 * configuration tags passed up to TargetInfo. toString renders all of them, plus the inherited
 * dynamic type and dynamic properties, as one multi-line text block. The constructors and the
 * setter only assign values, so nothing is checked.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object that holds the system clock protocol of a virtual machine.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachinePrecisionClockInfo")
@data
@propertyOrder("systemClockProtocol")
public class PrecisionClockInfo extends TargetInfo {

   private static final long serialVersionUID = 1L;
   /**
    * The no-argument constructor leaves this null, and toString then prints the text "null" for
    * it.
    */
   public String systemClockProtocol;

   public PrecisionClockInfo(
   
   ) {
      super();
   }
   public PrecisionClockInfo(
      String name,
      String[] configurationTag,
      String systemClockProtocol
   
   ) {
      // Name and tags go to the TargetInfo constructor, so toString reads them back through
      // getName and getConfigurationTag.
      super(name, configurationTag);
      this.systemClockProtocol = systemClockProtocol;
   }

   /**
    * @return the system clock protocol
    */
   @optional
   @versionClass(v7_0.class)
   public String getSystemClockProtocol() {
      return this.systemClockProtocol;
   }

   /**
    * @param systemClockProtocol the system clock protocol
    */
   @optional
   @versionClass(v7_0.class)
   public void setSystemClockProtocol(String systemClockProtocol) {
      this.systemClockProtocol = systemClockProtocol;
   }

   /**
    * Return a string representation of the object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity, and the builder grows if the properties or tags need more
      // room.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.PrecisionClockInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma, so tags a and b print as "      a,\n
            // b\n" inside the brackets. An empty array prints only the opening bracket line and "
            // ]".
            if ( i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if ( i < getConfigurationTag().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("systemClockProtocol = ");
      // As the last field it ends with a bare newline, not the ",\n" that separates the earlier
      // fields.
      objString.append(getSystemClockProtocol()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
