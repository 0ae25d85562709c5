/*
 * Carries a single reference, host, which @managedObjectType types as HostSystem. The class can be
 * built empty and filled with setHost, or given the reference in the one-argument constructor.
 * toString then prints faultCause, faultMessage and host, in that order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultHostOperationFault")
@propertyOrder("host")
@fullyQualifiedEvdatixName("dr.fault.HostOperationFault")
public class HostOperationFault extends DrFault {
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;

   public HostOperationFault() {
   }

   /**
    * The reference is stored as passed; a null argument is kept and later printed as null.
    */
   public HostOperationFault(ManagedObjectReference host) {
      this.host = host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String toString() {
      // 120 is only a starting buffer size; output of any length still works.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.HostOperationFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) { 
         objString.append("null");
      } else { 
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Given messages a and b, this loop writes six spaces, a, a comma and a newline, then six
         // spaces, b and a newline, before the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // A null host prints as null; otherwise its string form goes through StringUtil.indent with
      // false, the same path faultCause takes.
      if (this.getHost() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getHost(), false));
      } 
      // No comma follows host, because it is the last field.
      objString.append("\n}");
      return objString.toString();
   }


}
