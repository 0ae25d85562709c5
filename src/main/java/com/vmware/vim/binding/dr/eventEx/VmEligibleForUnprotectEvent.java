package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a VM that is eligible to be unprotected.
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
@wsdlName("DrEventExVmEligibleForUnprotectEvent")
@versionClass(version17.class)
public class VmEligibleForUnprotectEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmEligibleForUnprotectEvent() {}

   /**
    * Constructor for VmEligibleForUnprotectEvent
    *
    * @param groupName The name of the protection group.
    * @param vmName The name of the VM.
    */
   public VmEligibleForUnprotectEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder expands when the text is longer, so the
      // value never limits the output.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmEligibleForUnprotectEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array gets here; an empty one yields the opening bracket line followed
         // directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // The + "" turns each element into text, and a null element becomes "null" instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            // No comma after the final entry; four entries give three commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
