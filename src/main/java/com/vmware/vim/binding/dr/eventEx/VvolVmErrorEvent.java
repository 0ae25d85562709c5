package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a vVol VM in an error state.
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
@wsdlName("DrEventExVvolVmErrorEvent")
@versionClass(version0.class)
public class VvolVmErrorEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VvolVmErrorEvent() {}

   /**
    * Constructor for VvolVmErrorEvent
    *
    * @param groupName The name of the protection group the protected VM belongs to.
    * @param vmName The name of the protected VM.
    */
   public VvolVmErrorEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 is only the starting capacity of the builder; longer output, such as many dynamic
      // properties, makes it grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VvolVmErrorEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array enters the loop; an empty array prints an empty bracket pair.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Adding "" makes a null element print as "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // No comma after the last entry, so four entries give three commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Placed after both branches, so the separator always precedes groupName.
      objString.append(",\n");
      objString.append("   " + "groupName = ").append(getGroupName()).append(",\n");
      objString.append("   " + "vmName = ").append(getVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
