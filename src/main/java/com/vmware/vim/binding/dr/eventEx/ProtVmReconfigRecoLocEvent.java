/*
 * Carries only the group and VM names that its constructor passes to ProtectedVmEvent; toString
 * reads them back through inherited getters and prints them after the dynamic type and dynamic
 * properties, each field on its own indented line inside braces.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtVmReconfigRecoLocEvent")
@data
public class ProtVmReconfigRecoLocEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtVmReconfigRecoLocEvent() {
   }
   
   public ProtVmReconfigRecoLocEvent(
         String groupName, 
         String vmName
   ) {
      // Argument order matches the superclass, group first; swapping them would print each name
      // under the other's label.
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProtVmReconfigRecoLocEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints null with no brackets; an empty one prints an opening bracket line and
      // then the closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        if ( i < this.getDynamicProperty().length-1) {
                              // With three properties, indices 0 and 1 end in a comma and index 2
                              // does not.
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      // A null name prints as null; this final field ends with a newline so the closing brace
      // follows directly.
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
