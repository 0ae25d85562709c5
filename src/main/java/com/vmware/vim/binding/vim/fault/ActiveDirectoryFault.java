/*
 * Carries an optional Active Directory error code on top of the fault cause and localized messages
 * inherited from VimFault, and renders all three as nested text in toString. A null errorCode
 * means no code was supplied.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for Active Directory-related faults.
 */
@versionClass( version6.class )
@wsdlName( "ActiveDirectoryFault" )
@propertyOrder( { "errorCode" } )
@fullyQualifiedEvdatixName("vim.fault.ActiveDirectoryFault")
public class ActiveDirectoryFault extends VimFault {

   private static final long serialVersionUID = 1L;


   /**
    * Active Directory error code.
    */
   @optional
   @versionClass( version6.class )
   private Integer errorCode;

   public ActiveDirectoryFault() {
   }

   public ActiveDirectoryFault(
      Integer errorCode) {
      // The field is a boxed Integer, so callers may pass null here as well as any int value.
      this.errorCode = errorCode;
   }

   /**
    * Returns the value for Active Directory error code.
    */
   @optional
   @versionClass( version6.class )
   public Integer getErrorCode() {
      return errorCode;
   }

   /**
    * Sets the value for Active Directory error code.
    */
   @optional
   @versionClass( version6.class )
   public void setErrorCode( Integer errorCode ) {
      this.errorCode = errorCode;
   }

   // Prints the inherited faultCause and faultMessage before errorCode; the cause is indented with
   // the false flag as one nested object, while each message element uses true.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.ActiveDirectoryFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints null; otherwise the cause's own toString is indented so its lines sit
      // under this fault.
      if(getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              // There is a comma after every message except the last, so three messages give two
              // commas.
              if(i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(Object) writes null for a missing code, so no null check is needed here.
      objString.append("   ").append("errorCode = ").append(getErrorCode()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
