/*
 * Models a fault that carries one free-text details string and prints it, together with the
 * inherited fault cause and message list, as an indented block. Callers create it empty or with
 * details, then read and replace details through the accessor pair. The class annotations give it
 * a version class, a wire name and a property order in which details is its only own property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that an operation was restricted by an administrator.
 *
 */
@versionClass(version10.class)
@wsdlName("RestrictedByAdministrator")
@propertyOrder({"details",})
@fullyQualifiedEvdatixName("vim.fault.RestrictedByAdministrator")
public class RestrictedByAdministrator extends RuntimeFault {

   // Fixed at 1 so serialized instances keep matching this class; changing it makes older
   // serialized copies fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Left null by the default constructor; no accessor checks or trims it.
   @versionClass(version10.class)
   private String details;

   /**
    * <code>RestrictedByAdministrator</code> default constructor.
    */
   public RestrictedByAdministrator() {
   }

   /**
    * <code>RestrictedByAdministrator</code> 1-arg constructor.
    */
   public RestrictedByAdministrator(String details) {
      this.details = details;
   }

   /**
    * Details of the restriction.
    *
    * @return details
    */
   @versionClass(version10.class)
   public String getDetails() {
      return details;
   }

   /**
    * Details of the restriction.
    *
    * @param details
    */
   @versionClass(version10.class)
   public void setDetails(String details) {
      this.details = details;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows if the cause or message text runs
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.RestrictedByAdministrator) {\n");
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
         // Each message goes on its own line with a comma after all but the last, so two messages
         // print as "a," then "b"; an empty array prints only the brackets.
         for (int i=0; i<getFaultMessage().length; i++) {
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
      objString.append("details = ");
      // A null details value appends the text null, which matches what the explicit null branches
      // above print.
      objString.append(getDetails());
      objString.append("\n}");
      return objString.toString();
   }
}
