/*
 * Event type built only on the group name it passes to ProtectionGroupEvent. Its toString is the
 * one place it adds behavior, printing the dynamic type, the dynamic properties and the group name
 * as a multi-line block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtGroupRemovedEvent")
@data
public class ProtGroupRemovedEvent extends ProtectionGroupEvent {
   private static final long serialVersionUID = 1L;
   
   public ProtGroupRemovedEvent() {
   }
   
   public ProtGroupRemovedEvent(
         String groupName
   ) {
      // The name goes straight to the superclass; nothing is stored or checked here.
      super(groupName);
   }
   
   @Override
   public String toString() {
      // 120 is just an initial capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.ProtGroupRemovedEvent) {\n");
      // dynamicType is appended through StringBuilder.append, so a null type shows as the word
      // null.
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // The last element gets no comma: for a single property, index 0 is also
                        // the last and is printed bare.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // A null group name prints as null; this final field closes with a newline, not a comma.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
