/*
 * Carries a group name and VM name, both handed to the ProtectedVmEvent constructor, and renders
 * itself as a text block listing dynamicType, dynamicProperty, groupName and vmName in that order.
 * Each field comes from a getter, so the output reflects the values at the moment toString is
 * called.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Basic event for a production vm that reached the invalid state
*/
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProductionVmInvalidEvent")
@data
public class ProductionVmInvalidEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;
   
   
   public ProductionVmInvalidEvent() {
   }
   
   public ProductionVmInvalidEvent(
         String groupName, 
         String vmName
   ) {
      // Arguments go to the superclass in the same order, group first; swapping them would print
      // the VM name under groupName.
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProductionVmInvalidEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null property array prints just the word null with no brackets, while an empty array
      // prints an opening bracket line followed directly by the closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        // Each element goes through String.valueOf, so a null entry prints as
                        // null, and the result is passed to StringUtil.indent before being
                        // appended.
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace comes
      // straight after it.
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
