/*
 * Event data type that adds nothing to ProtectedVmEvent except its own wsdlName, its version
 * annotation and its toString tag. The two-argument constructor passes groupName and vmName
 * straight to the superclass, which holds them. toString reads them back through inherited getters
 * after the dynamic data.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class names version17 in its version annotation, where the other event types here name
 * version0.
 */
@versionClass(version17.class)
@wsdlName("DrEventExVmAutoUnprotectErrorEvent")
@data
public class VmAutoUnprotectErrorEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;

   public VmAutoUnprotectErrorEvent() {
   }

   /**
    * Both names are stored by the superclass; this class keeps no state of its own.
    */
   public VmAutoUnprotectErrorEvent(String groupName, String vmName) {
      super(groupName, vmName);
   }

   public String toString() {
      // 160 is the initial capacity only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.VmAutoUnprotectErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // No comma is written after the last element.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // Both names are appended without null checks, so null values print as null.
      objString.append(this.getGroupName()).append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
