/*
 * Event type for a created Pholder VM that adds no fields of its own. The group and VM names go to
 * the parent constructor and come back through the parent's getters when toString builds its text
 * block. PholderVmFromOldProdVmEvent extends this class, so instanceof checks for this type also
 * match that subtype.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM created event.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmCreatedEvent")
@data
public class PholderVmCreatedEvent extends ProtectedVmEvent {

   /**
    * The fixed value keeps Java serialization from computing an identifier from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmCreatedEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmCreatedEvent(
      String groupName,
      String vmName
   ) {
      // Both names are stored by the parent, and swapping the arguments would swap them in the
      // printed output.
      super(groupName, vmName);
   }

   @Override
   public String toString() {
      // The 160 capacity is only an initial size, and longer output still fits.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmCreatedEvent) {\n");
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
        // With three entries, indexes 0 and 1 get a trailing comma and index 2 does not.
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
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
      // Names come from inherited getters, so an unset name prints as null.
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
