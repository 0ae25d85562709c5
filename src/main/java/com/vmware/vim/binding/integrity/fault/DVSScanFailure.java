package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("DVSScanFailure")
@propertyOrder({
   "reason",
})
public class DVSScanFailure
   extends VciDVSFault
{

   private static final long serialVersionUID = 1L;

   // This reason belongs to this class alone. The one-argument constructor stores it here, and the
   // superclass is built with its no-arg constructor.
   @versionClass(version1.class)
   @optional
   private String reason;

   public DVSScanFailure() {
   }

   public DVSScanFailure(
         String reason)
   {
      this.reason = reason;
   }

   /**
    * Getter for the reason property.
    * <p>
    * Indicates why the scan failed.
    *
    * @return the value of the reason property.
    */
   @versionClass(version1.class)
   @optional
   public String getReason() {
      return this.reason;
   }

   /**
    * Setter for the reason property.
    * <p>
    *
    * @param reason
    * The value to assign to the reason property for this object.
    */
   @versionClass(version1.class)
   @optional
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.DVSScanFailure");
      objString.append(":\n");
      objString.append("reason = ");
      // A null reason prints as "reason = null". Example: reason "x" gives the line "reason = x",
      // then the inherited text.
      objString.append(this.reason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
