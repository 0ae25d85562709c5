/*
 * A ProtectedVmEvent subtype that adds no state: the group and VM names are handed to the
 * superclass and read back through its getters. toString renders the type header, dynamic type,
 * dynamic properties and the two names as an indented text block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtVmRemovedEvent")
@data
public class ProtVmRemovedEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtVmRemovedEvent() {
   }
   
   /**
    * Both names go to the superclass unchanged, group first.
    */
   public ProtVmRemovedEvent(
         String groupName, 
         String vmName
   ) {
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      // 160 is a starting capacity only; the builder expands if the names are long.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProtVmRemovedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null property array prints null, while an empty one prints an opening bracket line and
      // then the closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // The comma is skipped on the final element: for two properties, index 1
                        // is printed bare.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // A null group name is appended as null; the comma here separates it from vmName on the next
      // line.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
