/*
 * A data object that holds only what it inherits from DynamicDataImpl; its toString lays out the
 * dynamic type and dynamic properties as a nested text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains properties required for creating a Host Bus 
 * Adapter.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostHbaCreateSpec")
@data
public class HbaCreateSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for HbaCreateSpec
    */
   public HbaCreateSpec() {
   }

   @Override
   public String toString() {
      // The text lists only the inherited dynamicType and dynamicProperty, because the class
      // declares no fields of its own.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.HbaCreateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as the word null rather than as an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every entry but the last gets a trailing comma: with three properties, entries 0 and
            // 1 get one and entry 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
