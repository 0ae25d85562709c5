package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a vVol protection group in an error state.
 *
 * <p>
 * The information provided in this event is:
 * <ul>
 * <li>The name of the protection group.</li>
 * </ul>
 * </p>
 */
@data
@wsdlName("DrEventExVvolGroupErrorEvent")
@versionClass(version0.class)
public class VvolGroupErrorEvent extends ProtectionGroupEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VvolGroupErrorEvent() {}

   /**
    * Constructor for VvolGroupErrorEvent
    *
    * @param groupName The name of the protection group.
    */
   public VvolGroupErrorEvent(
         String groupName) {
      super(groupName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // The capacity is smaller than in the two-name events because only one name follows; it is
      // only a starting size and grows as needed.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.eventEx.VvolGroupErrorEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array is walked; an empty one prints just the brackets.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // The + "" makes a null element print as "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // The final entry gets no comma; three entries give two commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      // groupName is the last field, so it ends with a newline and no comma.
      objString.append("   " + "groupName = ").append(getGroupName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
