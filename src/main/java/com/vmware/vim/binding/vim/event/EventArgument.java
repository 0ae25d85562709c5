/*
 * Defines a base data object with no properties of its own; it adds only a toString that dumps the
 * inherited dynamic type and dynamic property array in the same layout as the other event types.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base type for the arguments of an event.
 */
@versionClass(version1.class)
@wsdlName("EventArgument")
@data
public class EventArgument extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * With no fields of its own, the dynamic property entry is the last one and ends with a bare
    * newline rather than a comma. The 80-character starting capacity is only a sizing hint.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.event.EventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
