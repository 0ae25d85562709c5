/*
 * Serves as the common base that the other event classes extend. It declares no properties of its
 * own beyond what DynamicDataImpl supplies, and its toString prints only the dynamic type and
 * dynamic properties before closing the brace.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpEventDpEvent")
@data
public class DpEvent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is smaller than in the subclasses because only two entries are printed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.event.DpEvent) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // A null element prints as null. Every element except the last one is followed by a
            // comma.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma here, unlike the subclasses, because nothing follows the dynamic properties.
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
