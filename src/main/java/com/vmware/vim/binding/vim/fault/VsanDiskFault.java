/*
 * Describes a VsanFault subtype that adds one optional string, device. It is set by the
 * one-argument constructor or setDevice and read by getDevice. VsanIncompatibleDiskMapping builds
 * on it by passing its device up through this constructor. toString prints device after the
 * inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VsanDiskFault")
@propertyOrder({ "device", })
@versionClass(version9.class)
@fullyQualifiedEvdatixName("vim.fault.VsanDiskFault")
public class VsanDiskFault extends VsanFault {

   private static final long serialVersionUID = 1L;

   // Marked optional on the field, getter and setter alike. It stays null unless set, and toString
   // then prints "device = null".
   @versionClass(version9.class)
   @optional
   private String device;

   public VsanDiskFault() {
   }

   // Stores the given device as is; a null argument is kept without complaint.
   public VsanDiskFault(
      String device
   ) {
      this.device = device;
   }

   @versionClass(version9.class)
   /**
    * @return See {@link #setDevice(String)}
    */
   @optional
   public String getDevice() {
      return this.device;
   }

   @versionClass(version9.class)
   /**
    * @param vsanDiskFaultDevice A device name, e.g "mpx.vmhba1:C0:T0:L0"
    */
   @optional
   public void setDevice(String vsanDiskFaultDevice) {
      this.device = vsanDiskFaultDevice;
   }

   @Override
   public String toString() {
      // Starting capacity of 120 covers the extra device line; it is not a limit on length.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VsanDiskFault) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // The comma after the closing bracket separates the message block from the device entry.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // Read through the getter, so a subclass that overrides getDevice changes what is printed
      // here.
      objString.append("   ").append("device = ").append(getDevice()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
