/*
 * A host configuration change data object with no fields of its own beyond the inherited dynamic
 * type and properties. Its nested enums list the permitted change modes and operations. toString
 * dumps only the inherited values.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base data object for a change of the host configuration.
 */
@versionClass(version1.class)
@wsdlName("HostConfigChange")
@data
public class ConfigChange extends DynamicDataImpl {
   
   /**
    * Fixed serialization id, which keeps previously serialized instances readable.
    */
   private static final long serialVersionUID = 1L;
   
   
   /**
    * Modes of a configuration change.
    */
   @versionClass(version1.class)
   @wsdlName("HostConfigChangeMode")
   public enum Mode {
   modify,
   
   replace
   
   }
   
   /**
    * Operations of a configuration change.
    */
   @versionClass(version1.class)
   @wsdlName("HostConfigChangeOperation")
   public enum Operation {
   add,
   
   remove,
   
   edit,
   
   ignore

   }
   
   @Override
   public String toString() {
      // 80 is only a starting capacity; it fits the short output when there are no dynamic
      // properties.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.ConfigChange) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null"; an empty one prints empty brackets.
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
      // No own fields follow, so the dump closes right after the dynamic properties.
      objString.append("\n}");
      return objString.toString();
   }
   
}
