/*
 * Defines a data object with no properties of its own, mapped to the wire type
 * VirtualMachineBaseIndependentFilterSpec and tagged with v7_0_2_1. It carries only the
 * dynamicType and dynamicProperty inherited from DynamicDataImpl, and its toString prints just
 * those two values.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base filter specification for independent disks.
 */
@versionClass(v7_0_2_1.class)
@wsdlName("VirtualMachineBaseIndependentFilterSpec")
@data
public class BaseIndependentFilterSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for BaseIndependentFilterSpec.
    */
   public BaseIndependentFilterSpec() {
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size, and the builder grows if the dynamic
      // properties need more room.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.BaseIndependentFilterSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints null, while an empty array prints the opening bracket line
      // and "   ]" with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The dump closes right after dynamicProperty with no trailing comma, because no other
      // fields follow.
      objString.append("\n}");
      return objString.toString();
   }

}
