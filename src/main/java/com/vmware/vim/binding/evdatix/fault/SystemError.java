package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("SystemError")
@propertyOrder({"reason"})
public class SystemError extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   // Not marked optional, unlike InvalidArgument's field, yet the no-arg constructor still leaves
   // it null.
   @versionClass(version0.class)
   private String reason;

   public SystemError() {
   }

   // Stores the text as given, with no check for null or empty.
   public SystemError(final String reason){
      this.reason = reason;
   }

   /**
    * Returns the value of the reason field.
    */
   @versionClass(version0.class)
   public String getReason(){
      return this.reason;
   }

   /**
    * Sets the value of the reason field.
    * @param reason The reason for this system error.
    * @see #getReason
    */
   @versionClass(version0.class)
   public void setReason(final String reason){
      this.reason = reason;
   }

   /**
    * Returns a string representation of this SystemError showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.evdatix.fault.SystemError"); 
      objString.append(":\n"); 
      objString.append("reason"); 
      objString.append(" = ");
      // A null reason is printed as "null".
      objString.append(this.reason); 
      objString.append("\ninherited from "); 
      objString.append(super.toString()); 

      return objString.toString();
   }
}
