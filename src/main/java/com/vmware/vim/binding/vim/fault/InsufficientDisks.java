/*
 * Represents a disk shortage as a VsanDiskFault that adds no state of its own. The one-argument
 * constructor hands the device string to the parent, and toString prints faultCause, faultMessage
 * and then the device, read back through getDevice.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cannot complete the operation because of insufficient disks
 *  available.
 */
@versionClass(
   version9.class
)
@wsdlName(
   "InsufficientDisks"
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientDisks"
)
public class InsufficientDisks extends VsanDiskFault {
   private static final long serialVersionUID = 1L;




   /**
    * Default constructor.
    */
   public InsufficientDisks() {
   }

   public InsufficientDisks(
         String device) {
      // The device value is held only by the parent class; this class reads it back through
      // getDevice.
      super(device);
   }




   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InsufficientDisks) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the word null. Otherwise the cause's text is passed to
      // StringUtil.indent with false, while message elements further down are passed with true.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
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
      // getDevice() is appended without an explicit null check, so a null device comes out as null
      // through StringBuilder.append rather than through a branch like the one used for the cause.
      objString.append(getDevice());
      objString.append("\n}");
      return objString.toString();
   }
}
