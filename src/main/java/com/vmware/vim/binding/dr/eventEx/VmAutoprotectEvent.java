package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a VM that was protected automatically.
 *
 * <p>
 * The information provided in this event is:
 * <ul>
 * <li>The name of the protection group.</li>
 * <li>The name of the VM.</li>
 * </ul>
 * </p>
 */
@data
@wsdlName("DrEventExVmAutoprotectEvent")
@versionClass(version0.class)
public class VmAutoprotectEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmAutoprotectEvent() {}

   /**
    * Constructor for VmAutoprotectEvent
    *
    * @param groupName The name of the protection group.
    * @param vmName The name of the VM.
    */
   public VmAutoprotectEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 is only the starting capacity of the builder; longer output, such as many dynamic
      // properties, simply grows it.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmAutoprotectEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array reaches this loop; an empty array prints just the opening and
         // closing brackets.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            // Entries are separated by commas with none after the last, so three entries give two
            // commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Appended after either branch, so the separator appears whether dynamicProperty is null or
      // not.
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
