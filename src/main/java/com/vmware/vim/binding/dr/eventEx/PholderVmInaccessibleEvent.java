/*
 * Marks, by its type alone, that a Pholder VM is inaccessible. The group and VM names live in the
 * parent ProtectedVmEvent and are read back through its getters. An instance is created empty or
 * from the two names. toString then lists the inherited dynamic data and both names in a fixed
 * order.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * pHolder VM inaccessible event is sent when the pHolder VM is inaccessible.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderVmInaccessibleEvent")
@data
public class PholderVmInaccessibleEvent extends ProtectedVmEvent {

   /**
    * Declaring this explicitly stops serialization from computing the identifier from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public PholderVmInaccessibleEvent() {
   }

   /**
    * Constructor
    *
    * @param groupName String
    * @param vmName String
    */
   public PholderVmInaccessibleEvent(
      String groupName,
      String vmName
   ) {
      // This only forwards the names, with groupName first and vmName second.
      super(groupName, vmName);
   }

   @Override
   public String toString() {
      // 160 is an initial capacity hint, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderVmInaccessibleEvent) {\n");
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
        // An empty array skips the loop and prints the opening line followed directly by the
        // indented closing bracket.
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
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      // The closing brace goes on its own line after vmName, which carries no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
