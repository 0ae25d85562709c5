/*
 * An exception type under DrRuntimeFault that carries one String, message. The one-argument
 * constructor or setMessage stores it, and getMessage returns it. VmcConnectionFault sets this
 * value by passing it to this class's constructor. toString prints the inherited faultCause and
 * faultMessage and then message.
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
 * common base class for VCM appliance communication exception
 *
 *
 */
@versionClass(version21.class)
@wsdlName("DrFaultVmcFault")
@propertyOrder("message")
@fullyQualifiedEvdatixName("dr.fault.VmcFault")
public class VmcFault extends DrRuntimeFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * exception message
    *
    */
   @versionClass(version21.class)
   private String message;


   /**
    * Leaves message null until setMessage is called.
    */
   public VmcFault() {
   }



   public VmcFault(String message) {

      // This is the only place the constructors set message; VmcConnectionFault reaches it through
      // super(message).
      this.message = message;
   }


   /**
    *
    * exception message
    *
    */
   @versionClass(version21.class)
   public String getMessage() {

      return this.message;
   }


   /**
    *
    * exception message
    *
    */
   @versionClass(version21.class)
   public void setMessage(String message) {

      this.message = message;
   }

   @Override
   public String toString() {

      // The builder starts with room for 120 characters and grows when the text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.VmcFault) {\n");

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
         // This loop prints the faultMessage array, which is separate from the message string
         // below. Every element except the last gets a trailing comma.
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
      // A null message is appended as null by StringBuilder itself, so no explicit check is
      // needed.
      objString.append(this.getMessage());

      objString.append("\n}");
      return objString.toString();
   }
}
