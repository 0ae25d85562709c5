/*
 * Describes a fault for a host that cannot run fault tolerance, holding two optional text values,
 * hostName and reason. Callers set them through either constructor or the setters and read them
 * back through the getters. The nested Reason enum lists product and processor, but the reason
 * field is a plain String, and nothing here links the two. toString joins the class name, both
 * fields and the parent's text into one multi-line string.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault tolerance cannot be turned on because the host is incompatible.
 * 
 * @property hostName The host we determined to be incompatible.
 * @property reason The reason why the host may be incompatible.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostIncompatibleForFaultTolerance")
@propertyOrder({"hostName","reason"})
public class HostIncompatibleForFaultTolerance extends VmFaultToleranceIssue
{

   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   @wsdlName("HostIncompatibleForFaultToleranceReason")
   public enum Reason
   {
      product,
      processor
   }

   @optional
   @versionClass(version5.class)
   private String hostName;

   @optional
   @versionClass(version5.class)
   private String reason;

   //
   //
   // Constructor
   //
   //
   public HostIncompatibleForFaultTolerance()
   {
   }

   // Stores both values as given, and null is accepted for either.
   public HostIncompatibleForFaultTolerance(String hostName, String reason)
   {
      this.hostName = hostName;
      this.reason = reason;
   }

   //
   //
   // Accessors
   //
   //
   @optional
   @versionClass(version5.class)
   public String getHostName()
   {
      return this.hostName;
   }

   @optional
   @versionClass(version5.class)
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }

   @optional
   @versionClass(version5.class)
   public String getReason()
   {
      return this.reason;
   }

   @optional
   @versionClass(version5.class)
   public void setReason(String reason)
   {
      this.reason = reason;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      // With hostName "h1" and reason null, the text is the class name, ":\n", "hostName = h1,\n"
      // and "reason = null", then "\ninherited from " and the parent's string; a null field prints
      // as the word null.
      StringBuilder result = new StringBuilder(80);

      result.append(HostIncompatibleForFaultTolerance.class.getName());
      result.append(":\n");

      result.append("hostName = ");
      result.append(hostName);
      result.append(",\n");

      result.append("reason = ");
      result.append(reason);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
