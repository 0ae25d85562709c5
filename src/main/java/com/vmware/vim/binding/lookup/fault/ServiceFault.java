/*
 * Forms the shared base of the lookup faults, extending MethodFault with one optional errorMessage
 * string. EntryExistsFault, EntryNotFoundFault and UnsupportedSiteFault pass their message through
 * the one-argument constructor and read it back with getErrorMessage. The faultCause and
 * faultMessage values that toString prints come from MethodFault, not from fields declared here.
 * Each subclass toString repeats the same layout for these inherited fields and then adds its own.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("LookupFaultServiceFault")
@propertyOrder("errorMessage")
public class ServiceFault
   extends MethodFault
{

   /**
    * errorMessage stays null, which the optional tag allows.
    */
   public ServiceFault() { }

   /**
    * Creates a new ServiceFault with the specified parameters.
    *
    * @param errorMessage an (optional) message describing the error.
    */
   public ServiceFault(
      String errorMessage)
   {
      // Stored as given; null is accepted, since the property is optional.
      this.errorMessage = errorMessage;
   }


   @optional
   @versionClass(version1.class)
   public String getErrorMessage() {
      return errorMessage;
   }

   @optional
   @versionClass(version1.class)
   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   /**
    * Tagged optional, so a null value is valid for this property.
    */
   @optional
   @versionClass(version1.class)
   private String errorMessage;

   /**
    * Same fixed serialization id as the subclasses.
    */
   private static final long serialVersionUID = 1L;


   @Override
   public String toString()
   {
       // Starts smaller than the subclasses at 120 characters, since there is one field fewer to
       // print.
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(lookup.fault.ServiceFault) {\n");
       objString.append("   "); objString.append("faultCause = ");
           // The null check keeps null out of the indent call; otherwise the cause is turned into
           // text with an empty-string prefix and indented with the flag false.
           if (getFaultCause() == null) objString.append("null");
           else objString.append(StringUtil.indent("" + getFaultCause(), false));
       objString.append(",\n");
       objString.append("   "); objString.append("faultMessage = ");
           if (getFaultMessage() == null) objString.append("null");
           else
           {
               objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getFaultMessage().length; i++) {
                   objString.append("      ");
                   // Array elements are indented with the flag true, unlike faultCause, which uses
                   // false.
                   objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                   if (i < getFaultMessage().length - 1) objString.append(",");
                   objString.append("\n");
               }
               objString.append("   "); objString.append("]"); }
       objString.append(",\n");
       objString.append("   "); objString.append("errorMessage = ");
           // A null errorMessage is printed as the text null.
           objString.append(getErrorMessage());
       objString.append("\n}");
       return objString.toString();
   }
}
