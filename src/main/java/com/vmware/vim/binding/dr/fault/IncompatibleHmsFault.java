/*
 * Defines a fault with the same five inherited strings as IncompatibleVmomiServer, labelled
 * dr.fault.IncompatibleHmsFault in its text form. Unlike the other version-mismatch faults shown
 * beside it, its class annotation names version12 rather than version0. The constructors only
 * delegate to the parent, and toString reads every value back through getters, so the class holds
 * no fields of its own.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Thrown if vSphere Replication server version does not match any major SRM
 * server version.
 * 
 *  
 **/
@versionClass(version12.class)
@wsdlName("DrFaultIncompatibleHmsFault")
@fullyQualifiedEvdatixName("dr.fault.IncompatibleHmsFault")
public class IncompatibleHmsFault extends IncompatibleVmomiServer
{
   private static final long serialVersionUID = 1L;

   public IncompatibleHmsFault()
   {
      /* No-op constructor for use with binding */
   }
   /**
    * address, port and errorDescription travel on to ConnectionError, while the two version
    * strings are stored by IncompatibleVmomiServer. Any of them may be null; nothing is checked
    * here.
    */
   public IncompatibleHmsFault(
         String address,
         String port,
         String errorDescription,
         String foundVersion,
         String requiredVersion)
   {
      super(
         address,
         port,
         errorDescription,
         foundVersion,
         requiredVersion);
   }

   public String toString()
   {
      // The initial capacity of 280 is a sizing hint only; exceeding it just grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.IncompatibleHmsFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows each message but the last. For one message, index 0 equals length minus
         // 1, so no comma is written.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append(",\n");
      objString.append("   ").append("foundVersion = ");
      // foundVersion is printed before requiredVersion, matching the parent's propertyOrder
      // annotation.
      objString.append(getFoundVersion());
      objString.append(",\n");
      objString.append("   ").append("requiredVersion = ");
      objString.append(getRequiredVersion());
      objString.append("\n}");
      return objString.toString();
   }

}
