/*
 * Event type that keeps its group and VM names in ProtectedVmEvent and prints them in toString
 * after the dynamic type and the dynamic property list. No other state or behavior is added, so
 * the two constructors differ only in whether those names are supplied up front.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtVmReconfigProtEvent")
@data
public class ProtVmReconfigProtEvent extends ProtectedVmEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtVmReconfigProtEvent() {
   }
   
   public ProtVmReconfigProtEvent(
         String groupName, 
         String vmName
   ) {
      // The group name comes first, matching the superclass parameter order.
      super(groupName, vmName);
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.ProtVmReconfigProtEvent) {\n");
      // A null dynamic type is printed as the word null by StringBuilder.append.
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        // Each entry goes through String.valueOf, so a null one prints as null,
                        // and is then passed to StringUtil.indent.
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // groupName ends with a comma because vmName follows; vmName, the last field, ends with only
      // a newline.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append(",\n");
      objString.append("   "); objString.append("vmName = "); objString.append(this.getVmName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
