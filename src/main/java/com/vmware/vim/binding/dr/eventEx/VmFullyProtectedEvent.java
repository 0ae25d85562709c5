package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a VM that is fully protected.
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
@wsdlName("DrEventExVmFullyProtectedEvent")
@versionClass(version0.class)
public class VmFullyProtectedEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmFullyProtectedEvent() {}

   /**
    * Constructor for VmFullyProtectedEvent
    *
    * @param groupName The name of the protection group the protected VM belongs to.
    * @param vmName The name of the protected VM.
    */
   public VmFullyProtectedEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // The builder starts at 160 characters of capacity and grows past that when needed, so the
      // value never limits the output.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmFullyProtectedEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Entered only for a non-null array; an empty array prints an empty bracket pair.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" makes a null element print as "null" instead of raising an
            // exception.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            // A comma follows every entry except the last; with two entries there is one comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Placed after the if/else so both the null and the listed form are followed by the
      // separator.
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
