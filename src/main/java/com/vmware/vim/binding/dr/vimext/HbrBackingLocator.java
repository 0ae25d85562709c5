/*
 * A subclass of DeviceBackingLocator that declares no fields of its own and only overrides
 * toString under its own type label. The printed text holds dynamicType and any dynamicProperty
 * entries, one entry per line.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextHbrBackingLocator")
@data
public class HbrBackingLocator extends DeviceBackingLocator {
   private static final long serialVersionUID = 1L;

   public String toString() {
     StringBuilder objString = new StringBuilder(80);
     objString.append("(dr.vimext.HbrBackingLocator) {\n");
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
         // With two entries, the first line ends in a comma and the second does not; an empty
         // array prints only the header and a bracket.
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
