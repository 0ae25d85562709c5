package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a VM that is eligible for protection.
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
@wsdlName("DrEventExVmEligibleForProtectionEvent")
@versionClass(version0.class)
public class VmEligibleForProtectionEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmEligibleForProtectionEvent() {}

   /**
    * Constructor for VmEligibleForProtectionEvent
    *
    * @param groupName The name of the protection group.
    * @param vmName The name of the VM.
    */
   public VmEligibleForProtectionEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // The 160 passed here is only an initial capacity; the builder grows if the output is
      // longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmEligibleForProtectionEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Reached only for a non-null array; with zero entries the output is just the bracket
         // pair.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Adding "" converts each element to text, so a null element prints as "null" rather
            // than failing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            // Every entry but the last gets a trailing comma; two entries produce exactly one
            // comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Runs after both branches, so the separator is present whether dynamicProperty is null or
      // not.
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
