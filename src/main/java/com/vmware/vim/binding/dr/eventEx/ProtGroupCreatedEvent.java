/*
 * A ProtectionGroupEvent subtype whose only data is the group name passed to its superclass.
 * toString reads that name back through getGroupName and prints it after the dynamic type and
 * dynamic properties, inside braces headed by the type name.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExProtGroupCreatedEvent")
@data
public class ProtGroupCreatedEvent extends ProtectionGroupEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Empty constructor; it sets nothing itself and leaves the inherited group name to be assigned
    * later.
    */
   public ProtGroupCreatedEvent() {
   }
   
   public ProtGroupCreatedEvent(
         String groupName
   ) {
      super(groupName);
   }
   
   @Override
   public String toString() {
      // The starting capacity is smaller than in the two-name events because only one name follows
      // the common header.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.ProtGroupCreatedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // With three properties, indices 0 and 1 get a trailing comma and index 2
                        // does not, so the list never ends in a comma.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // groupName is the final line, so it closes with a newline rather than a comma.
      objString.append("   "); objString.append("groupName = "); objString.append(this.getGroupName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
