/*
 * Holds no fields of its own; the single group name lives in ProtectionGroupEvent and is set
 * through the one-argument constructor. toString emits the shared header of dynamic type and
 * dynamic properties, then the group name, each on its own indented line.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtGroupReconfigEvent")
@data
public class ProtGroupReconfigEvent extends ProtectionGroupEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtGroupReconfigEvent() {
   }
   
   public ProtGroupReconfigEvent(
         String groupName
   ) {
      // Hands the name to ProtectionGroupEvent; this class keeps no copy of it.
      super(groupName);
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.ProtGroupReconfigEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints null, while an empty one prints an opening bracket line and then the
      // closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        // String.valueOf turns a null element into the text null before
                        // indentation, so a null entry does not stop the loop.
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // Only one field follows the header, so this line ends with a newline instead of a comma.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
