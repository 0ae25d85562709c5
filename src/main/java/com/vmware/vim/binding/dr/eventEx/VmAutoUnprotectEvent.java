package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event data type with no fields of its own, built on ProtectedVmEvent. groupName and vmName pass
 * through its constructor to the superclass. toString prints them, after the dynamic data, under
 * this class's own type tag.
 */
@versionClass(version17.class)
@wsdlName("DrEventExVmAutoUnprotectEvent")
@data
public class VmAutoUnprotectEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;

   public VmAutoUnprotectEvent() {
   }

   /**
    * Delegates storage of both names to the superclass constructor.
    */
   public VmAutoUnprotectEvent(String groupName, String vmName) {
      super(groupName, vmName);
   }

   public String toString() {
      // The builder starts at capacity 160 and grows if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.VmAutoUnprotectEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Prints null when there is no dynamic property array.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements, never after the final one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // Values come from inherited getters, and null strings appear as null.
      objString.append(this.getGroupName()).append(",\n");
      objString.append("   ").append("vmName = ");
      // vmName is last, so it ends with a newline before the closing brace.
      objString.append(this.getVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
