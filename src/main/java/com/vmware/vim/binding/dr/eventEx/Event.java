/*
 * Base data type for these events. It extends DynamicDataImpl without adding fields, and its
 * toString prints only the dynamic type and the dynamic property list, the same two entries each
 * event class here prints first.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class of the DR events.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExEvent")
@data
public class Event extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public Event()
   {
   }

   @Override
   public String toString()
   {
      // A capacity of 80 fits the short two-entry output, and the builder grows if needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.eventEx.Event) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // With no further fields, the property block is followed directly by "\n}", so no ",\n"
      // separator comes after it, unlike in the subclasses.
      objString.append("\n}");
      return objString.toString();
   }
}
