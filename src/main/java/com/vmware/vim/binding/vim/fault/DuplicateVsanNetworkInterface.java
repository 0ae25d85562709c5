/*
 * Vsan fault type that names a network interface found to be a duplicate, holding the interface
 * name as its one field. Unlike DuplicateDisks, which passes its device to a base class, this
 * class stores device itself and offers its own getter and setter. toString renders faultCause,
 * faultMessage and then device.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vsan fault indicating a duplicate Vsan network interface.
 */
@versionClass(
   version9.class
)
@wsdlName(
   "DuplicateVsanNetworkInterface"
)
@propertyOrder(
   value = {"device"}
)
@fullyQualifiedEvdatixName(
   "vim.fault.DuplicateVsanNetworkInterface"
)
public class DuplicateVsanNetworkInterface
      extends VsanFault{

   private static final long serialVersionUID = 1L;
   // Null until set by the one-argument constructor or setDevice; no format is checked.
   @versionClass(
      version9.class
   )
   private String device;

   public DuplicateVsanNetworkInterface() {
   }

   // Assigns device directly; an empty or null name is accepted as is.
   public DuplicateVsanNetworkInterface(String device) {

      this.device = device;
   }

   /**
    * The name of the vsan network interface.
    */
   @versionClass(
      version9.class
   )
   public String getDevice() {
      return this.device;
   }

   /**
    * The name of the vsan network interface.
    */
   @versionClass(
      version9.class
   )
   public void setDevice(String device) {
      this.device = device;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DuplicateVsanNetworkInterface) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
      // The faultMessage block ends with a comma here because device is the last entry after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // A null device shows up as the text null, since StringBuilder.append turns a null String
      // into that word.
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
