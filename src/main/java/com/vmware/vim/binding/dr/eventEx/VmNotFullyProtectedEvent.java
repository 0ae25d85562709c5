package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a VM that is not fully protected.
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
@wsdlName("DrEventExVmNotFullyProtectedEvent")
@versionClass(version0.class)
public class VmNotFullyProtectedEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmNotFullyProtectedEvent() {}

   /**
    * Constructor for VmNotFullyProtectedEvent
    *
    * @param groupName The name of the protection group the protected VM belongs to.
    * @param vmName The name of the protected VM.
    */
   public VmNotFullyProtectedEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 sets only the initial capacity; output longer than that, such as many dynamic
      // properties, grows the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmNotFullyProtectedEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array is walked; an empty one gives the opening bracket line and the
         // closing bracket.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // The + "" makes a null element print as "null" rather than throw.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            // The last entry gets no comma, so three entries print two commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Shared by both branches, so the separator follows either "null" or the closing bracket.
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
