/*
 * Event data type that adds no fields to ProtectedVmEvent; it differs from its sibling types only
 * in its wsdlName, its version0 annotation and the type tag that toString prints. The constructor
 * forwards groupName and vmName to the superclass, and toString reads them back through inherited
 * getters.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExVmAutoprotectErrorEvent")
@data
public class VmAutoprotectErrorEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both inherited names at whatever the superclass's no-argument constructor sets.
    */
   public VmAutoprotectErrorEvent() {
   }

   /**
    * Both values are handed to the superclass as given.
    */
   public VmAutoprotectErrorEvent(String groupName, String vmName) {
      super(groupName, vmName);
   }

   public String toString() {
      // The initial capacity of 160 is a hint, not a cap.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.VmAutoprotectErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array is written as null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With one element, no comma is written at all, because 0 < 0 is false.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // Inherited names are appended directly, so a null prints as null.
      objString.append(this.getGroupName()).append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
