/*
 * Event type that adds no data of its own: the group name and VM name go to the ProtectedVmEvent
 * constructor and are read back through the inherited getters. Its toString prints the dynamic
 * type, the dynamic properties and then those two names as an indented, brace-delimited block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProductionVmDeletedEvent")
@data
public class ProductionVmDeletedEvent extends ProtectedVmEvent {
   /**
    * Fixed serialization id, so instances written by one build of this class can be read by
    * another as long as it is left unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   public ProductionVmDeletedEvent() {
   }
   
   public ProductionVmDeletedEvent(
         String groupName, 
         String vmName
   ) {
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows on its own if the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProductionVmDeletedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // A comma follows every element except the last: with two properties,
                        // index 0 gets one and index 1 does not.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // A null group or VM name is appended as the text null, because StringBuilder.append prints
      // a null string that way.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
