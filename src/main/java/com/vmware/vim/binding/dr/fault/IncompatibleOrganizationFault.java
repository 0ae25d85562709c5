/*
 * Defines a connection fault that extends ConnectionError with one string of its own, remoteOrg.
 * The value is set either by the four-argument constructor or by setRemoteOrg, and getRemoteOrg
 * and toString read it back. @propertyOrder names remoteOrg as the only property this class adds,
 * and the field and both accessors carry version0. toString prints the inherited connection values
 * first and remoteOrg last.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Remote SRM and lookup service organization does not match
 * 
 * @attr remoteOrg SRM organization on remote
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultIncompatibleOrganizationFault")
@propertyOrder({"remoteOrg"})
@fullyQualifiedEvdatixName("dr.fault.IncompatibleOrganizationFault")
public class IncompatibleOrganizationFault extends ConnectionError
{
   private static final long serialVersionUID = 1L;

   /**
    * SRM organization on remote
    **/
   @versionClass(version0.class)
   private String remoteOrg;

   public IncompatibleOrganizationFault()
   {
      /* No-op constructor for use with binding */
   }
   // The three connection values go to ConnectionError first, because Java requires the super call
   // before anything else. remoteOrg is assigned only after that call returns.
   public IncompatibleOrganizationFault(
         String address,
         String port,
         String errorDescription,
         String remoteOrg)
   {
      super(
         address,
         port,
         errorDescription);
      this.remoteOrg = remoteOrg;
   }

   /**
    * SRM organization on remote
    * 
    * @return the property value; possibly &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public String getRemoteOrg()
   {
      return remoteOrg;
   }

   /**
    * SRM organization on remote
    * 
    * @param remoteOrg the property value to assign; can be &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public void setRemoteOrg(String remoteOrg)
   {
      // There is no validation: null or an empty string is stored as given, and it replaces any
      // value the constructor set.
      this.remoteOrg = remoteOrg;
   }

   public String toString()
   {
      // 240 is just a starting capacity, lower than the 280 used by the version faults because
      // there is one trailing property instead of two.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.IncompatibleOrganizationFault) {\n");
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
         // A comma is appended after each message while i is below length minus 1. With three
         // messages, indices 0 and 1 get commas and index 2 does not.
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
      // remoteOrg comes after errorDescription, so the subclass field always closes the block. A
      // null value prints as the text null through StringBuilder.append.
      objString.append("   ").append("remoteOrg = ");
      objString.append(getRemoteOrg());
      objString.append("\n}");
      return objString.toString();
   }

}
