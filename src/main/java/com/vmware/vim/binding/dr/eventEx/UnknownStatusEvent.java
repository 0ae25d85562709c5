/*
 * Event data type that adds no fields of its own to LocalSiteStatusEvent. It gets only the
 * implicit no-argument constructor and overrides toString. That toString prints just the inherited
 * dynamicType and dynamicProperty values, with no other inherited fields.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExUnknownStatusEvent")
@data
public class UnknownStatusEvent extends LocalSiteStatusEvent {
   private static final long serialVersionUID = 1L;

   public String toString() {
      // A smaller starting capacity of 80 is used, since only two entries are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.eventEx.UnknownStatusEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The array prints as null when absent; otherwise each element goes on its own indented
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is omitted after the final element.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The dynamic property entry is the last one, so a bare newline follows it instead of a
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
