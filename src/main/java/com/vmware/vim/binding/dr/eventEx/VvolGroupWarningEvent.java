package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a vVol protection group in a warning state.
 *
 * <p>
 * The information provided in this event is:
 * <ul>
 * <li>The name of the protection group.</li>
 * </ul>
 * </p>
 */
@data
@wsdlName("DrEventExVvolGroupWarningEvent")
@versionClass(version0.class)
public class VvolGroupWarningEvent extends ProtectionGroupEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VvolGroupWarningEvent() {}

   /**
    * Constructor for VvolGroupWarningEvent
    *
    * @param groupName The name of the protection group.
    */
   public VvolGroupWarningEvent(
         String groupName) {
      super(groupName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // The capacity is smaller here because only the group name follows; it is only a starting
      // size and the builder grows when needed.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.eventEx.VvolGroupWarningEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array reaches this loop; with zero entries only the brackets appear.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into "null" rather than failing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // A comma follows every entry except the last one; two entries produce one comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      // As the last field, groupName ends with a newline and no trailing comma.
      objString.append("   " + "groupName = ").append(getGroupName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
