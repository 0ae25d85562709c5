/*
 * Event type for an orphaned Pholder VM that holds only what ProtectedVmEvent provides: a group
 * name and a VM name. The constructors fill these through the parent. toString reads them back
 * through the inherited getters, after the dynamic type and dynamic property array, to build a
 * labelled multi-line block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM orphaned event.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmOrphanedEvent")
@data
public class PholderVmOrphanedEvent extends ProtectedVmEvent {

   /**
    * A fixed serialVersionUID keeps serialization from deriving one from the class layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmOrphanedEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmOrphanedEvent(
      String groupName,
      String vmName
   ) {
      // The parent constructor stores both names, in the order group then VM.
      super(groupName, vmName);
   }

   @Override
   public String toString() {
      // The builder starts with room for 160 characters and grows if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmOrphanedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an empty bracket pair across two
      // lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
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
      // Every field line but the last ends with a comma, so the block reads as a comma-separated
      // list.
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
