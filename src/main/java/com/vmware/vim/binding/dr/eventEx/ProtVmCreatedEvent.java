/*
 * A ProtectedVmEvent subtype with no fields of its own; the two-argument constructor passes the
 * group and VM names upward. toString prints the type header, the dynamic properties, then
 * groupName and vmName, reading each through an inherited getter.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtVmCreatedEvent")
@data
public class ProtVmCreatedEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtVmCreatedEvent() {
   }
   
   public ProtVmCreatedEvent(
         String groupName, 
         String vmName
   ) {
      // Same argument order as the superclass, group first; reversing them would swap the names in
      // the output.
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      // 160 leaves room for the two names after the header; it is a hint, not a limit.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProtVmCreatedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints null, and an empty array prints an opening bracket line followed at
      // once by the closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // With two properties only index 0 is followed by a comma, so the last
                        // entry stands bare.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // Null names are appended as the text null; vmName, the last field, ends without a comma.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
