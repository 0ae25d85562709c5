/*
 * Event type for a Pholder VM deleted unexpectedly, adding no state beyond ProtectedVmEvent's
 * group and VM names. Both names are set through the parent constructor or its setters. They are
 * read through the parent getters when toString renders the object, after the dynamic type and
 * dynamic property array.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM unexpect delete event is sent when a pHolder VM is deleted
 * unexpectedly.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmUnexpectDeleteEvent")
@data
public class PholderVmUnexpectDeleteEvent extends ProtectedVmEvent {

   /**
    * A fixed serialVersionUID stops serialization from deriving an identifier from the class
    * layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmUnexpectDeleteEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmUnexpectDeleteEvent(
      String groupName,
      String vmName
   ) {
      // The parent stores the names, in the order group then VM.
      super(groupName, vmName);
   }

   @Override
   public String toString() {
      // 160 characters is a starting size, and the builder expands for longer text.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmUnexpectDeleteEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element becomes a string through empty-string concatenation, so a null entry
            // prints null, and the result is passed to StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getDynamicProperty() [i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      // After vmName, the block closes with a newline and a brace, and no comma follows the final
      // field.
      objString.append("\n}");
      return objString.toString();
   }
}
