package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host is incompatible.
 * 
 * @property hostName The host we determined to be incompatible.
 * @property reason The reason why the host may be incompatible.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostIncompatibleForRecordReplay")
@propertyOrder({"hostName","reason"})
public class HostIncompatibleForRecordReplay extends VimFault
{

   private static final long serialVersionUID = 1L;

   // Names the expected reason values, but the field below is a plain String, so setReason accepts
   // any text, including null.
   @versionClass(version5.class)
   @wsdlName("HostIncompatibleForRecordReplayReason")
   public enum Reason
   {
      product, processor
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
   public HostIncompatibleForRecordReplay()
   {
   }

   // Same order as @propertyOrder: host name first, then reason.
   public HostIncompatibleForRecordReplay(String hostName, String reason)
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
      StringBuilder result = new StringBuilder(80);

      result.append(HostIncompatibleForRecordReplay.class.getName());
      result.append(":\n");

      result.append("hostName = ");
      // A null field prints as "null" rather than throwing.
      result.append(hostName);
      result.append(",\n");

      result.append("reason = ");
      result.append(reason);
      // The last field has no trailing comma; "\ninherited from " ends its line.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
