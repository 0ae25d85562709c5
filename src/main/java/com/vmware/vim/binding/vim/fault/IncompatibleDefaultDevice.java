package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The IncompatibleDefaultDevice fault is a migration fault
 * that is thrown when a default device is found to not be compatible
 * with the target host.
 *
 */
@versionClass(version2.class)
@wsdlName("IncompatibleDefaultDevice")
@propertyOrder("device")
@fullyQualifiedEvdatixName("vim.fault.IncompatibleDefaultDevice")
public class IncompatibleDefaultDevice extends MigrationFault {
   /**
    * Fixed serialization version; changing it stops previously serialized instances of this fault
    * from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncompatibleDefaultDevice() {
   }

   /**
    * Initialize a IncompatibleDefaultDevice.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param device :The specified device, such as a serial port or
    * sound device.<br/>The {@link Device Device} data object
    * type may be used to look up detailed information on the device.
    * This property is required.
    */
   public IncompatibleDefaultDevice(
      String device
   ) {
      // The value is stored as given, so a null device is accepted here even though the property
      // is documented as required.
      this.device = device;
   }

   /**
    * Gets The specified device, such as a serial port or
    * sound device.<br/>The {@link Device Device} data object
    * type may be used to look up detailed information on the device.
    * This property is required.
    *
    * @return device
    */
   @versionClass(version2.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * Sets The specified device, such as a serial port or
    * sound device.<br/>The {@link Device Device} data object
    * type may be used to look up detailed information on the device.
    * This property is required.
    *
    * @param
    * device
    */
   @versionClass(version2.class)
   public void setDevice(
      String
      device
   ) {
      this.device = device;
   }

   @versionClass(version2.class)
   private String device;

   /**
    * Returns a string representation of this IncompatibleDefaultDevice object.
    * @return A string representation of this IncompatibleDefaultDevice object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows when nested fault text is
      // longer.
      final StringBuilder objString = new StringBuilder(120);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncompatibleDefaultDevice) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      // The inherited faultCause and faultMessage are always printed first, ahead of this class's
      // own property.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets a six-space prefix, and a comma follows every element but the last.
         // An empty array prints an opening and a closing bracket with no entries, unlike null,
         // which prints "null".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "device = ");
      // String concatenation prints a null device as "null", so no null check is needed here.
      objString.append("" + getDevice());
      // device is the last property, so it ends with a plain newline instead of ",\n".
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
