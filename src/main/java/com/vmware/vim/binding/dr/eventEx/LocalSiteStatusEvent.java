/*
 * Serves as a base event with no fields of its own, extended by LowDiskSpaceEvent and
 * LowMemoryEvent. No constructor is declared, so Java supplies a public no-arg one, which both
 * subclass constructors call implicitly. toString prints only the inherited dynamicType and
 * dynamicProperty.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version0.class)
@wsdlName("DrEventExLocalSiteStatusEvent")
@data
public class LocalSiteStatusEvent extends Event {
   /**
    * serialVersionUID is per class. Changing it makes streams written with 1L fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is a starting capacity, since only the two inherited values are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.eventEx.LocalSiteStatusEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No field follows dynamicProperty, so the line ends with "\n" instead of the ",\n" the
      // subclasses use.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
