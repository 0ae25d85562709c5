/*
 * Fault data object for file-backed ports that adds no fields; device and reason are passed to
 * DeviceNotSupported's constructor and read back through its getters. toString prints faultCause,
 * faultMessage, device and reason, in that order, under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileBackedPortNotSupported fault indicates that file-backed ports are
 * not supported.
 */
@versionClass(version2.class)
@wsdlName("FileBackedPortNotSupported")
@fullyQualifiedEvdatixName("vim.fault.FileBackedPortNotSupported")
public class FileBackedPortNotSupported extends DeviceNotSupported {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileBackedPortNotSupported() {}


/**
 * The class constructor.
 */
public 
FileBackedPortNotSupported(String device, String reason) {
   // Both arguments go straight to the superclass constructor in device-then-reason order;
   // swapping them would swap the printed values.
   super(device, reason);
}



public String
toString() {
   // 160 is a starting capacity for four properties; the builder grows past it when needed.
   StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.FileBackedPortNotSupported) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getFaultCause(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("device = ");
   // device and reason are appended directly, so a null value shows as null instead of failing.
   objString.append(this.getDevice());
   objString.append(",\n");
   objString.append("   ");
   objString.append("reason = ");
   // reason is the last property, so the block closes right after it.
   objString.append(this.getReason());
   objString.append("\n}");
   return objString.toString();
}

}
