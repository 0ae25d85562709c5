package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("DVSStageFailure")
@propertyOrder({
   "reason",
})
public class DVSStageFailure
   extends VciDVSFault
{

   private static final long serialVersionUID = 1L;

   // This is a separate optional reason held only by this class. The one-argument constructor does
   // not pass it to VciDVSFault.
   @versionClass(version1.class)
   @optional
   private String reason;

   public DVSStageFailure() {
   }

   public DVSStageFailure(
         String reason)
   {
      this.reason = reason;
   }

   /**
    * Getter for the reason property.
    * <p>
    * Indicates why the staging failed.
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
      objString.append("com.vmware.vim.binding.integrity.fault.DVSStageFailure");
      objString.append(":\n");
      objString.append("reason = ");
      // An unset reason prints as "reason = null". Example: "disk" gives "reason = disk" followed
      // by the inherited text.
      objString.append(this.reason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
