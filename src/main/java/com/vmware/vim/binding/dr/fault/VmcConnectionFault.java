/*
 * An exception type under VmcFault that adds one String, address, to the message field it
 * inherits. The two-argument constructor passes message to VmcFault's constructor, which stores it
 * in VmcFault's private field, and keeps address in this class. getMessage and getAddress return
 * those values unchanged. toString prints the inherited faultCause and faultMessage, then message,
 * then address.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * captures VCM appliance communication exception
 *
 *
 */
@versionClass(version21.class)
@wsdlName("DrFaultVmcConnectionFault")
@propertyOrder("address")
@fullyQualifiedEvdatixName("dr.fault.VmcConnectionFault")
public class VmcConnectionFault extends VmcFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * address, to which communication error is related
    *
    */
   @versionClass(version21.class)
   private String address;


   /**
    * Leaves both message and address null; each can be filled later through its setter.
    */
   public VmcConnectionFault() {
   }



   public VmcConnectionFault(String message, String address) {
      // message sits in a private field of VmcFault, so only VmcFault's constructor or setMessage
      // can set it.
      super(message);

      this.address = address;
   }


   /**
    *
    * address, to which communication error is related
    *
    */
   @versionClass(version21.class)
   public String getAddress() {

      return this.address;
   }


   /**
    *
    * address, to which communication error is related
    *
    */
   @versionClass(version21.class)
   public void setAddress(String address) {

      this.address = address;
   }

   @Override
   public String toString() {

      // 160 is the starting capacity for the longer text with two extra entries; the builder grows
      // beyond it if needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.VmcConnectionFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop writes each message on an indented line and puts a comma after every one
         // except the last.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("message = ");
      // message is read through getMessage because the field is private to VmcFault; a null value
      // prints as null.
      objString.append(this.getMessage());

      objString.append(",\n");

      objString.append("   ");
      objString.append("address = ");
      // address comes last, so the newline and closing brace follow it with no comma.
      objString.append(this.getAddress());

      objString.append("\n}");
      return objString.toString();
   }
}
