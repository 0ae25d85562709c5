/*
 * Event type for a failed Pholder VM removal, carrying only the inherited group and VM names.
 * Those names go through ProtectedVmEvent's constructor and come back through its getters.
 * toString assembles a text block under this class's own label, listing the dynamic type, the
 * dynamic property array and the two names.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM remove failed event is sent when pholder VM could not be removed.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmRemoveFailedEvent")
@data
public class PholderVmRemoveFailedEvent extends ProtectedVmEvent {

   /**
    * The explicit serialVersionUID keeps Java serialization from computing one from the class's
    * members.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmRemoveFailedEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmRemoveFailedEvent(
      String groupName,
      String vmName
   ) {
      // The names are passed upward untouched, and nothing here checks them for null.
      super(groupName, vmName);
   }

   @Override
   public String toString() {
      // 160 is only the builder's initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmRemoveFailedEvent) {\n");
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
        // For two entries, the first line ends with a comma and the second does not, so the list
        // never ends in a comma.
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
      // A null group name, like a null VM name, prints as the text null.
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
