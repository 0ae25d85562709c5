/*
 * Subtype of PholderVmCreatedEvent that keeps the same two inherited names and changes only the
 * type label in its text form. It is built the same way, from nothing or from a group name and a
 * VM name. Both values are passed up through PholderVmCreatedEvent unchanged.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM from old production VM event.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmFromOldProdVmEvent")
@data
public class PholderVmFromOldProdVmEvent extends PholderVmCreatedEvent {

   /**
    * An explicit value keeps serialization from deriving an identifier from this class's layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmFromOldProdVmEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmFromOldProdVmEvent(
      String groupName,
      String vmName
   ) {
      // PholderVmCreatedEvent's constructor forwards the names further up without changing them.
      super(groupName, vmName);
   }

   /**
    * This override is needed, or the inherited toString would label the object
    * PholderVmCreatedEvent.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmFromOldProdVmEvent) {\n");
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
            // Each element's string form, null included, is passed to StringUtil.indent with true
            // and placed on its own line.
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
      // The last field has no trailing comma, and the closing brace follows on its own line.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
