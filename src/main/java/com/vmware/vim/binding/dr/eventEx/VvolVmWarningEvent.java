package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a vVol VM in a warning state.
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
@wsdlName("DrEventExVvolVmWarningEvent")
@versionClass(version0.class)
public class VvolVmWarningEvent extends ProtectedVmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VvolVmWarningEvent() {}

   /**
    * Constructor for VvolVmWarningEvent
    *
    * @param groupName The name of the protection group the protected VM belongs to.
    * @param vmName The name of the protected VM.
    */
   public VvolVmWarningEvent(
         String groupName,
         String vmName) {
      super(groupName,
            vmName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 sets only the initial capacity; the builder expands when the text is longer, so
      // nothing is cut off.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VvolVmWarningEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Entered only for a non-null array; with zero entries only the brackets are printed.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // The + "" turns a null element into the text "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // Commas separate entries with none after the last; three entries give two commas.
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
